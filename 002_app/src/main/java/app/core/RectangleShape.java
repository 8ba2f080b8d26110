/*
 * Shape description that holds position, size and radius data and a hidden flag; two constructors
 * set the mode. createOutline builds a RectangleOutline for mode 0 and a DefaultOutline for mode
 * 1, passing this shape so the outline can read its fields.
 */
package app.core;

public final class RectangleShape implements ShapeContentFactory {
    public final byte mode;
    public final SelectableItems _position;
    /**
     * Typed as Object because mode 0 stores a ShaderFactory here and mode 1 stores a
     * PointKeyframes.
     */
    public final Object _size;
    public final DimensionKeyframes _radius;
    public final boolean _hidden;

    public RectangleShape(String name, SelectableItems position, ShaderFactory size, DimensionKeyframes radius, boolean hidden) {
        this.mode = 0;
        this._position = position;
        this._size = size;
        this._radius = radius;
        this._hidden = hidden;
    }

    public RectangleShape(String name, DimensionKeyframes radius, DimensionKeyframes position, PointKeyframes size, boolean hidden) {
        this.mode = 1;
        this._radius = radius;
        this._position = position;
        this._size = size;
        this._hidden = hidden;
    }

    @Override // app.core.ShapeContentFactory
    public final ContentModel createOutline(ShapeDrawableHost drawableHost, Holder2 holder2, DrawLayer layer) {
        switch (this.mode) {
            case 0:
                return new RectangleOutline(drawableHost, layer, this);
            default:
                return new DefaultOutline(drawableHost, layer, this);
        }
    }

    @Override
    public String toString() {
        // Only mode 0 prints its position and size; mode 1 falls back to Object's
        // class-name-and-hash form.
        switch (this.mode) {
            case 0:
                return "RectangleShape{position=" + this._position + ", size=" + ((SelectableItems) this._size) + '}';
            default:
                return super.toString();
        }
    }
}
