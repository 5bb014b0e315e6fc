/*
 * Single-method contract for objects that pools and trackers reset.
 */
package targeting2;

public interface Resettable {

  void reset();
}
