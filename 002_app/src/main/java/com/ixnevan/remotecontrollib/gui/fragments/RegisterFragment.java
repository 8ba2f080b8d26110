/*
 * Shows a registration page in a WebView with JavaScript enabled and zoom disabled. A loading view
 * is added on top of the layout's own content. The loading view and a success runnable go to
 * RegisterWebViewClient, which gets them before the page starts to load. When run, the success
 * runnable shows a message and steps back from the current activity. On API 11 and above, the
 * WebView also gets a software layer and a transparent background.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.teamviewerlib.TVApplication;

import common.MainActivityBase;
import common.R;
import common.BaseFragment;
import common.ActionBarHelper;
import common.UiManager;
import common.RegisterWebViewClient;

public class RegisterFragment extends BaseFragment
{

  @SuppressLint ("SetJavaScriptEnabled")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    MainActivityBase activity = (MainActivityBase) getActivity();
    ActionBarHelper actionBar = activity.getActionBarHelper();
    if (actionBar != null)
    {
      actionBar.setHomeAsUpEnabled(true);
    }

    activity.setTitle(R.string.register);
    activity.refreshOptionsMenu();

    View layoutRoot = inflater.inflate(R.layout.fragment_register, container, false);

    // inflate and add the loading view
    View progressView = inflater.inflate(R.layout.dialog_fragment_web_loading, null);
    ((LinearLayout) layoutRoot.findViewById(R.id.register_root_layout)).addView(progressView);

    WebView webView = (WebView) layoutRoot.findViewById(R.id.register_webview);
    WebSettings settings = webView.getSettings();

    if (settings != null)
    {
      settings.setBuiltInZoomControls(false);
      settings.setJavaScriptEnabled(true);
      settings.setSupportZoom(false);
    }
    else
    {
      Logging.error("RegisterFragment", "onCreateView: websettings null");
    }

    Resources resources = getResources();

    // the web view client gets the loading view and the success callback
    SuccessMessageRunnable successMessageRunnable = new SuccessMessageRunnable(resources.getString(R.string.successfully_registered));

    RegisterWebViewClient webViewClient =
      new RegisterWebViewClient(progressView, successMessageRunnable);
    String domain = resources.getString(R.string.domain_registerPL);

    // The client is attached before loadUrl, so it receives the callbacks for the first page.
    webView.setWebViewClient(webViewClient);
    webView.loadUrl(domain);
    webView.setBackgroundColor(Color.TRANSPARENT);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    {
      // The setLayerType call sits in a class marked for HONEYCOMB and is only constructed behind
      // this SDK check.
      new HardwareLayerHelper(webView);
    }

    return layoutRoot;
  }

  @TargetApi (Build.VERSION_CODES.HONEYCOMB)
  static class HardwareLayerHelper
  {

    public HardwareLayerHelper(View v)
    {
      // Switches the view to a software layer. The null Paint means no extra paint is applied to
      // the layer.
      v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // receive notifications
    UiManager.getInstance().registerFragment(this);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // stop receiving notifications
    UiManager.getInstance().unregisterFragment(this);
  }

  static class SuccessMessageRunnable implements Runnable
  {
    private final String message;

    private SuccessMessageRunnable(String message)
    {
      this.message = message;
    }

    /**
     * Shows the message, then calls onBackPressed on the activity UiManager reports as current. If
     * there is none, only the message appears.
     */
    @Override
    public void run()
    {
      TVApplication.showMessageText(message);
      Activity activity = UiManager.getInstance().getCurrentActivity();
      if (null != activity)
      {
        activity.onBackPressed();
      }
    }
  }
}
