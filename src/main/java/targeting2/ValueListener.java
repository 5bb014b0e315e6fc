/*
 * Callback that receives a single double value.
 */
package targeting2;

public interface ValueListener extends Listener {

	void onValue(double value);

}
