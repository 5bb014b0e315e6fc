/*
 * Receives GunController's inferences: onAim gives an estimated shot's robot, time and power, and
 * onFire gives a matched bullet with the index of the robot it hit.
 */
package targeting2;

public interface WaveListener2 extends Listener {

    void onAim(int robotIndex, long fireTime, double power);

    void onFire(Wave3 wave2, int robotIndex);

}
