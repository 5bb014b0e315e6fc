/*
 * Round info that is also TimeKeyed, so it can be stored in time-ordered queues.
 */
package targeting2;

public interface RoundState extends RoundSource, TimeKeyed {

	@Override
	int getRound();

	@Override
	long getTime();

	@Override
	int getCount();

}
