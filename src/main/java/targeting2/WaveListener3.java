/*
 * Notified when a wave is added or removed.
 */
package targeting2;

public interface WaveListener3 {
	void onAdd(Object wave);
	void onRemove(Object wave);
}
