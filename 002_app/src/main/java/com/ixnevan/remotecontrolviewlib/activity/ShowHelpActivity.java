package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;

import com.ixnevan.teamviewerlib.annotations.OptionsActivity;

import common.ActivityTracker;
import common.BaseFragmentActivity;
import common.HelpFragment;
import common.MessageDisplay;
import common.MessageFactory;
import common.NullChecks;
import common.ShowHelpActivityViewModel;
import common.Strings;
import common.Transaction;
import common.ViewModelFactoryProvider;

@OptionsActivity
public final class ShowHelpActivity extends BaseFragmentActivity implements ShowHelpActivityViewModel.Listener {
    
    public void onStart() {
        super.onStart();
        ActivityTracker.getInstance().activityStarted(this);
    }
    
    public void onStop() {
        super.onStop();
        ActivityTracker.getInstance().activityStopped(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowHelpActivityViewModel viewModelFactory = ViewModelFactoryProvider.getViewModelFactory().getShowHelpActivityViewModel(this);
        // Fails fast if the factory returns no view model.
        NullChecks.checkValueNotNull(viewModelFactory, "getViewModelFactory().getShowHelpActivityViewModel(this)");
        // Only on first creation. After recreation the restored HelpFragment is kept, and
        // replacing it would reset its state.
        if(savedInstanceState == null) {
            Transaction transaction = getFragments().beginTransaction();
            transaction.replace(android.R.id.content, HelpFragment.Companion.newInstance(true, false));
            transaction.commit();
        }

        // Registration happens after the fragment setup and on every creation, recreation
        // included.
        viewModelFactory.register(this);
    }
    
    /**
     * Shows the message, then closes this activity.
     */
    public void onMessage(String msg) {
        NullChecks.checkParameterNotNull(msg, "message");
        MessageDisplay.show(MessageFactory.create(Strings.showHelpMessage, msg));
        finish();
    }
}
