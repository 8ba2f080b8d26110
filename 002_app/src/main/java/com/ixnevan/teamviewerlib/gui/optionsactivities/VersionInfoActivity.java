package com.ixnevan.teamviewerlib.gui.optionsactivities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;
import com.ixnevan.teamviewerlib.gui.optionsfragments.VersionInfoFragment;

public class VersionInfoActivity extends ActionBarActivity {

    /**
     * Constructor
     */
    public VersionInfoActivity() {
        super(new VersionInfoActivityConfig());
    }

    /**
     * Is called when VersionInfoActivity is created
     * @param savedInstanceState Instance of the saved Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_main);
        setTitle(ResString.options_VersionInfo);

        // getBoolean yields false for a missing key, so the fragment is added on a fresh start or
        // a restore without the change flag, and skipped only when change is true.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("change")) {
            Fragment fragment = new VersionInfoFragment();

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
        // Returns true for all items, not just home.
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

        TVApplication.getInstance().onActivityStopped(this);
    }
}
