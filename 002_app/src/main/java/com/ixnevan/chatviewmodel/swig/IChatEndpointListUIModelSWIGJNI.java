package com.ixnevan.chatviewmodel.swig;

public class IChatEndpointListUIModelSWIGJNI {
  public final static native int IChatEndpointListUIModelBase_GetNumberOfChatEndpoints(long jarg1, IChatEndpointListUIModelBase jarg1_);
  public final static native long IChatEndpointListUIModelBase_GetChatEndpointUIModelAtPosition(long jarg1, IChatEndpointListUIModelBase jarg1_, int jarg2);
  public final static native void IChatEndpointListUIModelBase_SelectChatEndpointAtPosition(long jarg1, IChatEndpointListUIModelBase jarg1_, int jarg2);
  public final static native void IChatEndpointListUIModelBase_DeselectChatEndpointAtPosition(long jarg1, IChatEndpointListUIModelBase jarg1_, int jarg2);
  public final static native boolean IChatEndpointListUIModelBase_CanSelectMoreEndpoints(long jarg1, IChatEndpointListUIModelBase jarg1_);
  public final static native void IChatEndpointListUIModelBase_SetFilter(long jarg1, IChatEndpointListUIModelBase jarg1_, String jarg2);
  public final static native void delete_IChatEndpointListUIModelBase(long jarg1);
  public final static native boolean IChatEndpointListUIModel_CanRequestConversation(long jarg1, IChatEndpointListUIModel jarg1_);
  public final static native long IChatEndpointListUIModel_RequestConversation(long jarg1, IChatEndpointListUIModel jarg1_, boolean jarg2);
  public final static native boolean IChatEndpointListUIModel_CanSharedHistoryRooms(long jarg1, IChatEndpointListUIModel jarg1_);
  public final static native void IChatEndpointListUIModel_RemoveNewConversation(long jarg1, IChatEndpointListUIModel jarg1_);
  public final static native void delete_IChatEndpointListUIModel(long jarg1);
  public final static native long IChatEndpointListUIModel_SWIGUpcast(long jarg1);
  public final static native boolean IAddChatEndpointListUIModel_IsPrivate(long jarg1, IAddChatEndpointListUIModel jarg1_);
  public final static native boolean IAddChatEndpointListUIModel_CanSharedHistoryRooms(long jarg1, IAddChatEndpointListUIModel jarg1_);
  public final static native long IAddChatEndpointListUIModel_AddChatEndpoints(long jarg1, IAddChatEndpointListUIModel jarg1_, boolean jarg2);
  public final static native void delete_IAddChatEndpointListUIModel(long jarg1);
  public final static native long IAddChatEndpointListUIModel_SWIGUpcast(long jarg1);
}
