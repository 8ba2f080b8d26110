/*
 * Value key pairing a string id with a value class, compared and hashed on both.
 */
package app.core;

public final class Option {
    public final String id;
    public final Class valueClass;

    public Option(Class cls, String str) {
        this.id = str;
        if (cls == null) {
            ErrorReporter.report("Null valueClass");
            // A null class is reported and then rejected by throwing NullPointerException, so
            // valueClass is never null.
            throw null;
        }
        this.valueClass = cls;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Option) {
            Option option = (Option) obj;
            if (this.id.equals(option.id) && this.valueClass.equals(option.valueClass)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the id and class hashes with the 1000003 multiplier; the final XOR with 0 matches
        // the token=null that toString prints.
        return ((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003) ^ 0;
    }

    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=null}";
    }
}
