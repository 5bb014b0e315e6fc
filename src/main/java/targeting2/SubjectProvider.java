/*
 * Supplies subjects for the dispatcher to register; elements must be Subjects.
 */
package targeting2;

public interface SubjectProvider
{
    Iterable subjects();
}
