/*
 * Wraps one native campaign record whose five String fields are read and written through JNI calls
 * keyed by the stored address. Constructors allocate a native record and mark it owned. delete,
 * called directly or from finalize, frees the record at most once and zeroes the address.
 * swigRelease hands an owned address to the caller without freeing it.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

import app.core.ErrorThrower2;

public class CampaignInfo {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the record. It is cleared before any free, so the
   * record is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing address without allocating; pass true only if this wrapper should free it.
   */
  public CampaignInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public CampaignInfo() {
    this(BehavioralStatisticsTypesSWIGJNI.new_CampaignInfo__SWIG_1(), true);
  }

  public CampaignInfo(String campaignID,
          String campaignSource,
          String campaignMedium,
          String campaignTerm,
          String campaignContent) {
    this(BehavioralStatisticsTypesSWIGJNI.new_CampaignInfo__SWIG_0(campaignID,
            campaignSource,
            campaignMedium,
            campaignTerm,
            campaignContent), true);
  }

  public static long getCPtr(CampaignInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For an owned address P, this saves P and clears the flag. delete() then zeroes swigCPtr
   * without freeing, because the flag is now false, and P is returned to the caller. A null obj
   * returns 0.
   */
  public static long swigRelease(CampaignInfo obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      // Reached for a non-null wrapper that does not own its record. If ErrorThrower2.throwRuntime
      // returns, 0 is returned.
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  /**
   * A null cmp is passed on as address 0.
   */
  public boolean Equal(CampaignInfo cmp) {
    return BehavioralStatisticsTypesSWIGJNI.CampaignInfo_Equal(swigCPtr, this, CampaignInfo.getCPtr(cmp), cmp);
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so a direct call and the finalizer cannot both free the same address; once
   * swigCPtr is 0, further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BehavioralStatisticsTypesSWIGJNI.delete_CampaignInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each getter and setter passes the current address, which is 0 after delete or swigRelease.
   */
  public String getCampaignContent() {
    return BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignContent_get(swigCPtr, this);
  }

  public String getCampaignID() {
    return BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignID_get(swigCPtr, this);
  }

  public String getCampaignMedium() {
    return BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignMedium_get(swigCPtr, this);
  }

  public String getCampaignSource() {
    return BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignSource_get(swigCPtr, this);
  }

  public String getCampaignTerm() {
    return BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignTerm_get(swigCPtr, this);
  }

  public void setCampaignContent(String value) {
    BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignContent_set(swigCPtr, this, value);
  }

  public void setCampaignID(String value) {
    BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignID_set(swigCPtr, this, value);
  }

  public void setCampaignMedium(String value) {
    BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignMedium_set(swigCPtr, this, value);
  }

  public void setCampaignSource(String value) {
    BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignSource_set(swigCPtr, this, value);
  }

  public void setCampaignTerm(String value) {
    BehavioralStatisticsTypesSWIGJNI.CampaignInfo_campaignTerm_set(swigCPtr, this, value);
  }

}
