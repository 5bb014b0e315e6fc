/*
 * Infers when each tracked robot fired, and with what power, from its energy changes. onEnergyDrop
 * wraps each change in a WaveWrapper, queues it in the robot's GunState and marks it as the
 * latest. verify analyses each unbroken latest change. If the gun had cooled by then, the change
 * is tried as a bullet power, first net of wall-damage candidates and then net of a matched bullet
 * hit. Otherwise the change is explained only by a bullet the robot took or landed. Estimated
 * shots go to onAim and matched bullets to onFire. Explained changes are marked broken, and
 * changes older than the oldest recent scan are pruned.
 */
package targeting2;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import robocode.BulletHitEvent;
import robocode.HitRobotEvent;

public final class GunController extends AbstractSubject<WaveListener2> implements
        TrackerEvents, NoOpListener, BattleListenerAdapter, EnergyDropListener {

    /**
     * One GunState per robot index; GunState::new receives that index.
     */
    private final IndexedPool gunStates;
    private final Targets robot;
    private final WaveRegistry2 bullets;
    /**
     * Supplies, for each robot, the earliest tick its gun could fire again; it decides between
     * treating a change as a shot or as a hit.
     */
    private final FireTimeLookup fireTimes;

    public GunController(final Dispatcher dispatcher, final Targets robot,
            final WaveRegistry2 bullets, final FireTimeLookup fireTimes) {
        super(WaveListener2.class);
        this.robot = robot;
        this.gunStates = IndexedPool.create(dispatcher, GunState::new);
        this.bullets = bullets;
        this.fireTimes = fireTimes;
    }

    @Override
    public final void onEnergyDrop(final int robotIndex, final EnergyHit w) {
        final GunState state = (GunState) this.gunStates.get(robotIndex);
        // The wrapper carries the broken flag, so a change can be marked explained without
        // touching the EnergyHit it came from.
        final WaveWrapper sourceWave = new WaveWrapper(w, (byte) 0);
        state.waves.add(sourceWave);
        // Only the newest change since the last verify is analysed directly; earlier ones stay in
        // the queue as match candidates for other robots.
        state.lastWave = sourceWave;
    }

    @Override
    public final void onDead(final int robotIndex, final Stamp death) {
        final GunState state = (GunState) this.gunStates.get(robotIndex);
        state.deathTime = death.time;
        // An unreported death counts as explained at once, so the fallback search never assigns a
        // killing bullet to it.
        if (!death.reported) {
            state.deathExplained = true;
        }
    }

    @Override
    public final void onRevive(final int robotIndex) {
        final GunState state = (GunState) this.gunStates.get(robotIndex);
        // -1 means alive; the death fallback skips any state holding it.
        state.deathTime = -1;
        state.deathExplained = false;
    }

    @Override
    public final void onBulletHit(final int robotIndex, final BulletHitEvent e) {
        // A robocode BulletHitEvent reports the victim's remaining energy. Zero means this bullet
        // killed it, but the death is settled only if onDead already stored a death time.
        if (e.getEnergy() == 0.0) {
            final GunState state = (GunState) this.gunStates.get(robotIndex);
            if (state.deathTime != -1) {
                state.deathExplained = true;
            }
        }
    }

    @Override
    public final void onHitRobot(final int source, final HitRobotEvent e) {
        // The same rule applies to ramming: only a ram this robot caused that leaves the other at
        // zero energy settles an already recorded death.
        if (e.getEnergy() == 0.0 && e.isMyFault()) {
            final GunState state = (GunState) this.gunStates.get(source);
            if (state.deathTime != -1) {
                state.deathExplained = true;
            }
        }
    }

    @Override
    public final void verify() {
        for (final Object s : this.gunStates.values()) {
            final GunState state = (GunState) s;
            final WaveWrapper sourceWave = state.lastWave;
            // lastWave is cleared before analysis, so each change is analysed at most once. A
            // change already broken, for example because another robot's analysis earlier in this
            // loop claimed it, is skipped.
            state.lastWave = null;
            if (sourceWave != null && !sourceWave.broken) {
                this.onRecentWave(state, sourceWave);
            }
        }
        // minScanTime becomes the earliest last-scan time among targets scanned within the last 30
        // ticks, or stays -1. At tick 100 with scans at 95, 80 and 60, the 60 is ignored and the
        // result is 80.
        long minScanTime = -1L;
        for (final Object t : this.robot.getAll()) {
            final Snapshot target = (Snapshot) t;
            final RobotStateView record = target.getSnapshot();
            // ignore targets whose last scan is older than 30 ticks
            if (this.robot.getTime() - record.getTime() <= 30L
                    && (minScanTime == -1L
                    || record.getTime() < minScanTime)) {
                minScanTime = record.getTime();
            }
        }
        for (final Object s : this.gunStates.values()) {
            final GunState state = (GunState) s;
            final BoundedQueue states = state.waves;
            // Changes are dropped from the head while their hit time is before minScanTime,
            // stopping at the first newer one, so the queue's order decides what survives.
            while (states.size() > 0) {
                final WaveWrapper oldest = (WaveWrapper) states.peek();
                if (oldest.getHitTime() < minScanTime) {
                    states.poll();
                } else {
                    break;
                }
            }
        }
    }

    private void onRecentWave(final GunState gunState,
            final WaveWrapper sourceWave) {
        final long nextFireTime = this.getNextFireTime(gunState.robotIndex);
        // The gun could have fired inside this change's window. The shot time is the later of the
        // cooldown end and the window start.
        if (sourceWave.getHitTime() >= nextFireTime) {
            final long fireTime = Math.max(nextFireTime, sourceWave.getFireTime());
            final ShotAnalysis offsets = sourceWave.getWallDamage();
            final double drop = sourceWave.getEnergyDrop();
            // With wall-damage candidates, each is subtracted from the drop and the rest tried as
            // a power; the first one accepted wins. A drop of 3.5 with predicted 1.5 tries 2.0,
            // which lies in (0.09, 3.01) and is fired.
            if (offsets != null) {
                // retry with each earlier drop value subtracted
                double value = offsets.predicted;
                boolean fired = this.tryFireAt(gunState, drop - value, fireTime,
                        sourceWave.getEnergy());
                if (!fired) {
                    value = offsets.decelerated;
                    fired = this.tryFireAt(gunState, drop - value, fireTime,
                            sourceWave.getEnergy());
                }
                if (!fired) {
                    value = offsets.current;
                    fired = this.tryFireAt(gunState, drop - value, fireTime,
                            sourceWave.getEnergy());
                }
                if (!fired) {
                    value = offsets.accelerated;
                    fired = this.tryFireAt(gunState, drop - value, fireTime,
                            sourceWave.getEnergy());
                }
                if (!fired) {
                    // This is the last resort: explain part of the change through a matched bullet
                    // and fire what remains, or log the unexplained drop.
                    if (!this.fireBestShot(gunState, sourceWave, fireTime)) {
                        Constants.EMPTY.warn("{} unknown drop = {}; {}",
                                this.robot.getTime(), drop, offsets);
                    }
                }
            } else {
                final boolean fired = this.tryFireAt(gunState, drop, fireTime,
                        sourceWave.getEnergy());
                if (fired) {
                    // The whole drop was accepted as one shot, so the change is settled.
                    sourceWave.broken = true;
                } else {
                    this.fireBestShot(gunState, sourceWave, fireTime);
                }
            }
        } else {
            // The gun was still cooling, so only bullets can explain the change. A loss between
            // 0.39 and 16.01 is matched to a bullet this robot took, and a gain between 0.29 and
            // 9.01 to a bullet it landed. The results are unused; these calls matter for the
            // broken flags and onFire notices they produce.
            final double dP = sourceWave.getEnergyChange();
            if (-16.01 < dP && dP < -0.39) {
                this.findVirtualBullet(gunState, sourceWave, false);
            } else if (0.29 < dP && dP < 9.01) {
                this.findFallbackBullet(gunState, sourceWave, false);
            }
        }
    }

    private boolean fireBestShot(final GunState gunState,
            final WaveWrapper sourceWave, final long fireTime) {
        // NaN means no bullet matched, or the match left nothing to fire.
        final double drop = this.bestPower(gunState, sourceWave);
        if (!Double.isNaN(drop)) {
            return this.tryFireAt(gunState, drop, fireTime,
                    sourceWave.getEnergy());
        }
        return false;
    }

    private boolean tryFireAt(final GunState gunState, final double drop,
            final long fireTime, final double energy) {
        // A power is accepted only for a drop strictly between 0.09 and 3.01 (0.009 when the
        // robot's energy is 0.0), clamped to 0.1..3.0 (0.01..3.0). A drop of 3.005 fires at 3.0. A
        // drop of 0.05 at energy 5 fires nothing and returns false.
        if (Geometry.isNonZero(drop) && !Double.isNaN(drop)) {
            double power = Double.NaN;
            if (energy == 0.0) {
                if (0.009 < drop
                    && drop < 3.01) {
                    power = Geometry.clamp(0.01, drop, 3.0);
                }
            } else {
                if (0.09 < drop
                    && drop < 3.01) {
                    power = Geometry.clamp(0.1, drop, 3.0);
                }
            }
            if (!Double.isNaN(power)) {
                this.notifyTarget(gunState.robotIndex, fireTime, power);
                return true;
            }
        }
        // a drop that is fully explained (nothing left) settles the wave too
        return Geometry.isZero(drop);
    }

    private double bestPower(final GunState gunState,
            final WaveWrapper sourceWave) {
        double power;
        final double dP = sourceWave.getEnergyChange();
        if (-19.01 < dP && dP < -0.39) {
            // For a loss between 0.39 and 19.01, losses above 0.49 may hide a shot. The matched
            // damage is taken out: a change of -4.0 with damage 2.5 gives power 1.5. Smaller
            // losses must match exactly and yield NaN.
            final boolean subtract = dP < -0.49;
            final Wave3 wave = this.findVirtualBullet(gunState, sourceWave,
                    subtract);
            if (wave != null) {
                if (subtract) {
                    final double damage = wave.damage();
                    power = -(dP + damage);
                } else {
                    power = Double.NaN;
                }
                return power;
            }
        }
        if (-2.71 < dP && dP < 9.01) {
            // For a change between -2.71 and 9.01, the matched bullet's energy gain is set against
            // the change. A change of +2.0 with gain 3.0 gives power 1.0. At 8.91 and above, only
            // an exact match is sought, and it yields NaN.
            final boolean subtract = dP < 8.91;
            final Wave3 wave = this.findFallbackBullet(gunState, sourceWave,
                    subtract);
            if (wave != null) {
                if (subtract) {
                    final double energyGain = wave.energyGain();
                    power = -(dP - energyGain);
                } else {
                    power = Double.NaN;
                }
                return power;
            }
        }
        return Double.NaN;
    }

    private Wave3 findVirtualBullet(final GunState gunState,
            final WaveWrapper sourceWave, final boolean subtract) {
        double dMin;
        double dMax;
        final double dP0 = sourceWave.getEnergyDrop();
        // If a shot may be hidden, the damage may be up to 3 below the drop: a drop of 4.0 gives
        // 1.0..4.0, and 2.0 gives 0.4..2.0. Otherwise the damage must equal the drop.
        if (subtract) {
            dMin = Math.max(0.4, dP0 - 3.0);
            dMax = dP0;
        } else {
            dMin = dP0;
            dMax = dP0;
        }
        final long timeRef1 = sourceWave.getFireTime();
        final long timeRef2 = sourceWave.getHitTime();
        // Candidates are bullets fired by other robots, with damage in range, that pass within 50
        // of this robot during the change's window.
        final List waves = IterableUtils.toList(this.filterBullets(
                this.bullets.wavesExcludingRobot(gunState.robotIndex),
                gunState.robotIndex, timeRef1, timeRef2, dMin, dMax));
        for (Object element : waves) {
            final Wave3 w = (Wave3) element;
            final int robotIndex = w.getNumber();
            final GunState otherState = (GunState) this.gunStates.get(robotIndex);
            final long nextFireTime = this.getNextFireTime(robotIndex);
            // Asks whether the shooter's gun had cooled by this change's hit time, so its own
            // change could also hide a shot.
            final boolean mayHaveFired = timeRef2 >= nextFireTime;
            for (Object b2 : otherState.waves) {
                final WaveWrapper possibleSourceWave = (WaveWrapper) b2;
                // Only the shooter's changes that overlap this window count. The loop stops at the
                // first one that starts after the window, relying on queue order.
                if (timeRef1 <= possibleSourceWave.getHitTime()) {
                    if (possibleSourceWave.getFireTime() <= timeRef2) {
                        final double dP = possibleSourceWave.getEnergyChange();
                        double spMin;
                        double spMax;
                        // The shooter's change dP must equal the bullet's energy gain, or lie up
                        // to 3 below it if it may have fired. With gain 6.0 and dP 4.5, 4.5..7.5
                        // holds 6.0, and 1.5 is fired for the shooter.
                        if (mayHaveFired) {
                            spMin = dP;
                            spMax = dP + 3.0;
                        } else {
                            spMin = dP;
                            spMax = dP;
                        }
                        if (Geometry.isInRange(spMin, w.energyGain(), spMax)) {
                            // Both changes are explained by this one bullet, so neither is
                            // analysed again.
                            possibleSourceWave.broken = true;
                            sourceWave.broken = true;
                            if (mayHaveFired) {
                                final double energyGain = w.energyGain();
                                final double dx = -(dP - energyGain);
                                this.tryFireAt(otherState,
                                        dx,
                                        Math.max(nextFireTime,
                                                possibleSourceWave.getFireTime()),
                                        possibleSourceWave.getEnergy());
                            }
                            // Reports the bullet with the index of the robot it hit.
                            this.notifyFire(
                                    w,
                                    gunState.robotIndex
                            );
                            return w;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // If no shooter change agrees, the first candidate whose shooter slot is inactive is
        // taken; only this change is settled.
        final Iterator it = IterableUtils.filterIterable(
                waves,
                (Predicate<Wave3>) t -> {
                    return !this.robot.getSlot(t.getNumber())
                            .isActive();
                }).iterator();
        if (it.hasNext()) {
            final Wave3 w2 = (Wave3) it.next();
            sourceWave.broken = true;
            this.notifyFire(w2, gunState.robotIndex);
            return w2;
        }
        return null;
    }

    private Wave3 findFallbackBullet(final GunState gunState,
            final WaveWrapper sourceWave, final boolean subtract) {
        double damageMin;
        double damageMax;
        if (subtract) {
            // Robocode returns three times the bullet power to a shooter that hits. A gain of 4.5
            // therefore means power 1.5. With a hidden shot of up to 3 it means up to 2.5, and
            // that power range becomes the damage range.
            final double tMin = (sourceWave.getEnergyChange() - 0.000) / 3.0;
            final double tMax = Math.min(3.0, (sourceWave.getEnergyChange() + 3.0) / 3.0);
            damageMin = AngleMath.bulletDamage(tMin);
            damageMax = AngleMath.bulletDamage(tMax);
        } else {
            final double tMin = sourceWave.getEnergyChange() / 3.0;
            damageMin = AngleMath.bulletDamage(tMin);
            damageMax = damageMin;
        }
        // This robot's own bullets, which are tested against every other robot as victim.
        final List waves = IterableUtils.toList(
                this.bullets.wavesOfRobot(gunState.robotIndex));
        for (Object s : this.gunStates.values()) {
            final GunState otherState = (GunState) s;
            final long nextFireTime = this.getNextFireTime(otherState.robotIndex);
            for (Object w : otherState.waves) {
                final WaveWrapper sourceWave2 = (WaveWrapper) w;
                if (sourceWave.getFireTime() <= sourceWave2.getHitTime()) {
                    // Only changes overlapping the source window are checked; the inner loop stops
                    // at the first one that starts after it.
                    if (sourceWave2.getFireTime() <= sourceWave.getHitTime()) {
                        final boolean mayHaveFired = sourceWave2.getHitTime() >= nextFireTime;
                        final double dP2 = sourceWave2.getEnergyDrop();
                        double spMin2;
                        double spMax2;
                        if (mayHaveFired) {
                            // The victim's drop equals the damage, or, if its gun had cooled,
                            // exceeds it by up to 3.
                            spMin2 = Math.max(0.4, dP2 - 3.0);
                            spMax2 = dP2;
                        } else {
                            spMin2 = dP2;
                            spMax2 = dP2;
                        }
                        // Both ranges are widened by 0.01 to test for overlap before bullets are
                        // filtered.
                        if (damageMin - 0.01 < spMax2 && spMin2 < damageMax + 0.01) {
                            // The common part of the two windows, in which the bullet must have
                            // reached the victim.
                            final long timeRef1 = Math.max(sourceWave2.getFireTime(),
                                    sourceWave.getFireTime());
                            final long timeRef2 = Math.min(sourceWave2.getHitTime(),
                                    sourceWave.getHitTime());
                            for (Object b2 : this.filterBullets(
                                    waves,
                                    otherState.robotIndex,
                                    timeRef1, timeRef2, damageMin, damageMax)) {
                                final Wave3 w2 = (Wave3) b2;
                                if (Geometry.isInRange(spMin2, w2.damage(), spMax2)) {
                                    sourceWave.broken = true;
                                    sourceWave2.broken = true;
                                    if (mayHaveFired) {
                                        // What remains of the victim's drop after the damage is
                                        // fired as its own shot.
                                        this.tryFireAt(otherState,
                                                dP2 - w2.damage(),
                                                Math.max(nextFireTime,
                                                        sourceWave2.getFireTime()),
                                                sourceWave2.getEnergy());
                                    }
                                    this.notifyFire(w2, otherState.robotIndex);
                                    return w2;
                                }
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // fall back to a robot that died within the span: the bullet that killed it
        for (Object s : this.gunStates.values()) {
            final GunState otherState = (GunState) s;
            final long deathTime = otherState.deathTime;
            // Only deaths that are recorded, still unexplained and inside this change's window
            // qualify. The bullet must be near the victim at the death tick itself.
            if (deathTime != -1) {
                if (!otherState.deathExplained) {
                    if (sourceWave.getFireTime() <= deathTime && deathTime <= sourceWave.getHitTime()) {
                        for (Object b2 : this.filterBullets(
                                waves,
                                otherState.robotIndex,
                                deathTime, deathTime, damageMin, damageMax)) {
                            final Wave3 w2 = (Wave3) b2;
                            sourceWave.broken = true;
                            // Marking the death explained stops a second gain from claiming the
                            // same kill.
                            otherState.deathExplained = true;
                            this.notifyFire(w2, otherState.robotIndex);
                            return w2;
                        }
                    }
                }
            }
        }
        return null;
    }

    private void notifyFire(final Wave3 w2, final int robotIndex) {
        for (final WaveListener2 l : this.getListeners()) {
            try {
                l.onFire(w2, robotIndex);
            } catch (Throwable x) {
                // Errors are logged per listener, so the rest are still notified.
                Constants.EMPTY.error(x);
            }
        }
    }

    private void notifyTarget(final int robotIndex, final long fireTime,
            final double power) {
        for (final WaveListener2 l : this.getListeners()) {
            // Unlike notifyFire there is no catch, so an exception from onAim propagates and skips
            // the remaining listeners.
            l.onAim(robotIndex, fireTime, power);
        }
    }

    /**
     * Don't accept very long time ranges.
     */
    private Iterable filterBullets(final Iterable waves, final int robotIndex,
            final long fireTime1,
            final long fireTime2, final double damageMin, final double damageMax) {
        // The window counts both ends: ticks 10..25 give 16 and are checked, while 10..26 give 17
        // and return nothing.
        final long timeRange = fireTime2 - fireTime1 + 1L;
        if (timeRange > 16L) {
            return IterableUtils.emptyIterable();
        }
        // The filter is lazy. For each candidate with damage in range, it interpolates the robot's
        // position at every tick of the window. It accepts once the wave radius and the distance
        // from the wave origin to that position differ by less than 50.
        return IterableUtils.filterIterable(
                waves,
                (Predicate<Wave3>) wave2 -> {
                    if (Geometry.isInRange(damageMin, wave2.damage(), damageMax)) {
                        for (long t = fireTime1; t <= fireTime2; t++) {
                            if (Math.abs(wave2.distanceAt(t) - wave2.distanceTo(
                                    this.robot.interpolateAt(robotIndex, t).getPosition())) < 50.0) {
                                return true;
                            }
                        }
                    }
                    return false;
                });
    }

    private long getNextFireTime(final int robotIndex) {
        return this.fireTimes.getNextFireTime(robotIndex);
    }

}
