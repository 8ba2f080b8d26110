/*
 * Mutable Java view of a native marker record. Every getter and setter goes straight through
 * ISelectedMarkerDataUpdateSignalCallbackSWIGJNI with the raw pointer and this object, so no
 * values are cached on the Java side. The no-arg constructor makes an owned native record. A
 * wrapper built with memoryOwn false never frees the record.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ErrorThrower2;

public class MarkerData {
    protected transient boolean swigCMemOwn;
    /**
     * Raw native address, reset to 0 by delete so later calls cannot free it twice.
     */
    private transient long swigCPtr;

    public MarkerData(long cPtr, boolean memoryOwn) {
        this.swigCMemOwn = memoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(MarkerData it) {
        return it == null ? 0L : it.swigCPtr;
    }

    /**
     * Owned wrapper with pointer P: returns P, drops ownership, then delete only zeroes the field.
     * Null gives 0. Not owned goes to ErrorThrower2.
     */
    public static long swigRelease(MarkerData it) {
        long cPtr = 0L;
        if (it != null) {
            if (it.swigCMemOwn) {
                cPtr = it.swigCPtr;
                it.swigCMemOwn = false;
                it.delete();
            } else {
                ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
            }
        }

        return cPtr;
    }

    @Override
    public void finalize() {
        this.delete();
    }

    /**
     * Frees the native record only when owned, and always clears the pointer if it was set.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_MarkerData(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }

    }

    /**
     * The stored int is converted through ParticipantColor.swigToEnum; a value matching no
     * constant goes to ErrorThrower2 there.
     */
    public ParticipantColor getColor() {
        return ParticipantColor.swigToEnum(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_color_get(this.swigCPtr, this));
    }

    /**
     * The enum is stored as its swigValue, so a null color fails with NullPointerException before
     * any native call.
     */
    public void setColor(ParticipantColor color) {
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_color_set(this.swigCPtr, this, color.swigValue());
    }

    public long getDigit() {
        return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_get(this.swigCPtr, this);
    }

    public void setDigit(long digit) {
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_set(this.swigCPtr, this, digit);
    }

    public String getText() {
        return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_get(this.swigCPtr, this);
    }

    public void setText(String text) {
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_set(this.swigCPtr, this, text);
    }

    /**
     * Each value field here has a matching boolean flag, digit with hasNumber and colorARGB with
     * hasColorARGB, and each is read and written separately from its value.
     */
    public boolean getHasNumber() {
        return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_get(this.swigCPtr, this);
    }

    public void setHasNumber(boolean hasNumber) {
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_set(this.swigCPtr, this, hasNumber);
    }

    public long getColorARGB() {
        return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_get(this.swigCPtr, this);
    }

    /**
     * The value is passed as a Java long and stored on the native side.
     */
    public void setColorARGB(long colorARGB) {
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_set(this.swigCPtr, this, colorARGB);
    }

    public boolean getHasColorARGB() {
        return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasColorARGB_get(this.swigCPtr, this);
    }

    public void setHasColorARGB(boolean hasColorARGB) {
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasColorARGB_set(this.swigCPtr, this, hasColorARGB);
    }

    /**
     * Read natively on every call, like the other getters.
     */
    public boolean getMarkerAlive() {
        return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_get(this.swigCPtr, this);
    }

    public void setMarkerAlive(boolean markerAlive) {
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_set(this.swigCPtr, this, markerAlive);
    }

    /**
     * Allocates a native record that this wrapper owns.
     */
    public MarkerData() {
        this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_MarkerData(), true);
    }
}
