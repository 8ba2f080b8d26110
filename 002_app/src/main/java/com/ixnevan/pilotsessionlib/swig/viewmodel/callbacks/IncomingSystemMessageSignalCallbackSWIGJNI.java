/*
 * Native entry points for the abstract base callback: delete, upcast to the signal base type, and
 * a direct OnCallback call.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IncomingSystemMessageSignalCallbackSWIGJNI {
	public final static native void delete_IncomingSystemMessageSignalCallback(long jarg1);
	public final static native long IncomingSystemMessageSignalCallback_SWIGUpcast(long jarg1);
	public final static native void IncomingSystemMessageSignalCallback_OnCallback(
			long jarg1,
            IncomingSystemMessageSignalCallback jarg1_,
            long jarg2,
            IncomingSystemMessage jarg2_);
}
