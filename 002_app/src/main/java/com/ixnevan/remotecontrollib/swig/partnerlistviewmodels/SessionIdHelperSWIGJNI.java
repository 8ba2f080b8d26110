/*
 * Declares one JNI call that returns a long from native code for a partner-list session ID.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListSessionID;

public abstract class SessionIdHelperSWIGJNI {
    public static final native long SessionIdHelper_GetDyngateIdBySessionId(long j, PListSessionID pListSessionID);
}
