/*
 * Builds a robot's battle setup by creating components, registering each with the dispatcher and
 * wiring them together, then returns a NullEventSink. Later components take earlier ones as
 * constructor arguments, so the order of registration follows those links: the fire controller
 * feeds movement, movement feeds the self-state tracker, and the target tracker is shared by
 * several later parts.
 */
package aaa.r;

import targeting2.BattleComponents;
import targeting2.ComponentAdapter;
import targeting2.ComponentBase;
import targeting2.Dispatcher;
import targeting2.EnergyDropTracker;
import targeting2.FireController;
import targeting2.Gun;
import targeting2.GunAimer;
import targeting2.GunController2;
import targeting2.GunRobot;
import targeting2.Marker2;
import targeting2.ModePlanner;
import targeting2.ModeSelector;
import targeting2.MovementController;
import targeting2.NilComponent;
import targeting2.NullEventSink;
import targeting2.OffsetGun;
import targeting2.PaintDispatcher;
import targeting2.RobotMovement;
import targeting2.RobotPeerApi;
import targeting2.RobotState;
import targeting2.RobotStateTracker;
import targeting2.RoundManager;
import targeting2.ShieldMode;
import targeting2.SnapshotEvent;
import targeting2.TargetTracker;
import targeting2.VirtualBulletSource;
import targeting2.WallHitTracker;

public final class ShieldR extends GunRobot {

	@Override
	public final Marker2 createGame(Dispatcher dispatcher, RobotPeerApi robot) {
		TargetTracker targets = dispatcher.register(new TargetTracker(dispatcher, robot));
		Gun gun = dispatcher.register(new FireController(robot));
		RobotMovement movement = dispatcher.register(new MovementController(robot, gun));
		RobotState self = dispatcher.register(new RobotStateTracker(movement));
		// This is set only after the self-state tracker exists, since that tracker needs movement,
		// which in turn needs the gun.
		targets.current = self;
		dispatcher.register(new RoundManager(robot.getNumRounds()));
		dispatcher.register(new SnapshotEvent(movement));
		dispatcher.register(new PaintDispatcher());
		dispatcher.register(new WallHitTracker(self));
		// The energy-drop tracker is registered and also stored on the target tracker; it reads
		// the same self state as the wall-hit tracker.
		targets.energyDrop = dispatcher.register(new EnergyDropTracker(self));
		dispatcher.register(new VirtualBulletSource(targets));
		new BattleComponents(dispatcher, targets);
		ModeSelector selector = dispatcher.register(new ModeSelector(targets));
		ShieldMode shieldMode = dispatcher.register(new ShieldMode(targets));
		// the first registered mode becomes the active one
		if (selector.current == NilComponent.INSTANCE) {
			selector.current = shieldMode;
		}
		selector.modes.add(shieldMode);
		GunAimer aimer = dispatcher.register(new OffsetGun());
		// The planner joins targets, the mode selector and the offset aimer; it is registered,
		// then wrapped in a ComponentAdapter that is registered too.
		ComponentBase planner = dispatcher.register(new ModePlanner(targets, selector, aimer));
		dispatcher.register(new ComponentAdapter(planner));
		dispatcher.register(new GunController2(targets));
		return new NullEventSink();
	}

}
