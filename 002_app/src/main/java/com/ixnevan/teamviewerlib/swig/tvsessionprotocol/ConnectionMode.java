/*
 * Maps native integer codes to Java constants and back. Each constant built with a code sets a
 * shared counter to that code plus one, so a constant declared without a code takes the next
 * number. swigToEnum turns a code into its constant. fromString turns an exact constant name into
 * its constant and gives Unknown for null or unmatched names.
 */
package com.ixnevan.teamviewerlib.swig.tvsessionprotocol;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public enum ConnectionMode {

    Unknown(0),
    RemoteControl(1),
    Filetransfer(5),
    VPN(6),
    SessionPlayer(7),
    Incoming_Presentation(8),
    Meeting(9),
    RemoteSupport(10),
    WebControl(11),
    /**
     * Takes 12, since WebControl(11) left the counter at 12.
     */
    NumEntries;

    private final int swigValue;

    ConnectionMode(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.setNext(swigValue + 1);
    }

    ConnectionMode(ConnectionMode swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.setNext(this.swigValue + 1);
    }

    ConnectionMode() {
        this.swigValue = SwigNext.getNext();
        SwigNext.setNext(swigValue + 1);
    }

    public static ConnectionMode swigToEnum(int swigValue) {
        ConnectionMode[] swigValues = ConnectionMode.class.getEnumConstants();
        // Position equals code only for 0 and 1. Code 5 finds Incoming_Presentation (8) at
        // position 5, so the loop below is needed.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (ConnectionMode swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        // Reached for codes with no constant, such as 2.
        ErrorThrower2.illegalArgument(MessageFormatter.format(swigValue, ConnectionMode.class, "No enum ", " with value "));
        return null;
    }

    public static final ConnectionMode fromString(String str)
    {
        if (str == null)
            return ConnectionMode.Unknown;

        try {
            return ConnectionMode.valueOf(str);
        } catch (IllegalArgumentException e) {
            return ConnectionMode.Unknown;
        }
    }

    public final int swigValue() {
        return swigValue;
    }

    public static class SwigNext {

        private SwigNext() {
        }

        private static int next;

        public static int getNext() {
            return next;
        }

        public static void setNext(int next) {
            SwigNext.next = next;
        }
    }
}
