package app.core;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the screens that host the app's own fragment pages: the main screen (through
 * BackstackActivity) and file transfer. It reports nothing to ActivityTracker: file transfer
 * reports its own start and stop, BackstackActivity reports for its screens. Callers ask whether
 * the current activity is one before they show a dialog on it.
 */
public abstract class HostActivity extends AppCompatActivity {

    /**
     * Shows the toolbar's Up arrow while a page below the tab's first one is shown (a page reports
     * it through its container), and hides it on a tab's first page.
     */
    public void setNavigationEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
