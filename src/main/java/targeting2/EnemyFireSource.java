/*
 * Broadcasts enemy fire sources to FireSourceListeners and exposes the robot tracker.
 */
package targeting2;

public final class EnemyFireSource extends AbstractSubject<FireSourceListener> {
	public final Targets robot;
	public EnemyFireSource(Targets robot) {
		super(FireSourceListener.class);
		this.robot = robot;
	}
}
