/*
 * Read-only version of the login screen, shown while the partner list reconnects. It inflates the
 * login layout with every input disabled, and leaves by popping the back stack once the list is
 * logged in or online. While resumed, it listens for login and login-failed events through
 * EventHub and maps the list's state to the wait indicator, navigation or a logout. When the
 * connection monitor reports no connection and showLostDialog is set, it shows a one-button
 * lost-connection dialog whose positive button is bound by name to lostPositive.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.teamviewerlib.TVApplication;

import common.ActivityTracker;
import common.BaseActionBarActivity;
import common.BaseFragment;
import common.ConnectionLostPositiveCallback;
import common.ConnectionMonitor;
import common.DialogCallback;
import common.DialogListenerInfo;
import common.EventCallback;
import common.EventHub;
import common.PartnerList;
import common.R;
import common.ReconnectLoginCallback;
import common.ReconnectLoginFailedCallback;
import common.SimpleDialog;
import common.WaitIndicator;

/**
 * Lint's ValidFragment check is suppressed because of the constructor that takes an argument. When
 * the system recreates the fragment through the no-argument constructor, showLostDialog becomes
 * true.
 */
@SuppressLint({"ValidFragment"})
public class BuddyListLoginReconnectFragment
  extends BaseFragment
{
  private PartnerList partnerList;
  private SimpleDialog lostDialog;
  private boolean showLostDialog = true;
  private final EventCallback loginListener = new ReconnectLoginCallback(this);
  protected final EventCallback loginFailedListener = new ReconnectLoginFailedCallback(this);
  // The field name matches the "lostPositive" listener name given to addDialogListener in
  // onResume.
  public DialogCallback lostPositive = new ConnectionLostPositiveCallback(this);
  
  public BuddyListLoginReconnectFragment(boolean showLostDialog)
  {
    // The PartnerList is taken from the application's keep-alive when the fragment is constructed,
    // not when its view is created.
    partnerList = TVApplication.getInstance().getKeepAlive().getPartnerList();
    this.showLostDialog = showLostDialog;
  }
  
  public BuddyListLoginReconnectFragment()
  {
    this(true);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_buddylistlogin, container, false);
    // Reuses the login layout with all four controls disabled, so nothing can be typed or clicked
    // while the reconnect runs.
    view.findViewById(R.id.plAccountName).setEnabled(false);
    view.findViewById(R.id.plAccountPassword).setEnabled(false);
    view.findViewById(R.id.plConnectButton).setEnabled(false);
    view.findViewById(R.id.plRegisterButton).setEnabled(false);
    BaseActionBarActivity activity = (BaseActionBarActivity)getActivity();
    activity.setTitle(R.string.login_title);
    activity.getToolbarController().setBackEnabled(false);
    activity.invalidateMenu();
    return view;
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // When the list is already logged in, the screen leaves at once and no listeners are
    // registered.
    if (partnerList.isLoggedIn())
    {
      popBackstack();
      return;
    }
    if (!EventHub.getInstance().registerListener(loginListener, EventHub.EventType.EVENT_PARTNER_LIST_LOGIN)) {
      Logging.warning("BuddyListLoginReconnectFragment", "register partnerlist login listeners failed");
    }
    if (!EventHub.getInstance().registerListener(loginFailedListener, EventHub.EventType.EVENT_PARTNER_LIST_LOGIN_FAILED)) {
      Logging.warning("BuddyListLoginReconnectFragment", "register partnerlist login failed failed");
    }
    handlePartnerListState();
    // Shown only when the device is not connected, an activity is current and the flag is set. Any
    // earlier dialog is dismissed first, so at most one is open.
    if ((!ConnectionMonitor.getInstance().isConnected()) && (ActivityTracker.getInstance().getCurrentActivity() != null) && (showLostDialog))
    {
      if ((lostDialog != null) && (lostDialog.getDialog() != null)) {
        lostDialog.getDialog().dismiss();
      }
      lostDialog = new SimpleDialog();
      lostDialog.setMessage(R.string.diaInternetLost);
      lostDialog.setTitle(R.string.teamviewer);
      lostDialog.setPositiveButton(R.string.close);
      addDialogListener(new DialogListenerInfo("lostPositive", lostDialog.build(), DialogListenerInfo.ButtonType.Positive));
      lostDialog.show();
    }
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    EventHub.getInstance().unregisterListener(loginListener);
    if (!EventHub.getInstance().unregisterListener(loginFailedListener)) {
      Logging.warning("BuddyListLoginReconnectFragment", "unregister partner list login failed listener failed");
    }
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Closes the lost-connection dialog along with the view, so it does not outlive the screen.
    if (lostDialog != null)
    {
      Dialog dialog = lostDialog.getDialog();
      if (dialog != null) {
        dialog.dismiss();
      }
    }
    lostDialog = null;
  }
  
  public final void popBackstack()
  {
    BaseActionBarActivity activity = (BaseActionBarActivity)ActivityTracker.getInstance().getCurrentActivity();
    if (activity == null)
    {
      Logging.error("BuddyListLoginReconnectFragment", "popBackstack(): MainActivity is NULL");
      return;
    }
    // Returns to the previous screen through the activity's navigator.
    activity.getNavigator().popBackStack(activity);
  }
  
  private void handlePartnerListState()
  {
    Logging.info("BuddyListLoginReconnectFragment", "handleBuddyListState: " + partnerList.getState());
    switch (partnerList.getState())
    {
    case connecting: 
      if (!WaitIndicator.getInstance().isActive()) {
        WaitIndicator.getInstance().show();
      }
      return;
    case online: 
      if (WaitIndicator.getInstance().isActive()) {
        WaitIndicator.getInstance().hide();
      }
      popBackstack();
      return;
    case offline: 
      if (WaitIndicator.getInstance().isActive()) {
        WaitIndicator.getInstance().hide();
      }
      // Going offline can end the session, depending on remember-password.
      logoutIfDisconnected();
      return;
    default: 
      Logging.error("BuddyListLoginReconnectFragment", "unknown state: " + partnerList.getState());
      assert (false) : ("Unknown state " + partnerList.getState());
      return;
    }
  }
  
  private void logoutIfDisconnected()
  {
    // With remember-password set, the session is kept. Otherwise a logged-in list is logged out.
    if (PartnerList.isRememberPassword()) {
      return;
    }
    if (partnerList.isLoggedIn()) {
      logout();
    }
  }
  
  private void logout()
  {
    Logging.info("BuddyListLoginReconnectFragment", "logout");
    // Logs out, disconnects permanently and only then leaves the screen, so the previous screen is
    // shown after the logout.
    partnerList.logout(true);
    partnerList.disconnect(null, PartnerList.LogoutType.Permanent);
    popBackstack();
  }
}
