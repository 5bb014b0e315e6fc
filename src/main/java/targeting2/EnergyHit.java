/*
 * An energy change event with a span of ticks, the resulting energy, and any analysis.
 */
package targeting2;

public interface EnergyHit extends Timed {
	@Override
	public int getNumber();
	public double getEnergyChange();
	/**
	 * Negates the change, so a change of -3 gives a drop of 3.
	 */
	public default double getEnergyDrop() {
		return -getEnergyChange();
	}
	public long getFireTime();
	public long getHitTime();
	public double getEnergy();
	public ShotAnalysis getWallDamage();
}
