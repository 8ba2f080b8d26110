/*
 * Value wrapper around a string whose equality, hash and toString all come from the text alone.
 * The text must be non-null, since equals and hashCode call methods on it.
 */
package app.core;

public final class SimpleString extends FontFileOpener {
    public final String text;

    public SimpleString(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleString) || !this.text.equals(((SimpleString) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.concat3("SimpleString(text=", this.text, ")");
    }
}
