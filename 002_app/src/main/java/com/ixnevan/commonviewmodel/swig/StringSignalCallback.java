/*
 * Lets a Java subclass receive String values from a native signal by overriding OnCallback, which
 * PerformCallback invokes inside a log-and-rethrow guard. The no-argument constructor allocates an
 * owned native callback and connects the SWIG director to this instance, while the other
 * constructor wraps an existing pointer. The native object is freed only through delete while
 * swigCMemOwn is set.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

/**
 * Proxy class for a native signal callback delivering a String.
 */
@SuppressWarnings("deprecation")
public abstract class StringSignalCallback extends IStringSignalCallback {
	private transient long swigCPtr;

	public StringSignalCallback(long cPtr, boolean cMemoryOwn) {
		super(StringSignalCallbackSWIGJNI.StringSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(StringSignalCallback obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public static long swigRelease(StringSignalCallback obj) {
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
		String param0) {
		try {
			OnCallback(param0);
		} catch (Throwable t) {
			ExceptionLogger.d("StringSignalCallback", t);
			throw t;
		}
	}

	@SuppressWarnings("deprecation")
	public void finalize() {
		// Finalization relies on delete skipping the free once swigCPtr is 0, so an earlier
		// explicit delete is not repeated.
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				StringSignalCallbackSWIGJNI.delete_StringSignalCallback(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		// Clearing the flag and informing the native side means delete and finalize no longer free
		// the object here.
		swigCMemOwn = false;
		StringSignalCallbackSWIGJNI.StringSignalCallback_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		StringSignalCallbackSWIGJNI.StringSignalCallback_change_ownership(this, swigCPtr, true);
	}

	/**
	 * Gets called on the signal.
	 * @param s The emitted data
	 */
	@Override
	public abstract void OnCallback(String s);

	public StringSignalCallback() {
		this(StringSignalCallbackSWIGJNI.new_StringSignalCallback(), true);
		// This needs swigCPtr from the delegated constructor, so it cannot move above this(...).
		StringSignalCallbackSWIGJNI.StringSignalCallback_director_connect(this, swigCPtr, true, true);
	}

}
