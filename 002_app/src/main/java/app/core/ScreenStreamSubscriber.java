package app.core;

import com.ixnevan.outgoingsessionlib.swig.StreamType;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * Told when an incoming stream of a remote-control session is subscribed: a screen stream's id
 * goes to the session's screen module (the EVENT_STREAM_IN_SUBSCRIBED role of the R8-merged
 * SessionEventHandler2, kind 11, same body; SessionEventHandler2 keeps its case).
 */
public final class ScreenStreamSubscriber implements EventTypeListener {
    public final RemoteControlSession session;

    public ScreenStreamSubscriber(RemoteControlSession session) {
        this.session = session;
    }

    @Override
    public void onEvent(EventType type, EventProperties properties) {
        type.getClass();
        properties.getClass();
        // Only screen streams update the module, and only when a screen module exists.
        if (StreamType.swigToEnum(properties.getInt(EventParam.EPARAM_STREAM_TYPE)) == StreamType.StreamType_Screen) {
            ScreenCommandProcessor screenModule = this.session.screenModule;
            if (screenModule != null) {
                screenModule.displayParams = properties.getInt(EventParam.EPARAM_STREAM_ID);
            }
        }
    }
}
