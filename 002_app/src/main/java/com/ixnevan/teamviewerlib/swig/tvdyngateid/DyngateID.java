/*
 * Wraps a native ID object held by pointer and turns its constructors, comparisons and conversions
 * into calls on DyngateIDSWIGJNI. Each instance keeps a native address plus an ownership flag, and
 * only an owning instance frees the native object, in delete or when finalize runs. The Java
 * equals, hashCode and toString methods go through Equal, ToLong and NativeToString.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

import app.core.ComposeUtils2;
import app.core.ErrorThrower2;

public class DyngateID {
  /**
   * True when this wrapper must free the native object; it is cleared before freeing so the object
   * is released at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public DyngateID() {
    this(DyngateIDSWIGJNI.new_DyngateID__SWIG_0(), true);
  }

  public DyngateID(long i, boolean b) {
    this.swigCMemOwn = b;
    this.swigCPtr = i;
  }

  public DyngateID(SWIGTYPE_p_MagicDynGateID magicId) {
    this(DyngateIDSWIGJNI.new_DyngateID__SWIG_1(SWIGTYPE_p_MagicDynGateID.getCPtr(magicId)), true);
  }

  public static DyngateID FromLong(long value) {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_FromLong(value), true);
  }

  public static DyngateID InvalidDyngateID() {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_InvalidDyngateID(), true);
  }

  public static long getCPtr(DyngateID dyngateID) {
    if (dyngateID == null) {
      return 0L;
    }
    return dyngateID.swigCPtr;
  }

  /**
   * Hands the native object to a new owner. The flag is cleared first, so the delete call only
   * zeroes this wrapper's pointer and the returned address stays alive. A null wrapper gives 0,
   * and a non-owning one goes to the runtime error helper.
   */
  public static long swigRelease(DyngateID dyngateID) {
    if (dyngateID != null) {
      if (dyngateID.swigCMemOwn) {
        long cPtr = dyngateID.swigCPtr;
        dyngateID.swigCMemOwn = false;
        dyngateID.delete();
        return cPtr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0L;
  }

  /**
   * The returned wrapper does not own its pointer, so dropping it never frees the native object it
   * refers to.
   */
  public DyngateID Assignment(SWIGTYPE_p_MagicDynGateID magicId) {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_Assignment(this.swigCPtr, this,
        SWIGTYPE_p_MagicDynGateID.getCPtr(magicId)), false);
  }

  public boolean Equal(DyngateID dyngateID) {
    // Passing each wrapper next to its pointer keeps it reachable, so finalize cannot free the
    // object during the native call.
    return DyngateIDSWIGJNI.DyngateID_Equal(this.swigCPtr, this, getCPtr(dyngateID), dyngateID);
  }

  public boolean GreaterOrEqualThan(DyngateID dyngateID) {
    return DyngateIDSWIGJNI.DyngateID_GreaterOrEqualThan(this.swigCPtr, this, getCPtr(dyngateID),
        dyngateID);
  }

  public boolean GreaterThan(DyngateID dyngateID) {
    return DyngateIDSWIGJNI.DyngateID_GreaterThan(this.swigCPtr, this, getCPtr(dyngateID),
        dyngateID);
  }

  public boolean IsValid() {
    return DyngateIDSWIGJNI.DyngateID_IsValid(this.swigCPtr, this);
  }

  public boolean LessOrEqualThan(DyngateID dyngateID) {
    return DyngateIDSWIGJNI.DyngateID_LessOrEqualThan(this.swigCPtr, this, getCPtr(dyngateID),
        dyngateID);
  }

  public boolean LessThan(DyngateID dyngateID) {
    return DyngateIDSWIGJNI.DyngateID_LessThan(this.swigCPtr, this, getCPtr(dyngateID), dyngateID);
  }

  public String NativeToString() {
    return DyngateIDSWIGJNI.DyngateID_NativeToString(this.swigCPtr, this);
  }

  public boolean NotEqual(DyngateID dyngateID) {
    return DyngateIDSWIGJNI.DyngateID_NotEqual(this.swigCPtr, this, getCPtr(dyngateID), dyngateID);
  }

  public long ToLong() {
    return DyngateIDSWIGJNI.DyngateID_ToLong(this.swigCPtr, this);
  }

  @Override
  public DyngateID clone() {
    // Builds a separate, owned native object from the numeric value instead of sharing this
    // pointer.
    return FromLong(ToLong());
  }

  /**
   * Synchronized so that delete and finalize free the pointer once; a later call sees 0 and does
   * nothing.
   */
  public synchronized void delete() {
    long cPtr = this.swigCPtr;
    if (cPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        DyngateIDSWIGJNI.delete_DyngateID(cPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (obj instanceof DyngateID) {
      return Equal((DyngateID) obj);
    }
    return false;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    // Keeps only the low 32 bits of the numeric value.
    return (int) ToLong();
  }

  public String toFormattedId() {
    String dyngateID = toString();
    return ComposeUtils2.groupDigitsWithSpaces(dyngateID);
  }

  @Override
  public String toString() {
    return NativeToString();
  }
}
