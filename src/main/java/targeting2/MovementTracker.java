/*
 * Turns each enemy state into a WaveData feature record and hands it to every WaveHandler. For
 * each enemy, the WaveStats in its MovementSlot hold the previous time, heading, velocity,
 * direction and run lengths. onEnemyState reads these values and then overwrites them, so calls
 * for one robot must arrive in time order. onBullet bumps the hits value that is copied into each
 * record.
 */
package targeting2;

import java.util.function.IntFunction;

import robocode.Bullet;

public final class MovementTracker extends AbstractSubject<WaveHandler>
    implements BulletListener, EnemyStateListener {

  private final Targets enemies;
  private final IntFunction counters;

  public MovementTracker(Dispatcher dispatcher, Targets enemies) {
    super(WaveHandler.class);
    this.enemies = enemies;
    counters = IndexedPool.create(dispatcher, i -> new MovementSlot(enemies));
  }

  @Override
  public void onEnemyState(int observerId, RobotStateView state) {
    MovementSlot counter = (MovementSlot) counters.apply(observerId);
    WaveStats s = counter.stats;
    int bulletHitWindow = counter.hits;

    long thisTime = state.getTime();
    long lastTime = s.time;
    // Rates are per tick: times 50 and 48 give dt 0.5, while a gap of one tick or less, including
    // a repeat, gives 1.
    double dt = 1. / Math.max(1., thisTime - lastTime);

    double currHeading = state.getHeading();
    double currVelocity = state.getVelocity();

    double acceleration = (currVelocity - s.score) * dt;
    double angularVelocity = FastMath.normalizeAngle(currHeading - s.bestAngle) * dt;
    if (Double.isNaN(angularVelocity)) {
      angularVelocity = 0.;
    }

    // Near-zero velocity keeps the previous direction, so stopping does not count as a reversal.
    int currDirection =
        Math.abs(currVelocity) < 1e-9 ? s.count : (int) Math.signum(currVelocity);

    // The run length resets to 0 only when the new direction opposes the stored one; otherwise it
    // grows by one.
    long totalSameDirectionTime =
        (s.count * currDirection < 0) ? 0 : s.totalTime + 1;

    // Acceleration under 0.4 in magnitude counts as none.
    int accelerationSign = (Math.abs(acceleration) < 0.4) ? 0 : (int) Math.signum(acceleration);
    int direction = accelerationSign * currDirection;
    // Resets when acceleration opposes motion: moving forward while velocity drops from 8 to 7
    // gives -1 times 1, which is negative.
    long sameDirectionTime =
        (direction < 0) ? 0 : s.lastUpdate + 1;
    direction = (direction < 0) ? -currDirection : currDirection;

    // Heading along the actual travel: any direction other than 1 adds pi.
    double absHeading = currHeading + ((currDirection == 1) ? 0 : Math.PI);
    double halfSize = 18.1;
    Field2 field = s.geometry;

    final ReadablePoint pos = state.getPosition();
    double wallDistance = FieldBounds.wallDistance(pos, field);
    double wallDistanceX = wallDistanceQuick(field, pos, halfSize, absHeading);

    final int windowSize = 10;
    int enemiesCount = s.robot.getCount();

    long timeAgo = thisTime - windowSize;
    // Distance covered over the last 10 ticks, measured against an interpolated past position.
    final ReadablePoint past = s.robot.interpolateAt(state.getNumber(), timeAgo).getPosition();
    double traveledDistance = Geometry.distance(pos, past);

    // State is saved only after every derivation above, because those derivations read the old
    // values.
    s.time = thisTime;
    s.bestAngle = currHeading;
    s.score = currVelocity;
    s.count = (int) currDirection;
    s.totalTime = totalSameDirectionTime;
    s.lastUpdate = sameDirectionTime;

    WaveData data =
        new WaveData(thisTime, currVelocity, acceleration, angularVelocity, sameDirectionTime,
            totalSameDirectionTime, wallDistance, wallDistanceX, enemiesCount, (int) currDirection,
            direction, traveledDistance, bulletHitWindow);

    for (WaveHandler handler : getListeners()) {
      handler.onWave(state, data);
    }
  }

  private double wallDistanceQuick(Field2 field, ReadablePoint pos, double tankHalf,
      double absHeading) {
    double effectiveHeading = absHeading;
    // Wraps the heading into [0, 2pi) before the quadrant test.
    effectiveHeading = effectiveHeading - (2 * Math.PI) * Math.floor(
        effectiveHeading * (1. / (2 * Math.PI)));

    final int signX;
    final int signY;
    // The quadrant picks which x and y walls the heading faces; signX +1 selects the wall beyond
    // the center on the larger-x side.
    if (effectiveHeading < Math.PI / 2) {
      signX = +1;
      signY = +1;
    } else if (Math.PI / 2 <= effectiveHeading && effectiveHeading < Math.PI) {
      signX = +1;
      signY = -1;
    } else if (Math.PI <= effectiveHeading && effectiveHeading < Math.PI * 3 / 2) {
      signX = -1;
      signY = -1;
    } else if (Math.PI / 2 <= effectiveHeading) {
      signX = -1;
      signY = +1;
    } else {
      // Reached only for a NaN heading, which fails every comparison above.
      Constants.EMPTY.warn("effHeading = {}", effectiveHeading);
      return Double.POSITIVE_INFINITY;
    }
    final ReadablePoint center = field.center();
    final double centerX = center.x();
    final double centerY = center.y();
    final double x = pos.x();
    final double y = pos.y();
    // With center x 400, tankHalf 18.1 and x 700 facing +x, the numerator is 400 - 18.1 - 300 =
    // 81.9, which is then divided by the heading's x share.
    double d1 = (centerX - tankHalf - signX * (x - centerX)) /
        Math.abs(FastMath.cos(FastMath.normalizeAngle(effectiveHeading - Math.PI / 2)));
    double d2 = (centerY - tankHalf - signY * (y - centerY)) /
        Math.abs(FastMath.cos(FastMath.normalizeAngle(effectiveHeading)));
    return Math.min(d1, d2);
  }

  @Override
  public void onBullet(Bullet bullet) {
    // Counts only in one-on-one battles, and bumps every known enemy's slot.
    if (!enemies.isSingle()) {
      return;
    }
    for (Snapshot snapshot : enemies.getAll()) {
      MovementSlot c = (MovementSlot) counters.apply(snapshot.getNumber());
      ++c.hits;
    }
  }

}
