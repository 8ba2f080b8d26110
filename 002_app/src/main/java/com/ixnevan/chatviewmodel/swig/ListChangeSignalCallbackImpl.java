package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

/**
 * Java subclasses override OnCallback. Native signals reach it through PerformCallback.
 */
public abstract class ListChangeSignalCallbackImpl extends ListChangeSignalCallback {
   private transient long swigCPtr;

   public ListChangeSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
      super(ListChangeSignalCallbackImplSWIGJNI.ListChangeSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
      this.swigCPtr = cPtr;
   }

   public static long getCPtr(ListChangeSignalCallbackImpl obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   public static long swigRelease(ListChangeSignalCallbackImpl obj) {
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

   @Override
   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ListChangeSignalCallbackImplSWIGJNI.delete_ListChangeSignalCallbackImpl(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Creates an owned native object, then connects the director so native calls route to this Java
    * object. weak_global is true, so keep a Java reference while callbacks are expected.
    */
   public ListChangeSignalCallbackImpl() {
      this(ListChangeSignalCallbackImplSWIGJNI.new_ListChangeSignalCallbackImpl(), true);
      ListChangeSignalCallbackImplSWIGJNI.ListChangeSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
   }

   /**
    * Ownership is dropped first, so delete() only forgets the pointer and leaves the native object
    * alive.
    */
   public void swigDirectorDisconnect() {
      this.swigCMemOwn = false;
      this.delete();
   }

   /**
    * Native side becomes responsible for freeing the object. Java delete() will no longer free it.
    */
   public void swigReleaseOwnership() {
      this.swigCMemOwn = false;
      ListChangeSignalCallbackImplSWIGJNI.ListChangeSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
   }

   /**
    * Java wrapper again frees the native object on delete() or finalization.
    */
   public void swigTakeOwnership() {
      this.swigCMemOwn = true;
      ListChangeSignalCallbackImplSWIGJNI.ListChangeSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
   }

   /**
    * Exceptions from OnCallback are logged under the subclass name and then rethrown to the native
    * caller, not swallowed.
    */
   public void PerformCallback(ListChangeArgs args) {
      try {
         this.OnCallback(args);
      } catch (Throwable e) {
         ExceptionLogger.d(this.getClass().getSimpleName(), e);
         throw e;
      }
   }
}
