/*
 * Logs the account out when clicked, and enables or disables itself according to the logout view
 * model. On attach it fetches the view model from the locator, registers a login-state callback,
 * and applies the model's current enabled flag. Each login-state change re-reads that flag.
 * isEnabled is overridden to ask the view model, so it relies on onAttachedToActivity having set
 * logoutViewModel first.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelLocator;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.LogoutViewModel;

import common.LogoutCallback;
import common.Log;
import common.R;
import common.Toaster;

/**
 * A preference that when clicked, will log us out.
 *
 */
public class TVLogoutPreference extends Preference {

    public TVLogoutPreference(Context context) {
        super(context);
    }

    public TVLogoutPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVLogoutPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVLogoutPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private LogoutViewModel logoutViewModel;

    private final AccountLoginStateChangedSignalCallback loginStateCallback = new AccountLoginStateChangedSignalCallback() {
        @Override
        public void OnLoginStateChanged(LoginState state) {
            // The new state argument is not used; the view model's enabled flag, read through the
            // overridden isEnabled, decides.
            updateEnabledState(TVLogoutPreference.this.isEnabled());
        }
    };

    /**
     * Selectable follows enabled, so a disabled entry also cannot be selected.
     */
    private void updateEnabledState(boolean enabled) {
        setEnabled(enabled);
        setSelectable(enabled);
    }

    @Override
    public boolean isEnabled() {
        return logoutViewModel.IsEnabled();
    }

    @Override
    protected void onAttachedToActivity() {
        super.onAttachedToActivity();
        logoutViewModel = AccountViewModelLocator.GetLogoutViewModel();
        logoutViewModel.RegisterForChanges(loginStateCallback);
        // The callback is registered before the first read, so a login change after attach still
        // updates the entry.
        updateEnabledState(isEnabled());
    }

    @Override
    public void onClick() {
        Log.i("TVLogoutPreference", "logout via options.");
        // The success callback shows a sign-out toast.
        logoutViewModel.LogOut(new LogoutCallback() {
            @Override
            public void onSuccess() {
                Toaster.show(R.string.tv_signOutAction);
            }

            @Override
            public void onError(ErrorCode errorCode) {
            }
        });
    }
}
