/*
 * Native calls for group IDs: read the 64-bit internal ID that equals and hashCode compare, check
 * validity, create one from a number, and delete one by address.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public abstract class PListGroupIDSWIGJNI {
    public static final native long PListGroupID_GetInternalID(long ptr, PListGroupID self);

    public static final native boolean PListGroupID_Valid(long ptr, PListGroupID self);

    public static final native void delete_PListGroupID(long ptr);

    public static final native long new_PListGroupID__SWIG_1(long id);
}
