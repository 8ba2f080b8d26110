/*
 * Wraps one native address as an opaque handle. Both statics return it unchanged, or 0 for null,
 * and no method here frees the memory it refers to.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class SWIGTYPE_p_tvtypes__ServiceCaseId {
   private transient long swigCPtr;
   
   public SWIGTYPE_p_tvtypes__ServiceCaseId(long cPtr, boolean futureUse) {
      swigCPtr = cPtr;
   }

   public SWIGTYPE_p_tvtypes__ServiceCaseId() {
      swigCPtr = 0;
   }

   public static long getCPtr(SWIGTYPE_p_tvtypes__ServiceCaseId obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   public static long swigRelease(SWIGTYPE_p_tvtypes__ServiceCaseId obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }
}
