/*
 * Maps each application kind to the integer code used on the native side, and converts codes back
 * with swigToEnum. SwigNext holds a running counter: constructors with an explicit value move it
 * forward, and the no-argument constructor takes its value from it.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum AppType {
    RemoteControl(0),
    QuickSupport(1),
    Host(2),
    Pilot(3),
    PilotLite(4),
    OemAddon(5),
    UniversalAddon(6);

    private final int swigValue;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static AppType swigToEnum(int swigValue) {
        AppType[] swigValues = AppType.class.getEnumConstants();
        // Fast path: the codes 0 to 6 equal the ordinals, so code 5 returns swigValues[5],
        // OemAddon, without a scan.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue() == swigValue) {
            return swigValues[swigValue];
        }
        for (AppType value : swigValues) {
            if (value.swigValue() == swigValue) {
                return value;
            }
        }
        // An unknown code such as 9 matches nothing and reaches the error helper; null is returned
        // only if that helper returns.
        ErrorThrower2.throwIllegalArgument(MessageFormatter.formatWithClass(swigValue, AppType.class, "No enum ", " with value "));
        return null;
    }

    private AppType() {
        // Takes the counter as its value and advances it, so a constant without a value follows
        // the previous one.
        int nextValue = SwigNext.getNext();
        SwigNext.setNext(nextValue + 1);
        this.swigValue = nextValue;
    }

    private AppType(int swigValue) {
        this.swigValue = swigValue;
        // After UniversalAddon(6) the counter is 7, the value the next constant would get without
        // its own value.
        SwigNext.setNext(swigValue + 1);
    }

    private AppType(AppType swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.setNext(this.swigValue + 1);
    }

    public final int swigValue() {
        return this.swigValue;
    }

    public static class SwigNext {
        private static int next = 0;

        private SwigNext() { }

        public static int getNext() {
            return next;
        }

        public static void setNext(int nextValue) {
            next = nextValue;
        }
    }
}
