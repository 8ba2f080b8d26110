package com.ixnevan.chatviewmodel.swig;

/**
 * The filterable list of chat endpoints the user picks conversation members from.
 */
public class IChatEndpointListUIModelBase {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IChatEndpointListUIModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatEndpointListUIModelBase obj) {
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
        IChatEndpointListUIModelSWIGJNI.delete_IChatEndpointListUIModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetNumberOfChatEndpoints() {
    return IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModelBase_GetNumberOfChatEndpoints(swigCPtr, this);
  }

  public IChatEndpointUIModel GetChatEndpointUIModelAtPosition(int position) {
    long cPtr = IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModelBase_GetChatEndpointUIModelAtPosition(swigCPtr, this, position);
    return (cPtr == 0) ? null : new IChatEndpointUIModel(cPtr, true);
  }

  public void SelectChatEndpointAtPosition(int position) {
    IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModelBase_SelectChatEndpointAtPosition(swigCPtr, this, position);
  }

  public void DeselectChatEndpointAtPosition(int position) {
    IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModelBase_DeselectChatEndpointAtPosition(swigCPtr, this, position);
  }

  public boolean CanSelectMoreEndpoints() {
    return IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModelBase_CanSelectMoreEndpoints(swigCPtr, this);
  }

  public void SetFilter(String filter) {
    IChatEndpointListUIModelSWIGJNI.IChatEndpointListUIModelBase_SetFilter(swigCPtr, this, filter);
  }
}
