/*
 * Keeps a running sum of a fixed window of values. When the window is full, the oldest value is
 * dropped before a new one is added. The average is 0 when the window is empty.
 */
package targeting2;

final class RollingAverage {
	boolean ready;
	private DoubleQueue window;
	private double sum;
	RollingAverage(GunAimer aimer) {
		window = new DoubleRing();
		sum = 0.0;
	}
	final void add(double value) {
		if (window.isFull()) sum -= window.removeHead();
		sum += value;
		window.add(value);
	}
	final double getAverage() {
		int len;
		if ((len = window.count()) > 0) return sum/len;
		return 0.0;
	}
}
