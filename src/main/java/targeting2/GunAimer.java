/*
 * Builds aim samplers from a location toward a target, with optional offsets.
 */
package targeting2;

public interface GunAimer {
	Sampler aim(Positioned location, ReadablePoint target);
	boolean isOffSpot();
	Sampler aimWithOffset(Positioned location, ReadablePoint target, double offset);
}
