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
	public final Marker2 createGame(Dispatcher registry, RobotPeerApi robot) {
		TargetTracker brain = registry.register(new TargetTracker(registry, robot));
		Gun sensor = registry.register(new FireController(robot));
		RobotMovement predictor = registry.register(new MovementController(robot, sensor));
		RobotState aim = registry.register(new RobotStateTracker(predictor));
		brain.current = aim;
		registry.register(new RoundManager(robot.getNumRounds()));
		registry.register(new SnapshotEvent(predictor));
		registry.register(new PaintDispatcher());
		registry.register(new WallHitTracker(aim));
		brain.state = registry.register(new EnergyDropTracker(aim));
		registry.register(new VirtualBulletSource(brain));
		new BattleComponents(registry, brain);
		ModeSelector selector = registry.register(new ModeSelector(brain));
		ShieldMode shieldMode = registry.register(new ShieldMode(brain));
		// the first registered mode becomes the active one
		if (selector.current == NilComponent.INSTANCE) {
			selector.current = shieldMode;
		}
		selector.modes.add(shieldMode);
		GunAimer policy = registry.register(new OffsetGun());
		ComponentBase planner = registry.register(new ModePlanner(brain, selector, policy));
		registry.register(new ComponentAdapter(planner));
		registry.register(new GunController2(brain));
		return new NullEventSink();
	}

}
