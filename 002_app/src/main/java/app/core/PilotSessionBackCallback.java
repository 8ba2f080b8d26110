package app.core;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrolviewlib.activity.PilotSessionActivity;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Back on the pilot session window: while the session page is shown, asks whether to leave the
 * session (confirming leaves it through the page's viewer); otherwise the back event goes on to the
 * next callback. The role of the R8-merged BackPressedHandler case 10, written beside it with the
 * same body: its page check names PilotSessionFragment, which is not in app.core; the one page the
 * window's container ever holds is PilotSessionContainerFragment (PilotSessionDataObserver). Its
 * dialog names are the built ones (ConfirmDialogFragment = TvDialogFragment, DialogFactory =
 * DialogIdFactory / DialogButtonRegistry, DialogCallbacks.instance = DialogButtonRegistry.shared) and
 * its leave action (DeferredAction case 8 on the page) is the page's leave: its viewer's leaveSession(),
 * as the toolbar's call-end entry does.
 */
public final class PilotSessionBackCallback extends OnBackPressedCallback {
    public final PilotSessionActivity activity;

    public PilotSessionBackCallback(PilotSessionActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        PilotSessionActivity activity = this.activity;
        boolean handled = true;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.pilot_session_fragment_container);
        if (fragment instanceof PilotSessionContainerFragment) {
            PilotSessionContainerFragment sessionFragment = (PilotSessionContainerFragment) fragment;
            DialogListener leaveAction = dialog -> {
                ViewerFragment viewer = sessionFragment.getSessionFragment();
                if (viewer != null) {
                    viewer.leaveSession();
                }
            };
            DialogId dialogId = DialogIdFactory.create();
            TvDialogFragment dialog = new TvDialogFragment();
            FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
            dialog.dialogId = dialogId;
            dialog.cancelable = true;
            dialog.headerId = R.string.leave_session_dialog_title;
            dialog.messageId = R.string.leave_session_dialog_message;
            dialog.positiveButtonId = R.string.leave_session_dialog_confirm;
            dialog.negativeButtonId = R.string.tv_cancel;
            // The leave action is attached to the positive button only when the registry exists.
            // The dialog is shown either way.
            if (DialogButtonRegistry.shared != null) {
                DialogButtonRegistry.submit(leaveAction, new LocationPoint(dialog, DialogButton.Positive));
            }
            TvDialogFragment.showOnActivity(dialog, sessionFragment.getActivity());
        } else {
            handled = false;
        }
        // handled stays true whenever the dialog was shown, so the callback remains enabled.
        setEnabled(handled);
        // Not handled here: pass the back event on to the next callback. Re-dispatching while still
        // enabled would land back in this handler, which is why it happens only after disabling.
        if (!isEnabled()) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
