/*
 * Registers objects as listeners and subjects; both methods return their argument.
 */
package targeting2;

public interface Dispatcher
{
    <T> T register(T object);
    <T> T registerSubjects(T object);
}
