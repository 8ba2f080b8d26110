/*
 * Declares the static native methods through which Java wrappers for event, campaign, session and
 * timing records reach their native data. Each record has constructors that return a native
 * address, get and set calls for each field that take that address, and a delete call that frees
 * it; CampaignInfo shows the usual pattern. Instance calls take the address followed by the Java
 * wrapper, so the wrapper stays reachable while the native call runs.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

public class BehavioralStatisticsTypesSWIGJNI {
    

  /**
   * Scalar fields use plain Java boolean, int, long and String parameters. Each get/set pair
   * addresses one field of the record at jarg1.
   */
  public final static native boolean EventData_userInteraction_get(long jarg1, EventData jarg1_);
  public final static native void EventData_userInteraction_set(long jarg1, EventData jarg1_, boolean jarg2);
  public final static native String EventData_action_get(long jarg1, EventData jarg1_);
  public final static native void EventData_action_set(long jarg1, EventData jarg1_, String jarg2);
  public final static native String EventData_category_get(long jarg1, EventData jarg1_);
  public final static native void EventData_category_set(long jarg1, EventData jarg1_, String jarg2);
  public final static native String EventData_experimentID_get(long jarg1, EventData jarg1_);
  public final static native void EventData_experimentID_set(long jarg1, EventData jarg1_, String jarg2);
  /**
   * Here the long is a field value, whereas for pilotSessionInfo, campaignInfo and sessionInfo
   * below the long is an address.
   */
  public final static native long EventData_durationInMs_get(long jarg1, EventData jarg1_);
  public final static native void EventData_durationInMs_set(long jarg1, EventData jarg1_, long jarg2);
  public final static native int EventData_type_get(long jarg1, EventData jarg1_);
  public final static native void EventData_type_set(long jarg1, EventData jarg1_, int jarg2);
  public final static native boolean EventData_isMobile_get(long jarg1, EventData jarg1_);
  public final static native void EventData_isMobile_set(long jarg1, EventData jarg1_, boolean jarg2);
  public final static native long EventData_sessionID_get(long jarg1, EventData jarg1_);
  public final static native void EventData_sessionID_set(long jarg1, EventData jarg1_, long jarg2);
  /**
   * Returns the native address of the nested pilot session data; a Java wrapper has to be built
   * around it to read its fields.
   */
  public final static native long EventData_pilotSessionInfo_get(long jarg1, EventData jarg1_);
  /**
   * Setters for nested records pass the source record as an address plus its wrapper, the same
   * pairing used for the target event.
   */
  public final static native void EventData_pilotSessionInfo_set(long jarg1, EventData jarg1_, long jarg2, PilotSessionInfo jarg2_);
  public final static native long EventData_campaignInfo_get(long jarg1, EventData jarg1_);
  public final static native void EventData_campaignInfo_set(long jarg1, EventData jarg1_, long jarg2, CampaignInfo jarg2_);
  public final static native long EventData_sessionInfo_get(long jarg1, EventData jarg1_);
  public final static native void EventData_sessionInfo_set(long jarg1, EventData jarg1_, long jarg2, SessionInfo jarg2_);
  public final static native long EventData_localTimeStamp_get(long jarg1, EventData jarg1_);
  public final static native void EventData_localTimeStamp_set(long jarg1, EventData jarg1_, long jarg2);
  public final static native int EventData_tkgRelevant_get(long jarg1, EventData jarg1_);
  public final static native void EventData_tkgRelevant_set(long jarg1, EventData jarg1_, int jarg2);
  public final static native String EventData_value_get(long jarg1, EventData jarg1_);
  public final static native void EventData_value_set(long jarg1, EventData jarg1_, String jarg2);
  public final static native long EventData_experimentVariant_get(long jarg1, EventData jarg1_);
  public final static native void EventData_experimentVariant_set(long jarg1, EventData jarg1_, long jarg2);
  /**
   * The six constructor overloads differ only in how many trailing arguments they pass. SWIG_0
   * passes all twelve logical arguments, counting each record once though it is sent as address
   * plus wrapper. Each later overload drops the last one: SWIG_1 omits the session record, SWIG_2
   * also the campaign record, SWIG_3 also the pilot record, SWIG_4 the long before it, and SWIG_5
   * the String before that, leaving seven.
   */
  public final static native long new_EventData__SWIG_0(int jarg1, boolean jarg2, String jarg3, String jarg4, String jarg5, long jarg6, int jarg7, String jarg8, long jarg9, long jarg10, PilotSessionInfo jarg10_, long jarg11, CampaignInfo jarg11_, long jarg12, SessionInfo jarg12_);
  public final static native long new_EventData__SWIG_1(int jarg1, boolean jarg2, String jarg3, String jarg4, String jarg5, long jarg6, int jarg7, String jarg8, long jarg9, long jarg10, PilotSessionInfo jarg10_, long jarg11, CampaignInfo jarg11_);
  public final static native long new_EventData__SWIG_2(int jarg1, boolean jarg2, String jarg3, String jarg4, String jarg5, long jarg6, int jarg7, String jarg8, long jarg9, long jarg10, PilotSessionInfo jarg10_);
  public final static native long new_EventData__SWIG_3(int jarg1, boolean jarg2, String jarg3, String jarg4, String jarg5, long jarg6, int jarg7, String jarg8, long jarg9);
  public final static native long new_EventData__SWIG_4(int jarg1, boolean jarg2, String jarg3, String jarg4, String jarg5, long jarg6, int jarg7, String jarg8);
  public final static native long new_EventData__SWIG_5(int jarg1, boolean jarg2, String jarg3, String jarg4, String jarg5, long jarg6, int jarg7);
  /**
   * Frees the event at the given address. CampaignInfo's delete shows how a wrapper limits this to
   * one call per owned address by zeroing its pointer.
   */
  public final static native void delete_EventData(long jarg1);
  /**
   * The five String fields of the campaign record, each read and written through the record's
   * address.
   */
  public final static native String CampaignInfo_campaignID_get(long jarg1, CampaignInfo jarg1_);
  public final static native void CampaignInfo_campaignID_set(long jarg1, CampaignInfo jarg1_, String jarg2);
  public final static native String CampaignInfo_campaignSource_get(long jarg1, CampaignInfo jarg1_);
  public final static native void CampaignInfo_campaignSource_set(long jarg1, CampaignInfo jarg1_, String jarg2);
  public final static native String CampaignInfo_campaignMedium_get(long jarg1, CampaignInfo jarg1_);
  public final static native void CampaignInfo_campaignMedium_set(long jarg1, CampaignInfo jarg1_, String jarg2);
  public final static native String CampaignInfo_campaignTerm_get(long jarg1, CampaignInfo jarg1_);
  public final static native void CampaignInfo_campaignTerm_set(long jarg1, CampaignInfo jarg1_, String jarg2);
  public final static native String CampaignInfo_campaignContent_get(long jarg1, CampaignInfo jarg1_);
  public final static native void CampaignInfo_campaignContent_set(long jarg1, CampaignInfo jarg1_, String jarg2);
  /**
   * The full constructor receives the five Strings in the order the Java CampaignInfo constructor
   * passes them; SWIG_1 serves its no-argument constructor.
   */
  public final static native long new_CampaignInfo__SWIG_0(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native long new_CampaignInfo__SWIG_1();
  /**
   * Compares two records by address; CampaignInfo.Equal sends 0 for a null argument via getCPtr.
   */
  public final static native boolean CampaignInfo_Equal(long jarg1, CampaignInfo jarg1_, long jarg2, CampaignInfo jarg2_);
  public final static native void delete_CampaignInfo(long jarg1);
  /**
   * Both session fields are exchanged as long values, and new_SessionInfo__SWIG_0 takes two longs.
   */
  public final static native long SessionInfo_passiveDyngateID_get(long jarg1, SessionInfo jarg1_);
  public final static native void SessionInfo_passiveDyngateID_set(long jarg1, SessionInfo jarg1_, long jarg2);
  public final static native long SessionInfo_sessionID_get(long jarg1, SessionInfo jarg1_);
  public final static native void SessionInfo_sessionID_set(long jarg1, SessionInfo jarg1_, long jarg2);
  public final static native long new_SessionInfo__SWIG_0(long jarg1, long jarg2);
  public final static native long new_SessionInfo__SWIG_1();
  /**
   * Session equality uses the same two-address form as CampaignInfo_Equal.
   */
  public final static native boolean SessionInfo_Equal(long jarg1, SessionInfo jarg1_, long jarg2, SessionInfo jarg2_);
  public final static native void delete_SessionInfo(long jarg1);
  /**
   * TimingEventInfo has one boolean and two String fields, and a single constructor taking all
   * three, with no equality call.
   */
  public final static native boolean TimingEventInfo_m_userInteraction_get(long jarg1, TimingEventInfo jarg1_);
  public final static native void TimingEventInfo_m_userInteraction_set(long jarg1, TimingEventInfo jarg1_, boolean jarg2);
  public final static native String TimingEventInfo_m_eventAction_get(long jarg1, TimingEventInfo jarg1_);
  public final static native void TimingEventInfo_m_eventAction_set(long jarg1, TimingEventInfo jarg1_, String jarg2);
  public final static native String TimingEventInfo_m_eventCategory_get(long jarg1, TimingEventInfo jarg1_);
  public final static native void TimingEventInfo_m_eventCategory_set(long jarg1, TimingEventInfo jarg1_, String jarg2);
  public final static native long new_TimingEventInfo(boolean jarg1, String jarg2, String jarg3);
  public final static native void delete_TimingEventInfo(long jarg1);
}
