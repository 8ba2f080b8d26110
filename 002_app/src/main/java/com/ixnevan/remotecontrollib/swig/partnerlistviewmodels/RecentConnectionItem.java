/*
 * Wraps one native recent connection entry and turns its fields into Java values: the ID becomes a
 * wrapper object and the status number is matched to a ConnectionStatus constant.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import common.ConnectionStatus;
import common.Errors;
import app.core.MessageFormatter;

public final class RecentConnectionItem
{
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  /**
   * The ownership flag decides whether finalize deletes the native entry.
   */
  public RecentConnectionItem(long paramLong, boolean paramBoolean)
  {
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
  }

  public final void finalize()
  {
    synchronized (this)
    {
      if (this.swigCPtr != 0L)
      {
        if (this.swigCMemOwn)
        {
          this.swigCMemOwn = false;
          IRecentConnectionsViewModelSWIGJNI.delete_RecentConnectionItem(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }

  public final DyngateID getDyngateId()
  {
    long l = IRecentConnectionsViewModelSWIGJNI.RecentConnectionItem_dyngateID_get(this.swigCPtr, this);
    // An address of 0 maps to null; any other address is wrapped without ownership.
    return l == 0L ? null : new DyngateID(l, false);
  }

  public final ConnectionStatus getConnectionStatus()
  {
    int i = IRecentConnectionsViewModelSWIGJNI.RecentConnectionItem_connectionStatus_get(this.swigCPtr, this);

    // getEnumConstants returns the constants in declaration order, so value 2 matches directly
    // when the third constant's swigValue is 2.
    ConnectionStatus[] arrayOfConnectionStatus = (ConnectionStatus[])ConnectionStatus.class.getEnumConstants();
    // Try the ordinal first, then fall back to a linear search by native value
    if ((i < arrayOfConnectionStatus.length) && (i >= 0) && (arrayOfConnectionStatus[i].swigValue == i))
      return arrayOfConnectionStatus[i];
    for (ConnectionStatus localConnectionStatus : arrayOfConnectionStatus)
    {
      if (localConnectionStatus.swigValue == i)
      {
        return localConnectionStatus;
      }
    }

    // Reached only when no constant has swigValue i; the message names both the enum class and the
    // value.
    Errors.fail(MessageFormatter.format(i, ConnectionStatus.class, "No enum ", " with value "));

    return null;
  }
}
