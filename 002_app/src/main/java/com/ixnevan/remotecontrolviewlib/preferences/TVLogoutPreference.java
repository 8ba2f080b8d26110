package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;

import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.remotecontrollib.swig.LoginState;
import com.ixnevan.fcm.services.RegistrationJobIntentService;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;

import o.Ap0;
import o.ColorRes;
import o.Logger;
import o.LogoutCallback;
import o.StringRes;
import o.Toaster;
import app.core.ViewModelLocator;

/**
 * Logout entry whose two states follow login. It is refreshed on every login state change and logs
 * out on click.
 */
public class TVLogoutPreference extends Preference {

    public LogoutViewModel logoutViewModel;
    public final AccountLoginStateChangedSignalCallback loginStateCallback = new AccountLoginStateChangedSignalCallback() {
        @Override
        public void OnLoginStateChanged(LoginState loginState) {
            // The passed state is ignored; the current state is re-read from logoutViewModel.
            updateState(TVLogoutPreference.this.K());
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
    public boolean K() {
        // logoutViewModel is only set in R, so calling this earlier throws NullPointerException.
        return logoutViewModel.IsLoggedIn();
    }

    public final void updateState(boolean isLoggedIn) {
        q0(isLoggedIn);
        B0(isLoggedIn);
    }

    @Override
    public void R() {
        super.R();
        logoutViewModel = ViewModelLocator.logoutViewModel();
        logoutViewModel.RegisterForLoginStateChanged(loginStateCallback);
        // The callback fires only on changes, so the state at attach time is applied here.
        updateState(K());
    }

    @Override
    public void U(Ap0 holder) {
        super.U(holder);
        // The title view may be absent; then its color is left unchanged.
        final TextView title = (TextView) holder.O(android.R.id.title);
        if (title != null) {
            title.setTextColor(m().getResources().getColor(ColorRes.TITLE_COLOR));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void V() {
        Logger.info("TVLogoutPreference", "logout via options.");
        logoutViewModel.Logout(new LogoutCallback() {
            @Override
            public void onSuccess() {
                // Runs only after a successful logout. Errors are dropped with no message to the
                // user.
                RegistrationJobIntentService.startDeletion(TVLogoutPreference.this.m().getApplicationContext());
                Toaster.show(StringRes.LOGGED_OUT);
            }

            @Override
            public void onError(ErrorCode errorCode) {
                // do nothing
            }
        });
    }
}
