/*
 * Builds the options screen: a list filled by OptionsAdapter from a fixed array resource, with the
 * host cast to MainActivity to switch its menu, title and compatibility helper. b and c report the
 * fragment to TVApplication as started and stopped, and k asks the main activity's compatibility
 * helper to refresh.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixnevan.teamviewerlib.Arrays;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.Menus;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.gui.MainActivity;
import com.ixnevan.teamviewerlib.gui.adapter.OptionsAdapter;

public class OptionsFragment extends Fragment {
    ListView optionsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The helper may be absent, so it is switched off only when present.
        if (((MainActivity) (g())).getCompatHelper() != null)
            ((MainActivity) g()).getCompatHelper().setActive(false);

        View layout = inflater.inflate(LayoutRes.fragment_options, container, false);

        int arrayResId = Arrays.options_market;

        optionsList = (ListView) layout.findViewById(IdRes.optionsList);
        // The adapter always gets the options_market array; no other array is chosen here.
        optionsList.setAdapter(new OptionsAdapter(g(), arrayResId));
        optionsList.setOnItemClickListener(new OptionsItemClickListener(this));
        ((MainActivity) g()).setMenuResId(Menus.options_menu);
        ((MainActivity) g()).setTitle(ResString.options);
        ((MainActivity) g()).reloadMenu();

        return layout;
    }

    @Override
    public void b() {
        super.b();

        TVApplication.getInstance().onFragmentStarted(this);
    }

    @Override
    public void c() {
        super.c();

        TVApplication.getInstance().onFragmentStopped(this);
    }

    @Override
    public void k() {
        super.k();

        // When TVApplication holds no main activity the refresh is skipped and only a debug line
        // is logged.
        if (TVApplication.getInstance().getMainActivity() != null)
            TVApplication.getInstance().getMainActivity().getCompatHelper().refresh();
        else
            Logger.d("OptionsFragment", "onResume(): MainActivity is NULL");
    }
}
