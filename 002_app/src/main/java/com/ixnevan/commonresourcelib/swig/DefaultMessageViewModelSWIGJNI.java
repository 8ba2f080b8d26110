package com.ixnevan.commonresourcelib.swig;

public class DefaultMessageViewModelSWIGJNI {
  public final static native String DefaultMessageViewModel_GetTitle(long jarg1, DefaultMessageViewModel jarg1_);
  public final static native String DefaultMessageViewModel_GetText(long jarg1, DefaultMessageViewModel jarg1_);
  public final static native void delete_DefaultMessageViewModel(long jarg1);
}
