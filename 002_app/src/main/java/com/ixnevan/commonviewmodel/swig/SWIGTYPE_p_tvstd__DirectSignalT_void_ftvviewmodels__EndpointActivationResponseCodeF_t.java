/*
 * Opaque holder for a native signal pointer: it stores an address with no ownership flag and no
 * delete, so it never frees anything; the no-argument constructor gives address zero.
 */
package com.ixnevan.commonviewmodel.swig;

public class SWIGTYPE_p_tvstd__DirectSignalT_void_ftvviewmodels__EndpointActivationResponseCodeF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstd__DirectSignalT_void_ftvviewmodels__EndpointActivationResponseCodeF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__DirectSignalT_void_ftvviewmodels__EndpointActivationResponseCodeF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__DirectSignalT_void_ftvviewmodels__EndpointActivationResponseCodeF_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
