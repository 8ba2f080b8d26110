/*
 * Abstract Java proxy for a native error-message signal callback; subclasses implement OnCallback.
 * It keeps its own native address, while SignalCallbackBase receives the upcast base address.
 * delete frees this layer's object first and then calls the base delete.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class ErrorMessageSignalCallback extends SignalCallbackBase {
   private transient long swigCPtr;

   public ErrorMessageSignalCallback(long cPtr, boolean cMemoryOwn) {
      // The native upcast converts the address to the base-class address before it reaches the
      // parent constructor.
      super(ErrorMessageSignalCallbackSWIGJNI.ErrorMessageSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
      this.swigCPtr = cPtr;
   }

   public static long getCPtr(ErrorMessageSignalCallback obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   public static long swigRelease(ErrorMessageSignalCallback obj) {
      if (obj != null) {
         // swigCMemOwn is inherited from SignalCallbackBase, so both layers share one ownership
         // flag.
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

   @Override
   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            // The flag is cleared before the native free, so a repeated delete does not free
            // again.
            this.swigCMemOwn = false;
            ErrorMessageSignalCallbackSWIGJNI.delete_ErrorMessageSignalCallback(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

      // The base delete runs on every call, including when this layer's address is already 0.
      super.delete();
   }

   /**
    * Receives the error code already converted to an ErrorMessage constant.
    */
   public abstract void OnCallback(ErrorMessage message);
}
