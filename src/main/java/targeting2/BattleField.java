/*
 * Field2 with fixed width and height whose center and corner list are computed once in the
 * constructor and returned as the same objects on every call.
 */
package targeting2;

import java.util.List;

public final class BattleField
		implements Field2 {
	private double width;
	private double height;
	private final ReadablePoint center;
	private final List corners;


	public BattleField(double width, double height) {
		this.width = width;
		this.height = height;
		// Width and height must be assigned first, because the default methods read them through
		// getWidth and getHeight.
		this.center = Field2.super.center();
		this.corners = Field2.super.corners();
	}


	@Override
	public final double getWidth() {
		return width;
	}

	@Override
	public final double getHeight() {
		return height;
	}

	@Override
	public final ReadablePoint center() {
		return this.center;
	}

	@Override
	public final List corners() {
		return this.corners;
	}

	@Override
	public final String toString() {
		return ObjectDumper.dump(this);
	}
}
