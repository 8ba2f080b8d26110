/*
 * Session event listener that ignores the event type and properties and acts on the owning view
 * model, either directly or through the main dispatcher depending on kind.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class SessionEventListener2 implements EventTypeListener {
    public final byte kind;
    public final SessionSettingsViewModel owner;

    public SessionEventListener2(final SessionSettingsViewModel owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEvent(final EventType eventType, final EventProperties settingsBundle) {
        // Kind 0 calls onSettingsChanged on the thread that delivers the event. Any other kind
        // posts an ActionRunnable with code 1 to MainDispatcher.MAIN.
        switch (this.kind) {
            case 0: {
                this.owner.onSettingsChanged();
                return;
            }
            default: {
                MainDispatcher.MAIN.execute(new ActionRunnable(this.owner, (byte)1));
                return;
            }
        }
    }
}
