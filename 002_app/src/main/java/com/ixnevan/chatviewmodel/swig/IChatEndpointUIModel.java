package com.ixnevan.chatviewmodel.swig;

/**
 * One person or device in the chat endpoint picker: name, type, picture and online state.
 */
public class IChatEndpointUIModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IChatEndpointUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatEndpointUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IChatEndpointUIModelSWIGJNI.delete_IChatEndpointUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetDisplayName() {
    return IChatEndpointUIModelSWIGJNI.IChatEndpointUIModel_GetDisplayName(swigCPtr, this);
  }

  public String GetAccountPictureUrl() {
    return IChatEndpointUIModelSWIGJNI.IChatEndpointUIModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public ChatEndpointTypeUI GetType() {
    return ChatEndpointTypeUI.swigToEnum(IChatEndpointUIModelSWIGJNI.IChatEndpointUIModel_GetType(swigCPtr, this));
  }

  public EndpointUIState GetState() {
    return EndpointUIState.swigToEnum(IChatEndpointUIModelSWIGJNI.IChatEndpointUIModel_GetState(swigCPtr, this));
  }
}
