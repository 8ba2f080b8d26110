/*
 * Wraps a native network control object by its pointer. Each call goes through
 * INetworkControlSWIGJNI with the pointer and this wrapper, and online state values pass through
 * EOnlineState. The native object is freed by delete or finalization only when the wrapper owns
 * it.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class INetworkControl {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public INetworkControl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(INetworkControl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public EOnlineState GetOnlineState() {
    return EOnlineState.swigToEnum(INetworkControlSWIGJNI.INetworkControl_GetOnlineState(swigCPtr, this));
  }

  public void Offline(EOnlineState eOnlineState) {
    INetworkControlSWIGJNI.INetworkControl_Offline__SWIG_0(swigCPtr, this, eOnlineState.swigValue());
  }

  /**
   * A null callback reaches native code as pointer 0.
   */
  public void Offline(EOnlineState eOnlineState, SWIGTYPE_p_std__functionT_void_fF_t callback) {
    INetworkControlSWIGJNI.INetworkControl_Offline__SWIG_1(swigCPtr, this, eOnlineState.swigValue(), SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(callback));
  }

  public void Online() {
    INetworkControlSWIGJNI.INetworkControl_Online(swigCPtr, this);
  }

  public void ShutdownDynGateAsync(SWIGTYPE_p_std__functionT_void_fF_t callback) {
    INetworkControlSWIGJNI.INetworkControl_ShutdownDynGateAsync(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(callback));
  }

  public void StartKeepAlive() {
    INetworkControlSWIGJNI.INetworkControl_StartKeepAlive(swigCPtr, this);
  }

  public void StopKeepAlive() {
    INetworkControlSWIGJNI.INetworkControl_StopKeepAlive(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed afterwards, so
   * repeated calls, including one from finalize, free the object at most once. A non-owning
   * wrapper just forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        INetworkControlSWIGJNI.delete_INetworkControl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

}
