package targeting2;

public final class EnemyFireSource extends AbstractSubject {
	public final Targets robot;
	public EnemyFireSource(Targets robot) {
		super(FireSourceListener.class);
		this.robot = robot;
	}
}
