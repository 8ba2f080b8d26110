/*
 * Shows a bottom toolbar with two radio tabs and a separate options image, and keeps the checked
 * tab in step with a stored preference and saved state. onCreateView inflates the layout, stores
 * the RadioGroup in toolbarGroup, registers the tab listener and then picks the start tab.
 * selectTab and setActiveTab both work on toolbarGroup, so they need onCreateView to have run
 * first. setActiveTab resets every icon through updateTabIcons, then highlights and checks the
 * given tab. e writes the checked id and an options flag, the key onCreateView reads from a
 * non-null saved bundle.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixnevan.teamviewerlib.Drawables;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;

public class NavigationFragment extends Fragment {
    public final String tag = "NavigationFragment";

    RadioGroup toolbarGroup;
    int initialTab = 0;

    /**
     * Both listeners are built once per fragment with this fragment passed in, and the same
     * instances are attached again on every onCreateView.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new TabCheckedListener(this);
    private View.OnClickListener optionsClickListener = new OptionsClickListener(this);

    public NavigationFragment() {
        this(0);
    }

    public NavigationFragment(int aInitialTab) {
        initialTab = aInitialTab;
    }

    /**
     * Puts the plain drawable on top of both tab buttons and the plain options image, undoing any
     * active or pressed icon set earlier.
     */
    private void updateTabIcons(RadioGroup aRadioGroup) {
        ((RadioButton) aRadioGroup.findViewById(IdRes.toolbarConnect))
                .setCompoundDrawablesWithIntrinsicBounds(null, g()
                        .getResources().getDrawable(Drawables.tabbar_icon_connect), null, null);
        ((RadioButton) aRadioGroup.findViewById(IdRes.toolbarPartner))
                .setCompoundDrawablesWithIntrinsicBounds(null, g()
                        .getResources().getDrawable(Drawables.tabbar_icon_partnerlist), null, null);
        ((ImageView) toolbarGroup.findViewById(IdRes.toolbarOptions))
                .setImageResource(Drawables.tabbar_icon_options);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(LayoutRes.fragment_navigation, container, false);

        toolbarGroup = (RadioGroup) layout.findViewById(IdRes.toolbar);
        // The listener is attached before the start tab is checked below, so that first check
        // already reaches it.
        toolbarGroup.setOnCheckedChangeListener(checkedChangeListener);

        // select last selected tab
        if (savedInstanceState == null) {
            ActionBarActivity activity = TVApplication.getInstance().getMainActivity();
            if (activity != null) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                        activity);
                // A stored value of 1 opens the partner tab; any other value, including the -1
                // default when nothing is stored, opens the connect tab.
                if (sharedPreferences.getInt("currentTab", -1) == 1) {
                    selectTab(IdRes.toolbarPartner);
                } else {
                    selectTab(IdRes.toolbarConnect);
                }
            } else {
                // Without a main activity the preference cannot be read, so the connect tab is the
                // fallback.
                toolbarGroup.check(IdRes.toolbarConnect);
                Logger.d(tag, "onCreateView(): MainActivity is NULL");
            }
        } else {
            // A saved options value of true means no tab was checked when the state was written,
            // so the options image is shown pressed.
            if (savedInstanceState.getBoolean("options", false))
                ((ImageView) layout.findViewById(IdRes.toolbarOptions)).setImageResource(
                        Drawables.tabbar_icon_options_pressed);
        }

        ((ImageView) layout.findViewById(IdRes.toolbarOptions)).setOnClickListener(
                optionsClickListener);

        return layout;
    }

    public void selectTab(int aTabViewId) {
        toolbarGroup.check(aTabViewId);
    }

    public void setActiveTab(int aTabId) {
        updateTabIcons(toolbarGroup);

        // reset all tab icons to their normal state, then mark the selected tab as active
        if (aTabId == IdRes.toolbarConnect) {
            ((RadioButton) toolbarGroup.findViewById(IdRes.toolbarConnect)).setCompoundDrawablesWithIntrinsicBounds(null, g()
                    .getResources().getDrawable(Drawables.tabbar_icon_connect_active), null, null);
            ((RadioButton) toolbarGroup.findViewById(IdRes.toolbarConnect)).setChecked(true);
        } else if (aTabId == IdRes.toolbarPartner) {
            ((RadioButton) toolbarGroup.findViewById(IdRes.toolbarPartner)).setCompoundDrawablesWithIntrinsicBounds(null, g()
                    .getResources().getDrawable(Drawables.tabbar_icon_partnerlist_active), null, null);
            ((RadioButton) toolbarGroup.findViewById(IdRes.toolbarPartner)).setChecked(true);
        }
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);

        outState.putInt("selected", toolbarGroup.getCheckedRadioButtonId());
        // getCheckedRadioButtonId returns -1 when no button is checked, so any id of zero or below
        // is recorded as the options state.
        if (toolbarGroup.getCheckedRadioButtonId() <= 0)
            outState.putBoolean("options", true);
        else
            outState.putBoolean("options", false);
    }

    @Override
    public void k() {
        super.k();
    }
}
