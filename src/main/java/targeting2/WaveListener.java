/*
 * Receives each wave that an observer robot records against a target robot.
 */
package targeting2;

public interface WaveListener extends Listener {

  void onWave(int observerId, int targetId, Wave wave);

}
