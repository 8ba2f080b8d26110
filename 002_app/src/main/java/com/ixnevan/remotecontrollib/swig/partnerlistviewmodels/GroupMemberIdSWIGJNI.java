/*
 * Native entry points for group member IDs: build one from a type code and an ID, read the ID and
 * type code back, and delete it by pointer.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public abstract class GroupMemberIdSWIGJNI {
  public final static native long GroupMemberId_getMemberId(long jarg1, GroupMemberId jarg1_);
  public final static native int GroupMemberId_getType(long jarg1, GroupMemberId jarg1_);
  public final static native void delete_GroupMemberId(long jarg1);
  public final static native long new_GroupMemberId(int jarg1, long jarg2);
}
