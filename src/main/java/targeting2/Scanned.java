/*
 * Scan data with gun and radar headings; the number defaults to zero.
 */
package targeting2;

public interface Scanned
		extends ScanSource {
	@Override
	default int getNumber() {
		return 0;
	}

	double getGunHeading();

	double getRadarHeading();
}
