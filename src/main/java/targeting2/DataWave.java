/*
 * A wave front that can expire, can have its origin moved, and carries a data object.
 */
package targeting2;

public interface DataWave extends Expirable {
	void setOrigin(ReadablePoint target);
	Object getData();
}
