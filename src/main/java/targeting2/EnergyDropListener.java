/*
 * Receives energy changes and spans in which no change was found.
 */
package targeting2;

public interface EnergyDropListener extends Listener {
	void onEnergyDrop(int robotIndex, EnergyHit h);
	default void onWaveBreak(int robotIndex, long startTime, long endTime) {}
}
