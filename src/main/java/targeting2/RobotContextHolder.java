/*
 * Exposes one shared RobotContext, created when this class loads.
 */
package targeting2;

public final class RobotContextHolder {
    public static final RobotContext INSTANCE = new RobotContext((byte) 0);
}
