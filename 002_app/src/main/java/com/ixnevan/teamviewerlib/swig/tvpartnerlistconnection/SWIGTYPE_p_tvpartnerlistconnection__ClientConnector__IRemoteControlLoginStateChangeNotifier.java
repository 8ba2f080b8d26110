/*
 * Keeps one native address so it can be handed between wrapper calls without Java reading what it
 * points to. Nothing here frees that memory, since the class has no delete or finalize.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class SWIGTYPE_p_tvpartnerlistconnection__ClientConnector__IRemoteControlLoginStateChangeNotifier {
   private transient long swigCPtr;
   
   public SWIGTYPE_p_tvpartnerlistconnection__ClientConnector__IRemoteControlLoginStateChangeNotifier(long cPtr, boolean futureUse) {
      swigCPtr = cPtr;
   }

   public SWIGTYPE_p_tvpartnerlistconnection__ClientConnector__IRemoteControlLoginStateChangeNotifier() {
      swigCPtr = 0;
   }

   public static long getCPtr(SWIGTYPE_p_tvpartnerlistconnection__ClientConnector__IRemoteControlLoginStateChangeNotifier obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }

   /**
    * Returns the same value as getCPtr and leaves the field unchanged, so the handle still holds
    * the address afterwards.
    */
   public static long swigRelease(SWIGTYPE_p_tvpartnerlistconnection__ClientConnector__IRemoteControlLoginStateChangeNotifier obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
   }
}
