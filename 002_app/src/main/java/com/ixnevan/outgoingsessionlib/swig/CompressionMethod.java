/*
 * Lists the compression methods, each carrying an int value that crosses to native code;
 * swigToEnum maps such an int back to a constant and reports an illegal argument through
 * ErrorThrower2 when none matches.
 */
package com.ixnevan.outgoingsessionlib.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public enum CompressionMethod {
  Undefined,
  None,
  ZLibLevel9,
  ZLibLevel6,
  ZLibLevel3,
  ZLibLevel3RLE,
  ZLibLevel1,
  ZLibLevel1RLE,
  ZLibLevel0,
  LZ4_dont_use,
  LZ4,
  LzmaGood,
  LzmaFast,
  GZip;

  public final int swigValue() {
    return swigValue;
  }

  public static CompressionMethod swigToEnum(int swigValue) {
    CompressionMethod[] swigValues = CompressionMethod.class.getEnumConstants();
    // Fast path: when the value is a valid index and that constant holds it, it is returned
    // directly, e.g. 3 gives ZLibLevel6; otherwise every constant is scanned.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CompressionMethod swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, CompressionMethod.class, "No enum ", " with value "));
    return null;
  }

  @SuppressWarnings("unused")
  private CompressionMethod() {
    // Each constant declared without a value takes the running counter and advances it, so here
    // values run 0 through 13 in declaration order.
    this.swigValue = SwigNext.getNext();
    SwigNext.setNext(this.swigValue+1);
  }

  @SuppressWarnings("unused")
  private CompressionMethod(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.setNext(swigValue+1);
  }

  @SuppressWarnings("unused")
  private CompressionMethod(CompressionMethod swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.setNext(this.swigValue+1);
  }

  private final int swigValue;

  public static class SwigNext {
    private SwigNext() {}
    public static int getNext() {
      return next;
    }
    public static void setNext(int next) {
      SwigNext.next = next;
    }
    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    private static int next = 0;
  }
}
