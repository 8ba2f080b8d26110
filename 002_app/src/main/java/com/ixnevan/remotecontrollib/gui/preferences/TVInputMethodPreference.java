/*
 * Opens an input method dialog on click and, on OK, stores the chosen input method and preferred
 * resolution. Both are saved under the fixed keys INPUT_METHOD and PREFERRED_RESOLUTION rather
 * than under this preference's key. It then broadcasts one settings-changed event per key, in that
 * order. The dialog action is registered with the dialog manager so the public callback field
 * receives the positive button.
 */
package com.ixnevan.remotecontrollib.gui.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;

import com.ixnevan.teamviewerlib.event.EventHub;

import common.InputMethodDialog;
import common.Log;
import common.R;
import common.EventKeys;
import common.EventData;
import common.DialogFactory;
import common.Dialog;
import common.DialogCallback;
import common.DialogAction;
import common.DialogManager;
import common.PreferenceStore;

/**
 * A Preference that opens a list dialog for selecting the input method while connected to a partner.
 *
 */
public class TVInputMethodPreference extends Preference {
    /**
     * The dialog is dismissed in every case, including the logged case where it is not an
     * InputMethodDialog. In that case nothing is stored and no event fires.
     */
    public DialogCallback onInputMethodDialogPositive = new DialogCallback() {
        @Override
        public void onClick(Dialog dialog) {
            if (dialog instanceof InputMethodDialog) {
                InputMethodDialog d = (InputMethodDialog) dialog;
                // Both values are stored as their name() strings through one editor and one
                // synchronous commit, so both are on disk before either event is sent.
                PreferenceStore.getPreferences().edit().putString("INPUT_METHOD", d.inputMethod().name()).putString("PREFERRED_RESOLUTION", d.resolution().name()).commit();

                EventData ed = new EventData();
                ed.setData(EventKeys.EP_SETTINGS_KEY, "INPUT_METHOD");
                EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_SETTINGS_CHANGED, ed);

                // A separate EventData is built for the second key, since each event carries a
                // single settings key.
                EventData ed2 = new EventData();
                ed2.setData(EventKeys.EP_SETTINGS_KEY, "PREFERRED_RESOLUTION");
                EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_SETTINGS_CHANGED, ed2);
            } else {
                Log.e("TVInputMethodPreference", "Dialog is not a TVDialogInputMethod");
            }

            dialog.dismiss();
        }
    };

    public TVInputMethodPreference(Context context) {
        super(context);
    }

    public TVInputMethodPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TVInputMethodPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TVInputMethodPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onClick() {
        super.onClick();
        DialogManager dialogManager = DialogFactory.getManager();
        // The dialog is created without a preference key; the keys written come only from the
        // callback above.
        Dialog dialog = dialogManager.createInputMethodDialog();
        dialog.setTitleRes(R.string.tv_options_InputMethod);
        dialog.setPositiveButton(R.string.tv_ok);
        dialog.setNegativeButton(R.string.tv_cancel);
        // The action name is the same as the name of the public callback field above, and the
        // action is registered before the dialog is attached and shown.
        DialogAction action = new DialogAction("onInputMethodDialogPositive", dialog.build(), DialogAction.Type.Positive);
        dialogManager.register(this, action);
        dialogManager.attachDialog(dialog.build());
        dialog.show();
    }
}
