/*
 * Stores a native address for passing between wrapper calls. The field is transient, so Java
 * serialization does not carry it. getCPtr and swigRelease read it without change and yield 0 for
 * null.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class SWIGTYPE_p_tvstd__nnT_ClientConnectParamsPtr_t {
   private transient long swigCPtr;
   
   public SWIGTYPE_p_tvstd__nnT_ClientConnectParamsPtr_t(long cPtr, boolean futureUse) {
      swigCPtr = cPtr;
   }

   public SWIGTYPE_p_tvstd__nnT_ClientConnectParamsPtr_t() {
      swigCPtr = 0;
   }

   public static long getCPtr(SWIGTYPE_p_tvstd__nnT_ClientConnectParamsPtr_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   public static long swigRelease(SWIGTYPE_p_tvstd__nnT_ClientConnectParamsPtr_t obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }
}
