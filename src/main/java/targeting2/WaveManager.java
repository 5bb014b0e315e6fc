/*
 * For each enemy state update, builds one Wave for every other active robot acting as observer of
 * that target and sends it to every WaveListener. A GridPool keeps WaveBins per (observer, target)
 * pair, and their last signs carry over between updates. An IndexedPool keeps per-robot shot
 * counts, which are bumped only in one-on-one battles.
 */
package targeting2;

import java.util.function.IntFunction;

import robocode.Bullet;

public final class WaveManager extends AbstractSubject<WaveListener>
    implements BulletListener, EnemyStateListener, FireSourceListener {

  private final Targets enemies;
  private final BiIntFunction waveGrid;
  private final IntFunction counters;

  public WaveManager(Dispatcher dispatcher, Targets enemies) {
    super(WaveListener.class);
    this.enemies = enemies;
    // StatsSlot::new receives (observer, target), so each pair's bins carry those ids as
    // startIndex and endIndex.
    waveGrid = GridPool.create(dispatcher, StatsSlot::new);
    counters = IndexedPool.create(dispatcher, () -> new HitCounter());
  }

  @Override
  public void onEnemyState(int targetId, RobotStateView targetState) {
    for (Snapshot osnap : enemies.getActive()) {
      int observerId = osnap.getNumber();
      if (observerId == targetId) {
        continue;
      }

      final StatsSlot wave = (StatsSlot) waveGrid.apply(observerId, targetId);
      final int shots;
      // Shot counts apply only to pairs involving robot 0; all other pairs report 0.
      if (observerId == 0 | targetId == 0) {
        HitCounter counter = (HitCounter) counters.apply(observerId);
        shots = counter.count;
      } else {
        shots = 0;
      }
      WaveBins waveBins = wave.bins;

      ReadablePoint observerPos = osnap.getPosition();
      double distance = Geometry.distance(observerPos, targetState.getPosition());

      double angleToObserver = Geometry.angleOf(observerPos, targetState.getPosition());
      double absBearing = FastMath.normalizeAngle(angleToObserver - targetState.getHeading());
      double angleLat = -FastMath.sin(FastMath.normalizeAngle(absBearing));
      double angleLon = FastMath.cos(FastMath.normalizeAngle(absBearing));
      double latVelocity = angleLat * targetState.getVelocity();

      // The previous signs go to signOrDefault, and the results replace them for the next update.
      int leftSign = Geometry.signOrDefault(absBearing, waveBins.leftBin);
      int rightSign = Geometry.signOrDefault(latVelocity, waveBins.rightBin);
      waveBins.leftBin = leftSign;
      waveBins.rightBin = rightSign;

      // Arguments in order: time, startIndex, endIndex, distance, bearing, leftSign, lateral
      // factor, longitudinal factor, rightSign, shots.
      Wave w = new Wave(targetState.getTime(), waveBins.startIndex, waveBins.endIndex, distance,
          absBearing, leftSign, angleLat, angleLon, rightSign, shots);
      for (WaveListener listener : getListeners()) {
        listener.onWave(observerId, targetId, w);
      }
    }
  }

  @Override
  public void onEnemyFireSource(FireSource fireSource, ReadablePoint position) {
    if (!enemies.isSingle()) {
      return;
    }
    int targetId = fireSource.robotIndex;
    HitCounter c = (HitCounter) counters.apply(targetId);
    ++c.count;
  }

  @Override
  public void onBullet(Bullet bullet) {
    if (!enemies.isSingle()) {
      return;
    }
    // Each bullet event bumps slot 0's count.
    HitCounter counter = (HitCounter) counters.apply(0);
    ++counter.count;
  }

}
