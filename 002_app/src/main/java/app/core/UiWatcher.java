package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * Tells a UiStateListener when the app's UI starts (EVENT_TEAMVIEWER_UI_STARTED) and closes
 * (EVENT_TEAMVIEWER_UI_CLOSED). This is the (EventHub) role of the R8-merged SessionFactory (its
 * constructor, startUiWatch and the two UiWatchListener kinds), which keeps it unchanged.
 */
public final class UiWatcher {
    public final EventHub eventHub;
    public UiStateListener listener;
    public final EventTypeListener uiStarted = (type, properties) -> {
        UiStateListener listener = this.listener;
        if (listener != null) {
            listener.onUiStarted();
        }
    };
    public final EventTypeListener uiClosed = (type, properties) -> {
        UiStateListener listener = this.listener;
        if (listener != null) {
            listener.onUiStopped();
        }
    };

    public UiWatcher(EventHub eventHub) {
        eventHub.getClass();
        this.eventHub = eventHub;
    }

    public void startUiWatch(UiStateListener uiStateListener) {
        // The listener is stored even if registration fails. Failures are only logged.
        this.listener = uiStateListener;
        if (!eventHub.register(EventType.EVENT_TEAMVIEWER_UI_STARTED, uiStarted)) {
            Logger3.error("UIWatcher", "Could not register UI start listener!");
        }
        if (!eventHub.register(EventType.EVENT_TEAMVIEWER_UI_CLOSED, uiClosed)) {
            Logger3.error("UIWatcher", "Could not register UI close listener!");
        }
    }
}
