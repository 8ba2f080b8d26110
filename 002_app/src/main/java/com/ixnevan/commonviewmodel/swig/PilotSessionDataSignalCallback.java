/*
 * Lets Java code subclass a native signal callback and receive PilotSessionData in OnCallback. The
 * no-argument constructor creates and owns the native object, then connects the SWIG director so
 * native calls reach this instance, and PerformCallback forwards its argument to OnCallback. The
 * swigCMemOwn flag decides whether delete, finalize or swigRelease free the native object.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

/**
 * Proxy class for a native signal callback delivering PilotSessionData.
 */
public abstract class PilotSessionDataSignalCallback extends IPilotSessionDataSignalCallback {
	private transient long swigCPtr;

	public PilotSessionDataSignalCallback(long cPtr, boolean cMemoryOwn) {
		// The base proxy gets the pointer converted to its native base type, while swigCPtr keeps
		// the derived one.
		super(PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(PilotSessionDataSignalCallback obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public static long swigRelease(PilotSessionDataSignalCallback obj) {
		long ptr = 0;
		if (obj != null) {
			// Only an owning proxy can hand its native object away. Ownership is cleared before
			// delete, so delete drops the pointer without freeing it, and the caller gets the
			// pointer. A null proxy yields 0.
			if (!obj.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = obj.swigCPtr;
			obj.swigCMemOwn = false;
			obj.delete();
		}
		return ptr;
	}

	public void PerformCallback(
		com.ixnevan.commonviewmodel.swig.PilotSessionData param0) {
		try {
			OnCallback(param0);
		} catch (Throwable t) {
			ExceptionLogger.d("PilotSessionDataSignalCallback", t);
			// The throwable is logged and then rethrown, so the failure still reaches the caller.
			throw t;
		}
	}

	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				PilotSessionDataSignalCallbackSWIGJNI.delete_PilotSessionDataSignalCallback(swigCPtr);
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
		swigCMemOwn = false;
		PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_change_ownership(this, swigCPtr, true);
	}

	/**
	 * Gets called on the signal.
	 * @param data The emitted data
	 */
	public abstract void OnCallback(com.ixnevan.commonviewmodel.swig.PilotSessionData data);

	public PilotSessionDataSignalCallback() {
		this(PilotSessionDataSignalCallbackSWIGJNI.new_PilotSessionDataSignalCallback(), true);
		PilotSessionDataSignalCallbackSWIGJNI.PilotSessionDataSignalCallback_director_connect(this, swigCPtr, true, true);
	}

}
