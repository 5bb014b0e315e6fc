/*
 * Keeps one subject per subject class in a HashMap. Each listener goes to the subject registered
 * under exactly the given class, with no subtype matching. The first subject for a class wins;
 * later ones are logged at debug level and ignored.
 */
package targeting2;

import java.util.HashMap;
import java.util.Map;

public final class MapSubjectRegistry implements SubjectRegistry
{
    private final Map subjects = new HashMap();

    @Override
    public final void registerSubject(Subject subject)
    {
        if (this.subjects.putIfAbsent(subject.getSubjectClass(), subject) != null)
            Constants.EMPTY.debug("subject {} already registered", subject);
    }

    @Override
    public final boolean dispatch(Listener listener, Class listenerSubjectClass)
    {
        Subject matchingSubject = (Subject) this.subjects.get(listenerSubjectClass);

        if (matchingSubject != null)
        {
            matchingSubject.register(listener);
            return true;
        }

        // False tells the dispatcher no subject exists for this class.
        return false;
    }
}
