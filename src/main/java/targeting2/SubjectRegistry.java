/*
 * Stores subjects and matches listeners to them; dispatch reports whether a subject took the
 * listener.
 */
package targeting2;

public interface SubjectRegistry
{
    void registerSubject(Subject subject);
    boolean dispatch(Listener listener, Class listenerSubjectClass);
}
