/*
 * JNI declarations for partner-list Dyngate IDs: text form, internal ID, validity, deletion and
 * creation. Instance calls take the address plus the wrapper. Creation takes a DyngateID's address
 * plus that object.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public abstract class PListDyngateIDSWIGJNI {
    public static final native String PListDyngateID_GetAsString(long ptr, PListDyngateID self);

    public static final native long PListDyngateID_GetInternalID(long ptr, PListDyngateID self);

    public static final native boolean PListDyngateID_Valid(long ptr, PListDyngateID self);

    public static final native void delete_PListDyngateID(long ptr);

    public static final native long new_PListDyngateID__SWIG_1(long dyngateIdPtr, DyngateID dyngateID);
}
