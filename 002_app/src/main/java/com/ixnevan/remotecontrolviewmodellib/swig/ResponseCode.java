package com.ixnevan.remotecontrolviewmodellib.swig;

/**
 * First and Last are aliases. First copies Success's value 0 and Last copies UnknownError's 6, so
 * a lookup by value must stop at the first match.
 */
public enum ResponseCode
{
  Success(0),
  InternalError(1),
  InvalidToken(2),
  MalformedToken(3),
  /**
   *  Value for expired token 
   */
  ExpiredToken(4),
  /**
   *  Value for database error 
   */
  DatabaseError(5),
  /**
   *  Value for unknown error 
   */
  UnknownError(6),
  /**
   *  First Value in the enum
   */
  First(Success),
  /**
   *  Last Value in the enum 
   */
  Last(UnknownError);

  private ResponseCode (int swigValue)
  {
    m_SwigValue = (byte) swigValue;
  }

  private ResponseCode (ResponseCode swigEnum)
  {
    m_SwigValue = swigEnum.m_SwigValue;
  }

  public final byte m_SwigValue;
}
