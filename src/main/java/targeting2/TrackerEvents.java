package targeting2;

public interface TrackerEvents extends Listener {

	void onUpdate(int robotId, Stamp snapshot);

	void onRevive(int robotId);

}
