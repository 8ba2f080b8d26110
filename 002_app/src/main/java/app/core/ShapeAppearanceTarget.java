/*
 * Receives a ShapeAppearance to apply through a single setter.
 */
package app.core;

public interface ShapeAppearanceTarget {
	void setShapeAppearanceModel(ShapeAppearance shapeAppearance);
}
