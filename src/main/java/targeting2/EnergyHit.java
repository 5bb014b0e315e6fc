package targeting2;

public interface EnergyHit extends Timed {
	@Override
	public int getNumber();
	public double getPower();
	public default double getNegatedPower() {
		return -getPower();
	}
	public long getFireTime();
	public long getHitTime();
	public double getDistance();
	public ShotAnalysis getState();
}
