package targeting2;

public abstract class RobotSnapshot2
		implements ScannedState {
	private RobotStatus2 status;

	private ReadablePoint position;
	private final int number;
	private final long timeValue;
	private final double speed;
	private final double turnRate;
	private final double spread;
	private final double reach;
	private final double arcLimit;


	protected RobotSnapshot2(ScannedState other) {
		status = other.getStatus();
		position = other.getPosition();
		number = other.getNumber();
		timeValue = status.getTime();
		speed = status.getSpeed();
		turnRate = other.turnRate();
		spread = other.spread();
		reach = other.reach();
		arcLimit = other.arcLimit();
	}

	protected RobotSnapshot2(RobotStatus2 status, ReadablePoint position) {
		this.status = status;
		this.position = position;
		number = status.getNumber();
		timeValue = status.getTime();
		speed = status.getSpeed();
		turnRate = ScannedState.super.turnRate();
		spread = ScannedState.super.spread();
		reach = ScannedState.super.reach();
		arcLimit = ScannedState.super.arcLimit();
	}


	protected void setPosition(ReadablePoint position) {
		this.position = position;
	}

	public final RobotStatus2 getStatus() {
		return status;
	}


	public final ReadablePoint getPosition() {
		return position;
	}

	public final int getNumber() {
		return number;
	}

	public final long getTimeValue() {
		return timeValue;
	}

	public final double speed() {
		return speed;
	}

	public final double turnRate() {
		return turnRate;
	}

	public final double spread() {
		return spread;
	}

	public final double reach() {
		return reach;
	}

	public final double arcLimit() {
		return arcLimit;
	}

	@Override
	public String toString() {
		String className = this.getClass().getSimpleName();
		return className + "[" + status + ", " + position + "]";
	}
}
