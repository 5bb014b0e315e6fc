/*
 * Counts wall hits and their damage. Each hit's damage goes to every ValueListener, and the
 * accumulated totals are logged at finish.
 */
package targeting2;

import robocode.HitWallEvent;

public final class WallHitTracker extends AbstractSubject<ValueListener>
        implements BattleListenerAdapter, RobotEventAdapter {

    private final RobotState robot;
    private int hitWallCount = 0;
    private double totalWallDamage = 0.0;
    private double lastVelocity;

    public WallHitTracker(RobotState robot) {
        super(ValueListener.class);
        this.robot = robot;
    }

    @Override
    public void finish() {
        Constants.EMPTY.info("Total HitWall: {}, {}", hitWallCount, totalWallDamage);
    }

    @Override
    public void reset() {
        // Only lastVelocity resets; the hit count and total damage keep accumulating.
        lastVelocity = 0.0;
    }

    @Override
    public void onHitWall(HitWallEvent event) {
        // Uses the velocity saved by the last onCycle, not the current pose.
        double damage = AngleMath.wallDamage(lastVelocity);
        ++hitWallCount;
        totalWallDamage += damage;
        Constants.EMPTY.debug("{} I hit wall {} {}", robot.getTime(), lastVelocity, damage);
        getListeners().forEach(l -> l.onValue(damage));
    }

    @Override
    public void onCycle() {
        lastVelocity = robot.pose().getVelocity();
    }
}
