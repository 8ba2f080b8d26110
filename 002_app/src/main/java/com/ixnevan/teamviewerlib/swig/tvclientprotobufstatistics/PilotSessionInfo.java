/*
 * Wraps a native record holding a session type and role, using the same address-plus-ownership
 * scheme as EventData. Both value constructors allocate and own a new record. Equal and the
 * accessors forward to BehavioralStatisticsPilotTypesSWIGJNI, with enums crossing as int codes.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.ErrorThrower2;

/**
 * Struct representing Pilot-session specific information.
 */
public class PilotSessionInfo
{
  /**
   * Cleared by delete and swigRelease so the native record is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Adopts an existing address; EventData uses it with ownership false for nested info.
   */
  public PilotSessionInfo(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public PilotSessionInfo()
  {
    // Uses the native no-argument constructor, which sets both fields.
    this(BehavioralStatisticsPilotTypesSWIGJNI.new_PilotSessionInfo__SWIG_1(), true);
  }

  public PilotSessionInfo(PilotSessionType type, PilotSessionRole role)
  {
    // A null type or role throws NullPointerException from swigValue before any allocation.
    this(BehavioralStatisticsPilotTypesSWIGJNI.new_PilotSessionInfo__SWIG_0(type.swigValue(), role.swigValue()), true);
  }

  public static long getCPtr(PilotSessionInfo obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Same contract as EventData.swigRelease: returns the address and leaves freeing to the caller,
   * or reports an error for a non-owning wrapper.
   */
  public static long swigRelease(PilotSessionInfo obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
      {
        ErrorThrower2.throwRuntimeException("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public boolean Equal(PilotSessionInfo other)
  {
    // The native side compares the records; a null other is sent as address 0.
    return BehavioralStatisticsPilotTypesSWIGJNI.PilotSessionInfo_Equal(swigCPtr, this, PilotSessionInfo.getCPtr(other), other);
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        BehavioralStatisticsPilotTypesSWIGJNI.delete_PilotSessionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public PilotSessionRole getRole()
  {
    // An unknown native code is reported through ErrorThrower2 by swigToEnum.
    return PilotSessionRole.swigToEnum(BehavioralStatisticsPilotTypesSWIGJNI.PilotSessionInfo_role_get(swigCPtr, this));
  }

  public PilotSessionType getSessionType()
  {
    return PilotSessionType.swigToEnum(BehavioralStatisticsPilotTypesSWIGJNI.PilotSessionInfo_sessionType_get(swigCPtr, this));
  }

  public void setRole(PilotSessionRole value)
  {
    BehavioralStatisticsPilotTypesSWIGJNI.PilotSessionInfo_role_set(swigCPtr, this, value.swigValue());
  }

  public void setSessionType(PilotSessionType value)
  {
    BehavioralStatisticsPilotTypesSWIGJNI.PilotSessionInfo_sessionType_set(swigCPtr, this, value.swigValue());
  }

}
