/*
 * Settings row for choosing a quality level through a dialog backed by a view model. Each
 * constructor gets the final viewModel from ViewModelFactory with this row as owner and observes
 * its live data with C0. V() runs the superclass handling, then has the view model show a dialog
 * through showQualityDialog, which titles it with G(), attaches dialogCallback to the positive
 * button and shows it. handleDialogResult writes the selected int quality back and dismisses the
 * dialog.
 */
package com.ixnevan.remotecontrolviewlib.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;


import o.DialogAction;
import o.DialogController;
import o.DialogControllerProvider;
import o.DialogResultListener;
import o.DialogView;
import o.NZ0;
import o.QualityDialog;
import o.QualityViewModel;
import o.ViewModelFactory;

public class TVQualityPreference extends ViewModelStoreOwnerPreference {
    /**
     * Final and set in every constructor before observeViewModel, which needs it.
     */
    public final QualityViewModel viewModel;
    public final DialogResultListener dialogCallback = this::handleDialogResult;

    public TVQualityPreference(final Context context) {
        super(context);
        viewModel = ViewModelFactory.instance().qualityViewModel(this);
        observeViewModel();
    }

    public TVQualityPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        viewModel = ViewModelFactory.instance().qualityViewModel(this);
        observeViewModel();
    }

    public TVQualityPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewModel = ViewModelFactory.instance().qualityViewModel(this);
        observeViewModel();
    }

    public TVQualityPreference(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewModel = ViewModelFactory.instance().qualityViewModel(this);
        observeViewModel();
    }

    private void handleDialogResult(final DialogView dialog) {
        // Dialogs of other types are left unread but are still dismissed below.
        if (dialog instanceof QualityDialog) {
            final QualityDialog qualityDialog = (QualityDialog)dialog;
            final int quality = qualityDialog.selectedQuality();
            viewModel.setQuality(quality);
        }
        dialog.dismiss();
    }

    public final NZ0 showQualityDialog(final DialogView dialog) {
        dialog.setTitle(G().toString());
        final DialogController dialogController = DialogControllerProvider.instance();
        dialogController.attachListener(dialogCallback, new DialogAction(dialog, DialogAction.ButtonType.Positive));
        dialogController.show(dialog);
        return null;
    }

    public void observeViewModel() {
        // The context must itself be a LifecycleOwner, or the cast throws ClassCastException, for
        // example when it is a wrapper around one.
        viewModel.liveData().observe((LifecycleOwner) m(), this::C0);
    }

    @Override
    public void V() {
        super.V();
        viewModel.showDialog(this::showQualityDialog);
    }
}
