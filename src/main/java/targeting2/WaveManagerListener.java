/*
 * Receives WaveStore's add and remove notifications for a WaveManager2, and can reach that
 * manager's hooks.
 */
package targeting2;

final class WaveManagerListener implements WaveListener3 {
	private WaveManager2 manager;
	WaveManagerListener(WaveManager2 manager) {
		this.manager = manager;
	}
	@Override
	public final void onRemove(Object wave) {
		for (Object o : manager.getListeners()) {
		}
	}
	@Override
	public final void onAdd(Object wave) {
	}
}
