/*
 * Enum whose constants take int values from a shared counter in declaration order, so
 * ManagedDeviceV2 is 0 and ManagedGroupV2 is 1. fromValue maps an int back to its constant.
 */
package app.core;

public enum ManagedObjectType {
    ManagedDeviceV2,
    ManagedGroupV2;
    
    public final int value;

    /**
     * Values come from the enum's counter, so each value depends on construction order.
     */
    ManagedObjectType() {
        this.value = SwigNext.next++;
    }

    /**
     * Tries the constant at index value first, which works whenever values equal ordinals, and
     * otherwise scans all constants. For example, fromValue(1) finds ManagedGroupV2 directly. An
     * unmatched value goes to ErrorThrower2.throwIllegalArgument with a "No enum ... with value"
     * message.
     */
    public static ManagedObjectType fromValue(int value) {
        ManagedObjectType[] constants = (ManagedObjectType[]) ManagedObjectType.class.getEnumConstants();
        if (value < constants.length && value >= 0) {
            ManagedObjectType candidate = constants[value];
            if (candidate.value == value) {
                return candidate;
            }
        }
        for (ManagedObjectType type : constants) {
            if (type.value == value) {
                return type;
            }
        }
        ErrorThrower2.throwIllegalArgument(MessageFormatter.format(value, ManagedObjectType.class, "No enum ", " with value "));
        return null;
    }

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
        private static int next = 0;
    }
}
