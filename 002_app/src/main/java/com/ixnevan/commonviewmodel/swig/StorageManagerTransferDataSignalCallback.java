/*
 * Proxy through which native code delivers StorageManagerTransferData to a Java subclass;
 * PerformCallback hands the data to OnCallback, logs any throwable and rethrows it. All of its
 * native calls go through SignalCallbackSWIGJNI. Creating it with no arguments allocates an owned
 * native object and connects the director. After that, delete, finalize and swigRelease use
 * swigCMemOwn to choose between freeing the object and merely forgetting the pointer.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ExceptionLogger;

/**
 * Proxy class for a native signal callback delivering StorageManagerTransferData.
 */
public abstract class StorageManagerTransferDataSignalCallback extends IStorageManagerTransferDataSignalCallback {
	private transient long swigCPtr;

	public StorageManagerTransferDataSignalCallback(long cPtr, boolean cMemoryOwn) {
		super(SignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(StorageManagerTransferDataSignalCallback obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public static long swigRelease(StorageManagerTransferDataSignalCallback obj) {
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
		com.ixnevan.commonviewmodel.swig.StorageManagerTransferData param0) {
		try {
			OnCallback(param0);
		} catch (Throwable t) {
			ExceptionLogger.d("SignalCallback", t);
			throw t;
		}
	}

	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}

	public synchronized void delete() {
		// Only an owning proxy frees the native object. Zeroing swigCPtr makes a second call, such
		// as the one from finalize, skip this block before the base delete runs.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SignalCallbackSWIGJNI.delete_StorageManagerTransferDataSignalCallback(swigCPtr);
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
		SignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		// Sets the Java flag and informs the native side, so this proxy frees the object on
		// delete.
		SignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_change_ownership(this, swigCPtr, true);
	}

	public StorageManagerTransferDataSignalCallback() {
		this(SignalCallbackSWIGJNI.new_StorageManagerTransferDataSignalCallback(), true);
		SignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_director_connect(this, swigCPtr, true, true);
	}

}
