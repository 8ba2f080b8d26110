package com.ixnevan.commonresourcelib.swig;

public class FeedbackViewModelFactorySWIGJNI {
  public final static native long IFeedbackViewModelFactory_GetFeedbackViewModel(String jarg1, String jarg2);
  public final static native void delete_IFeedbackViewModelFactory(long jarg1);
  public final static native long new_IFeedbackViewModelFactory();
}
