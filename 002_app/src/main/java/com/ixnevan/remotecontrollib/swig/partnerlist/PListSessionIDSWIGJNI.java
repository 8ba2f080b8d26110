/*
 * Native calls that create a session ID from a number and delete it by address.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public abstract class PListSessionIDSWIGJNI {
    public static final native void delete_PListSessionID(long ptr);

    public static final native long new_PListSessionID(long id);
}
