/*
 * Gives each BattleListener2 hook an empty default, so implementers override only the hooks they
 * need.
 */
package targeting2;

public interface BattleListenerAdapter extends BattleListener2 {

  @Override
  default void onRoundStart() {
  }

  @Override
  default void reset() {
  }

  @Override
  default void settle() {
  }

  @Override
  default void verify() {
  }

  @Override
  default void finish() {
  }

}
