/*
 * Holds a native address as an opaque token. A default-constructed instance holds 0, and getCPtr
 * returns 0 for a null reference too, so callers cannot tell the two apart by address.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType {
   private transient long swigCPtr;
   
   public SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType(long cPtr, boolean futureUse) {
      swigCPtr = cPtr;
   }

   public SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType() {
      swigCPtr = 0;
   }

   public static long getCPtr(SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   public static long swigRelease(SWIGTYPE_p_tvproviderapi__InstantSupportManagementCommands__InstantSupportType obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }
}
