package targeting2;

public interface Dispatcher
{
    Object register(Object object);
    Object registerSubjects(Object object);
}
