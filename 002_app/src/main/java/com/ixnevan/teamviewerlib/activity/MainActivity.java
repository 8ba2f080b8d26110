/*
 * Hosts the app's four main screens as tabs, each running its own activity, and keeps the tab
 * icons and the chosen tab in step. onCreate may first open the tutorial, then builds the tabs in
 * a fixed order and selects a starting tab. The current tab index is kept in two places under one
 * key: the default preferences, written in onDestroy and read at the next start, and the
 * instance-state bundle, used when the activity is recreated. Every tab change made here goes
 * through selectTab, so the icons are refreshed each time.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TabHost;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.Log;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.gui.extention.TabIndicatorView;

public class MainActivity extends TabActivity
{
    static MainActivity instance = null;

    // Helper function. Sets the right icon for each tab when a tab is selected
    final void updateTabIcons()
    {
        ((TabIndicatorView)getTabWidget().getChildTabViewAt(0)).setIcon(R.drawable.toolbar_connect_w);
        ((TabIndicatorView)getTabWidget().getChildTabViewAt(1)).setIcon(R.drawable.toolbar_history_w);
        ((TabIndicatorView)getTabWidget().getChildTabViewAt(2)).setIcon(R.drawable.toolbar_partner_w);
        ((TabIndicatorView)getTabWidget().getChildTabViewAt(3)).setIcon(R.drawable.toolbar_options_w);

        // Indexes 0 to 3 follow the order the tabs are added in onCreate, so this must not run
        // before all four tabs exist, or getChildTabViewAt finds no view to cast.
        int drawableResId = 0;
        // The four icons above are first reset to the white variant, so only the current tab ends
        // up with a selected icon; moving from tab 2 to tab 0 turns tab 2 white again.
        int currentTab = getTabHost().getCurrentTab();
        switch(currentTab)
        {
        case 0:
            drawableResId = R.drawable.toolbar_connect_selected;
            break;
        case 1:
            drawableResId = R.drawable.toolbar_history_selected;
            break;
        case 2:
            drawableResId = R.drawable.toolbar_partner_selected;
            break;
        case 3:
            drawableResId = R.drawable.toolbar_options_selected;
            break;
        default:
            Log.error("MainActivity", "unkown current id");
        }
        
        ((TabIndicatorView)getTabWidget().getChildTabViewAt(currentTab)).setIcon(drawableResId);
    }

    private void selectTab(int tabIndex) {
        // Switching first and then refreshing means updateTabIcons reads the new current tab.
        getTabHost().setCurrentTab(tabIndex);
        updateTabIcons();
    }
        
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        instance = this;
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A preference that was never written counts as true, so the tutorial is started; it opens
        // on top while the tabs below are still being built.
        if(prefs.getBoolean("TUTORIAL_ON_STARTUP", true))
        {
            Intent tutorialIntent = new Intent(this, TutorialActivity.class);
            startActivity(tutorialIntent);
        }
        
        Resources resources = getResources();
        TabHost tabHost = getTabHost();
        
        // Tabs are added as connect, history, partner list, options, and each tab's tag is its
        // localized label; the indexes used by updateTabIcons and the options check below depend
        // on this order.
        Intent connectIntent = new Intent().setClass(this, ConnectActivity.class);
        TabIndicatorView connectTabIndicatorView = new TabIndicatorView(this, resources.getString(R.string.connection), R.drawable.toolbar_connect_w);
        TabHost.TabSpec gotoConnectTab = tabHost.newTabSpec(resources.getString(R.string.connection));
        gotoConnectTab.setIndicator(connectTabIndicatorView);
        gotoConnectTab.setContent(connectIntent);
        tabHost.addTab(gotoConnectTab);
        
        Intent historyIntent = new Intent().setClass(this, HistoryActivity.class);
        TabIndicatorView historyTabIndicatorView = new TabIndicatorView(this, resources.getString(R.string.history), R.drawable.toolbar_history_w);
        TabHost.TabSpec gotoHistoryTab = tabHost.newTabSpec(resources.getString(R.string.history));
        gotoHistoryTab.setIndicator(historyTabIndicatorView);
        gotoHistoryTab.setContent(historyIntent);
        tabHost.addTab(gotoHistoryTab);
        
        Intent partnerListIntent = new Intent().setClass(this, PartnerListGroupActivity.class);
        TabIndicatorView partnerListTabIndicatorView = new TabIndicatorView(this, resources.getString(R.string.partnerList), R.drawable.toolbar_partner_w);
        TabHost.TabSpec gotoPartnerListTab = tabHost.newTabSpec(resources.getString(R.string.partnerList));
        gotoPartnerListTab.setIndicator(partnerListTabIndicatorView);
        gotoPartnerListTab.setContent(partnerListIntent);
        tabHost.addTab(gotoPartnerListTab);
        
        Intent optionsIntent = new Intent().setClass(this, OptionsActivity.class);
        TabIndicatorView optionsTabIndicatorView = new TabIndicatorView(this, resources.getString(R.string.options), R.drawable.toolbar_options_w);
        TabHost.TabSpec gotoOptionsTab = tabHost.newTabSpec(resources.getString(R.string.options));
        gotoOptionsTab.setIndicator(optionsTabIndicatorView);
        gotoOptionsTab.setContent(optionsIntent);
        tabHost.addTab(gotoOptionsTab);
        
        tabHost.getTabWidget().setBackgroundDrawable(resources.getDrawable(R.drawable.tab_indicator_background));
        
        // The index committed in onDestroy is the default, 0 if absent; a recreation bundle
        // overrides it, reading 0 when the key is missing. Example: prefs hold 3, so selectTab(0);
        // a bundle holding 2 gives selectTab(2).
        int defaultTab = prefs.getInt("MAIN_CURRENT_TAB", 0);
        if(savedInstanceState != null)
            defaultTab = savedInstanceState.getInt("MAIN_CURRENT_TAB");
        // Never start on the options tab; fall back to the first tab instead.
        selectTab(defaultTab == 3 ? 0 : defaultTab);
               
        // Attached after the first selection, so that initial switch is handled only by selectTab.
        tabHost.setOnTabChangedListener(new TabChangeListener(this));
        
        TVApplication.setMainActivity(this);
    }

	@Override
    public void onDestroy()
    {
        super.onDestroy();
        
        // commit writes synchronously, so the tab is stored before the activity is gone and the
        // next onCreate can read it.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor prefEditor = prefs.edit();
        prefEditor.putInt("MAIN_CURRENT_TAB", getTabHost().getCurrentTab());
        prefEditor.commit();
        
        TVApplication.setMainActivity((Activity)null);
    }

	@Override
    public void onRestoreInstanceState(Bundle state) {
	    super.onRestoreInstanceState(state);
	    // The bundle index is applied as stored; unlike onCreate, this path does not turn index 3
	    // into 0.
	    if(state != null)
	        selectTab(state.getInt("MAIN_CURRENT_TAB"));
    }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	    // Same key that onCreate and onRestoreInstanceState read back.
	    outState.putInt("MAIN_CURRENT_TAB", getTabHost().getCurrentTab());
		super.onSaveInstanceState(outState);
	}
}
