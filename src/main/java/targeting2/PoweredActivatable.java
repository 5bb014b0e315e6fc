/*
 * An activatable wave front that also exposes a heading.
 */
package targeting2;

public interface PoweredActivatable extends Activatable {

    double getHeading();
}
