/*
 * A List subtype that adds no members.
 */
package targeting2;

import java.util.List;

public interface ObjectList extends List {
}
