/*
 * A RobotSnapshot2 for a TrackedWaveFront, whose origin setter writes the snapshot position; time
 * starts at -1.
 */
package targeting2;

final class TimedRecord extends RobotSnapshot2 implements TrackedWaveFront {

    long time = -1L;

    TimedRecord(final WaveFront probe) {
        super(probe);
    }

    @Override
    public final void setOrigin(final ReadablePoint origin) {
        super.setPosition(origin);
    }

}
