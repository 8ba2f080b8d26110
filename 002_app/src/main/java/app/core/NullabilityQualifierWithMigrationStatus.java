/*
 * Pairs a NullabilityMode with a flag saying whether it applies for warnings only, as an immutable
 * value with field based equality, hashing and text form. The single argument constructor defaults
 * the flag to false.
 */
package app.core;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityMode qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityMode nullabilityQualifier, boolean isForWarningOnly) {
        this.qualifier = nullabilityQualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityMode nullabilityQualifier) {
        this.qualifier = nullabilityQualifier;
        this.isForWarningOnly = false;
    }

    /**
     * Copies status, replacing only the fields whose mask bit is clear. Bit 1 keeps the old
     * qualifier and bit 2 keeps the old flag, so mask 3 yields an equal copy and mask 0 uses both
     * given values. The getClass calls throw NullPointerException when status or the chosen
     * qualifier is null.
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus status, NullabilityMode nullabilityQualifier, boolean isForWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            nullabilityQualifier = status.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = status.isForWarningOnly;
        }
        status.getClass();
        nullabilityQualifier.getClass();
        return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, isForWarningOnly);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) obj;
        if (this.qualifier != nullabilityQualifierWithMigrationStatus.qualifier) {
            return false;
        }
        return this.isForWarningOnly == nullabilityQualifierWithMigrationStatus.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // Combines the qualifier hash times 31 with the flag hash, so the hash uses the same two
        // fields that equals compares.
        return Boolean.hashCode(this.isForWarningOnly) + (this.qualifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }
}
