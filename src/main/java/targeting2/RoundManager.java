/*
 * Runs the round lifecycle for BattleListener2 listeners. A status event at time 0 resets the
 * phase and records the round number. On round 0 only, it first sends onRoundStart, and then reset
 * goes to every listener. settle follows on every status event, and verify on every onPostTurn. A
 * win or death moves the phase on, and at the end of the final round finish is sent once. Every
 * listener call is wrapped, so one exception is logged without stopping the others.
 */
package targeting2;

import robocode.DeathEvent;
import robocode.RobotStatus;
import robocode.StatusEvent;
import robocode.WinEvent;

public final class RoundManager extends AbstractSubject<BattleListener2> implements
        RobotEventAdapter {

    // 0 running, 1 won, 2 died, 3 round ended
    private int phase = 0;
    private final int totalRounds;
    private int roundNum;

    public RoundManager(final int totalRounds) {
        super(BattleListener2.class);
        this.totalRounds = totalRounds;
    }

    @Override
    public final void onRadarStatus(final StatusEvent e) {
        final RobotStatus mine = e.getStatus();
        // Time 0 on this robot's own status marks the start of a round.
        if (mine.getTime() == 0L) {
            this.phase = 0;
            this.roundNum = mine.getRoundNum();
            // onRoundStart is sent only in round 0, before that round's reset.
            if (this.roundNum == 0) {
                for (final BattleListener2 l : (Iterable<BattleListener2>) this.getListeners()) {
                    try {
                        l.onRoundStart();
                    } catch (Throwable x) {
                        Constants.EMPTY.error(x);
                    }
                }
            }
            for (final BattleListener2 l : (Iterable<BattleListener2>) this.getListeners()) {
                try {
                    l.reset();
                } catch (Throwable x) {
                    Constants.EMPTY.error(x);
                }
            }
        }
        // On a round's first tick settle runs after reset, so listeners settle on fresh state.
        for (final BattleListener2 l : (Iterable<BattleListener2>) this.getListeners()) {
            try {
                l.settle();
            } catch (Throwable x) {
                Constants.EMPTY.error(x);
            }
        }
    }

    @Override
    public final void onPostTurn() {
        for (final BattleListener2 l : (Iterable<BattleListener2>) this.getListeners()) {
            try {
                l.verify();
            } catch (Throwable x) {
                Constants.EMPTY.error(x);
            }
        }
    }

    @Override
    public final void onWin(final WinEvent e) {
        // Only the first outcome counts, so a death after a win leaves the phase at 1.
        if (this.phase == 0) {
            this.phase = 1;
        }
    }

    @Override
    public final void onDeath(final DeathEvent e) {
        if (this.phase == 0) {
            this.phase = 2;
        }
        // A death ends the round at once, while a win waits for onCycle to call endRound.
        this.endRound();
    }

    @Override
    public final void onCycle() {
        this.endRound();
    }

    private void endRound() {
        // Moving to phase 3 means checkFinalRound runs at most once per round, even if onDeath and
        // onCycle both arrive.
        if (this.phase == 1 || this.phase == 2) {
            this.phase = 3;
            this.checkFinalRound();
        }
    }

    private void checkFinalRound() {
        for (final Object snap : this.getListeners()) {
        }
        // Round numbers start at 0, so with 10 rounds finish is sent after round 9.
        if (this.roundNum == this.totalRounds - 1) {
            this.notifyRoundEnd();
        }
    }

    private void notifyRoundEnd() {
        for (final BattleListener2 l : (Iterable<BattleListener2>) this.getListeners()) {
            try {
                l.finish();
            } catch (Throwable x) {
                Constants.EMPTY.error(x);
            }
        }
    }

}
