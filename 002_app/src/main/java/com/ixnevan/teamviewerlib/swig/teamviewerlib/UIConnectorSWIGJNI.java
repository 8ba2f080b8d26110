/*
 * Native entry points behind UIConnectorNative. One frees the native connector, four register
 * callbacks, and one forwards a click. Each takes the raw pointer followed by the Java wrapper.
 * The registration calls also pass the callback's pointer and its wrapper.
 */
package com.ixnevan.teamviewerlib.swig.teamviewerlib;

import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class UIConnectorSWIGJNI {
	public final static native void delete_UIConnectorNative(long jarg1);

	public final static native void UIConnectorNative_RegisterForToastMessages(long jarg1, UIConnectorNative jarg1_, long jarg2, StringSignalCallback jarg2_);

	public final static native void UIConnectorNative_RegisterForShowDialog(long jarg1, UIConnectorNative jarg1_, long jarg2, DialogDataSignalCallback jarg2_);

	public final static native void UIConnectorNative_RegisterForOpenUpgradePlan(long jarg1, UIConnectorNative jarg1_, long jarg2, VoidSignalCallback jarg2_);

	public final static native void UIConnectorNative_RegisterForOpenUrl(long jarg1, UIConnectorNative jarg1_, long jarg2, StringSignalCallback jarg2_);

	public final static native void UIConnectorNative_OnClickCallback(long jarg1, UIConnectorNative jarg1_, int jarg2, int jarg3, int jarg4);
}
