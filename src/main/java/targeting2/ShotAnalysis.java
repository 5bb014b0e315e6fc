package targeting2;

/**
 * Wall damage of an enemy for each velocity it may have had before a wall hit.
 */
public final class ShotAnalysis {

	public final double predicted;
	public final double decelerated;
	public final double current;
	public final double accelerated;

	public ShotAnalysis(double predicted, double decelerated, double current, double accelerated) {
		this.predicted = predicted;
		this.decelerated = decelerated;
		this.current = current;
		this.accelerated = accelerated;
	}

	@Override
	public final String toString() {
		return ObjectDumper.dump(this);
	}
}
