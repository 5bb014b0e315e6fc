/*
 * A wave registry that can also give each wave's data, for all waves or for live ones.
 */
package targeting2;

import java.util.Collection;

public interface WaveCollection extends WaveRegistry {
	Collection getWaveValues();
	Iterable getLiveWaves();
}
