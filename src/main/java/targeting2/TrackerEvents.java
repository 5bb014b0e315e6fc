/*
 * Notices that a tracked robot died, with a Stamp, or came back.
 */
package targeting2;

public interface TrackerEvents extends Listener {

	void onDead(int robotId, Stamp death);

	void onRevive(int robotId);

}
