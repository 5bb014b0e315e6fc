package aaa.r;

import targeting2.Aim;
import targeting2.AimTrigger;
import targeting2.AimUpdater;
import targeting2.Brain;
import targeting2.BrainMonitor;
import targeting2.BrainUpdater;
import targeting2.Clock;
import targeting2.Game;
import targeting2.GunRobot;
import targeting2.ModePlanner;
import targeting2.ModeSelector;
import targeting2.Modes;
import targeting2.ModuleInstaller;
import targeting2.Planner;
import targeting2.PlannerRunner;
import targeting2.Policies;
import targeting2.Policy;
import targeting2.PredictiveAim;
import targeting2.Predictor;
import targeting2.PredictorUpdater;
import targeting2.Registry;
import targeting2.RobotContext;
import targeting2.RobotSensor;
import targeting2.Sensor;
import targeting2.SensorPredictor;
import targeting2.ShieldMode;
import targeting2.SimpleGame;
import targeting2.StateMonitor;
import targeting2.Trigger;

public final class ShieldR extends GunRobot {

	@Override
	public final Game createGame(Registry registry, RobotContext robot) {
		Brain brain = registry.register(new Brain(registry, robot));
		Sensor sensor = registry.register(new RobotSensor(robot));
		Predictor predictor = registry.register(new SensorPredictor(robot, sensor));
		Aim aim = registry.register(new PredictiveAim(predictor));
		brain.aim = aim;
		registry.register(new StateMonitor(robot.getState()));
		registry.register(new PredictorUpdater(predictor));
		registry.register(new Clock());
		registry.register(new AimUpdater(aim));
		brain.trigger = registry.register(new AimTrigger(aim));
		registry.register(new BrainUpdater(brain));
		new ModuleInstaller(registry, brain);
		ModeSelector selector = registry.register(new ModeSelector(brain));
		ShieldMode shieldMode = new ShieldMode(brain);
		// the first registered mode becomes the active one
		if (selector.current == Modes.NONE) {
			selector.current = shieldMode;
		}
		selector.modes.add(shieldMode);
		Policy policy = Policies.DEFAULT;
		Planner planner = registry.register(new ModePlanner(brain, selector, policy));
		registry.register(new PlannerRunner(planner));
		registry.register(new BrainMonitor(brain));
		return new SimpleGame();
	}

}
