package com.ixnevan.remotecontrolviewmodellib.swig;


public class IChangeResolutionViewModelSWIGJNI {
  public final static native long IChangeResolutionViewModel_AllResolutions(long jarg1, IChangeResolutionViewModel jarg2);
  public final static native long IChangeResolutionViewModel_CurrentResolution(long jarg1, IChangeResolutionViewModel jarg2);
  public final static native long IChangeResolutionViewModel_OriginalResolution(long jarg1, IChangeResolutionViewModel jarg2);
  public final static native void IChangeResolutionViewModel_SelectResolution(long jarg1, IChangeResolutionViewModel jarg2, Object jarg3);
  public final static native void ListOfResolutions_clear(long jarg1, ListOfResolutions jarg2);
  public final static native void ListOfResolutions_doAdd__SWIG_0(long jarg1, ListOfResolutions jarg2, long jarg3, Resolution jarg4);
  public final static native void ListOfResolutions_doAdd__SWIG_1(long jarg1, ListOfResolutions jarg2, int jarg3, long jarg4, Resolution jarg5);
  public final static native long ListOfResolutions_doGet(long jarg1, ListOfResolutions jarg2, int jarg3);
  public final static native long ListOfResolutions_doRemove(long jarg1, ListOfResolutions jarg2, int jarg3);
  public final static native void ListOfResolutions_doRemoveRange(long jarg1, ListOfResolutions jarg2, int jarg3, int jarg4);
  public final static native long ListOfResolutions_doSet(long jarg1, ListOfResolutions jarg2, int jarg3, long jarg4, Resolution jarg5);
  public final static native int ListOfResolutions_doSize(long jarg1, ListOfResolutions jarg2);
  public final static native boolean ListOfResolutions_isEmpty(long jarg1, ListOfResolutions jarg2);
  public final static native long NativeLiveDataListOfResolutions_GetNativeValue(long jarg1, NativeLiveDataListOfResolutions jarg2);
  public final static native void NativeLiveDataListOfResolutions_RegisterNative(long jarg1, NativeLiveDataListOfResolutions jarg2, long jarg3, Object jarg4);
  public final static native long NativeLiveDataResolution_GetNativeValue(long jarg1, NativeLiveDataResolution jarg2);
  public final static native void NativeLiveDataResolution_RegisterNative(long jarg1, NativeLiveDataResolution jarg2, long jarg3, Object jarg4);
  public final static native boolean Resolution_Equal(long jarg1, Resolution jarg2, long jarg3, Resolution jarg4);
  public final static native long Resolution_height_get(long jarg1, Resolution jarg2);
  public final static native int Resolution_id_get(long jarg1, Resolution jarg2);
  public final static native long Resolution_width_get(long jarg1, Resolution jarg2);
  public final static native void delete_IChangeResolutionViewModel(long jarg1);
  public final static native void delete_ListOfResolutions(long jarg1);
  public final static native void delete_Resolution(long jarg1);
}
