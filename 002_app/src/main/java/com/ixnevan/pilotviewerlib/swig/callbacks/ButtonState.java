/*
 * Java handle to a native ButtonState that holds enabled and visible flags. swigCPtr is the native
 * address and swigCMemOwn records whether Java frees it. Each accessor forwards the pointer to the
 * JNI class, and delete frees the native object only while Java owns it.
 */
package com.ixnevan.pilotviewerlib.swig.callbacks;

public  class ButtonState {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public ButtonState(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(ButtonState obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Gives the pointer to the caller. Ownership is cleared before delete, so delete only zeroes
	 * the field without freeing. A null object returns 0; an unowned one throws.
	 */
	public static long swigRelease(ButtonState obj) {
		long ptr = 0;
		if (obj != null) {
			if (!obj.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = obj.swigCPtr;
			obj.swigCMemOwn = false;
			obj.delete();}return ptr;}

		@SuppressWarnings("deprecation")
		@Override
		public void finalize() {
			delete();
		}

		@SuppressWarnings("warning")
		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					IToolbarClientButtonStateSignalCallbackSWIGJNI.delete_ButtonState(swigCPtr);
				}
				swigCPtr = 0;
			}
		}

		public boolean getEnabled() {
			return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_enabled_get(swigCPtr, this);
		}

		public boolean getVisible() {
			return IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_visible_get(swigCPtr, this);
		}

		public void setEnabled(boolean enabled) {
			IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_enabled_set(swigCPtr, this, enabled);
		}

		public void setVisible(boolean visible) {
			IToolbarClientButtonStateSignalCallbackSWIGJNI.ButtonState_visible_set(swigCPtr, this, visible);
		}

		/**
		 * Allocates a new native object and takes ownership of it.
		 */
		public  ButtonState() {
			this(IToolbarClientButtonStateSignalCallbackSWIGJNI.new_ButtonState(), true);
		}

}
