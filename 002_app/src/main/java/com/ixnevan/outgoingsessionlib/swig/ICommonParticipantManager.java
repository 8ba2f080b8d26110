package com.ixnevan.outgoingsessionlib.swig;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

/**
 * Proxy for the native participant manager of a session: who takes part, with which streams.
 * ParticipantManagerFactoryAndroid creates it.
 */
public class ICommonParticipantManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ICommonParticipantManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICommonParticipantManager obj) {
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
        ParticipantManagerSWIGJNI.delete_ICommonParticipantManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TParticipantIdentifierVector GetParticipantIDs() {
    long cPtr = ParticipantManagerSWIGJNI.ICommonParticipantManager_GetParticipantIDs(swigCPtr, this);
    return (cPtr == 0) ? null : new TParticipantIdentifierVector(cPtr, true);
  }

  public ParticipantIdentifier GetOwnParticipantIdentifier() {
    return new ParticipantIdentifier(ParticipantManagerSWIGJNI.ICommonParticipantManager_GetOwnParticipantIdentifier(swigCPtr, this), true);
  }

  public ParticipantIdentifier GetTargetParticipantIdentifier() {
    return new ParticipantIdentifier(ParticipantManagerSWIGJNI.ICommonParticipantManager_GetTargetParticipantIdentifier(swigCPtr, this), true);
  }

  public void SetSubscribed(int streamId, boolean subscribe) {
    ParticipantManagerSWIGJNI.ICommonParticipantManager_SetSubscribed(swigCPtr, this, streamId, subscribe);
  }

  public void SetStreamActive(int streamId, boolean active) {
    ParticipantManagerSWIGJNI.ICommonParticipantManager_SetStreamActive(swigCPtr, this, streamId, active);
  }

  public void StartFullSynchronisation(long handle) {
    ParticipantManagerSWIGJNI.ICommonParticipantManager_StartFullSynchronisation(swigCPtr, this, handle);
  }

  public void SetMyAccountData(long accountId, String accountPictureUrl, String displayName) {
    ParticipantManagerSWIGJNI.ICommonParticipantManager_SetMyAccountData(swigCPtr, this, accountId, accountPictureUrl, displayName);
  }
}
