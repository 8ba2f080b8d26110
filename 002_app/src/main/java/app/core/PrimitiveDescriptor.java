/*
 * Describes a named primitive kind that has no child elements. Its element count is zero, and
 * every per-element accessor throws an IllegalStateException naming the descriptor. Equality and
 * hashing use both the name and the kind. Callers must check getElementsCount before asking for
 * any element.
 */
package app.core;

import java.util.List;

public final class PrimitiveDescriptor implements ElementDescriptor {
    public final String name;
    public final TypedConstant kind;

    public PrimitiveDescriptor(String name, TypedConstant kind) {
        // A null kind fails here. The name is not checked, and a null name would fail later in
        // hashCode or equals.
        kind.getClass();
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final UiUtils3 getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    /**
     * throwNoElements always throws, so none of these accessors ever return a value.
     */
    @Override
    public final String getElementName(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int indexOf(String str) {
        // A null argument fails with a NullPointerException before the no-elements error.
        str.getClass();
        throwNoElements();
        throw null;
    }

    @Override
    public final List getElementAnnotations(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final ElementDescriptor getElementDescriptor(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throwNoElements();
        throw null;
    }

    public final void throwNoElements() {
        // The message is built from a fixed prefix, the descriptor's name and a fixed suffix.
        throw new IllegalStateException(StringBuilderUtils.appendToString(new StringBuilder("Primitive descriptor "), this.name, " does not have elements"));
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        // Computes kind hash times 31 plus name hash, using the same two fields that equals
        // compares.
        return this.kind.hashCode() * 31 + hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = false;
            if (!(obj instanceof PrimitiveDescriptor)) {
                return false;
            }
            PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
            // Equal only when the names match and the kinds compare equal.
            if (this.name.equals(primitiveDescriptor.name) && ObjectUtils.areEqual(this.kind, primitiveDescriptor.kind)) {
                z = true;
            }
            return z;
        }
        return true;
    }
}
