/*
 * Configures and shows a dialog whose header, message, content and three buttons each come from
 * either a resource id or a literal value, with an id above zero taking precedence over the text.
 * The setters only record these values; n turns them into a Dialog through DialogBuilder and wires
 * each button to handleButtonClick, which hands a DialogAction to DialogManager. With a timeout
 * and a negative button, n also creates a CountDownTimer that starts once the dialog is shown,
 * counts the negative label down each second and fires the negative action at zero. The same
 * values are written to a bundle in e and read back in c under the TVDIALOG_ keys, so both lists
 * must stay in step.
 */
package com.ixnevan.commonresourcelib.gui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import o.DialogAction;
import o.DialogBuilder;
import o.DialogId;
import o.DialogManager;
import o.EventBus;
import o.KeyboardUtils;
import o.Logger;
import o.TVDialog;
import o.cc;
import o.kc;
import o.rc;

public class TVDialogFragment extends DialogFragment implements TVDialog {

    /**
     * Identifies the dialog to DialogManager. The factories set it, then c sets it again from the
     * arguments and, on restore, from the saved id and type.
     */
    public DialogId dialogId;
    public CountDownTimer timeoutTimer = null;
    /**
     * Holds the seconds still remaining, not the starting value. onTick lowers it by one each
     * second, so e saves what is left and a restored dialog resumes the countdown from there.
     */
    public int timeout = 0; // in seconds
    /**
     * A value above zero selects the resource, and zero or less falls back to headerText. The same
     * id-over-text rule applies to messageId and to the three button ids.
     */
    public int headerId;
    public String headerText = null;
    public int messageId;
    public CharSequence messageText = null;
    public boolean messageContainsLinks = false;
    public int contentId;
    /**
     * Takes precedence over contentId in n. After a contentId is inflated, this field holds the
     * built view, which dismiss also passes to the keyboard helper.
     */
    public View customView;
    public int positiveButtonId;
    public String positiveButtonText = null;
    public int negativeButtonId;
    public String negativeButtonText = null;
    public int neutralButtonId;
    public String neutralButtonText = null;
    /**
     * Passed to DialogBuilder together with the content view. It is separate from cancelable,
     * which covers the whole dialog.
     */
    public boolean contentCancelable = true;
    public boolean cancelable = true;

    public static TVDialogFragment createDefault() {
        return createInstance(null);
    }

    /**
     * A null id gets a fresh one from DialogManager. The id goes into the argument bundle as well
     * as the field, because c reads it back from the arguments.
     */
    public static TVDialogFragment createInstance(@Nullable DialogId id) {
        if (id == null) {
            id = DialogManager.getInstance().createId();
        }

        TVDialogFragment instance = new TVDialogFragment();
        instance.m(createArguments(id));
        instance.dialogId = id;

        return instance;
    }

    // Overrides the fragment's own cancelable setter; applied to the dialog when it is created
    @Override
    public void c(boolean aValue) {
        cancelable = aValue;
    }

    /**
     * Clears messageId so that getMessage returns this text. setTextAsHtml is handed on to
     * DialogBuilder as the messageContainsLinks flag.
     */
    public void setMessage(CharSequence message, boolean setTextAsHtml) {
        messageText = message;
        messageContainsLinks = setTextAsHtml;
        messageId = 0;
    }

    @Override
    public void setHeaderText(String aTitle) {
        headerText = aTitle;
        headerId = 0;
    }

    @Override
    public void setTitle(int aResourceId) {
        // Unlike setHeaderText, this leaves headerText set, but getHeaderText still prefers any id
        // above zero.
        headerId = aResourceId;
    }

    @Override
    public void setMessageText(String aText) {
        setMessage(aText, false);
    }

    @Override
    public void setMessageId(int aResourceId) {
        messageId = aResourceId;
    }

    @Override
    public final void setContentId(int aResourceId) {
        // Dropping customView matters because n checks customView first, so a leftover view would
        // hide the new resource.
        contentId = aResourceId;
        customView = null;
    }

    public void setContentView(@Nullable View view) {
        customView = view;
        contentId = 0;
    }

    @Override
    public void setPositiveButtonId(int aResourceId) {
        positiveButtonId = aResourceId;
    }

    @Override
    public void setNegativeButtonId(int aResourceId) {
        negativeButtonId = aResourceId;
    }

