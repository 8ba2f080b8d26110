/*
 * Wraps one native event record so Java code can build it and read or change its fields. Each
 * wrapper holds the record's native address and a flag saying whether it must free that record.
 * Every constructor that takes field values allocates a new native record and owns it, while the
 * (long, boolean) constructor only adopts an existing address. Getters and setters pass the
 * address and the wrapper to BehavioralStatisticsTypesSWIGJNI. delete, swigRelease and finalize
 * all clear the flag before the address is given up, so each wrapper frees its record at most
 * once.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.ErrorThrower2;

/**
 * Struct representing general information about an event to be collected for analytics purposes.
 */
public class EventData
{
  /**
   * True only while this wrapper must free the native record; delete and swigRelease clear it
   * before anything else happens.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the record, or 0 once delete has run; every accessor passes it on unchecked.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing native address without allocating; with cMemoryOwn false, delete only
   * forgets the address and never frees it.
   */
  public EventData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Enums cross as their int codes, so a null type or tkgRelevant throws NullPointerException
   * here. Each info object is passed as its address plus the wrapper itself, and a null info
   * becomes address 0.
   */
  public EventData(EventType type, boolean bUserInteraction, String category, String action, String experimentID, long durationInMs, TKGRelevant tkgRelevant, String value, long experimentVariant, PilotSessionInfo pilotSessionInfo, CampaignInfo campaignInfo, SessionInfo sessionInfo)
  {
    this(BehavioralStatisticsTypesSWIGJNI.new_EventData__SWIG_0(type.swigValue(), bUserInteraction, category, action, experimentID, durationInMs, tkgRelevant.swigValue(), value, experimentVariant, PilotSessionInfo.getCPtr(pilotSessionInfo), pilotSessionInfo, CampaignInfo.getCPtr(campaignInfo), campaignInfo, SessionInfo.getCPtr(sessionInfo), sessionInfo), true);
  }

  /**
   * Same as the full constructor but without sessionInfo; a separate native constructor fills the
   * omitted field.
   */
  public EventData(EventType type, boolean bUserInteraction, String category, String action, String experimentID, long durationInMs, TKGRelevant tkgRelevant, String value, long experimentVariant, PilotSessionInfo pilotSessionInfo, CampaignInfo campaignInfo)
  {
    this(BehavioralStatisticsTypesSWIGJNI.new_EventData__SWIG_1(type.swigValue(), bUserInteraction, category, action, experimentID, durationInMs, tkgRelevant.swigValue(), value, experimentVariant, PilotSessionInfo.getCPtr(pilotSessionInfo), pilotSessionInfo, CampaignInfo.getCPtr(campaignInfo), campaignInfo), true);
  }

  /**
   * Drops campaignInfo as well; each shorter overload below removes one more trailing argument and
   * calls its own native constructor.
   */
  public EventData(EventType type, boolean bUserInteraction, String category, String action, String experimentID, long durationInMs, TKGRelevant tkgRelevant, String value, long experimentVariant, PilotSessionInfo pilotSessionInfo)
  {
    this(BehavioralStatisticsTypesSWIGJNI.new_EventData__SWIG_2(type.swigValue(), bUserInteraction, category, action, experimentID, durationInMs, tkgRelevant.swigValue(), value, experimentVariant, PilotSessionInfo.getCPtr(pilotSessionInfo), pilotSessionInfo), true);
  }

  public EventData(EventType type, boolean bUserInteraction, String category, String action, String experimentID, long durationInMs, TKGRelevant tkgRelevant, String value, long experimentVariant)
  {
    this(BehavioralStatisticsTypesSWIGJNI.new_EventData__SWIG_3(type.swigValue(), bUserInteraction, category, action, experimentID, durationInMs, tkgRelevant.swigValue(), value, experimentVariant), true);
  }

