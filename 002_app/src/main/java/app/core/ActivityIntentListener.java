package app.core;

import android.content.Intent;

/**
 * Receives activity events: closing, and intents delivered to an existing activity.
 */
public interface ActivityIntentListener {
    /**
     * Called when the activity is closed.
     */
    void onClosed();

    void onNewIntent(Intent intent);  // Handles new intent delivery
}
