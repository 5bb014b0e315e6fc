/*
 * Read-only access to a bullet's power and heading.
 */
package targeting2;

public interface BulletProperties {

    double getPower();

    double getHeading();
}
