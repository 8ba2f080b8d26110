/*
 * Settings row for the auto-lock option that reads its state from a view model and changes it
 * through a dialog. Each constructor gets the view model from ViewModelFactory with this row as
 * owner, then observes its live data with C0. V() asks the view model to show a dialog through
 * showConfirmDialog, which titles it with G(), attaches dialogCallback to the positive button and
 * shows it. handleDialogResult then writes the chosen option back to the view model.
 */
package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;


import o.AutoLockDialog;
import o.AutoLockOption;
import o.AutoLockViewModel;
import o.DialogAction;
import o.DialogController;
import o.DialogControllerProvider;
import o.DialogResultListener;
import o.DialogView;
import o.NZ0;
import o.ViewModelFactory;

public class TVAutoLockPreference extends ViewModelStoreOwnerPreference {
    public AutoLockViewModel viewModel;
    /**
     * Held in a field so the same listener instance is attached for every dialog.
     */
    public final DialogResultListener dialogCallback = this::handleDialogResult;

    public TVAutoLockPreference(final Context context) {
        super(context);
        viewModel = ViewModelFactory.instance().autoLockViewModel(this);
        observeViewModel();
    }

    public TVAutoLockPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        viewModel = ViewModelFactory.instance().autoLockViewModel(this);
        observeViewModel();
    }

    public TVAutoLockPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewModel = ViewModelFactory.instance().autoLockViewModel(this);
        observeViewModel();
    }

    public TVAutoLockPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewModel = ViewModelFactory.instance().autoLockViewModel(this);
        observeViewModel();
    }

    public final void handleDialogResult(final DialogView dialog) {
        // Other dialog types are ignored, and this handler does not dismiss the dialog itself.
        if (dialog instanceof AutoLockDialog) {
            final AutoLockOption setting = (AutoLockOption) ((AutoLockDialog)dialog).selectedOption();
            viewModel.setAutoLock(setting);
        }
    }

    public final NZ0 showConfirmDialog(final DialogView dialog) {
        dialog.setTitle(G().toString());
        final DialogController dialogController = DialogControllerProvider.instance();
        dialogController.attachListener(dialogCallback, new DialogAction(dialog, DialogAction.ButtonType.Positive));
        dialogController.show(dialog);
        return null;
    }

    public void observeViewModel() {
        // The context, or a context it wraps, must be a LifecycleOwner, or this cast throws ClassCastException.
        viewModel.liveData().observe(findLifecycleOwner(m()), this::C0);
    }

    private static LifecycleOwner findLifecycleOwner(final Context context) {
        Context current = context;
        // Unwraps ContextWrapper layers until one is a LifecycleOwner or there is nothing left to
        // unwrap, so a ContextThemeWrapper around a ComponentActivity yields the activity.
        while (!(current instanceof LifecycleOwner) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (LifecycleOwner) current;
    }

    @Override
    public void V() {
        viewModel.showDialog(this::showConfirmDialog);
    }
}
