package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

/**
 * The base class receives the upcast pointer, while this class keeps the pointer for its own type.
 * Both refer to the same native object.
 */
public abstract class ListChangeSignalCallback extends SignalCallbackBase {
   private transient long swigCPtr;

   public ListChangeSignalCallback(long cPtr, boolean cMemoryOwn) {
      // The pointer is upcast so SignalCallbackBase gets an address valid for its own type.
      super(ListChangeSignalCallbackSWIGJNI.ListChangeSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
      this.swigCPtr = cPtr;
   }

   public static long getCPtr(ListChangeSignalCallback obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   public static long swigRelease(ListChangeSignalCallback obj) {
      if (obj != null) {
         if (obj.swigCMemOwn) {
            long ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
            return ptr;
         }

         ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }
      return 0L;
   }

   @Override
   public void finalize() {
      this.delete();
   }

   /**
    * Frees this level first, then lets the base class clean up. swigCMemOwn is the inherited flag,
    * and it is already false by the time super.delete() runs.
    */
   @Override
   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ListChangeSignalCallbackSWIGJNI.delete_ListChangeSignalCallback(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Receives the list change.
    */
   public abstract void OnCallback(ListChangeArgs args);
}
