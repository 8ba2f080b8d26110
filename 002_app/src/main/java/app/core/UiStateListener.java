package app.core;

/**
 * Told when the app's UI is shown and when it is closed (the EVENT_TEAMVIEWER_UI_STARTED /
 * EVENT_TEAMVIEWER_UI_CLOSED watch of SessionFactory.startUiWatch). FinderPatternDetector names
 * the same contract NamedEntry.
 */
public interface UiStateListener {
    void onUiStarted();

    void onUiStopped();
}
