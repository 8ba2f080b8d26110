/*
 * Value object wrapping one string, with equality, hash and text all derived from that string.
 */
package app.core;

public final class StringAnnotation implements Annotation2 {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another StringAnnotation with an equal string; a null value throws
        // NullPointerException here and in hashCode.
        return (obj instanceof StringAnnotation) && this.value.equals(((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.concat("StringAnnotation(value=", this.value, ")");
    }
}
