package com.ixnevan.teamviewerlib.gui.optionsfragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevan.teamviewerlib.AppConfig;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.util.DeviceIdFormatter;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;

public class VersionInfoFragment extends Fragment {


    /**
     * Appends two TextViews to the versioninfo container, a large label from the resource id over
     * a medium value; the container is looked up again on each call.
     */
    private void addInfoRow(int labelResId, String info, View view) {
        LinearLayout layout = (LinearLayout) view.findViewById(IdRes.versioninfo_layout);

        TextView label = new TextView(getActivity());
        label.setText(labelResId);
        label.setPadding(0, 10, 0, 0);
        label.setTextAppearance(getActivity(), android.R.style.TextAppearance_Large);
        // The white colour is set after setTextAppearance because the appearance may carry its own
        // colour, which this overrides.
        label.setTextColor(Color.WHITE);
        layout.addView(label);

        TextView textView = new TextView(getActivity());
        textView.setText(info);
        textView.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
        textView.setTextColor(Color.WHITE);
        layout.addView(textView);
    }

    private void addVersionRows(View view) {
        addInfoRow(ResString.options_Version, AppConfig.getInstance().getVersionString(), view);
        // The device ID is widened to long before DeviceIdFormatter formats it for display.
        String deviceIdFormatted = DeviceIdFormatter.format((long) AppConfig.getInstance().getDeviceId());
        addInfoRow(ResString.teamViewerID, deviceIdFormatted.toString(), view);

        TextView textView = new TextView(getActivity());
        textView.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, 15, 0, 0);
        textView.setText("Copyrights");
        textView.setOnClickListener(new CopyrightLinkListener(this));

        LinearLayout layout = (LinearLayout) view.findViewById(IdRes.versioninfo_layout);
        layout.addView(textView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(((ActionBarActivity) getActivity()).getCompatHelper() != null){
            ((ActionBarActivity) getActivity()).getCompatHelper().setHomeButtonEnabled(true);
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutRes.activity_versioninfo, container,false);
        addVersionRows(view);
        return view;
    }
}
