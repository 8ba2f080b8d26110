package app.core;

import android.widget.CompoundButton;

/**
 * The protection switch of the biometric-protection page (kind 0, the only one called): turning it
 * on or off shows or hides the wait-time choice and relabels the confirmation button, through the
 * page's setProtectionEnabled. Nothing is saved until the confirmation button is pressed.
 */
public final class BiometricSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BiometricProtectionFragment fragment;
    public final int kind;

    public BiometricSwitchListener(BiometricProtectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.fragment.setProtectionEnabled(isChecked);
    }
}
