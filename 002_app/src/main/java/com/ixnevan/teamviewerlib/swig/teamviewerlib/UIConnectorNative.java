/*
 * Java handle on a native UI connector. Toast text and URLs arrive through string callbacks,
 * dialogs through a DialogData callback, and the upgrade-plan request through a void callback.
 * OnClickCallback sends three ints back to the native side. The handle owns its native object only
 * when built with owns=true or after swigSetCMemOwn(true).
 */
package com.ixnevan.teamviewerlib.swig.teamviewerlib;

import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class UIConnectorNative {
	private transient long	swigCPtr;
	private transient boolean	swigCMemOwn;
	public UIConnectorNative(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(UIConnectorNative obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	public void swigSetCMemOwn(boolean own) {
		swigCMemOwn = own;
	}

	/**
	 * Frees natively only when owned; either way the pointer becomes 0, so later calls pass 0 to
	 * native code.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UIConnectorSWIGJNI.delete_UIConnectorNative(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public void finalize() {
		delete();
	}

	public void RegisterForToastMessages(StringSignalCallback callback) {
		// A null callback is passed as pointer 0. The callback object is passed along with its
		// pointer, so it stays reachable during the call.
		UIConnectorSWIGJNI.UIConnectorNative_RegisterForToastMessages(swigCPtr, this, StringSignalCallback.getCPtr(callback), callback);
	}

	public void RegisterForShowDialog(DialogDataSignalCallback callback) {
		UIConnectorSWIGJNI.UIConnectorNative_RegisterForShowDialog(swigCPtr, this, DialogDataSignalCallback.getCPtr(callback), callback);
	}

	public void RegisterForOpenUpgradePlan(VoidSignalCallback callback) {
		UIConnectorSWIGJNI.UIConnectorNative_RegisterForOpenUpgradePlan(swigCPtr, this, VoidSignalCallback.getCPtr(callback), callback);
	}

	public void RegisterForOpenUrl(StringSignalCallback callback) {
		UIConnectorSWIGJNI.UIConnectorNative_RegisterForOpenUrl(swigCPtr, this, StringSignalCallback.getCPtr(callback), callback);
	}

	/**
	 * Forwards the three ints to native code unchanged, with no range checks on the Java side.
	 */
	public void OnClickCallback(int eCategory, int id, int idType) {
		UIConnectorSWIGJNI.UIConnectorNative_OnClickCallback(swigCPtr, this, eCategory, id, idType);
	}
}
