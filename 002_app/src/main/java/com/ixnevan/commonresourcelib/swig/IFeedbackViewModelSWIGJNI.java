package com.ixnevan.commonresourcelib.swig;

import com.ixnevan.swigcallbacklib.BoolSignalCallback;

public class IFeedbackViewModelSWIGJNI {
  public final static native void IFeedbackViewModel_SetCategory(long jarg1, IFeedbackViewModel jarg1_, String jarg2);
  public final static native void IFeedbackViewModel_SetSubcategory(long jarg1, IFeedbackViewModel jarg1_, String jarg2);
  public final static native void IFeedbackViewModel_SetEmail(long jarg1, IFeedbackViewModel jarg1_, String jarg2);
  public final static native void IFeedbackViewModel_SetComment(long jarg1, IFeedbackViewModel jarg1_, String jarg2);
  public final static native void IFeedbackViewModel_SetRating(long jarg1, IFeedbackViewModel jarg1_, int jarg2);
  public final static native void IFeedbackViewModel_SetLogFileAttached(long jarg1, IFeedbackViewModel jarg1_, boolean jarg2);
  public final static native void IFeedbackViewModel_UploadFeedback(long jarg1, IFeedbackViewModel jarg1_, String jarg2, long jarg3, BoolSignalCallback jarg3_);
  public final static native void delete_IFeedbackViewModel(long jarg1);
}
