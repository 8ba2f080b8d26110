/*
 * Device key for one numeric ID. Two keys are equal exactly when their IDs match. The hash comes
 * from the same long value, so equal keys always hash alike and work as map keys.
 */
package app.core;

public final class ManagedTeamViewerId implements DeviceKey {
    public final long teamViewerId;

    public ManagedTeamViewerId(long teamViewerId) {
        this.teamViewerId = teamViewerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagedTeamViewerId)) {
            return false;
        }
        if (this.teamViewerId != ((ManagedTeamViewerId) obj).teamViewerId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same long that equals compares, which keeps hashCode consistent with equals.
        return Long.hashCode(this.teamViewerId);
    }

    @Override
    public final String toString() {
        return "ManagedTeamViewerId(teamViewerId=" + this.teamViewerId + ")";
    }
}
