/*
 * Per-robot shot count; reset leaves count untouched, so it persists across resets.
 */
package targeting2;

final class HitCounter implements IndexedResettable {
  int count = 0;

  @Override
  public void reset() {
  }

}
