package com.ixnevan.chatviewmodel.swig;

public class IChatEndpointUIModelSWIGJNI {
  public final static native String IChatEndpointUIModel_GetDisplayName(long jarg1, IChatEndpointUIModel jarg1_);
  public final static native String IChatEndpointUIModel_GetAccountPictureUrl(long jarg1, IChatEndpointUIModel jarg1_);
  public final static native int IChatEndpointUIModel_GetType(long jarg1, IChatEndpointUIModel jarg1_);
  public final static native int IChatEndpointUIModel_GetState(long jarg1, IChatEndpointUIModel jarg1_);
  public final static native void delete_IChatEndpointUIModel(long jarg1);
}
