/*
 * Wraps a native participant record behind a long handle and forwards every getter and setter to
 * static native methods in ParticipantSWIGJNI, passing the handle and the wrapper itself. Each
 * public constructor except the raw (long, boolean) one asks the native side to build an object
 * and takes ownership of it. The raw constructor lets callers adopt or borrow an existing handle.
 * The ownership flag decides whether delete() frees native memory, and swigRelease hands the
 * handle over to a new owner.
 */
package com.ixnevan.outgoingsessionlib.swig;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

import app.core.ErrorThrower2;

public class Participant {
  /**
   * Native address of the wrapped object; 0 means none or already deleted, and calls made after
   * that pass 0 to the native side.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object; it is cleared before freeing so a
   * repeated delete never frees twice.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts cPtr as given; with cMemoryOwn false, freeing stays with whoever owns the native
   * object.
   */
  public Participant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public Participant(
      ParticipantIdentifier participantId,
      int type,
      String name,
      SWIGTYPE_p_boost__optionalT_uint32_t_t connectionInterfaceType,
      boolean isPresenter,
      SWIGTYPE_p_boost__logic__tribool isRouter,
      SWIGTYPE_p_std__vectorT_long_long_t supportedStreamFeatures,
      long compatibilityFlags,
      long joinTimestamp) {
    // Wrapper arguments are turned into handles with getCPtr, so a null wrapper reaches the native
    // constructor as 0.
    this(ParticipantSWIGJNI.new_Participant__SWIG_1(ParticipantIdentifier.getCPtr(participantId), participantId, type, name, SWIGTYPE_p_boost__optionalT_uint32_t_t.getCPtr(connectionInterfaceType), isPresenter, SWIGTYPE_p_boost__logic__tribool.getCPtr(isRouter), SWIGTYPE_p_std__vectorT_long_long_t.getCPtr(supportedStreamFeatures), compatibilityFlags, joinTimestamp), true);
  }

  public Participant(ParticipantIdentifier participantId) {
    this(ParticipantSWIGJNI.new_Participant__SWIG_2(ParticipantIdentifier.getCPtr(participantId), participantId), true);
  }

  public Participant(SWIGTYPE_p_tvbcommand__BCommand command) {
    this(ParticipantSWIGJNI.new_Participant__SWIG_3(SWIGTYPE_p_tvbcommand__BCommand.getCPtr(command)), true);
  }

  /**
   * Asks the native side for a new object built from participant's handle, and this wrapper owns
   * the result.
   */
  public Participant(Participant participant) {
    this(ParticipantSWIGJNI.new_Participant__SWIG_4(Participant.getCPtr(participant), participant), true);
  }

  public Participant(
      ParticipantIdentifier participantId,
      int type,
      String name,
      SWIGTYPE_p_boost__optionalT_uint32_t_t connectionInterfaceType,
      boolean isPresenter,
      SWIGTYPE_p_boost__logic__tribool isRouter,
      SWIGTYPE_p_std__vectorT_long_long_t supportedStreamFeatures,
      long compatibilityFlags,
      long joinTimestamp,
      String accountPictureUrl) {
    // Same as the nine-argument constructor plus the account picture URL, but it goes through a
    // different native entry point.
    this(ParticipantSWIGJNI.new_Participant__SWIG_0(ParticipantIdentifier.getCPtr(participantId), participantId, type, name, SWIGTYPE_p_boost__optionalT_uint32_t_t.getCPtr(connectionInterfaceType), isPresenter, SWIGTYPE_p_boost__logic__tribool.getCPtr(isRouter), SWIGTYPE_p_std__vectorT_long_long_t.getCPtr(supportedStreamFeatures), compatibilityFlags, joinTimestamp, accountPictureUrl), true);
  }

