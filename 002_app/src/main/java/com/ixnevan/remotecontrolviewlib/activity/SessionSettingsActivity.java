package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.SessionSettingsFragment;
import app.core.SessionSettingsFragment2;

/**
 * The settings of the running session, opened from the session screen. extra_settings_type 2 shows
 * the settings of a mobile-to-mobile session and hands that fragment the extras it was started
 * with (extra_disable_instructions) as its arguments; any other type shows the remote-control
 * session settings.
 */
public final class SessionSettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.session_settings);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.session_container);
        setContentView(container);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Fragment fragment = getIntent().getIntExtra("extra_settings_type", 0) == 2
                    ? new SessionSettingsFragment2() : new SessionSettingsFragment();
            Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras != null ? new Bundle(extras) : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(R.id.session_container, fragment).commit();
        }
    }
}
