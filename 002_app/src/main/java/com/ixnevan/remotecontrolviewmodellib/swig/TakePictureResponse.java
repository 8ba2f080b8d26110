package com.ixnevan.remotecontrolviewmodellib.swig;

/**
 *  This enum represents the response for a take picture request.
 */
public enum TakePictureResponse
{
  /**
   * Values equal declaration order, which the director's index lookup relies on.
   */
  None(0),
  Accepted(1),
  Denied(2),
  Error(3);

  private TakePictureResponse (int swigValue)
  {
    m_SwigValue = (byte) swigValue;
  }

  public final byte m_SwigValue;
}
