/*
 * Settings row that signs the user out when tapped and is enabled only while someone is logged in.
 * isEnabled is overridden to ask the logout view model directly, and updateState copies that
 * answer into the enabled and selectable flags. onAttached fetches the view model, registers
 * loginStateCallback and applies the current state, each login-state signal applies it again, and
 * onDetached disconnects the callback. onClick requests the logout and, on success, starts the
 * deletion job and shows a toast.
 */
package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.fcm.services.RegistrationJobIntentService;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

import o.Logger;
import o.ResultCallback;
import app.core.AppHelper;
import app.core.ViewModelLocator;

public class TVLogoutPreference extends Preference {

    /**
     * Set in onAttached and read by isEnabled, onClick and the callback.
     */
    public LogoutViewModel logoutViewModel;
    public final AccountLoginStateChangedSignalCallbackImpl loginStateCallback = new AccountLoginStateChangedSignalCallbackImpl() {
        @Override
        public void OnCallback(LoginState loginState) {
            // The loginState argument is not used, and the state is read again from the view
            // model.
            updateState(TVLogoutPreference.this.isEnabled());
        }
    };

    public TVLogoutPreference(final Context context) {
        super(context);
    }

    public TVLogoutPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TVLogoutPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TVLogoutPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * @return True if the user is logged in. False otherwise.
     */
    @Override
    public boolean isEnabled() {
        // logoutViewModel is only set in onAttached, so calling this earlier throws NullPointerException.
        return logoutViewModel.IsLoggedIn();
    }

    /**
     * Callers pass isEnabled(), which already reads the view model, so this only brings the stored
     * flags in line with it.
     */
    public final void updateState(boolean isLoggedIn) {
        setEnabled(isLoggedIn);
        setSelectable(isLoggedIn);
    }

    @Override
    public void onAttached() {
        super.onAttached();
        logoutViewModel = ViewModelLocator.getLogoutViewModel();
        logoutViewModel.RegisterForLoginStateChanged(loginStateCallback);
        updateState(isEnabled());
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Pairs with the registration in onAttached.
        loginStateCallback.Disconnect();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final TextView title = (TextView) holder.findViewById(android.R.id.title);
        if (title != null) {
            // The title is recolored on every bind, and the null check covers layouts without the
            // standard title view.
            title.setTextColor(getContext().getResources().getColor(R.color.logout_title));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick() {
        Logger.info("TVLogoutPreference", "logout via options.");
        logoutViewModel.Logout(new ResultCallback() {
            @Override
            public void onSuccess() {
                // Both steps run only after a successful logout and are given the application
                // context rather than the screen's.
                RegistrationJobIntentService.startDeletion(TVLogoutPreference.this.getContext().getApplicationContext());
                AppHelper.showToast(TVLogoutPreference.this.getContext().getApplicationContext(), R.string.tv_signOutAction);
            }

            @Override
            public void onError(ErrorCode errorCode) {
                // do nothing
            }
        });
    }
}
