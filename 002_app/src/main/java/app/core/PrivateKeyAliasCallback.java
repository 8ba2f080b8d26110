package app.core;

import android.security.KeyChainAliasCallback;

import com.ixnevan.byoclib.ByocAliasAccessActivity;

/**
 * The KeyChain alias chooser's answer for ByocAliasAccessActivity: the chosen alias (null when the
 * user declined) goes to the waiting BYOC set-up, and the activity closes.
 */
public final class PrivateKeyAliasCallback implements KeyChainAliasCallback {
    public final ByocAliasAccessActivity activity;

    public PrivateKeyAliasCallback(ByocAliasAccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void alias(String alias) {
        // Marked handled first, so the activity's onDestroy does not deliver a second (null) answer.
        activity.aliasHandled = true;
        CoroutineHelper.logMessage(alias);
        activity.finish();
    }
}
