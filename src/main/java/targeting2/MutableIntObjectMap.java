/*
 * Int-keyed object map that also supports insertion and removal.
 */
package targeting2;

public interface MutableIntObjectMap extends IntObjectMap
{
    Object put(int key, Object value);

    Object remove(int key);
}
