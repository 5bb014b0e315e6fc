package targeting2;

public final class EnergyDropEvent implements EnergyHit {
	private int robotIndex;
	private double power;
	private long fireTime;
	private long hitTime;
	private double distance;
	private ShotAnalysis state;
	EnergyDropEvent(int robotIndex, double power, long fireTime, long hitTime, double distance, ShotAnalysis state) {
		this.robotIndex = robotIndex;
		this.power = power;
		this.fireTime = fireTime;
		this.hitTime = hitTime;
		this.distance = distance;
		this.state = state;
	}
	@Override
	public final int getNumber() {
		return robotIndex;
	}
	@Override
	public final double getPower() {
		return power;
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
	public final double getDistance() {
		return distance;
	}
	@Override
	public final ShotAnalysis getState() {
		return state;
	}
	@Override
	public final String toString() {
		return ObjectDumper.dump(this);
	}
}
