/*
 * Appends each wave to its (observer, target) slot's buffer and keeps it as that pair's latest
 * wave.
 */
package targeting2;

public final class WaveRecorder implements WaveListener, WaveSource {

  private final BiIntFunction waves;

  public WaveRecorder(Dispatcher dispatcher) {
    waves = GridPool.create(dispatcher, () -> new WaveRecordSlot());
  }

  @Override
  public void onWave(int observerId, int targetId, Wave wave) {
    WaveRecordSlot waveIn = (WaveRecordSlot) waves.apply(observerId, targetId);
    waveIn.buffer.offer(wave);
    waveIn.wave = wave;
  }

}
