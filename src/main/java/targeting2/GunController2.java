/*
 * Steers the radar on each snapshot from the enemies' last snapshot times, and turns body and gun
 * along with a wide radar sweep when nothing else has commanded them. Until the number of scanned
 * enemies reaches battle.getCount(), it spins the radar without limit in the current direction.
 * After that it holds a target chosen among the enemies with the oldest snapshots, and either
 * sweeps just past that target's last position or keeps spinning. The enemies and skipped sets
 * plus target and direction carry state between calls; reset clears them for a new round.
 */
package targeting2;

import robocode.Rules;
import robocode.ScannedRobotEvent;

public final class GunController2 implements TrackerEvents, NoOpListener,
        SnapshotListener, PaintListener, BattleListenerAdapter {
    /**
     * Ids scanned and not reported dead; its count, compared with battle.getCount(), decides
     * whether a full spin is still needed.
     */
    private final LinkedIntSet enemies = new LinkedIntSet();
    /**
     * Ids that reached the 31 mark of the 64-turn age cycle; candidates and earliestTime pass them
     * over while any other enemy qualifies.
     */
    private final BitSet skipped = new BitSet();
    private final Targets battle;

    private final RobotState self;
    private final Iterable extra;

    /**
     * Id the radar is locked on; 0 means none, and the next snapshot calls chooseTarget.
     */
    private int target = 0;
    /**
     * Sign of the radar sweep, set by reset and chooseTarget and multiplied into unbounded and
     * overshoot turns.
     */
    private int direction = 1;

    public GunController2(final Targets battle) {
        this.battle = battle;
        self = battle.getCurrent();
        extra = null;
    }

    @Override
    public final void reset() {
        enemies.clear();
        skipped.clear();
        target = 0;
        // The first spin starts in the direction that turns the radar toward the battlefield's
        // center.
        direction = Geometry.signum(relativeBearing(battle.getField().center()));
    }

    @Override
    public final void onScanned(final int id, final ScannedRobotEvent event) {
        skipped.remove(id);
        enemies.add(id);
        // A fresh scan of the target clears it, so the next snapshot picks whichever enemy is now
        // the oldest.
        if (id == target) target = 0;
    }

    @Override
    public final void onDead(final int id, final Stamp death) {
        skipped.remove(id);
        enemies.remove(id);
        if (id == target) target = 0;
    }

    @Override
    public final void onRevive(final int id) { }

    @Override
    public final void onSnapshot(final RobotMovement movement) {
        boolean skip = false;
        // Ages of the last snapshots are checked on a 64-turn cycle.
        for (final IntIterator i = enemies.iterator(); i.hasNext(); ) {
            final int id = i.next();
            // Example: at time 100 a snapshot from time 69 gives 31, one from time 75 gives 25,
            // and one from time 5 gives 95 % 64 = 31 again.
            final long elapsed = (battle.getTime() - timeOf(id)) % 64;
            if (elapsed == 25) {
                skipped.remove(id);
            } else if (elapsed == 31 && skipped.add(id) && target == id) {
                skip = true;
            }
        }

        // Empty body: every id from the skipped set's removingIterator is appended back to enemies
        // in the update clause.
        for (final IntIterator i = skipped.removingIterator(); i.hasNext(); enemies.add(i.next())) { }

        // Spin without limit until every enemy has been scanned; a count of zero or less also
        // spins, since there is nothing to pick.
        if (enemies.count() < battle.getCount() || battle.getCount() <= 0) {
            applyTurn(movement, direction);
        } else {
            if (target == 0) {
                chooseTarget();
            } else if (movement.getRadarTurnRemaining() == 0) {
                enemies.add(target);
                chooseTarget();
            } else if (skip) {
                chooseTarget();
            }

            final RobotPose pose = battle.getSnapshot(target);
            final double angle = relativeBearing(pose.getPosition());
            // Only snapshots at most 30 turns old get a narrow sweep; older ones fall through to
            // the unbounded spin below.
            if (battle.getTime() - pose.getTime() <= 30) {
                // Farthest the target could have moved since its snapshot; at age 0 the product is
                // 0, and the floor keeps it positive.
                final double max = Math.max(1e-09,
                        Rules.MAX_VELOCITY * (battle.getTime() - pose.getTime()));
                final double distance = Geometry.distance(self.getPosition(), pose.getPosition());
                final double time;
                // Example: age 2 gives max 16; at distance 400, 16 is not above 370, so time is
                // 16/400 = 0.04 and the radar aims 0.04 rad past the target. At distance 40, 16 >
                // 10, so no narrow sweep is tried.
                if (max > distance - 30.0) {
                    time = Double.POSITIVE_INFINITY;
                } else {
                    time = max / distance;
                }
                if (time != Double.POSITIVE_INFINITY) {
                    final double angle1 = angle + direction * time;
                    final double heading = self.getRadarHeading() + angle1;
                    final double[] offsets = offsetsFrom(enemies, heading);
                    for (int i = 0; i < offsets.length; i++) {
                        // After the sign flip, positive offsets are enemies lying further along
                        // the current turn direction than the overshoot heading.
                        offsets[i] *= direction;
                    }
                    // Narrow sweep only when no other enemy lies further along the turn direction.
                    if (Geometry.countPositive(offsets) <= 0) {
                        applyTurn(movement, angle1);
                        return;
                    }
                }
            }

            applyTurn(movement, direction);
        }
    }

    /**
     * Runs bestIndex on the candidates' bearings from the radar heading, and takes the chosen
     * offset's sign as the new direction, keeping the old one when signOrDefault falls back. With
     * no candidates it only logs, and target keeps its previous value.
     */
    private void chooseTarget() {
        final IndexedIntSet candidates = candidates();
        if (candidates.count() > 0) {
            final double[] offsets = offsetsFrom(candidates, self.getRadarHeading());
            final int best = bestIndex(offsets);
            target = candidates.get(best);
            direction = Geometry.signOrDefault(offsets[best], direction);
        } else {
            Constants.EMPTY.log("{} enemies.size = {}, others = {}",
                    battle.getTime(), candidates.count(), battle.getCount());
        }
    }

    // Body and gun follow a wide radar turn unless they already got a command this turn.
    private static void applyTurn(final RobotMovement movement, final double angle) {
        final double turn;
        // The threshold is PI/4: for example 1.0 rad gives an unbounded turn, and 0.5 rad gives 0,
        // which sets an uncommanded body or gun to no turn.
        if (Math.abs(angle) > Math.PI / 4) {
            turn = Geometry.signum(angle) * Double.POSITIVE_INFINITY;
        } else {
            turn = 0;
        }
        if (!movement.isBodyTurnSet()) {
            movement.setBodyTurn(turn);
        }
        if (!movement.isGunTurnSet()) {
            movement.setGunTurn(turn);
        }
        movement.setRadarTurn(angle);
    }

    private static void applyTurn(final RobotMovement movement, final int dir) {
        // The radar turn is unbounded, and since that exceeds PI/4, body and gun also get
        // unbounded turns when unset.
        applyTurn(movement, dir * Double.POSITIVE_INFINITY);
    }

    private double relativeBearing(final ReadablePoint point) {
        return FastMath.normalizeAngle(angleTo(point) - self.getRadarHeading());
    }

    private double angleTo(final ReadablePoint point) {
        return Geometry.angleOf(self.currentPosition(), point);
    }

    /**
     * Collects enemies whose snapshot time is at most earliestTime(), skipping the ids in skipped;
     * if that leaves none, it accepts skipped ids too. An empty enemies set gives an empty list,
     * and a nonempty one that still yields none throws IllegalStateException.
     */
    private IndexedIntSet candidates() {
        final IntList list = new IntList();
        if (enemies.count() > 0) {
            final long time = earliestTime();
            for (final IntIterator i = enemies.iterator(); i.hasNext(); ) {
                final int id = i.next();
                if (!skipped.contains(id) && timeOf(id) <= time) {
                    list.append(id);
                }
            }
            if (list.isEmpty()) {
                for (IntIterator i = enemies.iterator(); i.hasNext(); ) {
                    final int id = i.next();
                    if (timeOf(id) <= time) {
                        list.append(id);
                    }
                }
            }
            if (list.isEmpty()) {
                throw new IllegalStateException();
            }
        }
        return list;
    }

    /**
     * Only called when enemies is nonempty, as candidates checks first. If every id is skipped the
     * result is Long.MAX_VALUE, so candidates' second pass accepts all enemies.
     */
    private long earliestTime() {
        final int last = enemies.last();
        if (!skipped.contains(last)) {
            return timeOf(last);
        } else {
            long min = Long.MAX_VALUE;
            for (final IntIterator i = enemies.iterator(); i.hasNext(); ) {
                final int id = i.next();
                if (!skipped.contains(id)) {
                    final long time = timeOf(id);
                    if (time <= min) {
                        min = time;
                    }
                }
            }
            return min;
        }
    }

    private long timeOf(final int id) {
        return battle.getSnapshot(id).getTime();
    }

    private double[] offsetsFrom(final IntSet intSet, final double heading) {
        return Geometry.mapToArray(intSet, i ->
                FastMath.normalizeAngle(angleTo(battle.getSnapshot(i).getPosition()) - heading));
    }

    /**
     * More positive than negative offsets picks the index Geometry.indexOfMin gives, and more
     * negatives picks the index from indexOfMax. On a tie, whichever of those two has the larger
     * absolute offset wins, with the min index taken on equal magnitude.
     */
    private static int bestIndex(final double[] offsets) {
        final int negatives = Geometry.countNegative(offsets);
        final int positives;
        if ((positives = Geometry.countPositive(offsets)) > negatives) {
            return Geometry.indexOfMin(offsets);
        } else if (negatives > positives) {
            return Geometry.indexOfMax(offsets);
        } else {
            final int maxIndex = Geometry.indexOfMax(offsets);
            final int minIndex = Geometry.indexOfMin(offsets);
            if (Math.abs(offsets[maxIndex]) > Math.abs(offsets[minIndex])) {
                return maxIndex;
            } else {
                return minIndex;
            }
        }
    }

    @Override
    public final void onPaint(final Painter painter) { }
}
