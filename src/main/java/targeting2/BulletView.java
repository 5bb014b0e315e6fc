/*
 * Exposes a given collection through waves() as an unmodifiable view: changes to the backing
 * collection show through, and writes through the view throw UnsupportedOperationException.
 */
package targeting2;

import java.util.Collection;
import java.util.Collections;

final class BulletView implements WaveRegistry2 {
	private final Collection bullets;
	private final EventMarker listener;
	private final RenderMarker updater;
	BulletView(Collection active, EventMarker listener, RenderMarker updater) {
		this.bullets = Collections.unmodifiableCollection(active);
		this.listener = listener;
		this.updater = updater;
	}
	@Override
	public final Collection waves() {
		return bullets;
	}
}
