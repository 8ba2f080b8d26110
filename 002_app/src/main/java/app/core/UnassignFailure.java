/*
 * Failure value carrying an optional session name. Equality and hashing follow the name
 * null-safely, and a null name hashes to 0.
 */
package app.core;

public final class UnassignFailure extends EmptyBase3 {
    public final String sessionName;

    public UnassignFailure(String sessionName) {
        this.sessionName = sessionName;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnassignFailure)) return false;

        UnassignFailure that = (UnassignFailure) other;
        return ObjectUtils.areEqual(this.sessionName, that.sessionName);
    }

    public final int hashCode() {
        String name = this.sessionName;
        return name == null ? 0 : name.hashCode();
    }

    /**
     * The text form is labelled ServiceQueueUnassignFailure, so logs show that label rather than
     * the class name.
     */
    public final String toString() {
        return BuilderUtils.concat3("ServiceQueueUnassignFailure(sessionName=", this.sessionName, ")");
    }
}
