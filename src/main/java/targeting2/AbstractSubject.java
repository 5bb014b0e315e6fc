/*
 * Base for subjects that keep their listeners in an EventSource built from the subject class.
 * Registration and the class lookup are forwarded to it, and the listeners are exposed typed as T.
 */
package targeting2;

public abstract class AbstractSubject<T extends Listener> implements Subject
{
    private final SubjectCollection delegate;

    protected AbstractSubject(Class subjectClass)
    {
        this.delegate = new EventSource(subjectClass);
    }

    @Override
    public final void register(Listener listener)
    {
        this.delegate.register(listener);
    }

    @Override
    public final Class getSubjectClass()
    {
        return this.delegate.getSubjectClass();
    }
    
    public final Iterable<T> getListeners()
    {
        return this.delegate.listeners();
    }
}
