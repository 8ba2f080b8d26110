/*
 * Holds one AbstractSource. Its text form is the class name, a colon and that value.
 */
package app.core;

public final class ValueHolder4 implements AnnotationHolder {
    public final AbstractSource value;

    public ValueHolder4(AbstractSource abstractSource) {
        this.value = abstractSource;
    }

    @Override
    public final String toString() {
        return ValueHolder4.class.getName() + ": " + this.value;
    }
}
