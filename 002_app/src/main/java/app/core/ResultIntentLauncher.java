package app.core;

import android.content.Intent;

/**
 * A screen that starts an intent for a result it handles itself (SettingsActivity's launcher).
 * SettingsActivity names this interface IntentLauncher; that name stands in the build for the
 * R8-merged Function1 lambda class, so the interface is written under this name.
 */
public interface ResultIntentLauncher {
    void launchIntent(Intent intent);
}
