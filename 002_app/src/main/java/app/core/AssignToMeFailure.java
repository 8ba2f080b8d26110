/*
 * Value object reporting a failed assign-to-me attempt for one session. Equality and hash depend
 * only on sessionName, which may be null; a null name hashes to 0.
 */
package app.core;

public final class AssignToMeFailure extends EmptyBase3 {

    public final String sessionName;

    public AssignToMeFailure(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check lets only instances of this final class compare equal.
        if (!(other instanceof AssignToMeFailure)) return false;
        AssignToMeFailure that = (AssignToMeFailure) other;
        return ObjectUtils.equal(this.sessionName, that.sessionName);
    }

    @Override
    public int hashCode() {
        return sessionName == null ? 0 : sessionName.hashCode();
    }

    @Override
    public String toString() {
        return BuilderUtils.concat3("ServiceQueueAssignToMeFailure(sessionName=", sessionName, ")");
    }
}
