package targeting2;

public interface GunAimer {
	Aim aim(Positioned location, ReadablePoint target);
	boolean isEnabled();
	Aim aimWithOffset(Positioned location, ReadablePoint target, double offset);
}
