/*
 * Wraps a native chat view model: each method passes the stored native pointer and this object to
 * a JNI entry point in IChatViewModelSWIGJNI. The native object is released when the view model is
 * cleared or finalized.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import app.core.CloseableHolder;

public class ChatViewModelNative extends CloseableHolder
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

	/**
	 * Synchronized and idempotent: deletes natively only when owned, then zeroes the pointer so a
	 * later call from clear or finalize does nothing.
	 */
	public synchronized void releaseNative()
	{
		if(nativePtr != 0){
			if(owned){
				owned = false;
				IChatViewModelSWIGJNI.delete_ChatViewModelNative(nativePtr);
			}
			nativePtr = 0;
		}
	}

	public boolean sendChatMessage(String msg){
		return IChatViewModelSWIGJNI.ChatViewModelNative_SendChatMessage(nativePtr, this, msg);
	}

	public void readMessageById(long id){
		IChatViewModelSWIGJNI.ChatViewModelNative_ReadMessageById(nativePtr, this, id);
	}

	public void markAllMessagesRead(){
		IChatViewModelSWIGJNI.ChatViewModelNative_MarkAllMessagesRead(nativePtr, this);
	}
}
