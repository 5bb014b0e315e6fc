/*
 * Grid cell holding WaveBins for one index pair; reset sets only rightBin back to 1.
 */
package targeting2;

final class StatsSlot implements GridResettable {
  final WaveBins bins;

  StatsSlot(int startIndex, int endIndex) {
    bins = new WaveBins(startIndex, endIndex);
  }

  @Override
  public void reset() {
    bins.rightBin = 1;
  }

}
