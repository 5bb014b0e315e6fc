package targeting2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of listeners for one subject type.
 */
public final class EventSource implements SubjectCollection {

	private final List listeners = new ArrayList();
	private final Class subjectType;
	// Class name of the creator, taken from the stack trace
	private final String creatorClassName;

	public EventSource(final Class subjectType) {
		this.subjectType = subjectType;
		// Index 0 is this constructor and index 1 is its caller. A VM may supply an empty stack
		// trace, hence the empty-name fallback.
		final StackTraceElement[] stackElements = new Throwable().getStackTrace();
		if (stackElements.length >= 2) {
			creatorClassName = stackElements[1].getClassName();
		} else {
			creatorClassName = "";
		}
	}

	@Override
	public final Iterable listeners() {
		// Returns the live list: registering while it is being iterated makes the ArrayList
		// iterator fail.
		return listeners;
	}

	@Override
	public final void register(final Listener listener) {
		// Duplicates are kept and notified once per registration.
		listeners.add(listener);
	}

	@Override
	public final Class getSubjectClass() {
		return subjectType;
	}
}
