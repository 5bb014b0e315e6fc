/*
 * Two-way mapping between objects and int indexes.
 */
package targeting2;

public interface Index {
	int indexOf(Object item);

	Object valueAt(int index);
}
