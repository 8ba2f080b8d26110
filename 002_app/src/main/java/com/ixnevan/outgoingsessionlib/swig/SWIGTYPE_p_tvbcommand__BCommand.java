/*
 * Opaque handle holding the native address of a command object; the constructor's ownership flag
 * is discarded and no method frees the memory.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class SWIGTYPE_p_tvbcommand__BCommand {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvbcommand__BCommand(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvbcommand__BCommand() {
    swigCPtr = 0;
  }

  /**
   * A null handle maps to address 0.
   */
  public static long getCPtr(SWIGTYPE_p_tvbcommand__BCommand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvbcommand__BCommand obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }
}
