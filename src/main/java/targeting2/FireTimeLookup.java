package targeting2;

public interface FireTimeLookup {
	long getFireTime(int targetId);
}
