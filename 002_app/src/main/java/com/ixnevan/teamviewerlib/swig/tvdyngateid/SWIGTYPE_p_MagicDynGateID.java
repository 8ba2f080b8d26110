/*
 * Opaque holder for a native address that DyngateID can be built from or assigned from. It never
 * frees anything, so the boolean constructor argument is ignored and swigRelease just returns the
 * address, or 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

public class SWIGTYPE_p_MagicDynGateID {
  private transient long swigCPtr;

  public SWIGTYPE_p_MagicDynGateID(long cPtr, boolean b) {
    this.swigCPtr = cPtr;
  }

  public SWIGTYPE_p_MagicDynGateID() {
    this.swigCPtr = 0L;
  }

  public static long getCPtr(SWIGTYPE_p_MagicDynGateID magicId) {
    if (magicId == null) {
      return 0L;
    }
    return magicId.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_MagicDynGateID magicId) {
    if (magicId == null) {
      return 0L;
    }
    return magicId.swigCPtr;
  }
}
