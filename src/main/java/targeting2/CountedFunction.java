/*
 * A function that also exposes a count, with apply typed on Object.
 */
package targeting2;

import java.util.function.Function;

public interface CountedFunction extends Countable, Function {
    @SuppressWarnings("unchecked")
    @Override Object apply(Object arg);
}
