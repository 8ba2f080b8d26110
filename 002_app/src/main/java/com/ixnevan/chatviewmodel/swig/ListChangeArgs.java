package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

/**
 * What changed in a chat list (ListChangeSignalCallback): the kind of change and the positions
 * before and after it.
 */
public class ListChangeArgs {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public enum ListChangeType {
    Added,
    Removed,
    Moved,
    Changed,
    Reset;

    public final int swigValue() {
      return swigValue;
    }

    public static ListChangeType swigToEnum(int swigValue) {
      ListChangeType[] swigValues = ListChangeType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ListChangeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      ErrorThrower2.throwIllegalArgument(MessageFormatter.buildMessage(swigValue, ListChangeType.class, "No enum ", " with value "));
      return null;
    }

    private ListChangeType() {
      this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next = 0;
    }
  }

  public ListChangeArgs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListChangeArgs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ListChangeArgsSWIGJNI.delete_ListChangeArgs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ListChangeType GetListChangeType() {
    return ListChangeType.swigToEnum(ListChangeArgsSWIGJNI.ListChangeArgs_GetListChangeType(swigCPtr, this));
  }

  /**
   * The wrapper does not own the vector; the args keep it alive.
   */
  public SizeTVector GetOldPositions() {
    return new SizeTVector(ListChangeArgsSWIGJNI.ListChangeArgs_GetOldPositions(swigCPtr, this), false);
  }

  public SizeTVector GetNewPositions() {
    return new SizeTVector(ListChangeArgsSWIGJNI.ListChangeArgs_GetNewPositions(swigCPtr, this), false);
  }
}
