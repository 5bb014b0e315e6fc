/*
 * A RobotComponent subtype that adds no members.
 */
package targeting2;

public interface ComponentBase extends RobotComponent {}
