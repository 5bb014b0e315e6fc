package targeting2;

public final class EnemyUpdateDispatcher extends AbstractSubject implements RobotEventAdapter {

    private final RoundClock clock;
    private final SnapshotSource snapshots;

    public EnemyUpdateDispatcher(RoundClock clock, SnapshotSource snapshots) {
        super(EnemyStateListener.class);
        this.clock = clock;
        this.snapshots = snapshots;
    }

    @Override
    public void onPreTurn() {
        for (Snapshot snapshot : snapshots.getActive()) {
            RobotStateView real = snapshot.getSnapshot();

            if (real.getTime() != clock.getTime()) {
                continue;
            }
            for (EnemyStateListener listener : getListeners()) {
                listener.onEnemyState(snapshot.getId(), real);
            }
        }
    }

}
