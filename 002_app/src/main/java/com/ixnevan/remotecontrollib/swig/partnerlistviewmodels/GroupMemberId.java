/*
 * Wraps a native group member ID built from a partner type's int value and a numeric ID. The
 * handle owns its pointer by default, so finalize deletes the native object once and zeroes the
 * pointer.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import app.core.PartnerType;

public final class GroupMemberId {
  public transient boolean swigCMemOwn = true;
  public transient long swigCPtr;

  /**
   * Takes the pointer as given and keeps ownership true, so this wrapper will delete it.
   */
  public GroupMemberId(long cPtr) {
    this.swigCPtr = cPtr;
  }

  public GroupMemberId(PartnerType type, long id) {
    this (GroupMemberIdSWIGJNI.new_GroupMemberId(type.value, id));
  }

  @Override
  public final void finalize() {
    synchronized (this) { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; GroupMemberIdSWIGJNI.delete_GroupMemberId(swigCPtr); } swigCPtr = 0; } }
  }

}
