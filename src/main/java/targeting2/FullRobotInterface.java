/*
 * Single type combining Robocode's interactive, painting and team robot interfaces.
 */
package targeting2;

import robocode.robotinterfaces.IInteractiveRobot;
import robocode.robotinterfaces.IPaintRobot;
import robocode.robotinterfaces.ITeamRobot;

public interface FullRobotInterface extends IInteractiveRobot, IPaintRobot, ITeamRobot {}
