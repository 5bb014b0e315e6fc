package targeting2;

public interface Placeable {

	void setX(double x);

	void setY(double y);

	void setAngle(double angle);
}
