/*
 * Native calls for computer IDs: read the internal ID, check validity, create one from a number,
 * and delete one. The instance calls take the address together with the wrapper.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public abstract class PListComputerIDSWIGJNI {
    public static final native long PListComputerID_GetInternalID(long ptr, PListComputerID self);

    public static final native boolean PListComputerID_Valid(long ptr, PListComputerID self);

    public static final native void delete_PListComputerID(long ptr);

    public static final native long new_PListComputerID__SWIG_1(long id);
}
