/*
 * Three partner kinds, each with an int value, and fromValue maps a value back to its constant.
 */
package app.core;

public enum PartnerType {
    Contact,
    Computer,
    ServiceCase;

    /**
     * value comes from the enum's counter at initialization, so it can differ from the ordinal.
     */
    public final int value = SwigNext.next++;

    /**
     * The fast path indexes the constants by value when that slot's value matches. Otherwise it
     * scans every constant. When none matches, it raises an error naming the value, and returns
     * null only if that call returns.
     */
    public static PartnerType fromValue(int value) {
        Class<PartnerType> cls = PartnerType.class;
        PartnerType[] enumValues = cls.getEnumConstants();
        if (value >= enumValues.length || value < 0 || enumValues[value].value != value) {
            for (PartnerType type : enumValues) {
                if (type.value == value) {
                    return type;
                }
            }
            ErrorThrower2.throwError(MessageFormatter.format(value, cls, "No enum ", " with value "));
            return null;
        }
        return enumValues[value];
    }

    private static class SwigNext {
        private static int next = 0;
    }
}
