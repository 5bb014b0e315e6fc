/*
 * Holds one robot's energy change over a span of ticks, together with its energy at the end and
 * any shot analysis. All values are set once in the constructor, and toString dumps the fields
 * through ObjectDumper.
 */
package targeting2;

public final class EnergyDropEvent implements EnergyHit {
	private int robotIndex;
	private double energyChange;
	private long fireTime;
	private long hitTime;
	private double energy;
	private ShotAnalysis wallDamage;
	/**
	 * EnergyTracker passes the start of the span as fireTime and the tick before its newest
	 * observation as hitTime.
	 */
	EnergyDropEvent(int robotIndex, double energyChange, long fireTime, long hitTime, double energy, ShotAnalysis wallDamage) {
		this.robotIndex = robotIndex;
		this.energyChange = energyChange;
		this.fireTime = fireTime;
		this.hitTime = hitTime;
		this.energy = energy;
		this.wallDamage = wallDamage;
	}
	@Override
	public final int getNumber() {
		return robotIndex;
	}
	@Override
	public final double getEnergyChange() {
		return energyChange;
	}
	@Override
	public final long getFireTime() {
		return fireTime;
	}
	@Override
	public final long getHitTime() {
		return hitTime;
	}
	@Override
	public final double getEnergy() {
		return energy;
	}
	@Override
	public final ShotAnalysis getWallDamage() {
		return wallDamage;
	}
	@Override
	public final String toString() {
		return ObjectDumper.dump(this);
	}
}
