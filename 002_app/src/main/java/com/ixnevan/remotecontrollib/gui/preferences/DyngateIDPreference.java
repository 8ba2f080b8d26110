/*
 * Shows this machine's registered client ID, formatted by IdFormatter, as the preference summary,
 * and keeps it current while the preference is attached. On attach it registers a listener for the
 * machine-scope registered-client-ID setting and then writes the current value once. Later changes
 * come in through that listener and are posted to the main dispatcher before the summary is
 * rewritten. On removal the same listener instance is unregistered, so attach and removal must
 * stay paired.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ixnevan.teamviewerlib.settings.Settings;

import common.IdFormatter;
import common.Dispatcher;
import common.SettingsListener;
import common.SettingKeys;

/**
 * Summary is set to the DyngateID of this machine.
 * 
 */
public class DyngateIDPreference extends Preference
{
    /**
     * Held in a final field so that the exact instance registered in onAttachedToActivity is the
     * one unregistered in onPrepareForRemoval.
     */
    private final SettingsListener settingsListener = new SettingsListener()
    {
        @Override
        public void onSettingChanged(int settingsKey, final int value)
        {
            // setSummary is a UI call, so the new value is handed to the main dispatcher rather
            // than applied on the thread that delivers the setting change.
            Dispatcher.MAIN.post(new Runnable()
            {
                @Override
                public void run()
                {
                    updateSummary(value);
                }
            });
        }
    };

    public DyngateIDPreference(Context context)
    {
        super(context);
    }

    public DyngateIDPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DyngateIDPreference(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DyngateIDPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void updateSummary(int clientId)
    {
        setSummary(IdFormatter.format(clientId));
    }

    @Override
    protected void onAttachedToActivity()
    {
        super.onAttachedToActivity();
        Settings settings = Settings.getInstance();
        // Registering before the initial read means a change that lands between the two steps
        // still reaches the summary through the listener.
        settings.registerListener(settingsListener, Settings.Scope.MACHINE, SettingKeys.P_REGISTERED_CLIENT_ID);
        updateSummary(settings.getClientId());
    }

    @Override
    protected void onPrepareForRemoval()
    {
        super.onPrepareForRemoval();
        Settings.getInstance().unregisterListener(settingsListener);
    }
}
