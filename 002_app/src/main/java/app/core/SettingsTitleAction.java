package app.core;

import androidx.appcompat.app.ActionBar;

import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity;

import kotlin.jvm.functions.Function1;

/**
 * Shows the settings title (a string resource id) in the settings screen's action bar. This is
 * the (SettingsActivity) role of the R8-merged ActionHandler2 (kind 11), written beside it with
 * the same body; ActionHandler2 keeps its case. Its getActionBarController is the activity's
 * support action bar, and its toolbar probe the Android TV check SettingsActivity.onCreate makes
 * for the same warning.
 */
public final class SettingsTitleAction implements Function1 {
    public final SettingsActivity activity;

    public SettingsTitleAction(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Integer titleRes = (Integer) value;
        titleRes.getClass();
        int titleId = titleRes.intValue();
        ActionBar actionBar = this.activity.getSupportActionBar();
        // The warning is logged only when there is neither an action bar nor a TV device. The
        // title is set only when an action bar exists.
        if (actionBar == null && !new ComputerAlertsController(this.activity).isAndroidTv()) {
            Logger3.warn("ToolbarActivityDelegate", "Could not find action bar!");
        }
        if (actionBar != null) {
            actionBar.setTitle(this.activity.getString(titleId));
        }
        return kotlin.Unit.INSTANCE;
    }
}
