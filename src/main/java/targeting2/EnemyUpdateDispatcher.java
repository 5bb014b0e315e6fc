/*
 * Before each turn, forwards to every registered EnemyStateListener the snapshot of each active
 * robot whose state was taken on the current tick, tagged with that robot's number.
 */
package targeting2;

public final class EnemyUpdateDispatcher extends AbstractSubject<EnemyStateListener> implements RobotEventAdapter {

    private final RoundSource clock;
    private final SnapshotSource snapshots;

    public EnemyUpdateDispatcher(RoundSource clock, SnapshotSource snapshots) {
        super(EnemyStateListener.class);
        this.clock = clock;
        this.snapshots = snapshots;
    }

    @Override
    public void onPreTurn() {
        for (Snapshot snapshot : snapshots.getActive()) {
            RobotStateView real = snapshot.getSnapshot();

            // Skips snapshots not taken at the clock's current time, so listeners see only states
            // that are fresh this tick.
            if (real.getTime() != clock.getTime()) {
                continue;
            }
            for (EnemyStateListener listener : getListeners()) {
                listener.onEnemyState(snapshot.getNumber(), real);
            }
        }
    }

}
