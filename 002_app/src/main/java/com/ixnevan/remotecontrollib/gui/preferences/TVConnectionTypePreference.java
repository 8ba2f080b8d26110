/*
 * Shows the current session's connection type label as the summary, read once from the session
 * manager when the preference is attached.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import common.SessionManager;
import common.ConnectionType;

/**
 * Displays the connection type of a running session.
 */
public class TVConnectionTypePreference extends Preference
{
    public TVConnectionTypePreference(Context context)
    {
        super(context);
    }

    public TVConnectionTypePreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TVConnectionTypePreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVConnectionTypePreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToActivity()
    {
        super.onAttachedToActivity();
        // Read only on attach, so later connection changes are not reflected until the preference
        // is attached again. A null type leaves whatever summary was set before.
        ConnectionType type = SessionManager.getInstance().getConnectionType();
        if (type != null)
        {
            setSummary(type.label);
        }
    }
}
