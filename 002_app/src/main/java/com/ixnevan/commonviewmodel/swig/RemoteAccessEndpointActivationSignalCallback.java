/*
 * Wraps a native callback that reports an EndpointActivationResponseCode, so Java subclasses
 * handle it by overriding OnCallback. PerformCallback is the entry point that calls OnCallback,
 * logging any throwable under this class's name and rethrowing it. The proxy keeps the derived
 * native pointer in swigCPtr and passes the upcast pointer to its base. On each delete,
 * swigCMemOwn decides whether the native object is freed here or left alone.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

/**
 * Proxy class for a native signal callback delivering an EndpointActivationResponseCode.
 */
public abstract class RemoteAccessEndpointActivationSignalCallback extends IRemoteAccessEndpointActivationSignalCallback {
	private transient long swigCPtr;

	public RemoteAccessEndpointActivationSignalCallback(long cPtr, boolean cMemoryOwn) {
		super(RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(RemoteAccessEndpointActivationSignalCallback obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * For example, on an owning proxy, ptr is read, ownership is cleared, delete zeroes swigCPtr
	 * without freeing, and the saved ptr is returned. A non-owning proxy throws, and null gives 0.
	 */
	public static long swigRelease(RemoteAccessEndpointActivationSignalCallback obj) {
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
		com.ixnevan.commonviewmodel.swig.EndpointActivationResponseCode param0) {
		try {
			OnCallback(param0);
		} catch (Throwable t) {
			ExceptionLogger.d("RemoteAccessEndpointActivationSignalCallback", t);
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
				RemoteAccessEndpointActivationSignalCallbackSWIGJNI.delete_RemoteAccessEndpointActivationSignalCallback(swigCPtr);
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
		// Both the Java flag and the native side switch to not owning, so delete and finalize will
		// no longer free the object.
		RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_change_ownership(this, swigCPtr, true);
	}

	/**
	 * Gets called on the signal.
	 * @param responseCode The emitted data
	 */
	public abstract void OnCallback(com.ixnevan.commonviewmodel.swig.EndpointActivationResponseCode responseCode);

	public RemoteAccessEndpointActivationSignalCallback() {
		this(RemoteAccessEndpointActivationSignalCallbackSWIGJNI.new_RemoteAccessEndpointActivationSignalCallback(), true);
		RemoteAccessEndpointActivationSignalCallbackSWIGJNI.RemoteAccessEndpointActivationSignalCallback_director_connect(this, swigCPtr, true, true);
	}

}
