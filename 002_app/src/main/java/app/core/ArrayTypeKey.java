/*
 * A value key pairing an element type with an array nesting depth. Equality and hashing cover both
 * fields, and the text form is Kotlin-style.
 */
package app.core;

public final class ArrayTypeKey {
    public final AnnotatedText elementType;
    public final int dimensions;

    public ArrayTypeKey(AnnotatedText annotatedText, int i) {
        this.elementType = annotatedText;
        this.dimensions = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ArrayTypeKey) && this.elementType.equals(((ArrayTypeKey) obj).elementType)) {
                if (this.dimensions == ((ArrayTypeKey) obj).dimensions) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is elementType's hash times 31 plus the hash of dimensions, so it is consistent
        // with equals on both fields.
        return Integer.hashCode(this.dimensions) + (this.elementType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The element type is wrapped once per dimension. For example, depth 2 gives
        // kotlin/Array<kotlin/Array<T>>, and depth 0 prints only the element type.
        for (int i = 0; i < this.dimensions; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        for (int i2 = 0; i2 < this.dimensions; i2++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
