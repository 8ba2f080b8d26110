/*
 * Mirrors the native button ids as a Java enum; each constant takes swigValue from SwigNext in
 * declaration order, so CloseSession is 0 and VideoStream is 5. swigToEnum returns the constant at
 * index swigValue when that index matches, else searches every constant, and throws
 * IllegalArgumentException when none matches, as for -1 or 6.
 */
package com.ixnevan.remotecontrollib.swig;

public enum ButtonId
{
    CloseSession, Settings, RemoveLastMarker, ClearAllMarkers, AddTextToMarker, VideoStream;

    public static ButtonId swigToEnum(int swigValue)
    {
        ButtonId[] swigValues = (ButtonId[]) ButtonId.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (ButtonId swigEnum : swigValues)
            if (swigEnum.swigValue == swigValue)
                return swigEnum;
        throw new IllegalArgumentException("No enum " + ButtonId.class + " with value " + swigValue);
    }

    private ButtonId()
    {
        swigValue = SwigNext.next();
    }

    public final int swigValue;

    // Hands out consecutive values in declaration order.
    public static class SwigNext
    {
        public static int counter = 0;
        public static int next()
        {
            return counter++;
        }
    }
}
