/*
 * Iterator over points that never reports an end; next returns a fresh copy of the current point.
 */
package targeting2;

import java.util.Iterator;

public interface PointIterator extends Iterator {
	@Override
	default boolean hasNext() {
		return true;
	}


	ReadablePoint currentPoint();


	default Point currentCopy() {
		return new Point(currentPoint());
	}

	@Override
	default Object next() {
		return currentCopy();
	}
}
