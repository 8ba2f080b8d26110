/*
 * Static native entry points for a native view model addressed by a long pointer: delete it,
 * upcast its smart pointer, and ask whether the login fragment should show.
 */
package com.ixnevan.remotecontrollib.swig;

public class BLFragmentViewModelSWIGJNI
{
	public static final native void delete_BLFragmentViewModel(long objectPointer);

	public static final native long BLFragmentViewModel_SWIGSmartPtrUpcast(long objectPointer);

	public static final native boolean BLFragmentViewModel_ShouldShowLoginFragment(long objectPointer, BLFragmentViewModel loginFragmentState, int value);
}