    @Override
    public void setNeutralButtonId(int aResourceId) {
        neutralButtonId = aResourceId;
    }

    @Override
    public void setPositiveButtonText(String aText) {
        // The id must be zeroed because getPositiveButtonText returns the resource whenever the id
        // is above zero.
        positiveButtonId = 0;
        positiveButtonText = aText;
    }

    @Override
    public void setNegativeButtonText(String aText) {
        negativeButtonId = 0;
        negativeButtonText = aText;
    }

    @Override
    public void setNeutralButtonText(String aText) {
        neutralButtonId = 0;
        neutralButtonText = aText;
    }

    public void setContentCancelable(boolean aValue) {
        contentCancelable = aValue;
    }

    public void setTimeout(int aTimeout) {
        timeout = aTimeout;
    }

    @Override
    public void show() {
        // Shows the dialog only when the current activity from EventBus is a cc. Otherwise the
        // call just logs a warning.
        Activity activity = EventBus.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof cc) {
            showInActivity((cc) activity);
        } else {
            Logger.warning("TVDialogFragment", "show():can't show dialog. current activity is no FragmentActivity");
        }
    }

    @Override
    public void showInActivity(cc aContext) {
        if (null == aContext) {
            Logger.warning("TVDialogFragment", "show: activity is null");
            return;
        }

        cc activity = aContext;
        // Show the dialog
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                kc fragmentManager = activity.c0();
                // The transaction runs on the UI thread. An IllegalStateException from it is
                // logged rather than rethrown, and the dialog is not added.
                try {
                    rc ft = fragmentManager.b();
                    ft.a(TVDialogFragment.this, "tvdialog");
                    ft.b();
                } catch (IllegalStateException e) {
                    Logger.warning("TVDialogFragment", "show: " + e.getMessage());
                }
            }

        });

    }

    @Override
    public final void dismiss() {
        // Keyboard hiding and Y0 run only while the dialog is showing, but the id is removed from
        // DialogManager in every case.
        Dialog dialog = Z0();
        if (dialog != null ? dialog.isShowing() : false) {
            View contentView = customView;
            // Falls back to o0() when no custom view was set or inflated.
            KeyboardUtils.hideKeyboard(contentView != null ? contentView : o0());
            super.Y0();
        }
        DialogManager.getInstance().remove(this);
    }

    @Override
    public final boolean isShowing() {
        Dialog dialog = Z0();
        return dialog != null ? dialog.isShowing() : false;
    }

    @NonNull
    @Override
    public DialogId getDialogId() {
        return dialogId;
    }

    /**
     * The bundle holds only the dialog id under "dialogId". TextInputDialogFragment adds its own
     * key to the same bundle.
     */
    public static Bundle createArguments(@NonNull DialogId aId) {
        Bundle args = new Bundle(1);
        args.putParcelable("dialogId", aId);
        return args;
    }

    @Override
    public void c(Bundle aSavedInstanceState) {
        super.c(aSavedInstanceState);
        // Taken from the arguments first. If saved state exists, it is replaced below by a
        // DialogId rebuilt from the saved id and type.
        dialogId = S().getParcelable("dialogId");

        // restore from saved instance state
        if (aSavedInstanceState != null) {
            headerId = aSavedInstanceState.getInt("TVDIALOG_HEADER_ID");
            headerText = aSavedInstanceState.getString("TVDIALOG_HEADER_STRING");

            messageId = aSavedInstanceState.getInt("TVDIALOG_MESSAGE_ID");
            messageText = aSavedInstanceState.getCharSequence("TVDIALOG_MESSAGE_CHAR_SEQUENCE");
            messageContainsLinks = aSavedInstanceState.getBoolean("TVDIALOG_MESSAGE_CONTAINS_LINKS");

            contentId = aSavedInstanceState.getInt("TVDIALOG_CONTENT_ID");

            positiveButtonId = aSavedInstanceState.getInt("TVDIALOG_POS_BUTTON_ID");
            positiveButtonText = aSavedInstanceState.getString("TVDIALOG_POS_BUTTON_STRING");

            negativeButtonId = aSavedInstanceState.getInt("TVDIALOG_NEG_BUTTON_ID");
            negativeButtonText = aSavedInstanceState.getString("TVDIALOG_NEG_BUTTON_STRING");

            neutralButtonId = aSavedInstanceState.getInt("TVDIALOG_NEUT_BUTTON_ID");
            neutralButtonText = aSavedInstanceState.getString("TVDIALOG_NEUT_BUTTON_STRING");

            int id = aSavedInstanceState.getInt("TVDIALOG_ID");
            int type = aSavedInstanceState.getInt("TVDIALOG_IDTYPE");

            // Rebuilt from two ints because e stores dialogId.id and dialogId.type separately.
            dialogId = new DialogId(id, type);

            cancelable = aSavedInstanceState.getBoolean("TVDIALOG_CANCELABLE");

            // This is the remaining time that e saved, so a new timer counts only the seconds
            // still left.
            timeout = aSavedInstanceState.getInt("TVDIALOG_TIMEOUT");
        }
    }

    @Override
    public void E0() {
        super.E0();

        // Cancels a running countdown so onFinish cannot fire the negative action afterwards.
        // Setting the field to null marks that no timer exists.
        if (null != timeoutTimer) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    public CharSequence getHeaderText() {
        // An id above zero wins. With id 0 and no text, the result is null and n leaves the title
        // unset.
        if (headerId > 0) {
            return h0().getText(headerId);
        } else if (headerText != null) {
            return headerText;
        }
        return null;
    }

    public CharSequence getMessage() {
        if (messageId > 0) {
            return h0().getText(messageId);
        } else if (messageText != null) {
            return messageText;
        }
        return null;
    }

    public final String getPositiveButtonText() {
        // Uses getString rather than getText because button labels are plain Strings, while header
        // and message keep styled text.
        if (positiveButtonId > 0) {
            return h0().getString(positiveButtonId);
        } else if (positiveButtonText != null) {
            return positiveButtonText;
        }
        return null;
    }

    public final String getNegativeButtonText() {
        if (negativeButtonId > 0) {
            return h0().getString(negativeButtonId);
        } else if (negativeButtonText != null) {
            return negativeButtonText;
        }
        return null;
    }

    public final String getNeutralButtonText() {
        if (neutralButtonId > 0) {
            return h0().getString(neutralButtonId);
        } else if (neutralButtonText != null) {
            return neutralButtonText;
        }
        return null;
    }

    @Override
    public void onCancel(DialogInterface aDialog) {
        // Cancelling goes through dismiss, so the id is removed from DialogManager, but no button
        // action is dispatched.
        dismiss();
    }

    public void handleButtonClick(@NonNull DialogAction.ButtonType aType) {
        // Every button listener and the timeout path end here. The DialogAction carries this
        // fragment and the button type.
        DialogManager.getInstance().dispatch(new DialogAction(this, aType), this);
    }

    public final String withTimeout(String aText) {
        // Appends the remaining time using DateUtils.formatElapsedTime. For example, timeout 75
        // and text "Close" give "Close (01:15)".
        return new StringBuilder()
                .append(aText)
                .append(" (")
                .append(DateUtils.formatElapsedTime(timeout))
                .append(')')
                .toString();
    }

    @NonNull
    public final DialogBuilder.ButtonListener createButtonListener(@NonNull final DialogAction.ButtonType aButtonType) {
        return new DialogBuilder.ButtonListener() {
            @Override
            public void onButtonClick() {
                handleButtonClick(aButtonType);
            }
        };
    }

    @NonNull
    public final CountDownTimer createTimeoutTimer(@NonNull final DialogBuilder aDialogBuilder,
                                                   @NonNull final String aNegativeButtonText) {
        // Runs for timeout seconds with one tick per second. Each tick rebuilds the label from
        // aNegativeButtonText, the bare text, so suffixes never pile up.
        return new CountDownTimer(timeout * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                timeout--;
                Button negativeButton = aDialogBuilder.getNegativeButton();
                if (negativeButton != null) {
                    negativeButton.setText(withTimeout(aNegativeButtonText));
                }
            }

            public void onFinish() {
                Logger.debug("TVDialogFragment", "Dialog timed out...");
                // Dispatches the negative action before dismissing, so running out of time acts
                // like pressing the negative button.
                handleButtonClick(DialogAction.ButtonType.Negative);
                dismiss();
            }

        };
    }

    public final void startTimeoutTimer() {
        // A timer exists only when n found both a negative button and a positive timeout.
        if (timeout > 0 && timeoutTimer != null) {
            timeoutTimer.start();
        }
    }

    /**
     * Called from the OnShowListener set in n, so the countdown starts only once the dialog is on
     * screen. Subclasses that override this call super to keep the timer.
     */
    public void onDialogShown(@NonNull Dialog aDialog) {
        startTimeoutTimer();
    }

    @NonNull
    @Override
    public final Dialog n(Bundle aSavedInstanceState) {
        // Each part is added only when its getter returns non-null, so unset parts simply do not
        // appear.
        final DialogBuilder builder = new DialogBuilder(U());
        builder.setCancelable(cancelable);

        CharSequence headerString = getHeaderText();
        if (null != headerString) {
            builder.setTitle(headerString);
        }

        CharSequence messageString = getMessage();
        if (null != messageString) {
            builder.setMessage(messageString, messageContainsLinks);
        }

        // customView wins over contentId. When the resource is used, the inflated view is kept in
        // customView for dismiss.
        if (customView != null) {
            builder.setContentView(customView, contentCancelable);
        } else if (contentId > 0) {
            builder.setContentView(contentId, contentCancelable);
            customView = builder.getContentView();
        }

        String neutralButtonText = getNeutralButtonText();
        if (null != neutralButtonText) {
            builder.setNeutralButton(neutralButtonText, createButtonListener(DialogAction.ButtonType.Neutral));
        }

        String negativeButtonText = getNegativeButtonText();
        if (null != negativeButtonText) {
            // The builder gets the label with its time suffix, while the timer keeps the bare text
            // so it can rebuild the suffix on every tick.
            if (timeout > 0) {
                String negativeButtonTextWithTimeout = withTimeout(negativeButtonText);
                timeoutTimer = createTimeoutTimer(builder, negativeButtonText);
                negativeButtonText = negativeButtonTextWithTimeout;
                Logger.debug("TVDialogFragment", "TimeoutTimer started with " + timeout + "s");
            }
            builder.setNegativeButton(negativeButtonText, createButtonListener(DialogAction.ButtonType.Negative));
        }

        String positiveButtonText = getPositiveButtonText();
        if (null != positiveButtonText) {
            builder.setPositiveButton(positiveButtonText, createButtonListener(DialogAction.ButtonType.Positive));
        }

        // c(boolean) in this class only stores the field, so the value is passed to super.c
        // explicitly before the dialog is built.
        super.c(cancelable);
        final Dialog dialog = builder.create();
        // Starting the timer from onShow ties the countdown to the moment the dialog appears
        // rather than the moment it is built.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                onDialogShown(dialog);
            }
        });
        return dialog;
    }

    @Override
    public void e(Bundle aOutState) {
        super.e(aOutState);

        aOutState.putInt("TVDIALOG_HEADER_ID", headerId);
        aOutState.putString("TVDIALOG_HEADER_STRING", headerText);

        aOutState.putInt("TVDIALOG_MESSAGE_ID", messageId);
        aOutState.putCharSequence("TVDIALOG_MESSAGE_CHAR_SEQUENCE", messageText);
        aOutState.putBoolean("TVDIALOG_MESSAGE_CONTAINS_LINKS", messageContainsLinks);

        aOutState.putInt("TVDIALOG_CONTENT_ID", contentId);

        aOutState.putInt("TVDIALOG_POS_BUTTON_ID", positiveButtonId);
        aOutState.putString("TVDIALOG_POS_BUTTON_STRING", positiveButtonText);

        aOutState.putInt("TVDIALOG_NEG_BUTTON_ID", negativeButtonId);
        aOutState.putString("TVDIALOG_NEG_BUTTON_STRING", negativeButtonText);

        aOutState.putInt("TVDIALOG_NEUT_BUTTON_ID", neutralButtonId);
        aOutState.putString("TVDIALOG_NEUT_BUTTON_STRING", neutralButtonText);

        // dialogId must be non-null here. It is saved as two ints that c combines into a new
        // DialogId.
        aOutState.putInt("TVDIALOG_ID", dialogId.id);
        aOutState.putInt("TVDIALOG_IDTYPE", dialogId.type);

        aOutState.putBoolean("TVDIALOG_CANCELABLE", cancelable);

        aOutState.putInt("TVDIALOG_TIMEOUT", timeout);
    }
}
