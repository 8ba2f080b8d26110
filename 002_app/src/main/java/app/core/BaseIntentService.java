package app.core;

import android.app.IntentService;
import android.content.Intent;

/**
 * A service that handles each start intent in turn on one worker thread and stops itself when no
 * work is left.
 */
public abstract class BaseIntentService extends IntentService {
    public BaseIntentService() {
        super("BaseIntentService");
    }

    @Override
    public abstract void onHandleIntent(Intent intent);
}
