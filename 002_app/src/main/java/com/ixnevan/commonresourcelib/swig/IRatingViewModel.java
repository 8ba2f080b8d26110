/*
 * Wraps a native rating view model that reports rating actions, submitted ratings and shown
 * screens to native code. The two nested enums map Java constants to the integers native code
 * uses, through swigValue going out and swigToEnum coming back. Each report call passes the stored
 * native pointer along with this wrapper, so after delete the calls pass 0 as the pointer.
 */
package com.ixnevan.commonresourcelib.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public class IRatingViewModel {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public enum RatingActionEventType {
    SendOnlyRating(0),
    FeedbackSubmitted(1),
    FeedbackRated(2);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Finds the constant for a native integer in up to two steps. It tries the array index first,
     * which works when values equal ordinals (2 gives FeedbackRated directly), then scans
     * linearly. An unknown value such as 7 is reported as an invalid argument, and null is
     * returned if reporting returns.
     */
    public static RatingActionEventType swigToEnum(int swigValue) {
      RatingActionEventType[] swigValues = RatingActionEventType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (RatingActionEventType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      ErrorThrower2.reportInvalidArgument(MessageFormatter.format(swigValue, RatingActionEventType.class, "No enum ", " with value "));
      return null;
    }

    @SuppressWarnings("unused")
    private RatingActionEventType() {
      // Auto-numbered constants take the counter's current value and advance it.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private RatingActionEventType(int swigValue) {
      this.swigValue = swigValue;
      // Keeps the counter one past the last explicit value, so after 0, 1 and 2 it stands at 3 for
      // any later auto-numbered constant.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private RatingActionEventType(RatingActionEventType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because enum constructors may not read or write the
     * enum's own non-constant static fields.
     */
    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

  public enum RatingScreenEventType {
    FeedbackDialog(0),
    RatingFeedbackDialog(1),
    RatingDialog(2);

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same two-step lookup as for action events: 1 returns RatingFeedbackDialog by index, and
     * anything outside 0 to 2 is reported and yields null.
     */
    public static RatingScreenEventType swigToEnum(int swigValue) {
      RatingScreenEventType[] swigValues = RatingScreenEventType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (RatingScreenEventType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      ErrorThrower2.reportInvalidArgument(MessageFormatter.format(swigValue, RatingScreenEventType.class, "No enum ", " with value "));
      return null;
    }

    @SuppressWarnings("unused")
    private RatingScreenEventType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private RatingScreenEventType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private RatingScreenEventType(RatingScreenEventType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

  /**
   * Takes an existing native pointer; with cMemoryOwn true, delete or finalization frees the
   * native object.
   */
  public IRatingViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRatingViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and the finalizer cannot both free the object; the pointer
   * is zeroed whether or not it was owned, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRatingViewModelSWIGJNI.delete_IRatingViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Changes only the Java-side flag, which decides whether delete will free the native object;
   * native code is not told.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public void ReportActionEvent(IRatingViewModel.RatingActionEventType eventType, String applicationKey) {
    // A null eventType throws NullPointerException here, before any native call.
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportActionEvent(swigCPtr, this, eventType.swigValue(), applicationKey);
  }

  public void ReportActionEventRating(int rating) {
    // The rating is passed through as is, with no range check on the Java side.
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportActionEventRating(swigCPtr, this, rating);
  }

  public void ReportScreenEvent(IRatingViewModel.RatingScreenEventType screenType) {
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportScreenEvent(swigCPtr, this, screenType.swigValue());
  }

}
