/*
 * Displays the connection log file in a WebView and wires send-email and clear-log buttons to
 * listeners holding this fragment. onCreateView enables the home button when the host has a compat
 * helper, sets the title, and loads the log from the app's files directory.
 */
package com.ixnevan.teamviewerlib.gui.optionsfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixnevan.teamviewerlib.AppEnvironment;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;

public class ShowConnectionLogFragment extends Fragment {
    /**
     * Both listeners are built once per fragment instance and reused by every view it inflates.
     */
    private View.OnClickListener sendEmailListener = new ConnectionLogEmailListener(this);
    private View.OnClickListener clearLogListener = new ConnectionLogClearListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Casts the host to ActionBarActivity, so the fragment must be attached to one.
        if(((ActionBarActivity) getActivity()).getCompatHelper() != null){
            ((ActionBarActivity) getActivity()).getCompatHelper().setHomeButtonEnabled(true);
        }

        View view = inflater.inflate(LayoutRes.activity_showconnectionlog, container, false);
        getActivity().setTitle(ResString.options_ShowConnectionlog);

        view.findViewById(IdRes.logConnection_SendEmail).setOnClickListener(sendEmailListener);
        view.findViewById(IdRes.logConnection_ClearLog).setOnClickListener(clearLogListener);

        WebView webView = (WebView) view.findViewById(IdRes.logConnectionWebView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(false);

        String logPath = getActivity().getFilesDir().getAbsolutePath() + "/" + AppEnvironment.getInstance().getConnectionLogs().getFileName();
        webView.loadUrl("file://" + logPath);
        webView.invokeZoomPicker();
        return view;
    }
}
