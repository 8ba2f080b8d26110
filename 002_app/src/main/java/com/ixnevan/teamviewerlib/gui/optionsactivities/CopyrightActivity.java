package com.ixnevan.teamviewerlib.gui.optionsactivities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;
import com.ixnevan.teamviewerlib.gui.optionsfragments.CopyrightFragment;

public class CopyrightActivity extends ActionBarActivity {

    /**
     * Constructor
     */
    public CopyrightActivity() {
        super(new CopyrightActivityConfig());
    }

    /**
     * Is called when CopyrightActivity is created
     * @param savedInstanceState Instance of the saved Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_main);
        setTitle(ResString.options_VersionInfo);

        // Adds the fragment on a fresh start, or when the saved bundle's change flag is false or
        // absent; a restore with change set to true adds nothing.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("change")) {
            Fragment fragment = new CopyrightFragment();

            showFragment(fragment);
            getFragmentHelper().beginTransaction().commit();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if(itemId == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled; only home acts.
        return true;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();

        TVApplication.getInstance().onActivityStarted((Activity) this);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onStop()
     */
    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the onActivityStarted call in onStart.
        TVApplication.getInstance().onActivityStopped(this);
    }
}
