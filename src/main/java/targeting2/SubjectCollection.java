/*
 * Subject that also exposes its registered listeners.
 */
package targeting2;

public interface SubjectCollection extends Subject
{
    Iterable listeners();
}