  public static long getCPtr(Participant obj) {
    // Null maps to 0, so native calls receive a null pointer rather than Java raising an exception
    // here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the handle to a new owner: an owned wrapper holding 42 returns 42, its flag is cleared
   * first so delete only zeroes the handle, and the wrapper is unusable afterwards; null returns
   * 0.
   */
  public static long swigRelease(Participant obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwError("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    // Fallback so owned native memory is freed when the wrapper is collected without an explicit
    // delete.
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both free the same object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ParticipantSWIGJNI.delete_Participant(swigCPtr);
      }
      // The handle is zeroed for borrowed objects too, so this wrapper stops reaching native
      // memory it never owned.
      swigCPtr = 0;
    }
  }

  public Participant Assignment(Participant rhs) {
    // The returned wrapper is created with ownership false, so deleting it never frees native
    // memory.
    return new Participant(ParticipantSWIGJNI.Participant_Assignment(swigCPtr, this, Participant.getCPtr(rhs), rhs), false);
  }

  public ParticipantIdentifier GetID() {
    // Unlike Assignment, the returned identifier wrapper owns its handle and frees it on delete.
    return new ParticipantIdentifier(ParticipantSWIGJNI.Participant_GetID(swigCPtr, this), true);
  }

  public String GetName() {
    return ParticipantSWIGJNI.Participant_GetName(swigCPtr, this);
  }

  public String GetAccountPictureURL() {
    return ParticipantSWIGJNI.Participant_GetAccountPictureURL(swigCPtr, this);
  }

  public boolean IsPresenter() {
    return ParticipantSWIGJNI.Participant_IsPresenter(swigCPtr, this);
  }

  public boolean IsVisible() {
    return ParticipantSWIGJNI.Participant_IsVisible(swigCPtr, this);
  }

  public boolean IsRouter() {
    return ParticipantSWIGJNI.Participant_IsRouter(swigCPtr, this);
  }

  public boolean IsOrganizer() {
    return ParticipantSWIGJNI.Participant_IsOrganizer(swigCPtr, this);
  }

  public long GetSupportedStreamFeatures(StreamType type) {
    // The enum is passed as its swigValue, so a null type throws NullPointerException before the
    // native call.
    return ParticipantSWIGJNI.Participant_GetSupportedStreamFeatures(swigCPtr, this, type.swigValue());
  }

  public int GetType() {
    return ParticipantSWIGJNI.Participant_GetType(swigCPtr, this);
  }

  public long GetJoinTimestamp() {
    return ParticipantSWIGJNI.Participant_GetJoinTimestamp(swigCPtr, this);
  }

  public boolean IsOfType(int aCmpType) {
    return ParticipantSWIGJNI.Participant_IsOfType(swigCPtr, this, aCmpType);
  }

  public long GetCompatibilityFlags() {
    return ParticipantSWIGJNI.Participant_GetCompatibilityFlags(swigCPtr, this);
  }

  public boolean IsFullyCompatible(long aRequiredFlags) {
    return ParticipantSWIGJNI.Participant_IsFullyCompatible(swigCPtr, this, aRequiredFlags);
  }

  public boolean IsValid() {
    return ParticipantSWIGJNI.Participant_IsValid(swigCPtr, this);
  }

  public void SetName(String name) {
    ParticipantSWIGJNI.Participant_SetName(swigCPtr, this, name);
  }

  public void SetAccountPictureURL(String accountPictureUrl) {
    ParticipantSWIGJNI.Participant_SetAccountPictureURL(swigCPtr, this, accountPictureUrl);
  }

  public void SetPresenter(boolean aIsPresenter) {
    ParticipantSWIGJNI.Participant_SetPresenter(swigCPtr, this, aIsPresenter);
  }

  public void SetVisible(boolean aIsVisible) {
    ParticipantSWIGJNI.Participant_SetVisible(swigCPtr, this, aIsVisible);
  }

  public void SetOrganizer(boolean aIsOrganizer) {
    ParticipantSWIGJNI.Participant_SetOrganizer(swigCPtr, this, aIsOrganizer);
  }

  public void SetParticipantType(int type) {
    ParticipantSWIGJNI.Participant_SetParticipantType(swigCPtr, this, type);
  }

}
