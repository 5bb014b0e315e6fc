package targeting2;

public interface TrackedWaveFront extends WaveFront {}
