/*
 * Value pair of a kind identifier and an arity, with equality, hashing and text over both fields.
 * kind must be non-null, because equals and hashCode call its methods directly.
 */
package app.core;

public final class KindWithArity {
    public final IdentifierBase kind;
    public final int arity;

    public KindWithArity(IdentifierBase kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KindWithArity) {
                KindWithArity kindWithArity = (KindWithArity) obj;
                return this.kind.equals(kindWithArity.kind) && this.arity == kindWithArity.arity;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kind hash times 31 plus arity. For example, a kind hashing to 2 with arity 3 gives 65.
        return this.arity + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils2.appendIntAndChar(
                new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}
