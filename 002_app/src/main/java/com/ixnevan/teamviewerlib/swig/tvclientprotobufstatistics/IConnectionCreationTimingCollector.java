package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

/**
 * Thin wrapper over a native collector. Every call forwards the stored pointer. After delete() the
 * pointer is 0, and later calls pass 0 to native code.
 */
public class IConnectionCreationTimingCollector
{
  /**
   * Private, and this class has no swigRelease. Ownership changes only through swigSetCMemOwn.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps without copying. With cMemoryOwn true, delete or finalization frees the collector.
   */
  public IConnectionCreationTimingCollector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConnectionCreationTimingCollector obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Call after authentication was confirmed by the user
   */
  public void AuthenticatedByUser()
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_AuthenticatedByUser(swigCPtr, this);
  }

  /**
   * Call when a request for authentication was received
   */
  public void AuthenticationRequested()
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_AuthenticationRequested(swigCPtr, this);
  }

  /**
   * Call as soon as the authentication process starts
   */
  public void AuthenticationStart()
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_AuthenticationStart(swigCPtr, this);
  }

  /**
   * Call when the connection is established and session created.
   */
  public void ConnectionCreationComplete()
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_ConnectionCreationComplete(swigCPtr, this);
  }

  /**
   * Call when a request for connection was issued
   */
  public void ConnectionCreationStart()
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_ConnectionCreationStart(swigCPtr, this);
  }

  /**
   * Call as soon as the local start connection process starts
   */
  public void RequestConnectionStart()
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_RequestConnectionStart(swigCPtr, this);
  }

  /**
   * Provide information on client initiator
   */
  public void SetInitiator(String optionName)
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetInitiator(swigCPtr, this, optionName);
  }

  /**
   * Call as soon as TKG relevance is known
   */
  public void SetIsTKGRelevant(boolean relevant)
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetIsTKGRelevant(swigCPtr, this, relevant);
  }

  /**
   * Optionally provide information if session is a Modular Session
   */
  public void SetModularSession(String optionName)
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetModularSession(swigCPtr, this, optionName);
  }

  /**
   * Associate a passive DynGate ID to the connection, if applicable
   */
  public void SetPassiveDyngateID(SWIGTYPE_p_tvdyngateid__DyngateID passiveDyngateID)
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetPassiveDyngateID(swigCPtr, this, SWIGTYPE_p_tvdyngateid__DyngateID.getCPtr(passiveDyngateID));
  }

  public void SetSessionID(long sessionID)
  {
    IConnectionCreationTimingCollectorSWIGJNI.IConnectionCreationTimingCollector_SetSessionID(swigCPtr, this, sessionID);
  }

  /**
   * Frees at most once. The flag is cleared before the native delete, and the pointer is zeroed
   * whether or not it was owned.
   */
  @SuppressWarnings("deprecation")
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        IConnectionCreationTimingCollectorSWIGJNI.delete_IConnectionCreationTimingCollector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Fallback for delete(). It is a no-op once delete() has run.
   */
  @Override
  public void finalize()
  {
    delete();
  }

  /**
   * Decides whether delete() frees the native collector. Set it false when native code keeps
   * ownership and true to take ownership over. It has no effect after delete(), because the
   * pointer is already 0.
   */
  public void swigSetCMemOwn(boolean own)
  {
    swigCMemOwn = own;
  }

}
