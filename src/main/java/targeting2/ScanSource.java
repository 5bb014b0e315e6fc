/*
 * Positioned, numbered scan data that also reports the robot's energy.
 */
package targeting2;

public interface ScanSource
		extends Positioned, Timed {

	@Override
	int getNumber();

	double getEnergy();
}
