package targeting2;

import java.util.HashMap;

public final class HashCachingFunction extends CachingFunction {

    public HashCachingFunction(ObjectFunction lookup) {
        this(new HashMap(), lookup);
    }

    private HashCachingFunction(HashMap hm, ObjectFunction lookup) {
        super(hm, lookup);
    }
}
