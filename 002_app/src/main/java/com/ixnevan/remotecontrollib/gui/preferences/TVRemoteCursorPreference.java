/*
 * Switch that mirrors whether the remote cursor is shown in the active session. On attach, the
 * session's current value is loaded into the switch. Every setChecked call then passes the new
 * state on to the session settings. Without an active session, both paths log and leave the
 * session untouched.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import common.SwitchPreferenceBase;
import common.Log;
import common.SessionManager;
import common.Session;
import common.SessionSettings;

/**
 * Material design switch to configure if the remote cursor should be shown.
 */
public class TVRemoteCursorPreference extends SwitchPreferenceBase {

    public TVRemoteCursorPreference(Context context) {
        super(context);
    }

    public TVRemoteCursorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVRemoteCursorPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVRemoteCursorPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToActivity() {
        super.onAttachedToActivity();

        Session session = SessionManager.getInstance().getActiveSession();
        if (session == null) {
            Log.e("TVRemoteCursorPreference", "Session is null!");
            return;
        }
        // The initial setChecked call below goes through the override, but its value equals the
        // session's, so no write back happens.
        SessionSettings sessionSettings = session.getSettings();

        // set initial state
        setChecked(sessionSettings.isRemoteCursorShown());
    }

    @Override
    public void setChecked(boolean checked) {
        // The base state is updated before the session check, so the switch moves even when there
        // is no active session.
        super.setChecked(checked);
        Session session = SessionManager.getInstance().getActiveSession();
        if (session == null) {
            Log.e("TVRemoteCursorPreference", "onShowRemoteCursor: Session is null");
            return;
        }
        SessionSettings sessionSettings = session.getSettings();

        // Writes only on a real change; for example, the attach-time call with the session's own
        // value skips setRemoteCursorShown.
        if (sessionSettings.isRemoteCursorShown() != checked) {
            sessionSettings.setRemoteCursorShown(checked);
        }
    }
}
