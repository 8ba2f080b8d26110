/*
 * Switch preference that, every time its checked state is set, writes the state to the shared
 * preference store under its key and broadcasts a settings-changed event with that key.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.AttributeSet;

import com.ixnevan.teamviewerlib.event.EventHub;

import common.SwitchPreferenceBase;
import common.EventKeys;
import common.EventData;
import common.PreferenceStore;

/**
 * Material design switch.
 */
public class TVMaterialSwitchPreference extends SwitchPreferenceBase {

    public TVMaterialSwitchPreference(Context context) {
        super(context);
    }

    public TVMaterialSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVMaterialSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVMaterialSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setChecked(boolean checked) {
        // The value stored is isChecked() read after the base call, so it reflects the state the
        // base class settled on. Each call writes and notifies even when the state did not change.
        super.setChecked(checked);
        SharedPreferences.Editor prefEditor = PreferenceStore.getPreferences().edit();
        prefEditor.putBoolean(getKey(), isChecked());
        prefEditor.commit();

        EventData ed = new EventData();
        ed.setData(EventKeys.EP_SETTINGS_KEY, getKey());
        EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_SETTINGS_CHANGED, ed);
    }
}
