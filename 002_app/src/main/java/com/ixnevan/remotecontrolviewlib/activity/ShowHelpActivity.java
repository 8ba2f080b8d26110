/*
 * Shows the help screen as a single fragment filling the activity content and closes it when the
 * view model reports a message. onCreate gets the view model, adds ShowHelpFragment only on a
 * fresh start and registers the activity as dialog handler. onMessage then shows the message in a
 * toast and finishes.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixnevan.remotecontrolviewlib.fragment.settings.ShowHelpFragment;
import com.ixnevan.remotecontrolviewmodellib.session.ShowHelpActivityViewModel;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.annotations.OptionsActivity;

import app.core.ActivityTracker;
import app.core.AppHelper;
import app.core.ViewModelFactories;
import kotlin.jvm.internal.Intrinsics;
import o.ShowHelpContract;

@OptionsActivity
public final class ShowHelpActivity extends FragmentActivity implements ShowHelpContract.DialogHandler {
    
    public void onStart() {
        super.onStart();
        // Start and stop are reported in pairs to the shared ActivityTracker.
        ActivityTracker.getInstance().onActivityStarted(this);
    }
    
    public void onStop() {
        super.onStop();
        ActivityTracker.getInstance().onActivityStopped(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowHelpActivityViewModel viewModelFactory = ViewModelFactories.get().getShowHelpActivityViewModel(this);
        Intrinsics.checkNotNullExpressionValue(viewModelFactory, "getViewModelFactory().getShowHelpActivityViewModel(this)");
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // one here would stack a duplicate.
        if(savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, ShowHelpFragment.Companion.newInstance(true, false));
            transaction.commit();
        }

        viewModelFactory.addDialogHandler(this);
    }
    
    public void onMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "message");
        // The message is formatted into the showHelpMessage string before the activity closes.
        AppHelper.showToast(this, getString(R.string.showHelpMessage, msg));
        finish();
    }
}
