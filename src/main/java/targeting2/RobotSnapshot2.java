/*
 * Record of a robot's fire state (number, fire time, power), bullet values derived from the power,
 * and a position that can be replaced. It can be copied from another ScannedState, taking that
 * state's derived values as they are. It can also be built from a RobotStatus2 and a position,
 * deriving the values with ScannedState's default formulas.
 */
package targeting2;

public abstract class RobotSnapshot2
		implements ScannedState {
	private RobotStatus2 source;

	private ReadablePoint position;
	private final int number;
	private final long fireTime;
	private final double power;
	private final double bulletSpeed;
	private final double damage;
	private final double energyGain;
	private final double maxEscapeAngle;


	protected RobotSnapshot2(ScannedState other) {
		source = other.getSource();
		position = other.getPosition();
		number = other.getNumber();
		// Fire time and power are read from the source, not from other.
		fireTime = source.getTime();
		power = source.getPower();
		bulletSpeed = other.bulletSpeed();
		damage = other.damage();
		energyGain = other.energyGain();
		maxEscapeAngle = other.maxEscapeAngle();
	}

	protected RobotSnapshot2(RobotStatus2 source, ReadablePoint position) {
		this.source = source;
		this.position = position;
		number = source.getNumber();
		fireTime = source.getTime();
		power = source.getPower();
		// power must already be set here, because the default formulas call the final power(),
		// which returns that field. bulletSpeed is likewise assigned before maxEscapeAngle, whose
		// default reads bulletSpeed().
		bulletSpeed = ScannedState.super.bulletSpeed();
		damage = ScannedState.super.damage();
		energyGain = ScannedState.super.energyGain();
		maxEscapeAngle = ScannedState.super.maxEscapeAngle();
	}


	protected void setPosition(ReadablePoint position) {
		this.position = position;
	}

	public final RobotStatus2 getSource() {
		return source;
	}


	public final ReadablePoint getPosition() {
		return position;
	}

	public final int getNumber() {
		return number;
	}

	public final long getFireTime() {
		return fireTime;
	}

	public final double power() {
		return power;
	}

	public final double bulletSpeed() {
		return bulletSpeed;
	}

	public final double damage() {
		return damage;
	}

	public final double energyGain() {
		return energyGain;
	}

	public final double maxEscapeAngle() {
		return maxEscapeAngle;
	}

	@Override
	public String toString() {
		String className = this.getClass().getSimpleName();
		return className + "[" + source + ", " + position + "]";
	}
}
