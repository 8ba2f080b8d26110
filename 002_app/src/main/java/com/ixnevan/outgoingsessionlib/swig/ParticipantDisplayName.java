/*
 * Offers static lookups of a participant's display name as a String, each forwarded to a native
 * entry point on ParticipantDisplayNameSWIGJNI. The overloads come in two groups. The first two
 * take a connect-parameter pointer, and the rest take an ICommonParticipantManager. Within the
 * second group, each shorter overload drops the last option and calls its own numbered native
 * entry, so no default is filled in on the Java side. The wrapper instance owns its native object
 * only through the usual handle, ownership flag, delete and swigRelease cycle.
 */
package com.ixnevan.outgoingsessionlib.swig;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

import app.core.ErrorThrower2;

public class ParticipantDisplayName {
  /**
   * Native handle; it is 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * True only when delete must free the native object.
   */
  protected transient boolean swigCMemOwn;

  public ParticipantDisplayName(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ParticipantDisplayName obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle and detaches it, so the native object is left for the caller to free. A
   * wrapper that does not own it reports through ErrorThrower2 and returns 0.
   */
  public static long swigRelease(ParticipantDisplayName obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        return ptr;
      }
      ptr = obj.swigCPtr;
      // The flag drops before delete, so the following delete only zeroes the handle.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

@SuppressWarnings("deprecation")
public void finalize() {
    delete();
}

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    // Handle 0 makes a repeated delete do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ParticipantDisplayNameSWIGJNI.delete_ParticipantDisplayName(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The connect-parameter pointer is passed by handle only, while pid is passed by both its handle
   * and the object itself. A null pid or cp is passed as handle 0.
   */
  public static String GetNameOfParticipant(SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t cp, ParticipantIdentifier pid, int additionalFlags) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_0(SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t.getCPtr(cp), ParticipantIdentifier.getCPtr(pid), pid, additionalFlags);
  }

  /**
   * The same lookup as the overload above, without additionalFlags; it calls native entry 1
   * instead of 0.
   */
  public static String GetNameOfParticipant(SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t cp, ParticipantIdentifier pid) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_1(SWIGTYPE_p_tvstd__nnT_tvbasesessioncomponents__ConnectParamPtr_t.getCPtr(cp), ParticipantIdentifier.getCPtr(pid), pid);
  }

  /**
   * This is the fullest manager-based form, carrying the flags, three preference switches, and the
   * service user name and email. The manager and the participant are each passed both as a handle
   * and as the Java object.
   */
  public static String GetNameOfParticipant(ICommonParticipantManager pm, ParticipantIdentifier pid, int additionalFlags, boolean fallbackToConnectParam, boolean preferSfsUserNameWithEmail, boolean preferServiceSfsUserNameOverInternalDisplayName, String sfsUserName, String sfsUserEmail) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_2(ICommonParticipantManager.getCPtr(pm), pm, ParticipantIdentifier.getCPtr(pid), pid, additionalFlags, fallbackToConnectParam, preferSfsUserNameWithEmail, preferServiceSfsUserNameOverInternalDisplayName, sfsUserName, sfsUserEmail);
  }

  /**
   * Omits sfsUserEmail and calls native entry 3.
   */
  public static String GetNameOfParticipant(ICommonParticipantManager pm, ParticipantIdentifier pid, int additionalFlags, boolean fallbackToConnectParam, boolean preferSfsUserNameWithEmail, boolean preferServiceSfsUserNameOverInternalDisplayName, String sfsUserName) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_3(ICommonParticipantManager.getCPtr(pm), pm, ParticipantIdentifier.getCPtr(pid), pid, additionalFlags, fallbackToConnectParam, preferSfsUserNameWithEmail, preferServiceSfsUserNameOverInternalDisplayName, sfsUserName);
  }

  public static String GetNameOfParticipant(ICommonParticipantManager pm, ParticipantIdentifier pid, int additionalFlags, boolean fallbackToConnectParam, boolean preferSfsUserNameWithEmail, boolean preferServiceSfsUserNameOverInternalDisplayName) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_4(ICommonParticipantManager.getCPtr(pm), pm, ParticipantIdentifier.getCPtr(pid), pid, additionalFlags, fallbackToConnectParam, preferSfsUserNameWithEmail, preferServiceSfsUserNameOverInternalDisplayName);
  }

  public static String GetNameOfParticipant(ICommonParticipantManager pm, ParticipantIdentifier pid, int additionalFlags, boolean fallbackToConnectParam, boolean preferSfsUserNameWithEmail) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_5(ICommonParticipantManager.getCPtr(pm), pm, ParticipantIdentifier.getCPtr(pid), pid, additionalFlags, fallbackToConnectParam, preferSfsUserNameWithEmail);
  }

  /**
   * Keeps only additionalFlags and the fallback switch, and calls native entry 6.
   */
  public static String GetNameOfParticipant(ICommonParticipantManager pm, ParticipantIdentifier pid, int additionalFlags, boolean fallbackToConnectParam) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_6(ICommonParticipantManager.getCPtr(pm), pm, ParticipantIdentifier.getCPtr(pid), pid, additionalFlags, fallbackToConnectParam);
  }

  public static String GetNameOfParticipant(ICommonParticipantManager pm, ParticipantIdentifier pid, int additionalFlags) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_7(ICommonParticipantManager.getCPtr(pm), pm, ParticipantIdentifier.getCPtr(pid), pid, additionalFlags);
  }

  /**
   * The shortest manager-based form, passing only the manager and the participant, to native entry
   * 8.
   */
  public static String GetNameOfParticipant(ICommonParticipantManager pm, ParticipantIdentifier pid) {
    return ParticipantDisplayNameSWIGJNI.ParticipantDisplayName_GetNameOfParticipant__SWIG_8(ICommonParticipantManager.getCPtr(pm), pm, ParticipantIdentifier.getCPtr(pid), pid);
  }

  /**
   * Creates an owned native instance, so delete or finalization frees it.
   */
  public ParticipantDisplayName() {
    this(ParticipantDisplayNameSWIGJNI.new_ParticipantDisplayName(), true);
  }

}
