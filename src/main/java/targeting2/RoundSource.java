/*
 * Read access to the current round number, time and robot count.
 */
package targeting2;

public interface RoundSource extends Timestamped {

	int getRound();

	@Override
	long getTime();

	int getCount();

}