  public EventData(EventType type, boolean bUserInteraction, String category, String action, String experimentID, long durationInMs, TKGRelevant tkgRelevant, String value)
  {
    this(BehavioralStatisticsTypesSWIGJNI.new_EventData__SWIG_4(type.swigValue(), bUserInteraction, category, action, experimentID, durationInMs, tkgRelevant.swigValue(), value), true);
  }

  public EventData(EventType type, boolean bUserInteraction, String category, String action, String experimentID, long durationInMs, TKGRelevant tkgRelevant)
  {
    this(BehavioralStatisticsTypesSWIGJNI.new_EventData__SWIG_5(type.swigValue(), bUserInteraction, category, action, experimentID, durationInMs, tkgRelevant.swigValue()), true);
  }

  /**
   * Returns the native address without touching ownership; null gives 0, which the native setters
   * receive for an absent value.
   */
  public static long getCPtr(EventData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership of the native record to the caller. For an owning wrapper at address A, it
   * returns A and clears the flag, and then delete just zeroes the address, so the record is not
   * freed and this wrapper is no longer usable. For a non-owning wrapper it reports an error
   * through ErrorThrower2 and returns 0 if that call returns. A null argument returns 0.
   */
  public static long swigRelease(EventData obj)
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

  /**
   * Synchronized so a direct call and finalize cannot both free the same record. The flag is
   * cleared before the native delete, and the address is zeroed afterward, so later calls do
   * nothing.
   */
  @SuppressWarnings("deprecation")
  public synchronized void delete()
  {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        BehavioralStatisticsTypesSWIGJNI.delete_EventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Frees an owned record when the wrapper is collected; for a non-owning wrapper it only drops
   * the address.
   */
  @Override
  public void finalize()
  {
    delete();
  }

  public String getAction()
  {
    return BehavioralStatisticsTypesSWIGJNI.EventData_action_get(swigCPtr, this);
  }

  /**
   * optional campaign info
   */
  public CampaignInfo getCampaignInfo()
  {
    // A native address of 0 means no campaign info and gives null. Otherwise the wrapper is built
    // with ownership false, so deleting or collecting it never frees native memory.
    long cPtr = BehavioralStatisticsTypesSWIGJNI.EventData_campaignInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CampaignInfo(cPtr, false);
  }

  public String getCategory()
  {
    return BehavioralStatisticsTypesSWIGJNI.EventData_category_get(swigCPtr, this);
  }

  /**
   * duration in milliseconds
   */
  public long getDurationInMs()
  {
    return BehavioralStatisticsTypesSWIGJNI.EventData_durationInMs_get(swigCPtr, this);
  }

  public String getExperimentID()
  {
    return BehavioralStatisticsTypesSWIGJNI.EventData_experimentID_get(swigCPtr, this);
  }

  public long getExperimentVariant()
  {
    return BehavioralStatisticsTypesSWIGJNI.EventData_experimentVariant_get(swigCPtr, this);
  }

  public boolean getIsMobile()
  {
    return BehavioralStatisticsTypesSWIGJNI.EventData_isMobile_get(swigCPtr, this);
  }

  public SWIGTYPE_p_std__chrono__steady_clock__time_point getLocalTimeStamp()
  {
    // The pointer wrapper keeps only the address and ignores the true flag, so nothing is freed
    // through it.
    return new SWIGTYPE_p_std__chrono__steady_clock__time_point(BehavioralStatisticsTypesSWIGJNI.EventData_localTimeStamp_get(swigCPtr, this), true);
  }

  /**
   * optional session info
   */
  public PilotSessionInfo getPilotSessionInfo()
  {
    long cPtr = BehavioralStatisticsTypesSWIGJNI.EventData_pilotSessionInfo_get(swigCPtr, this);
    // Address 0 gives null; any other address gets a non-owning wrapper, as in getCampaignInfo.
    return (cPtr == 0) ? null : new PilotSessionInfo(cPtr, false);
  }

  /**
   * optional session ID
   */
  public SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t getSessionID()
  {
    // As with the time stamp, the wrapper ignores its ownership flag and only carries the address.
    return new SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t(BehavioralStatisticsTypesSWIGJNI.EventData_sessionID_get(swigCPtr, this), true);
  }

  /**
   * optional session info
   */
  public SessionInfo getSessionInfo()
  {
    long cPtr = BehavioralStatisticsTypesSWIGJNI.EventData_sessionInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SessionInfo(cPtr, false);
  }

  /**
   * enum value stating if TKG needs to collect data from this event
   */
  public TKGRelevant getTkgRelevant()
  {
    // swigToEnum reports an error through ErrorThrower2 when the native code has no matching
    // constant.
    return TKGRelevant.swigToEnum(BehavioralStatisticsTypesSWIGJNI.EventData_tkgRelevant_get(swigCPtr, this));
  }

  /**
   * Type of the event
   */
  public EventType getType()
  {
    return EventType.swigToEnum(BehavioralStatisticsTypesSWIGJNI.EventData_type_get(swigCPtr, this));
  }

  public boolean getUserInteraction()
  {
    return BehavioralStatisticsTypesSWIGJNI.EventData_userInteraction_get(swigCPtr, this);
  }

  public String getValue()
  {
    return BehavioralStatisticsTypesSWIGJNI.EventData_value_get(swigCPtr, this);
  }

  public void setAction(String value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_action_set(swigCPtr, this, value);
  }

  /**
   * optional campaign info
   */
  public void setCampaignInfo(CampaignInfo value)
  {
    // A null value is sent as address 0; the wrapper travels with its address, as in the
    // constructors.
    BehavioralStatisticsTypesSWIGJNI.EventData_campaignInfo_set(swigCPtr, this, CampaignInfo.getCPtr(value), value);
  }

  public void setCategory(String value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_category_set(swigCPtr, this, value);
  }

  /**
   * duration in milliseconds
   */
  public void setDurationInMs(long value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_durationInMs_set(swigCPtr, this, value);
  }

  public void setExperimentID(String value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_experimentID_set(swigCPtr, this, value);
  }

  public void setExperimentVariant(long value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_experimentVariant_set(swigCPtr, this, value);
  }

  public void setIsMobile(boolean value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_isMobile_set(swigCPtr, this, value);
  }

  public void setLocalTimeStamp(SWIGTYPE_p_std__chrono__steady_clock__time_point value)
  {
    // Only the address is passed here, not the wrapper object; null becomes 0.
    BehavioralStatisticsTypesSWIGJNI.EventData_localTimeStamp_set(swigCPtr, this, SWIGTYPE_p_std__chrono__steady_clock__time_point.getCPtr(value));
  }

  /**
   * optional session info
   */
  public void setPilotSessionInfo(PilotSessionInfo value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_pilotSessionInfo_set(swigCPtr, this, PilotSessionInfo.getCPtr(value), value);
  }

  /**
   * optional session ID
   */
  public void setSessionID(SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_sessionID_set(swigCPtr, this, SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t.getCPtr(value));
  }

  /**
   * optional session info
   */
  public void setSessionInfo(SessionInfo value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_sessionInfo_set(swigCPtr, this, SessionInfo.getCPtr(value), value);
  }

  /**
   * enum value stating if TKG needs to collect data from this event
   */
  public void setTkgRelevant(TKGRelevant value)
  {
    // The enum crosses as its int code, so a null value throws NullPointerException.
    BehavioralStatisticsTypesSWIGJNI.EventData_tkgRelevant_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Type of the event
   */
  public void setType(EventType value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_type_set(swigCPtr, this, value.swigValue());
  }

  public void setUserInteraction(boolean value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_userInteraction_set(swigCPtr, this, value);
  }

  public void setValue(String value)
  {
    BehavioralStatisticsTypesSWIGJNI.EventData_value_set(swigCPtr, this, value);
  }

}
