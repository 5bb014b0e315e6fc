package targeting2;

/**
 * Each turn holds the robot's spot across the line to the closest enemy with the policy, then runs the current mode.
 */
public final class ModePlanner implements ComponentBase {

	// a shield bullet fired from the exact point the enemy aimed at flies back along the enemy bullet's line
	private static final double STEP_ASIDE = 1.0;

	private final Targets targets;
	private final ModeSelector selector;
	private final GunAimer policy;

	public ModePlanner(Targets targets, ModeSelector selector, GunAimer policy) {
		this.targets = targets;
		this.selector = selector;
		this.policy = policy;
	}

	@Override
	public final void onEvent(RobotMovement movement) {
		// With no enemy, only the current mode runs.
		Snapshot enemy = targets.findClosest();
		if (enemy != null) {
			RobotPose pose = targets.getCurrent().pose();
			// The sampler from the policy sets the movement before the mode runs.
			Sampler sampler = policy.isOffSpot()
					? policy.aim(pose, enemy.getPosition())
					: policy.aimWithOffset(pose, enemy.getPosition(), STEP_ASIDE);
			sampler.update(movement);
		}
		// The current mode runs every turn after the sampler, with or without an enemy.
		selector.current.onEvent(movement);
	}

	@Override
	public final void onMessage(Painter painter) {
		selector.current.onMessage(painter);
	}

	@Override
	public final void onStart() {
		selector.current.onStart();
	}

}
