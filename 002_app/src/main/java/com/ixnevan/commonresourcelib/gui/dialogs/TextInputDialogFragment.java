/*
 * Extends TVDialogFragment with a single-line text field as custom content, prefilled from the
 * "defaultText" argument and fully selected. The field is built in c after the base state is
 * restored and handed over through setContentView, so the base n shows it. onDialogShown adds a
 * request for the soft keyboard, and getInputText reads the entered text.
 */
package com.ixnevan.commonresourcelib.gui.dialogs;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import o.DialogId;
import o.DialogManager;
import o.IdRes;
import o.Logger;

public class TextInputDialogFragment extends TVDialogFragment {
    public EditText inputField = null;
    public String defaultText = "";

    public static TextInputDialogFragment createWithText(String aInitialText) {
        DialogId id = DialogManager.getInstance().createId();

        TextInputDialogFragment instance = new TextInputDialogFragment();
        // Set directly as well as through the arguments, like createInstance, because the base c
        // reads dialogId back from them.
        instance.dialogId = id;

        Bundle args = TVDialogFragment.createArguments(id);
        args.putString("defaultText", aInitialText);
        instance.m(args);

        return instance;
    }

    @Override
    public void onDialogShown(@NonNull Dialog aDialog) {
        super.onDialogShown(aDialog);
        // super runs first so that a timeout countdown still starts.
        aDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // Read only on a fresh start. On restore, defaultText keeps its current value.
        if (null == savedInstanceState) {
            defaultText = S().getString("defaultText");
        }

        LayoutInflater inflater = LayoutInflater.from(U());
        final View view = inflater.inflate(R.layout.dialog_fragment_lineinput, null);

        inputField = (EditText) view.findViewById(IdRes.LineInputText);
        inputField.setText(defaultText);
        inputField.selectAll();

        // setContentView clears contentId, so the base n uses this view rather than a resource.
        setContentView(view);
    }

    public String getInputText() {
        // Returns the empty default when inputField is null, so callers never receive null.
        String inputText = "";
        if (inputField != null) {
            inputText = String.valueOf(inputField.getText());
        } else {
            Logger.warning("TextInputDialogFragment", "textfield is null!");
        }
        return inputText;
    }
}
