/*
 * Java base for a SWIG director callback that passes a single string to the subclass's onCallback
 * through performCallback. The default constructor creates the native object and connects it to
 * this instance. The native pointer and the inherited ownership flag govern whether delete frees
 * that object.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

public abstract class ConsoleLauncherHelperSignalCallback extends IConsoleLauncherHelperSignalCallback {
  private transient long swigCPtr;

  public ConsoleLauncherHelperSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConsoleLauncherHelperSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns 0 for null. Otherwise it requires ownership, returns the pointer and clears the
   * wrapper without freeing native memory.
   */
  public static long swigRelease(ConsoleLauncherHelperSignalCallback obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Only an owning wrapper frees the native object. The pointer is zeroed either way, so a later
    // call, for example from finalize after an explicit delete, does nothing further.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ConsoleLauncherHelperSignalCallbackSWIGJNI.delete_ConsoleLauncherHelperSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void performCallback(String PasswordOrError) {
    try {
      onCallback(PasswordOrError);
    } catch (Throwable throwable) {
      // Logs only the exception's class, not its message or stack, and then rethrows it.
      ExceptionLogger.error("ConsoleLauncherHelperSignalCallback", "Exception thrown of class " + throwable.getClass());
      throw throwable;
    }
  }


  public ConsoleLauncherHelperSignalCallback() {
    this(ConsoleLauncherHelperSignalCallbackSWIGJNI.new_ConsoleLauncherHelperSignalCallback(), true);
    // Connects the new native object to this Java instance so that native calls reach the
    // overridden methods.
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_change_ownership(this, swigCPtr, true);
  }

  @Override
  public abstract void onCallback(String PasswordOrError);
}
