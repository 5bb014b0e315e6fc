package targeting2;

/**
 * Firing surface for strategies: request a shot power and read the current gun heat.
 */
public interface Gun {

	void setPower(double power);

	double getGunHeat();

}
