package targeting2;

public interface Subject
{
    /**
     * Registers the given listener to the subject
     *
     */
    void register(Listener listener);
    /**
     * Key for registry lookup. Listener types are matched against it.
     */
    Class getSubjectClass();
}
