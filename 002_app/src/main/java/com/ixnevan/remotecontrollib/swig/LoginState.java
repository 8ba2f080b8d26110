/*
 * Login progress states matching native integer codes; swigToEnum turns a native code into a
 * constant and swigValue gives the code back.
 */
package com.ixnevan.remotecontrollib.swig;

public enum LoginState {
  /**
   * Explicit 0 sets the counter to 1, so the rest are numbered 1 to 4 in declaration order, ending
   * at LoggedIn.
   */
  NotReady(0),
  NotReady_LoginPending,
  ReadyForLogin,
  LoginInProgress,
  LoggedIn;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Codes 0 to 4 hit the direct array lookup; any other code fails the scan and throws
   * IllegalArgumentException.
   */
  public static LoginState swigToEnum(int swigValue) {
    LoginState[] swigValues = LoginState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LoginState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LoginState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LoginState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LoginState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  public final int swigValue;

  // Value given to the next constant declared without an explicit one.
  public static class SwigNext {
    public static int next = 0;

    public static int get() {
      return next;
    }

    public static void set(int value) {
      next = value;
    }
  }
    public static LoginState[] all() {
        return new LoginState[] { NotReady,
            NotReady_LoginPending,
            ReadyForLogin,
            LoginInProgress,
            LoggedIn };
    }
}
