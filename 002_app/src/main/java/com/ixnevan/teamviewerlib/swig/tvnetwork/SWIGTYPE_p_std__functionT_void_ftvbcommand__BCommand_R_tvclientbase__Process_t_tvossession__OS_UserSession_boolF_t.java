/*
 * Holds a long pointer value that only a constructor sets and getCPtr reads back; nothing in the
 * class changes or frees it afterwards.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class SWIGTYPE_p_std__functionT_void_ftvbcommand__BCommand_R_tvclientbase__Process_t_tvossession__OS_UserSession_boolF_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_ftvbcommand__BCommand_R_tvclientbase__Process_t_tvossession__OS_UserSession_boolF_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__functionT_void_ftvbcommand__BCommand_R_tvclientbase__Process_t_tvossession__OS_UserSession_boolF_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__functionT_void_ftvbcommand__BCommand_R_tvclientbase__Process_t_tvossession__OS_UserSession_boolF_t obj) {
    // A null wrapper yields 0, the same value the no-argument constructor stores, so callers get 0
    // in both cases.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
