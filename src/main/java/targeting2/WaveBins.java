/*
 * Index pair plus two sign bins, both starting at 1.
 */
package targeting2;

public final class WaveBins {

  final int startIndex;
  final int endIndex;
  int leftBin = 1;
  int rightBin = 1;

  public WaveBins(int startIndex, int endIndex) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.rightBin = 1;
  }
}
