/*
 * Tracking state for one robot's gun. It holds a bounded queue of recent energy changes, the
 * newest change waiting for verify, and a death time with its explained flag. reset empties the
 * queue and marks the robot alive.
 */
package targeting2;

final class GunState implements IndexedResettable {

    final BoundedQueue waves;
    final int robotIndex;
    WaveWrapper lastWave;
    long deathTime;
    boolean deathExplained;

    GunState(final int robotIndex) {
        this.waves = new RingBuffer(555);
        this.robotIndex = robotIndex;
    }

    @Override
    public final void reset() {
        this.waves.clear();
        this.deathTime = -1L;
        this.deathExplained = false;
    }

}
