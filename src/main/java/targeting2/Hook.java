/*
 * Adds nothing to Listener and serves only as a separate listener type.
 */
package targeting2;

public interface Hook extends Listener {
}
