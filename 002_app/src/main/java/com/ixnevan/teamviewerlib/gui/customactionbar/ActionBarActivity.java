package com.ixnevan.teamviewerlib.gui.customactionbar;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.s;
import android.view.Menu;
import android.view.MenuInflater;

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.Logger;

/**
 * A base class for extending Android Activities to get access to a custom action bar implementation. This activity also makes it
 * possible to setup a backHandler implementation that handles the back button events and the Fragment transitions.
 * 
 */
public abstract class ActionBarActivity extends FragmentActivity
{
    public final String TAG = "ActionBarActivity";

    /**
     * Built in the field initializer with this, so the helper exists before the constructor body
     * runs and before any lifecycle callback.
     */
    private CompatHelper m_CompatHelper = CompatHelper.create(this);
    private OptionsMenuHelper optionsMenuHelper;
    BackHandler m_BackHandler;

    public Menu menu;
    private String m_TitleText = "";

    protected int m_MenuResId;

    /**
     * The back handler is fixed for the life of the activity and is consulted first for fragment
     * display and for back presses.
     */
    public ActionBarActivity(BackHandler backHandler) {
        m_BackHandler = backHandler;
    }

    /**
     * Both copies must stay in step: onCreateOptionsMenu inflates m_MenuResId, while the more menu
     * reads the menu id from the compat helper.
     */
    public void setMenuResId(int menuResId) {
        m_MenuResId = menuResId;
        m_CompatHelper.menuResId = menuResId;
    }

    /**
     * Shows a fragment in the main activity of its app
     * 
     * @param fragment the fragment to show
     */
    public void showFragment(Fragment fragment) {
        // Let the backHandler decide what to do
        if (!m_BackHandler.handleFragment(ActionBarActivity.this, fragment)) {
            // Default fragment transaction
            s transaction = this.d().a();
            // Fallback used only when the back handler returns false, targeting the IdRes.main
            // container.
            transaction.a(IdRes.main, fragment);
            transaction.a();
        }
    }

    /**
     * Reload the ActionBar buttons. this must be called after the list of objects has changed in any way
     */
    public void rebuildMenu(int menuResId) {
        setMenuResId(menuResId);
        // rebuild menu
        if (menu != null) {
            // Clearing first keeps onCreateOptionsMenu from inflating the items a second time into
            // the same menu.
            menu.clear();
            onCreateOptionsMenu(menu);
            getCompatHelper().refreshMenu();

            // The options menu helper is only created and used on Honeycomb and later, and only
            // once per activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (optionsMenuHelper == null) {
                    optionsMenuHelper = new OptionsMenuHelper(this);
                }
                optionsMenuHelper.invalidate(this);
            }
        }
    }

    public CompatHelper getCompatHelper() {
        return m_CompatHelper;
    }

    public void reloadMenu() {
        rebuildMenu(m_MenuResId);
    }

    /**
     * Returns the current title text of the ActionBar
     * 
     * @return The current text
     */
    public String getTitleText() {
        return m_TitleText;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return m_CompatHelper.wrapMenuInflater(super.getMenuInflater());
    }

    @Override
    public void onBackPressed() {
        // The back handler gets first say; the default back behaviour runs only when it returns
        // false.
        if (!m_BackHandler.handleBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate so the listener is attached once the activity is set up.
        d().a(new ActionBarBackStackListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);

        // Kept so rebuildMenu can clear and refill the same menu later; rebuildMenu does nothing
        // until this has run once.
        this.menu = menu;

        MenuInflater inflater = getMenuInflater();
        try {
            // A value of -1 leaves the menu empty.
            if (m_MenuResId != -1) {
                inflater.inflate(m_MenuResId, menu);
            }
        }
        catch (Resources.NotFoundException e) {
            // A missing menu resource is logged and leaves the menu without items instead of
            // failing the activity.
            Logger.warning(TAG, "onCreateOptionsMenu: " + e.getMessage());
        }
        
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        m_CompatHelper = null;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Always false, so the system options panel is never shown.
        boolean result = false;

        return result;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        m_CompatHelper.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // The compat helper is told before the framework handles the new title.
        m_CompatHelper.onTitleChanged(title, color);
        super.onTitleChanged(title, color);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Kept so getTitleText returns the last title passed here.
        m_TitleText = title != null ? title.toString() : null;
    }
}
