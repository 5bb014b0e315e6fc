/*
 * Read-only view of a detected energy-drop flag.
 */
package targeting2;

public interface EnergyDropped {
  boolean hasDropped();
}
