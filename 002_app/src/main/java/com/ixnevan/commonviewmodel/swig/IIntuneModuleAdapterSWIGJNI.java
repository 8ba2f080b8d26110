/*
 * Native methods behind IIntuneModuleAdapter. Each instance call takes the raw pointer and the
 * Java wrapper, while delete takes only the pointer to free.
 */
package com.ixnevan.commonviewmodel.swig;

import com.ixnevan.swigcallbacklib.BoolSignalCallback;

public class IIntuneModuleAdapterSWIGJNI {
  public final static native void delete_IIntuneModuleAdapter(long jarg1);
  public final static native boolean IIntuneModuleAdapter_IsModuleAvailable(long jarg1, IIntuneModuleAdapter jarg1_);
  public final static native void IIntuneModuleAdapter_RegisterIntuneModuleAvailableCallback(long jarg1, IIntuneModuleAdapter jarg1_, long jarg2, BoolSignalCallback jarg2_);
  public final static native void IIntuneModuleAdapter_UpdateEntraDeviceId(long jarg1, IIntuneModuleAdapter jarg1_, String jarg2);
}
