/*
 * Creates the robot's components and registers each with one dispatcher, handing the shared
 * targets to those whose constructors take them. The values register returns for four of them are
 * kept in fields.
 */
package targeting2;

/**
 * Registers the robot's components with the dispatcher.
 */
public final class BattleComponents {
    private final BotCore core;
    private final Tagged virtualGuns;
    private final Marker movementRecorder;
    private final WaveSource waveRecorder;

    /**
     * Registration happens in the order of these lines, so moving a line changes the order in
     * which the dispatcher receives the components.
     */
    public BattleComponents(final Dispatcher dispatcher, final Targets targets) {
        core = dispatcher.register(new BotCore(dispatcher, targets));
        virtualGuns = dispatcher.register(new VirtualGunManager(dispatcher, targets));
        dispatcher.register(new MovementTracker(dispatcher, targets));
        movementRecorder = dispatcher.register(new MovementRecorder(dispatcher));
        dispatcher.register(new WaveManager(dispatcher, targets));
        waveRecorder = dispatcher.register(new WaveRecorder(dispatcher));
    }
}
