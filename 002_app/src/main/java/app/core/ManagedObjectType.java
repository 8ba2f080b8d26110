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

    public static ManagedObjectType fromValue(int i) {
        ManagedObjectType[] managedObjectTypeArr = (ManagedObjectType[]) ManagedObjectType.class.getEnumConstants();
        // The array index is tried first, then a linear scan. A value with no match throws.
        if (i < managedObjectTypeArr.length && i >= 0) {
            ManagedObjectType managedObjectType = managedObjectTypeArr[i];
            if (managedObjectType.value == i) {
                return managedObjectType;
            }
        }
        for (ManagedObjectType managedObjectType2 : managedObjectTypeArr) {
            if (managedObjectType2.value == i) {
                return managedObjectType2;
            }
        }
        ErrorThrower2.throwIllegalArgument(MessageFormatter.format(i, ManagedObjectType.class, "No enum ", " with value "));
        return null;
    }

    private static class SwigNext {
        private static int next = 0;
    }
}
