/*
 * An int binary operator that ignores both operands and returns a fixed value.
 */
package targeting2;

import java.util.function.IntBinaryOperator;

public interface ConstantOperator extends IntBinaryOperator {
    @Override default int applyAsInt(int left, int right) {
        return constantValue();
    }

    int constantValue();
}
