/*
 * Displays the event log file in a WebView and hooks four buttons (send email, refresh, log level
 * and clear) to listeners that each hold this fragment. onCreateView enables the home button when
 * the host's compat helper exists and sets the title. It then loads the log from the app's files
 * directory and attaches the listeners.
 */
package com.ixnevan.teamviewerlib.gui.optionsfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;

public class ShowEventLogFragment extends Fragment {
    /**
     * Listeners are created with the fragment instance, so the same objects serve each view it
     * inflates.
     */
    private View.OnClickListener sendEmailListener = new EventLogEmailListener(this);
    private View.OnClickListener refreshListener = new EventLogRefreshListener(this);
    private View.OnClickListener logLevelListener = new EventLogLevelListener(this);
    private View.OnClickListener clearLogListener = new EventLogClearListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(((ActionBarActivity) getActivity()).getCompatHelper() != null){
            ((ActionBarActivity) getActivity()).getCompatHelper().setHomeButtonEnabled(true);
        }

        View view = inflater.inflate(LayoutRes.activity_showeventlog, container, false);
        getActivity().setTitle(ResString.options_ShowEventlog);

        WebView webView = (WebView) view.findViewById(IdRes.logEventWebView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        // JavaScript stays off while zoom controls are on, so the page can be scaled but runs no
        // script.
        webSettings.setJavaScriptEnabled(false);
        // The path is the files directory, a slash and Logger's event log file name, loaded below
        // as a file URL.
        String logPath = getActivity().getFilesDir().getAbsolutePath() + "/" + Logger.getEventLogFileName();

        webView.loadUrl("file://" + logPath);
        webView.invokeZoomPicker();

        view.findViewById(IdRes.logEvent_SendEmail).setOnClickListener(sendEmailListener);
        view.findViewById(IdRes.logEvent_Refresh).setOnClickListener(refreshListener);
        view.findViewById(IdRes.logEvent_LogLevel).setOnClickListener(logLevelListener);
        view.findViewById(IdRes.logEvent_ClearLog).setOnClickListener(clearLogListener);

        return view;
    }
}
