/*
 * Receives each enemy fire source together with its origin point.
 */
package targeting2;

public interface FireSourceListener extends Listener {
	void onEnemyFireSource(FireSource source, ReadablePoint fromPoint);
}
