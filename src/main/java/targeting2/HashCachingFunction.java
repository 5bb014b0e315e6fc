/*
 * A CachingFunction whose cache is a new HashMap made for each instance.
 */
package targeting2;

import java.util.HashMap;
import java.util.function.Function;

public final class HashCachingFunction extends CachingFunction {

    public HashCachingFunction(Function lookup) {
        this(new HashMap(), lookup);
    }

    private HashCachingFunction(HashMap hm, Function lookup) {
        super(hm, lookup);
    }
}
