/*
 * Owns the list of Wave2 objects. New waves get the corner-distance function, a data object from
 * the factory, and an onAdd call. settle advances every wave's distance to the current tick.
 * onCycle removes broken waves and waves that have passed every corner, then reports them through
 * onRemove. The views give the waves themselves, their data, or the data of unbroken waves only.
 */
package targeting2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

public final class WaveStore implements BattleListenerAdapter, WaveCollection, RobotEventAdapter {
	private final Bag waves = new ArrayBag();
	/**
	 * An unmodifiable view, so it shows later additions and removals.
	 */
	private final Collection wavesView = Collections.unmodifiableCollection(waves);
	private final Targets robot;
	private final WaveListener3 listener;
	private final Function dataFactory;
	private final ToDoubleFunction cornerDistance2;
	private WaveStore(Targets robot, WaveListener3 listener, Function dataFactory) {
		this.robot = robot;
		this.listener = listener;
		this.dataFactory = dataFactory;
		// largest squared distance from the origin to any field corner
		cornerDistance2 = (ToDoubleFunction<ReadablePoint>) origin -> {
			Field2 field = robot.getField();
			ReadablePoint p = origin;
			// Starting at negative infinity lets any corner win. With no corners, every wave that
			// has moved would count as passed.
			double maxDistance = Double.NEGATIVE_INFINITY;
			for (ReadablePoint corner : (List<ReadablePoint>) field.corners()) {
				double d;
				if ((d = Geometry.squaredDistance(corner, p)) > maxDistance) maxDistance = d;
			}
			return maxDistance;
		};
	}
	public static WaveStore create(Dispatcher dispatcher, Targets robot, WaveListener3 listener, Function dataFactory) {
		return dispatcher.register(new WaveStore(robot, listener, dataFactory));
	}
	@Override
	public final Collection getWaves() {
		return wavesView;
	}
	@Override
	public final Collection getWaveValues() {
		return IterableUtils.mapCollection(waves, (Function<Wave2, Object>) wave -> wave.data);
	}
	@Override
	public final Iterable getLiveWaves() {
		return IterableUtils.mapIterable(IterableUtils.filterIterable(waves, (Predicate<Wave2>) wave -> {
			if (!wave.broken) return true;
			return false;
		}), (Function<Wave2, Object>) wave -> wave.data);
	}
	/**
	 * Data is set before onAdd, so the listener sees it.
	 */
	public final void registerWave(Wave2 wave, Object data) {
		wave.data = data;
		waves.add(wave);
		listener.onAdd(wave);
	}
	public final Wave2 newWave(FireSource fireSource, ReadablePoint source) {
		Wave2 wave;
		(wave = new Wave2(fireSource, source, cornerDistance2)).updateDistance(robot.getTime());
		return wave;
	}
	@Override
	public final void reset() {
		// Clears without calling onRemove.
		waves.clear();
	}
	@Override
	public final void settle() {
		for (Wave2 w : (Iterable<Wave2>) waves) w.updateDistance(robot.getTime());
	}
	@Override
	public final void onCycle() {
		List l = new ArrayList<>();
		Wave2 w;
		Iterator i = waves.iterator();
		// drop waves that are expired or have passed every field corner
		while (i.hasNext()) {
			if ((w = (Wave2)i.next()).broken) {
				i.remove();
				l.add(w);
			} else {
				double maxDistance2 = w.maxDistance2;
				double dist;
				// A positive distance is required, so waves not yet fired stay. With maxDistance2
				// at 640000 (800 units), a distance of 801 gives 641601, and the wave is removed.
				if ((dist = w.distanceTravelled) > 0.0 && dist*dist > maxDistance2) {
					i.remove();
					l.add(w);
				}
			}
		}
		// Listeners are called only after the iteration ends, so they never run while the iterator
		// is open.
		for (Object w2 : l) listener.onRemove(w2);
	}
	@Override
	public final WaveFront createWave(FireSource source, ReadablePoint origin) {
		Wave2 wave = newWave(source, origin);
		// The factory receives the wave itself; WaveManager2 supplies TimedRecord::new.
		registerWave(wave, dataFactory.apply(wave));
		return wave;
	}
}
