/*
 * Per-enemy movement statistics plus a hit counter; reset clears the statistics but not hits.
 */
package targeting2;

final class MovementSlot implements IndexedResettable {

  final WaveStats stats;
  int hits = 0;

  MovementSlot(Targets enemies) {
    stats = new WaveStats(enemies, enemies.getField());
  }

  @Override
  public void reset() {
    stats.reset();
  }

}
