/*
 * Lists messaging error kinds and ties each to an integer shared with native code. Constants
 * declared without a value take the SwigNext counter, which starts at 0, so the five constants get
 * 0 through 4 in declaration order; swigToEnum turns an integer back into a constant.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum MessagingErrorType {
  LoadMessagesFailed, RecipientRejectedChatMessages, FileMessageTooBig, GenericHttpError, GenericTeamViewerError;
  
  public final int swigValue() {
    return this.swigValue;
  }
  
  /**
   * Tries the array slot at that index first, then scans every constant; e.g. 3 returns
   * GenericHttpError from the slot, while -1 or 7 match nothing and go to
   * ErrorThrower2.throwIllegalArgument.
   */
  public static MessagingErrorType swigToEnum(int swigValue) {
    MessagingErrorType[] swigValues = MessagingErrorType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && (swigValues[swigValue]).swigValue == swigValue)
      return swigValues[swigValue]; 
    for (MessagingErrorType swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue)
        return swigEnum; 
    } 
    ErrorThrower2.throwIllegalArgument(MessageFormatter.formatClassValue(swigValue, MessagingErrorType.class, "No enum ", " with value "));
    return null;
  }
  
  /**
   * Takes the current counter as this constant's value and advances it by one.
   */
  private MessagingErrorType() {
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue + 1);
  }
  
  /**
   * An explicit value moves the counter to value + 1, so later constants without one continue from
   * there.
   */
  private MessagingErrorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue + 1);
  }
  
  private MessagingErrorType(MessagingErrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue + 1);
  }
  
  private final int swigValue;
  
  // Holds the value given to the next constant declared without an explicit value.
  public static class SwigNext {
    private static int next = 0;
    
    private SwigNext() {}
    
    public static int getNext() {
      return next;
    }
    
    public static void setNext(int next) {
      SwigNext.next = next;
    }
  }
}
