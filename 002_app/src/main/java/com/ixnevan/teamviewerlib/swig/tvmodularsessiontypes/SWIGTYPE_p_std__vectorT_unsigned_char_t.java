/*
 * Opaque holder for the native byte-vector address of a session type's flags. It owns nothing and
 * ignores the boolean constructor argument, and both getCPtr and swigRelease return the address,
 * or 0 for a null holder.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public class SWIGTYPE_p_std__vectorT_unsigned_char_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_unsigned_char_t(long cPtr, boolean b) {
    this.swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_unsigned_char_t() {
    this.swigCPtr = 0L;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_unsigned_char_t vector) {
    if (vector == null) {
      return 0L;
    }
    return vector.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_std__vectorT_unsigned_char_t vector) {
    if (vector == null) {
      return 0L;
    }
    return vector.swigCPtr;
  }
}
