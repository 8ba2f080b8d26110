/*
 * Carries a native address as an opaque value with no operations of its own. The no-argument
 * constructor stores 0, and both static accessors return the address, or 0 when handed null.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class SWIGTYPE_p_tvpartnerlist__IPartnerListPtr {
   private transient long swigCPtr;
   
   public SWIGTYPE_p_tvpartnerlist__IPartnerListPtr(long cPtr, boolean futureUse) {
      swigCPtr = cPtr;
   }

   public SWIGTYPE_p_tvpartnerlist__IPartnerListPtr() {
      swigCPtr = 0;
   }

   public static long getCPtr(SWIGTYPE_p_tvpartnerlist__IPartnerListPtr obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   public static long swigRelease(SWIGTYPE_p_tvpartnerlist__IPartnerListPtr obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }
}
