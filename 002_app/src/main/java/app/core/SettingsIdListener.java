package app.core;

/**
 * SettingsIdObserver's ID-change listener: the role of DispatchTask2's kind 1, written beside the
 * R8-merged class with the same body (that class keeps its case 1).
 */
public final class SettingsIdListener implements IdUpdateListener {
    public final SettingsIdObserver target;

    public SettingsIdListener(SettingsIdObserver target) {
        this.target = target;
    }

    @Override // app.core.IdUpdateListener
    public final void onUpdate(long previousId, long newId) {
        SettingsIdObserver settingsIdObserver = this.target;
        // The id change is applied on the main executor, not on the calling thread.
        TaskExecutor.MAIN.execute(new DyngateIdUpdater(settingsIdObserver, newId));
    }
}
