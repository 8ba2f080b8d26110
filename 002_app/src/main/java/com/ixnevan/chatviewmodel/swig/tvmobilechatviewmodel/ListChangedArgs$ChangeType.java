package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

/**
 * Enum class Types describing the possible Change types that can occur in the corresponding list class.
 */
public enum ListChangedArgs$ChangeType {
  /**
   * An Content has been added into the list class instance.
   */
  Added(0),

  /**
   * An Content has been removed from the list class instance.
   */
  Removed,

  /**
   * An Content in the list class instance has been changed.
   */
  Changed,

  /**
   * An Content in the list class instance has been replaced.
   */
  Replace,

  /**
   * The content in the list class instance has been completely reset.
   */
  Reset;

  public final int swigValue() {
    return swigValue;
  }

  public static ListChangedArgs$ChangeType swigToEnum(int swigValue) {
    ListChangedArgs$ChangeType[] swigValues = ListChangedArgs$ChangeType.class.getEnumConstants();
    // Fast path: the values run consecutively from 0, so Added (0) through Reset (4) sit at their
    // own index.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    // The linear search still finds a constant whose value differs from its index.
    for (ListChangedArgs$ChangeType swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + ListChangedArgs$ChangeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ListChangedArgs$ChangeType() {
    // Constants without an explicit value take the counter. Added(0) sets it to 1, so Removed is 1
    // and Reset is 4. Reordering the constants changes the values the native side sees.
    this.swigValue = ListChangedArgs$ChangeType$SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ListChangedArgs$ChangeType(int swigValue) {
    this.swigValue = swigValue;
    ListChangedArgs$ChangeType$SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ListChangedArgs$ChangeType(ListChangedArgs$ChangeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    ListChangedArgs$ChangeType$SwigNext.next = this.swigValue+1;
  }

  @SuppressWarnings("unused")
  private final int swigValue;
}
