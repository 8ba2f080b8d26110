/*
 * Names a single-element list descriptor after its element by appending "Array", so an element
 * named "Int" gives "IntArray". The name is computed once in the constructor.
 */
package app.core;

public final class ArrayTypeDescriptor extends SingleChildList {
    public final String arrayName;

    public ArrayTypeDescriptor(ElementDescriptor elementDescriptor) {
        super(elementDescriptor);
        final String name = elementDescriptor.getName();
        this.arrayName = name + "Array";
    }

    @Override
    public final String getName() {
        return this.arrayName;
    }
}
