/*
 * JNI entry points for alert IDs: one reads the internal ID as a string, and one deletes the
 * native object by its address.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public abstract class PListAlertIDSWIGJNI {
    public static final native String PListAlertID_GetInternalID(long ptr, PListAlertID self);

    public static final native void delete_PListAlertID(long ptr);
}
