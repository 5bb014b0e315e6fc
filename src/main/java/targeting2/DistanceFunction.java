package targeting2;

public interface DistanceFunction {

    double getDistance(int combatantIndex);

}
