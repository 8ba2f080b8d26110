package app.core;

import androidx.activity.OnBackPressedCallback;

import com.ixnevan.remotecontrolviewlib.activity.BiometricProtectionPromotionActivity;

/**
 * Back on the biometric-protection promotion closes it. This is kind 2 of the R8-merged
 * BackPressedHandler (started enabled), written beside it with the same body; BackPressedHandler
 * keeps its case.
 */
public final class BiometricPromotionBackCallback extends OnBackPressedCallback {
    public final BiometricProtectionPromotionActivity activity;

    public BiometricPromotionBackCallback(BiometricProtectionPromotionActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finish();
    }
}
