/*
 * Keeps a running model of the robot's own energy and checks it against the real value to flag a
 * small unexplained drop. Events add or subtract their known effects from expectedEnergy, and
 * settle charges the power recorded by onBullet. verify then compares model and real energy, sets
 * dropped, and resyncs the model. reset seeds the model from the current energy and must run
 * before the other steps.
 */
package targeting2;

import robocode.Bullet;
import robocode.BulletHitEvent;
import robocode.DeathEvent;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;

public final class EnergyDropTracker implements BulletListener, ValueListener, EnergyDropped,
        BattleListenerAdapter, RobotEventAdapter {

    private final RobotState robot;
    private double expectedEnergy;
    private double lastBulletPower = 0.0;
    private boolean dropped;
    private boolean deathLogged;
    private boolean zeroEnergyHit;

    public EnergyDropTracker(RobotState robot) {
        this.robot = robot;
    }

    @Override
    public boolean hasDropped() {
        return dropped;
    }

    @Override
    public void reset() {
        expectedEnergy = robot.getEnergy();
        lastBulletPower = 0.0;
        dropped = false;
        deathLogged = false;
        zeroEnergyHit = false;
    }

    @Override
    public void settle() {
        // Firing is charged here rather than in onBullet, and lastBulletPower is then cleared, so
        // each recorded shot is deducted once.
        expectedEnergy -= lastBulletPower;
        lastBulletPower = 0.0;
        if (robot.getEnergy() > 0.0) {
            zeroEnergyHit = false;
        }
    }

    @Override
    public void onBulletHit(BulletHitEvent event) {
        // A hit returns three times the bullet's power; power 2 adds 6.
        double gain = event.getBullet().getPower() * 3.0;
        expectedEnergy += gain;
    }

    @Override
    public void onHitRobot(HitRobotEvent event) {
        if (!event.isMyFault()) {
            checkEnergyZero();
        }
        // Every collision costs a flat 0.6, whoever was at fault.
        expectedEnergy -= 0.6;
    }

    @Override
    public void onValue(double value) {
        expectedEnergy -= value;
    }

    @Override
    public void onHitByBullet(HitByBulletEvent event) {
        checkEnergyZero();
        double loss = AngleMath.bulletDamage(event.getPower());
        expectedEnergy -= loss;
    }

    @Override
    public void onDeath(DeathEvent event) {
        // Warns at most once, and only if neither a hit at zero energy nor verify's zero-energy
        // case has already accounted for the death.
        if (!deathLogged) {
            deathLogged = true;
            if (!zeroEnergyHit) {
                Constants.EMPTY.warn("{} I dead. ", robot.getTime());
            }
        }
    }

    // Marks the death as seen once energy is zero; true only the first time
    private boolean checkEnergyZero() {
        if (robot.getEnergy() <= 0.0) {
            boolean firstTime = !deathLogged;
            deathLogged = true;
            return firstTime;
        } else {
            return false;
        }
    }

    @Override
    public void onBullet(Bullet bullet) {
        lastBulletPower = bullet.getPower();
    }

    @Override
    public void verify() {
        final double actual = robot.getEnergy();

        double expected = expectedEnergy;
        // Negative model energy is clamped, so a lethal loss is compared against 0.
        if (expected < 0.0) {
            expected = 0.0;
        }

        boolean drop;
        // Expected 0.15 and actual 0 give 0.15 - 0.1 < 0.1, so a small remainder that ends at zero
        // counts as a drop.
        if (actual == 0.0 && Geometry.isNonZero(expected) && expected - 0.1 < 0.1) {
            drop = true;
            zeroEnergyHit = true;

        } else if (0.09 < -(actual - expected) & -(actual - expected) < 0.11) {
            // The drop is expected minus actual: expected 50.0 and actual 49.9 give 0.1, which
            // lies inside the open window (0.09, 0.11).
            drop = true;
        } else if (Geometry.isZero(-(actual - expected))) {
            drop = false;
        } else {
            Constants.EMPTY.debug("{} unexpected my drop={} = -({} - {})", robot.getTime(),
                    -(actual - expected), actual, expected);
            // Any other difference keeps the previous flag instead of flipping it.
            drop = dropped;
        }
        if (dropped ^ drop) {
            dropped = drop;
        }
        // Resyncing to the real energy stops one tick's error from carrying into the next
        // comparison.
        expectedEnergy = actual;
    }


}
