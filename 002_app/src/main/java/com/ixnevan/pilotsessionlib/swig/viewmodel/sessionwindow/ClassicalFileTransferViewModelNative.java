/*
 * Native-backed file transfer view model whose one action, marking all files read, forwards the
 * native pointer to JNI; teardown runs when the framework clears the ViewModel or on finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.ViewModel;

public class ClassicalFileTransferViewModelNative extends ViewModel 
{
	public transient long nativePtr;
	public transient boolean owned;

	@Override
	public void finalize()
	{
		releaseNative();
	}
	
	@Override
	public void onCleared()
	{
		super.onCleared();
		releaseNative();
	}

	public synchronized void releaseNative()
	{
		// Deletes only when owned; the pointer is zeroed either way so repeat calls are no-ops.
		if(nativePtr != 0){
			if(owned){
				owned = false;
				IClassicalFileTransferViewModelSWIGJNI.delete_ClassicalFileTransferViewModelNative(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public void markAllFilesRead(){ IClassicalFileTransferViewModelSWIGJNI.ClassicalFileTransferViewModelNative_MarkAllFilesRead(nativePtr, this);}
}
