/*
 * Lets the user pick the connection quality from a list dialog and stores the choice under this
 * preference's key. onClick builds the dialog and registers the positive action with the dialog
 * manager. On OK, the public callback field writes the selected value to the shared preference
 * store, commits it, and broadcasts a settings-changed event carrying the key.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ixnevan.teamviewerlib.event.EventHub;

import common.R;
import common.ListDialog;
import common.EventKeys;
import common.EventData;
import common.DialogFactory;
import common.Dialog;
import common.DialogCallback;
import common.DialogAction;
import common.DialogManager;
import common.PreferenceStore;

/**
 * A Preference that opens a list dialog for selecting the quality of the remote connection.
 * 
 */
public class TVQualityPreference extends Preference {
    /**
     * Acts only on a ListDialog. For any other type nothing is stored, no event fires, and the
     * dialog is not dismissed here.
     */
    public DialogCallback onPreferenceDialogPositive = new DialogCallback() {
        @Override
        public void onClick(Dialog dialog) {
            if (dialog instanceof ListDialog) {
                ListDialog d = (ListDialog) dialog;
                SharedPreferences.Editor prefEditor = PreferenceStore.getPreferences().edit();
                prefEditor.putString(getKey(), d.getSelectedValue());
                // commit() writes synchronously, so receivers of the event below read the new
                // value from the store.
                prefEditor.commit();
                EventData ed = new EventData();
                ed.setData(EventKeys.EP_SETTINGS_KEY, getKey());
                EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_SETTINGS_CHANGED, ed);
                dialog.dismiss();
            }
        }
    };

    public TVQualityPreference(Context context) {
        super(context);
    }

    public TVQualityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVQualityPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVQualityPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onClick() {
        super.onClick();
        DialogManager dialogManager = DialogFactory.getManager();
        // The same array supplies both labels and values, so the value stored is the text of the
        // chosen entry itself.
        Dialog dialog = dialogManager.createListDialog(
                R.array.tv_options_QualitySettings, R.array.tv_options_QualitySettings, getKey());
        dialog.setTitle(getTitle().toString());
        dialog.setPositiveButton(R.string.tv_ok);
        dialog.setNegativeButton(R.string.tv_cancel);
        // The action name is the same as the name of the public callback field above, and the
        // action is registered before the dialog is attached and shown.
        DialogAction action = new DialogAction("onPreferenceDialogPositive", dialog.build(), DialogAction.Type.Positive);
        dialogManager.register(this, action);
        dialogManager.attachDialog(dialog.build());
        dialog.show();
    }
}
