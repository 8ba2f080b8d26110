package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class ConnectionParamSWIGJNI {
  public final static native int ConnectionParam_actionId_get(long jarg1, ConnectionParam jarg2);
  public final static native short ConnectionParam_blockingReason_get(long jarg1, ConnectionParam jarg2);
  public final static native long ConnectionParam_destClientId_get(long jarg1, ConnectionParam jarg2);
  public final static native String ConnectionParam_errorMessage_get(long jarg1, ConnectionParam jarg2);
  public final static native long ConnectionParam_getMyLicenseFeatures(long jarg1, ConnectionParam jarg2);
  public final static native long ConnectionParam_getPartnerLicenseFeatures(long jarg1, ConnectionParam jarg2);
  public final static native boolean ConnectionParam_sendStatistics_get(long jarg1, ConnectionParam jarg2);
  public final static native int ConnectionParam_sessionId_get(long jarg1, ConnectionParam jarg2);
  public final static native int ConnectionParam_timeoutSecs_get(long jarg1, ConnectionParam jarg2);
  public final static native int ConnectionParam_usedLicenseFull_get(long jarg1, ConnectionParam jarg2);
  public final static native int ConnectionParam_usedLicense_get(long jarg1, ConnectionParam jarg2);
  public final static native void delete_ConnectionParam(long jarg1);
  public final static native long new_ConnectionParam();
}
