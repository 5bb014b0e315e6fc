/*
 * Routes objects to a SubjectRegistry. A listener is matched against subjects under each Listener
 * type found by scanning its class hierarchy; subjects, and subjects supplied by a
 * SubjectProvider, are added to the registry. register accepts each object once. It dispatches the
 * object as a listener before registering any subjects the object carries.
 */
package targeting2;

import java.util.List;
import java.util.Set;

public final class DefaultDispatcher implements Dispatcher
{
    private final SubjectRegistry registry;
    private final Set seen = new WeakSet();

    public DefaultDispatcher(SubjectRegistry subjectRegistry)
    {
        this.registry = subjectRegistry;
    }

    @Override
    public final <T> T register(T object)
    {
        // A second register of the same object throws IllegalStateException; registerSubjects does
        // not consult this set.
        if (seen.add(object) == false)
            throw new IllegalStateException();

        if (object instanceof Listener)
            dispatchListener((Listener) object);

        registerSubjects(object);

        return object;
    }

    @Override
    public final <T> T registerSubjects(T object)
    {
        if (object instanceof Subject)
            registerSubject((Subject) object);

        if (object instanceof SubjectProvider)
            registerSubjectsFrom((SubjectProvider) object);

        return object;
    }

    private void dispatchListener(Listener object)
    {
        Class targetClass = object.getClass();
        // HierarchyScanner collects the types in the hierarchy that carry no Listener-derived
        // interface other than Listener itself, such as the class when it implements Listener
        // directly. Each one is a key for the registry.
        List classesToRegisterTo = new HierarchyScanner(targetClass).classes;

        for (Object clazz : classesToRegisterTo)
        {
            if (this.registry.dispatch(object, (Class) clazz) == false)
            {
                // A type with no registered subject is only logged, and the listener is not kept
                // here for subjects registered later.
                Constants.EMPTY.info(" listener {} of {} matches no subject", ((Class) clazz).getSimpleName(), object.getClass().getName());
            }
        }
    }

    private void registerSubject(Subject object)
    {
        registry.registerSubject(object);
    }

    private void registerSubjectsFrom(SubjectProvider supp)
    {
        for (Subject subject : (Iterable<Subject>) supp.subjects())
            this.registerSubject(subject);
    }
}
