/*
 * Shows a legal agreement screen. onCreate registers a back handler, sets the layout and obtains a
 * view model from the provider singleton. It then writes false under the agreement setting key and
 * applies the view model's title and optional orientation. On a fresh start it adds a full or
 * basic agreement fragment, then configures the window. Pressing back finishes the activity and
 * the ones below it in the task.
 */
package com.ixnevan.legalagreementlib.activity;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;

import common.BaseActivity;
import common.BasicAgreementFragment;
import common.AgreementFragment;
import common.Checks;
import common.FullAgreementFragment;
import common.LayoutIds;
import common.LegalAgreementIds;
import common.LegalAgreementViewModel;
import common.LegalAgreementViewModelProvider;
import common.OnBackPressedCallback;
import common.WindowHelper;

public final class LegalAgreementActivity extends BaseActivity {
  public LegalAgreementViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registered against this activity's lifecycle, so the callback is removed when the activity
    // is destroyed.
    getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    setContentView(LayoutIds.ACTIVITY_LEGAL_AGREEMENT);

    this.viewModel =
        LegalAgreementViewModelProvider.Companion.getInstance().createViewModel(this);
    // Runs on every creation, including recreation, so the stored flag is reset to false each time
    // the screen is built.
    getSettings().putBoolean(LegalAgreementIds.SETTING_KEY, false);

    setTitle(viewModel.getTitle());

    final Number orientation = viewModel.getOrientation();
    // A null orientation leaves the default orientation in place.
    if (orientation != null) {
      setRequestedOrientation(orientation.intValue());
    }

    // On recreation the fragment manager restores the earlier fragment; adding another one here
    // would stack a duplicate in the container.
    if (savedInstanceState == null) {
      final AgreementFragment fragment = viewModel.isFullAgreement()
          ? new FullAgreementFragment()
          : new BasicAgreementFragment();

      final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      Checks.checkExpression(transaction, "beginTransaction(...)");

      transaction.q(LegalAgreementIds.FRAGMENT_CONTAINER, fragment);
      transaction.i();
    }

    final WindowHelper windowHelper = WindowHelper.instance;
    final Window window = getWindow();
    Checks.checkExpression(window, "getWindow(...)");

    windowHelper.configure(window);
  }

  public final BackPressedCallback backPressedCallback = new BackPressedCallback();
  private final class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback() {
      // set enabled = true so the callback is active upon registering
      super(true);
    }

    @Override
    public void handleOnBackPressed() {
      // Back closes this activity and those below it with the same affinity, instead of returning
      // to a previous screen.
      finishAffinity();
    }
  }
}
