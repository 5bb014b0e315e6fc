/*
 * Callback that takes an enemy's current state, keyed by its number.
 */
package targeting2;

public interface EnemyStateListener extends Listener {

  void onEnemyState(int robotId, RobotStateView robot);

}
