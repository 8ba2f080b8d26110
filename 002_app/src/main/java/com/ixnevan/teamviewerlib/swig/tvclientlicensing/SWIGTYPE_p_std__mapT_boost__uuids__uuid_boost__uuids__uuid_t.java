/*
 * Wraps the native address of a C++ map from uuid to uuid as an opaque Java handle; it does no
 * work on the map and only stores the address and hands it back through its static methods.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

/**
 * Proxy class to substitute for the following C++ type in SWIG: std::map<boost::uuids::uuid,
 * boost::uuids::uuid>
 */
public class SWIGTYPE_p_std__mapT_boost__uuids__uuid_boost__uuids__uuid_t {
  /**
   * Zero means no native object; transient keeps the address out of Java serialization.
   */
  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_boost__uuids__uuid_boost__uuids__uuid_t(
      long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__mapT_boost__uuids__uuid_boost__uuids__uuid_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__mapT_boost__uuids__uuid_boost__uuids__uuid_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_std__mapT_boost__uuids__uuid_boost__uuids__uuid_t obj) {
    if (obj != null) {
      return obj.swigCPtr;
    } else {
      return 0;
    }
  }
}
