/*
 * Runnable that converts a stored numeric id into its formatted text and publishes that text to
 * the observer's idValue.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class DyngateIdUpdater implements Runnable {
    public final long $dyngateId;
    public final SettingsIdObserver this$0;

    public DyngateIdUpdater(SettingsIdObserver settingsIdObserver, long dyngateId) {
        this.this$0 = settingsIdObserver;
        this.$dyngateId = dyngateId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DyngateID id = DyngateID.FromLong(this.$dyngateId);
        // Throws NullPointerException if FromLong returns null, and idValue is then left
        // unchanged.
        id.getClass();
        this.this$0.idValue.setValue(id.toFormattedId());
    }
}
