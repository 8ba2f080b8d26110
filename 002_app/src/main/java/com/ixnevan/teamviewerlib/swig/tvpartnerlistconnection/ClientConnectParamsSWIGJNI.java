/*
 * Declares the native entry points behind the ClientConnectParams wrapper. One pair creates and
 * disposes of the native object by its long handle, and the rest are get/set pairs for each field
 * plus a few method-style calls. Every accessor takes the handle first and the wrapper object
 * second; because the wrapper is a JNI argument, it stays reachable for the duration of the call.
 * No state lives on the Java side, so every value is read from or written to the native object on
 * each call.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

import com.ixnevan.teamviewerlib.swig.tvcrypto.ICryptoKey;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public class ClientConnectParamsSWIGJNI {
  /**
   * Returns only a handle. The caller must keep it and later pass it to
   * delete_ClientConnectParams, because nothing in this class records it.
   */
  public final static native long new_ClientConnectParams();
  /**
   * Unlike the accessors, this takes no wrapper argument, only the handle to dispose of.
   */
  public final static native void delete_ClientConnectParams(long jarg1);
  /**
   * partnerBuddyID crosses as a long in both directions, and the setter's third argument is the
   * new value.
   */
  public final static native long ClientConnectParams_partnerBuddyID_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_partnerBuddyID_set(long jarg1, ClientConnectParams jarg1_, long jarg2);
  /**
   * Strings cross as Java String in both directions, as with webClientUITab and destination below.
   */
  public final static native String ClientConnectParams_activeDeviceName_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_activeDeviceName_set(long jarg1, ClientConnectParams jarg1_, String jarg2);
  public final static native long ClientConnectParams_reconnectToken_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_reconnectToken_set(long jarg1, ClientConnectParams jarg1_, long jarg2);
  /**
   * connectionMode is a plain int here; any mapping to named modes happens outside these
   * declarations.
   */
  public final static native int ClientConnectParams_connectionMode_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_connectionMode_set(long jarg1, ClientConnectParams jarg1_, int jarg2);
  public final static native long ClientConnectParams_managerID_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_managerID_set(long jarg1, ClientConnectParams jarg1_, long jarg2);
  public final static native boolean ClientConnectParams_winAuthOnly_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_winAuthOnly_set(long jarg1, ClientConnectParams jarg1_, boolean jarg2);
  public final static native boolean ClientConnectParams_autoTryLastPassword_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_autoTryLastPassword_set(long jarg1, ClientConnectParams jarg1_, boolean jarg2);
  public final static native long ClientConnectParams_thirdPartyId_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_thirdPartyId_set(long jarg1, ClientConnectParams jarg1_, long jarg2);
  /**
   * thirdPartyName is carried as a long, not as a String like activeDeviceName, so callers get a
   * number rather than text.
   */
  public final static native long ClientConnectParams_thirdPartyName_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_thirdPartyName_set(long jarg1, ClientConnectParams jarg1_, long jarg2);
  public final static native long ClientConnectParams_managerSigningKey_get(long jarg1, ClientConnectParams jarg1_);
  /**
   * This is the only setter that takes both a value handle and its ICryptoKey wrapper, which keeps
   * the key wrapper reachable while the native side reads it. The getter returns just a long
   * handle.
   */
  public final static native void ClientConnectParams_managerSigningKey_set(long jarg1, ClientConnectParams jarg1_, long jarg2, ICryptoKey jarg2_);
  public final static native String ClientConnectParams_webClientUITab_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_webClientUITab_set(long jarg1, ClientConnectParams jarg1_, String jarg2);
  public final static native long ClientConnectParams_serviceCaseId_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_serviceCaseId_set(long jarg1, ClientConnectParams jarg1_, long jarg2);
  /**
   * instantSupportFlags is an int while instantSupportType is a long, so the two are not
   * interchangeable in Java.
   */
  public final static native int ClientConnectParams_instantSupportFlags_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_instantSupportFlags_set(long jarg1, ClientConnectParams jarg1_, int jarg2);
  public final static native long ClientConnectParams_instantSupportType_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_instantSupportType_set(long jarg1, ClientConnectParams jarg1_, long jarg2);
  public final static native boolean ClientConnectParams_instantSupportIsOemLicensed_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_instantSupportIsOemLicensed_set(long jarg1, ClientConnectParams jarg1_, boolean jarg2);
  /**
   * These three calls are named as methods rather than field accessors. setManagerId takes a
   * String even though managerID_get and managerID_set exchange a long.
   */
  public final static native void ClientConnectParams_setInstantSupportSessionId(long jarg1, ClientConnectParams jarg1_, String jarg2);
  public final static native String ClientConnectParams_getInstantSupportSessionId(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_setManagerId(long jarg1, ClientConnectParams jarg1_, String jarg2);
  public final static native long ClientConnectParams_modularSessionInfo_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_modularSessionInfo_set(long jarg1, ClientConnectParams jarg1_, long jarg2);
  /**
   * setUseEasyAccess takes a String, and no matching getter is declared.
   */
  public final static native void ClientConnectParams_setUseEasyAccess(long jarg1, ClientConnectParams jarg1_, String jarg2);
  /**
   * Passes the DyngateID handle together with its wrapper, the same way managerSigningKey_set
   * passes its key.
   */
  public final static native void ClientConnectParams_setPartnerDyngateId(long jarg1, ClientConnectParams jarg1_, long jarg2, DyngateID jarg2_);
  public final static native String ClientConnectParams_destination_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_destination_set(long jarg1, ClientConnectParams jarg1_, String jarg2);
  public final static native boolean ClientConnectParams_isCompanyAddressBookInvitation_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_isCompanyAddressBookInvitation_set(long jarg1, ClientConnectParams jarg1_, boolean jarg2);
  public final static native boolean ClientConnectParams_managedDeviceV2PromptForConfirmation_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_managedDeviceV2PromptForConfirmation_set(long jarg1, ClientConnectParams jarg1_, boolean jarg2);
  public final static native boolean ClientConnectParams_managedDeviceEasyAccessV2_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_managedDeviceEasyAccessV2_set(long jarg1, ClientConnectParams jarg1_, boolean jarg2);
  /**
   * partnerSessionID is an int, so in Java it spans the signed 32-bit range.
   */
  public final static native int ClientConnectParams_partnerSessionID_get(long jarg1, ClientConnectParams jarg1_);
  public final static native void ClientConnectParams_partnerSessionID_set(long jarg1, ClientConnectParams jarg1_, int jarg2);
}
