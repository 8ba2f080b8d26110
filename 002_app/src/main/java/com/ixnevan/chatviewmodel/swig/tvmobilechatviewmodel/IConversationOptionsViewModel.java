/*
 * Wraps a native conversation-options view model held by a raw pointer: each query or action
 * forwards the pointer and this object to a matching native method in
 * IConversationOptionsViewModelSWIGJNI. Ownership is tracked by a flag, and delete, called
 * directly or from finalize, frees the native object only when this wrapper owns it and then
 * zeroes the pointer, so later delete calls do nothing.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public class IConversationOptionsViewModel {

	private transient long swigCPtr;
	/**
	 * True only when this wrapper must free the native object; it is cleared before the native
	 * delete so the free runs at most once.
	 */
	private transient boolean swigCMemOwn;

	public IConversationOptionsViewModel(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * Returns 0 for a null wrapper, letting callers pass null as a native null pointer.
	 */
	public static long getCPtr(IConversationOptionsViewModel obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				IConversationOptionsViewModelSWIGJNI.delete_IConversationOptionsViewModel(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean CanSendMessage() {
		return IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_CanSendMessage(swigCPtr, this);
	}

	public boolean CanLeaveConversation() {
		return IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_CanLeaveConversation(swigCPtr, this);
	}

	public void LeaveConversation() {
		IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_LeaveConversation(swigCPtr, this);
	}

	public boolean CanDeleteHistory() {
		return IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_CanDeleteHistory(swigCPtr, this);
	}

	public void DeleteHistory() {
		IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_DeleteHistory(swigCPtr, this);
	}

	public boolean CanDeleteConversation() {
		return IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_CanDeleteConversation(swigCPtr, this);
	}

	public void DeleteConversation() {
		IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_DeleteConversation(swigCPtr, this);
	}

	public boolean CanAddParticipants() {
		return IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_CanAddParticipants(swigCPtr, this);
	}

	public boolean CanRenameConversation() {
		return IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_CanRenameConversation(swigCPtr, this);
	}

	public void RequestRenameConversation(String newName) {
		IConversationOptionsViewModelSWIGJNI.IConversationOptionsViewModel_RequestRenameConversation(swigCPtr, this, newName);
	}

}
