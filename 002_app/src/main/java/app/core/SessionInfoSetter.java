/*
 * Forwards boolean session statistics for one session id to the native layer through
 * InterProcessGUIConnector, skipping the call when NativeLibTvExt reports the library as
 * unavailable.
 */
package app.core;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.swig.tvclientstatistics.ISessionStatisticsSender;

public final class SessionInfoSetter {
    public static final GeneralStatisticsSender sentinel = new GeneralStatisticsSender();
    public final int sessionId;

    public SessionInfoSetter(int sessionId) {
        this.sessionId = sessionId;
    }

    public final void setBooleanInfo(ISessionStatisticsSender.SessionStatisticsInfoType sessionStatisticsInfoType, boolean value) {
        // A null info type throws NullPointerException before the availability check.
        sessionStatisticsInfoType.getClass();
        if (NativeLibTvExt.isAvailable()) {
            InterProcessGUIConnector.INSTANCE.jniSetSessionInfoBoolean(this.sessionId, sessionStatisticsInfoType.swigValue(), value);
        }
    }
}
