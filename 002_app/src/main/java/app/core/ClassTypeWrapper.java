/*
 * Wraps a class descriptor as a type holder whose equality, hash code, type and text all come from
 * that descriptor.
 */
package app.core;

public final class ClassTypeWrapper implements TypeHolder {
    public final ClassDescriptor kClass;

    public ClassTypeWrapper(ClassDescriptor classDescriptor) {
        this.kClass = classDescriptor;
    }

    public boolean equals(Object other) {
        ClassTypeWrapper o = null;
        if (other instanceof ClassTypeWrapper) {
            o = (ClassTypeWrapper) other;
        }
        // A null or non-wrapper argument is compared as null against this descriptor.
        ClassDescriptor expectedClass = o != null ? o.kClass : null;
        return this.kClass.equals(expectedClass);
    }

    @Override
    public AbstractTypeBase getType() {
        return this.kClass.toType();
    }

    public int hashCode() {
        return this.kClass.hashCode();
    }

    public String toString() {
        return "Class{" + this.kClass.toType() + "}";
    }
}
