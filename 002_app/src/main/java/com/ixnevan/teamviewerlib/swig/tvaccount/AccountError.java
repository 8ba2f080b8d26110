/*
 * Defines integer codes for account failures, numbered from 0 (WrongState) to 8
 * (LoginAlreadyInProgress). They are plain int constants compared by value, not a Java enum.
 */
package com.ixnevan.teamviewerlib.swig.tvaccount;

public final class AccountError {
  public final static int WrongState = 0;
  public final static int EmailExists = 1;
  public final static int SlotNotAvailable = 2;
  public final static int SlotUnavailableWithLoginInProgress = 3;
  public final static int SsoAuthenticationFailed = 4;
  public final static int CompanyPermissionsInitializationFailed = 5;
  public final static int LoginTimeout = 6;
  public final static int ModifyTimeout = 7;
  public final static int LoginAlreadyInProgress = 8;
}
