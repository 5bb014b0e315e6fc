/*
 * Round-level lifecycle callbacks that battle components implement as listeners.
 */
package targeting2;

public interface BattleListener2 extends Listener {

  void onRoundStart();

  void reset();

  void settle();

  void verify();

  void finish();

}
