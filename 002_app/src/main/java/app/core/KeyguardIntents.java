/*
 * Thin static wrapper that asks the given KeyguardManager for a device-credential confirmation
 * intent with the supplied title and description.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Intent;

public abstract class KeyguardIntents {
    public static Intent createCredentialIntent(KeyguardManager keyguardManager, CharSequence title, CharSequence description) {
        return keyguardManager.createConfirmDeviceCredentialIntent(title, description);
    }
}
