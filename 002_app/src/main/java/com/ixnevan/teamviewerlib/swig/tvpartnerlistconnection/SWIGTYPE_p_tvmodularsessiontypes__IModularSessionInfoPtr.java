/*
 * Wraps a native address as an opaque handle that Java code can only pass along. getCPtr and
 * swigRelease both read the stored address and return 0 for a null wrapper. Neither of them frees
 * memory or clears the field.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr {
   private transient long swigCPtr;
   
   public SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr(long cPtr, boolean futureUse) {
      swigCPtr = cPtr;
   }

   public SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr() {
      swigCPtr = 0;
   }

   public static long getCPtr(SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   public static long swigRelease(SWIGTYPE_p_tvmodularsessiontypes__IModularSessionInfoPtr obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }
}
