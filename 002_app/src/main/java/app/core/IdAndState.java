/*
 * Pairs a string id with a WorkState as a value. Equality compares ids through
 * RegularFileObject.areEqual and compares states by reference.
 */
package app.core;

public final class IdAndState {
    public String id;
    public WorkState state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        if (!RegularFileObject.areEqual(this.id, idAndState.id)) {
            return false;
        }
        return this.state == idAndState.state;
    }

    /**
     * The hash is 31 × the id's hash plus the state's hash, so both fields must be non-null.
     * Changing either public field after the object is stored in a hash set breaks lookup.
     */
    @Override
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        return this.state.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
