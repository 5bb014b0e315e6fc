/*
 * An activatable wave front type that adds no members.
 */
package targeting2;

public interface Wave3 extends Activatable {}
