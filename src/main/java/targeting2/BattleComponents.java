package targeting2;

/**
 * Registers the robot's components with the dispatcher.
 */
public final class BattleComponents {
    private final BotCore sensors;
    private final Tagged radar;
    private final Marker gun;
    private final WaveSource tracker;

    public BattleComponents(final Dispatcher dispatcher, final Targets battle) {
        sensors = dispatcher.register(new BotCore(dispatcher, battle));
        radar = dispatcher.register(new VirtualGunManager(dispatcher, battle));
        dispatcher.register(new MovementTracker(dispatcher, battle));
        gun = dispatcher.register(new MovementRecorder(dispatcher));
        dispatcher.register(new WaveManager(dispatcher, battle));
        tracker = dispatcher.register(new WaveRecorder(dispatcher));
    }
}
