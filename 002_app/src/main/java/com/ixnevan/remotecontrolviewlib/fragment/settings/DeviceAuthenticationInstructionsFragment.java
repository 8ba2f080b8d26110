/*
 * Shows three HTML-formatted instruction steps for device authentication. One button starts the QR
 * scanner activity and another opens a help URL. The view model is created in onCreateView. It is
 * told in onViewCreated that the screen is shown, and about each button press just before the
 * matching action runs. So every use of it depends on the view already having been created.
 */
package com.ixnevan.remotecontrolviewlib.fragment.settings;

import com.ixnevan.teamviewer.market.mobile.R;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnevan.remotecontrolviewlib.activity.DeviceAuthenticationQrScannerActivity;

import java.util.HashMap;

import app.core.DeviceAuthenticationInstructionsViewModel;
import app.core.UrlOpener;
import app.core.ViewModelFactories;

public final class DeviceAuthenticationInstructionsFragment extends Fragment {
    public DeviceAuthenticationInstructionsViewModel viewModel;
    public HashMap viewCache;

    /**
     * When the fragment is no longer attached to an activity, this does nothing, not even
     * notifying the view model; the URL comes from a string resource.
     */
    public final void openLearnMoreUrl() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.viewModel.onLearnMoreClicked();
            new UrlOpener().openUrl(activity, getString(R.string.tv_device_authentication_learn_more_url));
        }
    }

    public final void openQrScanner() {
        // The view model is notified first, then the scanner activity is started from this
        // fragment.
        this.viewModel.onScanClicked();
        startActivity(new Intent(getActivity(), DeviceAuthenticationQrScannerActivity.class));
    }

    /**
     * From API 24 the flags overload is used in legacy mode; older versions use the
     * single-argument call.
     */
    public final CharSequence parsHtml(String html) {
        // Build.VERSION_CODES.N is API 24, where the flags overload was added; both branches parse
        // in legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_device_authentication_instructions, container, false);
        // Must be assigned before onViewCreated, which calls onScreenShown on it; it is reassigned
        // each time the view is recreated.
        this.viewModel = ViewModelFactories.get().createDeviceAuthenticationInstructionsViewModel(this);
        TextView step1View = root.findViewById(R.id.device_authentication_step_1_textview);
        String step1 = getString(R.string.tv_device_authentication_step_1);
        // Each step string is resource markup passed through parsHtml, so its tags become styled
        // spans.
        step1View.setText(parsHtml(step1));
        TextView step2View = root.findViewById(R.id.device_authentication_step_2_textview);
        String step2 = getString(R.string.tv_device_authentication_step_2);
        step2View.setText(parsHtml(step2));
        TextView step3View = root.findViewById(R.id.device_authentication_step_3_textview);
        String step3 = getString(R.string.tv_device_authentication_step_3);
        step3View.setText(parsHtml(step3));
        // Clicks go through openQrScanner and openLearnMoreUrl, which notify the view model before
        // acting.
        root.findViewById(R.id.device_authentication_scan_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openQrScanner();
            }
        });
        root.findViewById(R.id.device_authentication_learn_more_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openLearnMoreUrl();
            }
        });
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so viewModel is already set here.
        this.viewModel.onScreenShown();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
