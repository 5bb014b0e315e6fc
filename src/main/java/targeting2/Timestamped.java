/*
 * Time accessor plus static helpers that compare, equate and hash objects by their tick time.
 */
package targeting2;

public interface Timestamped {
	long getTime();


	static int compareTimes(Timestamped first, Timestamped second) {
		return Long.compare(
				first.getTime(),
				second.getTime()
		);
	}


	static boolean sameTime(Timestamped first, Timestamped second) {
		return first.getTime() == second.getTime();
	}


	static int timeHash(Timestamped value) {
		return Long.hashCode(value.getTime());
	}
}
