/*
 * Shows the app's log file in a WebView and offers a button that starts an email to the address
 * given at creation. newInstance stores that address in the arguments. onCreateView wires the send
 * button, configures the web view, loads the log file by file URI and, once the page has loaded,
 * scrolls to its end. m_WebContent is shared between the lifecycle callbacks: onDestroyView clears
 * it, and onAttach reloads the page only while it is set.
 */
package com.ixnevan.commonresourcelib.gui.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixnevan.teamviewerlib.settings.Settings;

import app.core.MailHelper;
import app.core.ObjectUtils;

import o.ProductInfo;
import o.Logger;

public class EventLogFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; null means there is no page to reload.
     */
    public WebView m_WebContent;

    /**
     * strReceiver is read back in the send button's listener and passed as the last argument to
     * MailHelper.createEmailIntent.
     */
    public static Fragment newInstance(String strReceiver) {
        final Bundle args = new Bundle(1);
        args.putString("receiver", strReceiver);

        Fragment eventLogFragment = new EventLogFragment();
        eventLogFragment.setArguments(args);

        return eventLogFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the reference lets onAttach skip the reload when no web view is held.
        m_WebContent = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_event_log, container, false);

        FloatingActionButton btnSendLog = rootView.findViewById(R.id.fab);

        btnSendLog.setOnClickListener(
          view -> {
              final Context context = requireContext();
              // The subject is the tv_eventlog_subject format filled with the formatted client id
              // and then the product version.
              Intent emailIntent =
                MailHelper.createEmailIntent(context,
                                          String.format(context.getString(R.string.tv_eventlog_subject),
                                                        Settings.getClientId().toFormattedId(),
                                                        ProductInfo.getVersion()),
                                          context.getString(R.string.tv_eventlog_emailtext),
                                          null,
                                          requireArguments().getString("receiver"));
              // Without the resolveActivity check, startActivity would throw
              // ActivityNotFoundException when no app handles the intent; here the tap is only
              // logged.
              if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
                  startActivity(emailIntent);
              } else {
                  Logger.warn("EventLogFragment", "no mail app found. skipping attempt");
              }
          });

        m_WebContent = rootView.findViewById(R.id.event_log);
        // Returning early still leaves the send button working; only the log display is skipped.
        if (m_WebContent == null) {
            Logger.warn("EventLogFragment", "no web view found.");
            return rootView;
        }

        WebSettings webSettings = m_WebContent.getSettings();
        if (webSettings != null) {
            // JavaScript stays off; gesture zoom is on while the on-screen zoom buttons are
            // hidden.
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptEnabled(false);
            webSettings.setDisplayZoomControls(false);
        } else {
            Logger.warn("EventLogFragment", "no web settings found.");
        }

        m_WebContent.invokeZoomPicker();

        // The log file is loaded through a file: URI built from the path that
        // ObjectUtils.getLogFile returns.
        final Uri logFilePath = Uri.fromFile(ObjectUtils.getLogFile(requireContext()));
        m_WebContent.loadUrl(logFilePath.toString());
        m_WebContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                final Runnable scrollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // pageDown(true) jumps to the bottom and returns false when nothing
                        // scrolled, for example while the content is not yet laid out; the
                        // runnable then posts itself again 200 ms later.
                        if (!view.pageDown(true)) {
                            view.postDelayed(this, 200);
                        }
                    }
                };

                view.postDelayed(scrollRunnable, 200);
            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (m_WebContent != null) {
            // Reloading re-reads the log file, so entries written since the first load appear.
            m_WebContent.reload();
        }
    }
}
