/*
 * Abstract indexed float vector with one component by default, whose createDefault yields a
 * constant-zero vector.
 */
package app.core;

public abstract class FloatVectorBase {

    public int getComponentCount() {
        return 1;
    }

    public abstract float floatValueAt(int i11);

    public abstract void reset();

    public abstract void setValueAt(int i11, float f);

    public FloatVectorBase createDefault() {
        return new ConstantFloatVector(0.0f);
    }
}
