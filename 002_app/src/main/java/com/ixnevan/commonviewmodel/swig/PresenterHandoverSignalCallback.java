/*
 * Adapts a native signal callback so a Java subclass receives PresenterHandoverData through
 * OnCallback, with PerformCallback as the wrapper that logs and rethrows any throwable.
 * Constructing with no arguments allocates an owned native object and links it to this instance
 * through the SWIG director. The pointer-based constructor wraps an existing object with the
 * ownership passed in.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

/**
 * Proxy class for a native signal callback delivering PresenterHandoverData.
 */
public abstract class PresenterHandoverSignalCallback extends IPresenterHandoverSignalCallback {
	private transient long swigCPtr;

	public PresenterHandoverSignalCallback(long cPtr, boolean cMemoryOwn) {
		super(PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(PresenterHandoverSignalCallback obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public static long swigRelease(PresenterHandoverSignalCallback obj) {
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

	public void PerformCallback(
		com.ixnevan.commonviewmodel.swig.PresenterHandoverData param0) {
		try {
			OnCallback(param0);
		} catch (Throwable t) {
			ExceptionLogger.d("PresenterHandoverSignalCallback", t);
			throw t;
		}
	}

	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}

	public synchronized void delete() {
		// Zeroing swigCPtr makes later calls skip the native free, including the call from
		// finalize after an explicit delete. Because the method is synchronized, two callers
		// cannot both free the object.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				PresenterHandoverSignalCallbackSWIGJNI.delete_PresenterHandoverSignalCallback(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public void swigDirectorDisconnect() {
		// Ownership is dropped first, so delete leaves the native object alive and only clears the
		// Java pointers.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_change_ownership(this, swigCPtr, true);
	}

	/**
	 * Gets called on the signal.
	 * @param data The emitted data
	 */
	public abstract void OnCallback(com.ixnevan.commonviewmodel.swig.PresenterHandoverData data);

	public PresenterHandoverSignalCallback() {
		this(PresenterHandoverSignalCallbackSWIGJNI.new_PresenterHandoverSignalCallback(), true);
		// This must run after this(...), because the connect call reads swigCPtr, which that
		// constructor sets.
		PresenterHandoverSignalCallbackSWIGJNI.PresenterHandoverSignalCallback_director_connect(this, swigCPtr, true, true);
	}

}
