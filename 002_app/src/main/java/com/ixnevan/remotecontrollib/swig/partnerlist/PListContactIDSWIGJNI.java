/*
 * Native calls that create a contact ID from a number and delete it by address.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public abstract class PListContactIDSWIGJNI {
    public static final native void delete_PListContactID(long ptr);

    public static final native long new_PListContactID__SWIG_1(long id);
}
