/*
 * Maps a native participant colour code to Java enum constants and back. Each constant holds its
 * native int as swigValue, and swigToEnum reverses that mapping. SwigNext is a static counter
 * updated by each constructor, so a constant without an explicit value would take the previous
 * value plus one.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public enum ParticipantColor {
    Undefined(0),
    PilotServer(1),
    PilotClient(2),
    Blue(3),
    Red(4),
    Purple(5),
    Orange(6),
    Green(7),
    Turquoise(8),
    PilotGuest1(9),
    PilotGuest2(10),
    PilotGuest3(11),
    PilotGuest4(12),
    PilotGuest5(13),
    /**
     * This aliases PilotGuest5 and so shares its value of 13, which leaves the counter at 14.
     */
    LastValue(PilotGuest5);

    private final int swigValue;

    private ParticipantColor(int value) {
        this.swigValue = value;
        // Records value + 1 so that a following constant with no argument would continue the
        // sequence.
        ParticipantColor.SwigNext.setNext(value + 1);
    }

    /**
     * Copies another constant's value. Here it is used only by LastValue.
     */
    private ParticipantColor(ParticipantColor other) {
        this.swigValue = other.swigValue;
        ParticipantColor.SwigNext.setNext(this.swigValue + 1);
    }

    /**
     * Takes the running counter value; for example, after Green(7) the counter holds 8.
     */
    private ParticipantColor() {
        this.swigValue = ParticipantColor.SwigNext.getNext();
        ParticipantColor.SwigNext.setNext(this.swigValue + 1);
    }

    /**
     * There is a fast path when the value equals the constant's index. Take 13: index 13 is
     * PilotGuest5 with value 13, which is returned. Take 14: index 14 is LastValue with value 13,
     * which does not match. The linear scan finds nothing, so ErrorThrower2 is called and null is
     * returned.
     */
    public static ParticipantColor swigToEnum(int swigValue) {
        ParticipantColor[] swigValues = (ParticipantColor[]) ParticipantColor.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            ParticipantColor[] candidates = swigValues;
            int count = swigValues.length;

            // The scan returns the first match in declaration order, so PilotGuest5 comes before
            // LastValue for 13.
            for (int index = 0; index < count; ++index) {
                ParticipantColor swigEnum = candidates[index];
                if (swigEnum.swigValue == swigValue) {
                    return swigEnum;
                }
            }

            // Reports the unknown value and the enum class through MessageFormatter.
            ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue,
                    ParticipantColor.class,
                    "No enum ",
                    " with value "));
            return null;
        }
    }

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * Shared counter holder that the enum constructors update during class initialisation.
     */
    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }

        public static int getNext() {
            return next;
        }

        public static void setNext(int value) {
            next = value;
        }
    }
}
