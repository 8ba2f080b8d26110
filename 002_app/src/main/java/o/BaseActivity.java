package o;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.LifecycleTrackingActivity;

/**
 * Base of the screens that show a toolbar as their action bar (also named ToolbarActivity).
 * getToolbarHelper() sets the toolbar found under an id up as the support action bar.
 */
public abstract class BaseActivity extends LifecycleTrackingActivity {
    private final ToolbarHelper toolbarHelper = new ToolbarHelper(this);

    public ToolbarHelper getToolbarHelper() {
        return toolbarHelper;
    }

    public static final class ToolbarHelper {
        private final AppCompatActivity activity;

        ToolbarHelper(AppCompatActivity activity) {
            this.activity = activity;
        }

        /**
         * Makes the toolbar with the given id the action bar; with homeAsUp the Up arrow is shown.
         * Returns false when the layout has no such toolbar.
         */
        public boolean setupToolbar(int toolbarId, boolean homeAsUp) {
            Toolbar toolbar = activity.findViewById(toolbarId);
            if (toolbar == null) {
                Logger.error("ToolbarActivityDelegate", "Could not find action bar!");
                return false;
            }
            activity.setSupportActionBar(toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
            }
            return true;
        }
    }
}
