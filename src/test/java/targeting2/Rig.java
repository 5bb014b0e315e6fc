/*
 * Runs ShieldR's components without a battle, with this object as the robot's peer. Each turn()
 * advances the clock, cools the gun, and pushes status, the three custom conditions and the given
 * events through the forwarder before events.onCycle() ends the turn. The peer never moves; tests
 * read gunHeading, fired and energy to see what the robot did, and part() finds what ShieldR
 * registered.
 */
package targeting2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import aaa.r.ShieldR;
import robocode.Bullet;
import robocode.BulletHitBulletEvent;
import robocode.BulletHitEvent;
import robocode.BulletMissedEvent;
import robocode.CustomEvent;
import robocode.Event;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.RobotStatus;
import robocode.ScannedRobotEvent;
import robocode.StatusEvent;

/**
 * ShieldR's components as ShieldR.createGame joins them, on a peer that stands still and turns its gun at once, fed
 * real Robocode events in the order Robocode delivers them (through the robot's own RobocodeEventForwarder).
 */
final class Rig implements RobotPeerApi {

	static final String ENEMY = "sample.Enemy";

	private final Dispatcher joined = new DefaultDispatcher(new MapSubjectRegistry());
	private final List<Object> parts = new ArrayList<>();
	// the robot's dispatcher, keeping what ShieldR registers
	final Dispatcher dispatcher = new Dispatcher() {
		@Override
		public <T> T register(T object) {
			// Kept before delegating so part() can find it; objects passed to registerSubjects are
			// not kept.
			parts.add(object);
			return joined.register(object);
		}

		@Override
		public <T> T registerSubjects(T object) {
			return joined.registerSubjects(object);
		}
	};
	final EventBroadcaster events = dispatcher.registerSubjects(new EventBroadcaster());
	private final RobocodeEventForwarder forwarder = new RobocodeEventForwarder(events);

	/**
	 * Starts at -1 so the first turn() makes it 0, and the gun does not cool on that first turn.
	 */
	long time = -1;
	double x = 400, y = 300, heading, gunHeading, velocity, energy = 100, gunHeat = 3;
	final List<Bullet> fired = new ArrayList<>();
	private final int others;

	Rig() {
		this(1);
	}

	Rig(int others) {
		this.others = others;
		GunRobot robot = new ShieldR();
		// The game goes into the static GunRobot.game, so each new Rig replaces the previous
		// one's.
		GunRobot.game = robot.createGame(dispatcher, this);
		forwarder.robot = robot;
		robot.running = true;
	}

	/** Registers a listener of the test to the robot's subjects. */
	<T> T listen(T listener) {
		return dispatcher.register(listener);
	}

	/** The part of the given type that ShieldR registered. */
	<T> T part(Class<T> type) {
		for (Object part : parts)
			if (type.isInstance(part))
				return type.cast(part);
		// Fails the test when nothing of that type was registered; the first match in registration
		// order wins.
		throw new AssertionError(type + " not registered");
	}

	/** One turn: our status, then the given events as Robocode orders them, then the robot's turn. */
	void turn(Event... happened) {
		time++;
		if (time > 0)
			gunHeat = gunHeat - getGunCoolingRate() < 1e-9 ? 0 : gunHeat - getGunCoolingRate();
		forwarder.onStatus(stamp(new StatusEvent(status())));
		// AfterRobotDeathCondition comes before hit events, BeforeScannedRobotCondition between
		// them and the scans, UpdateCondition last, so components see each phase in that order.
		forwarder.onCustomEvent(new CustomEvent(new AfterRobotDeathCondition()));
		for (Event e : happened) {
			stamp(e);
			// Scans wait until after BeforeScannedRobotCondition; event types not listed here are
			// not delivered.
			if (e instanceof BulletHitBulletEvent)
				forwarder.onBulletHitBullet((BulletHitBulletEvent) e);
			else if (e instanceof BulletHitEvent)
				forwarder.onBulletHit((BulletHitEvent) e);
			else if (e instanceof BulletMissedEvent)
				forwarder.onBulletMissed((BulletMissedEvent) e);
			else if (e instanceof HitByBulletEvent)
				forwarder.onHitByBullet((HitByBulletEvent) e);
			else if (e instanceof HitRobotEvent)
				forwarder.onHitRobot((HitRobotEvent) e);
			else if (e instanceof HitWallEvent)
				forwarder.onHitWall((HitWallEvent) e);
		}
		forwarder.onCustomEvent(new CustomEvent(new BeforeScannedRobotCondition()));
		for (Event e : happened)
			if (e instanceof ScannedRobotEvent)
				forwarder.onScannedRobot((ScannedRobotEvent) e);
		forwarder.onCustomEvent(new CustomEvent(new UpdateCondition()));
		events.onCycle();
	}

	/** A scan of the enemy at the absolute bearing, standing still unless a velocity is given. */
	static ScannedRobotEvent scan(double energy, double bearing, double distance, double heading, double velocity) {
		return new ScannedRobotEvent(ENEMY, energy, bearing, distance, heading, velocity);
	}

	private <E extends Event> E stamp(E e) {
		e.setTime(time);
		return e;
	}

	private RobotStatus status() {
		try {
			// Built by reflection through its declared constructor; the status carries this turn's
			// energy, position, headings, velocity, gun heat, others and time, with the other
			// numeric fields passed as 0.
			Constructor<RobotStatus> c = RobotStatus.class.getDeclaredConstructor(double.class, double.class,
					double.class, double.class, double.class, double.class, double.class, double.class, double.class,
					double.class, double.class, double.class, int.class, int.class, int.class, int.class, long.class);
			c.setAccessible(true);
			return c.newInstance(energy, x, y, heading, gunHeading, gunHeading, velocity, 0.0, 0.0, 0.0, 0.0, gunHeat,
					others, 0, 0, 1, time);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void setMove(double distance) {
	}

	@Override
	public void setTurnBody(double angle) {
	}

	@Override
	public void setTurnGun(double angle) {
		// Turns at once but by at most half a circle a call, e.g. an angle of 4 adds only π;
		// getGunTurnRemaining stays 0 to match.
		gunHeading += Math.max(-Math.PI, Math.min(Math.PI, angle));
	}

	@Override
	public void setTurnRadar(double angle) {
	}

	@Override
	public void setMaxVelocity(double velocity) {
	}

	@Override
	public String getName() {
		return "aaa.r.ShieldR*";
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public double getEnergy() {
		return energy;
	}

	@Override
	public double getGunHeat() {
		return gunHeat;
	}

	@Override
	public double getBattleFieldWidth() {
		return 800;
	}

	@Override
	public double getBattleFieldHeight() {
		return 600;
	}

	@Override
	public int getOthers() {
		return others;
	}

	@Override
	public int getNumRounds() {
		return 1;
	}

	@Override
	public double getGunCoolingRate() {
		return 0.1;
	}

	@Override
	public double getDistanceRemaining() {
		return 0;
	}

	@Override
	public double getBodyTurnRemaining() {
		return 0;
	}

	@Override
	public double getGunTurnRemaining() {
		return 0;
	}

	@Override
	public double getRadarTurnRemaining() {
		return 0;
	}

	@Override
	public Bullet fire(double power) {
		// Ids count up from 0 in firing order, and each bullet leaves from our position along the
		// current gun heading.
		Bullet bullet = new Bullet(gunHeading, x, y, power, getName(), null, true, fired.size());
		fired.add(bullet);
		energy -= power;
		// Heat is 1 + power/5, e.g. a 0.1 shot sets 1.02, which cools to 0 eleven turns later.
		gunHeat = 1 + power / 5;
		return bullet;
	}
}
