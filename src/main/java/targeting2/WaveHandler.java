/*
 * Receives a robot state together with wave data.
 */
package targeting2;

public interface WaveHandler extends Listener {
	void onWave(RobotStateView state, WaveData wave);
}
