package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public class SessionPropertiesWrapperSWIGJNI {
  public final static native void SessionPropertiesWrapper_actionId_set(long jarg1, SessionPropertiesWrapper jarg2, Object jarg3);
  public final static native void SessionPropertiesWrapper_ownLicenseFeatures_set(long jarg1, SessionPropertiesWrapper jarg2, Object jarg3);
  public final static native void SessionPropertiesWrapper_sessionId_set(long jarg1, SessionPropertiesWrapper jarg2, Object jarg3);
  public final static native void SessionPropertiesWrapper_targetTeamViewerId_set(long jarg1, SessionPropertiesWrapper jarg2, long jarg3, DyngateID jarg4);
  public final static native long new_SessionPropertiesWrapper();
  public final static native void delete_SessionPropertiesWrapper(long jarg1);
}
