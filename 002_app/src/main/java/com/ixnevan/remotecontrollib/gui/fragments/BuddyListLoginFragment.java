/*
 * Login screen for the partner list. It reads the account name and password from two text fields,
 * starts a partner-list connection, and replaces itself with BuddyListGroupsFragment once the list
 * is online or already cached. onCreateView starts the keep-alive, takes its PartnerList and wires
 * click, text, focus and editor listeners; each is a helper class given this fragment, which
 * reaches back through the static accessors. Between onResume and onPause, four EventHub callbacks
 * for login, login triggered, TFA request and login failure are registered, and
 * handlePartnerListState maps the list's state to the wait indicator, a pending dialog and
 * navigation. The account name is kept in AppSettings on stop and in the instance Bundle, both
 * under "PL_ACCOUNTNAME".
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.teamviewerlib.TVApplication;

import common.AccountNameTextWatcher;
import common.ActivityTracker;
import common.AppSettings;
import common.BaseActionBarActivity;
import common.BaseFragment;
import common.ConnectClickListener;
import common.ConnectionMonitor;
import common.DialogCallback;
import common.EventCallback;
import common.EventHub;
import common.KeepAlive;
import common.KeyboardUtil;
import common.LoginDialog;
import common.LoginEventCallback;
import common.LoginFailedCallback;
import common.LoginTriggeredCallback;
import common.PartnerList;
import common.PasswordClickListener;
import common.PasswordEditorActionListener;
import common.PasswordFocusChangeListener;
import common.R;
import common.RegisterClickListener;
import common.TfaRequestCallback;
import common.TfaRequestNegativeCallback;
import common.TfaRequestPositiveCallback;
import common.WaitIndicator;

public class BuddyListLoginFragment
  extends BaseFragment
{
  /**
   * Root view from onCreateView. login, fillFields, onStop and the save and restore methods look
   * up the two text fields through it.
   */
  public View fragmentView;
  /**
   * Stored by helpers via setPendingDialog, and dismissed by handlePartnerListState when the list
   * falls back to offline while the dialog is showing.
   */
  private LoginDialog pendingDialog = null;
  private PartnerList partnerList;
  private final View.OnClickListener connectClickListener = new ConnectClickListener(this);
  private final View.OnClickListener registerClickListener = new RegisterClickListener(this);
  private final EventCallback loginListener = new LoginEventCallback(this);
  private final EventCallback loginTriggeredListener = new LoginTriggeredCallback(this);
  private final EventCallback tfaRequestListener = new TfaRequestCallback(this);
  private final EventCallback loginFailedListener = new LoginFailedCallback(this);
  /**
   * Callbacks for the two buttons of the TFA request dialog, bound to this fragment.
   */
  public final DialogCallback onTFARequestNegative = new TfaRequestNegativeCallback(this);
  public final DialogCallback onTFARequestPositive = new TfaRequestPositiveCallback(this);
  
  // Accessors used by the helper listener classes
  public static PartnerList getPartnerList(BuddyListLoginFragment fragment)
  {
    return fragment.partnerList;
  }
  
  public static void updateState(BuddyListLoginFragment fragment)
  {
    fragment.handlePartnerListState();
  }
  
  public static void startLogin(BuddyListLoginFragment fragment)
  {
    fragment.login();
  }
  
  /**
   * Stores the dialog so a later offline state can dismiss it, and hands the same dialog back to
   * the caller.
   */
  public static LoginDialog setPendingDialog(BuddyListLoginFragment fragment, LoginDialog dialog)
  {
    fragment.pendingDialog = dialog;
    return dialog;
  }
  
  public static void closeKeyboard(BuddyListLoginFragment fragment)
  {
    fragment.hideKeyboard();
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Both here and further down, the host activity is cast to BaseActionBarActivity, so the
    // fragment expects to live in one.
    if (((BaseActionBarActivity)getActivity()).getToolbarController() != null) {
      ((BaseActionBarActivity)getActivity()).getToolbarController().setDisplayHomeAsUp(false);
    }
    fragmentView = inflater.inflate(R.layout.fragment_buddylistlogin, container, false);
    KeepAlive keepAlive = TVApplication.getInstance().getKeepAlive();
    // Without a keep-alive no view is returned and partnerList stays null. As a result, login
    // aborts, and onResume returns before registering any EventHub listener.
    if (keepAlive == null)
    {
      Logging.error("BuddyListLoginFragment", "KeepAlive is null");
      return null;
    }
    // The keep-alive is started before its PartnerList is taken and used for the login.
    keepAlive.start();
    partnerList = keepAlive.getPartnerList();
    EditText accountNameField = (EditText)fragmentView.findViewById(R.id.plAccountName);
    EditText passwordField = (EditText)fragmentView.findViewById(R.id.plAccountPassword);
    ((Button)fragmentView.findViewById(R.id.plConnectButton)).setOnClickListener(connectClickListener);
    ((Button)fragmentView.findViewById(R.id.plRegisterButton)).setOnClickListener(registerClickListener);
    // The watcher is given the password field as well, so edits to the account name can act on it.
    accountNameField.addTextChangedListener(new AccountNameTextWatcher(this, passwordField));
    passwordField.setOnEditorActionListener(new PasswordEditorActionListener(this));
    passwordField.setOnFocusChangeListener(new PasswordFocusChangeListener(this, accountNameField, passwordField));
    passwordField.setOnClickListener(new PasswordClickListener(this, passwordField));
    BaseActionBarActivity activity = (BaseActionBarActivity)getActivity();
    activity.setMenu(R.menu.buddylistlogin_menu);
    activity.setTitle(R.string.login_title);
    activity.getToolbarController().setBackEnabled(false);
    activity.invalidateMenu();
    return fragmentView;
  }
  
  /**
   * Runs a chain of guards, each of which logs and returns without touching the partner list: view
   * and list present, connected to the keep-alive, both fields found, name non-empty, password
   * non-empty. For example, a filled name with an empty password logs "password empty" and returns
   * before the keyboard is hidden.
   */
  private void login()
  {
    if ((partnerList == null) || (fragmentView == null))
    {
      Logging.error("BuddyListLoginFragment", "login: abort - invalid state");
      return;
    }
    // Only the connectedToKeepAlive state allows a login; any other connection state stops here.
    if (ConnectionMonitor.getInstance().getConnectionState() != ConnectionMonitor.ConnectionState.connectedToKeepAlive)
    {
      Logging.error("BuddyListLoginFragment", "login: keepalive is offline");
      return;
    }
    EditText accountNameField = (EditText)fragmentView.findViewById(R.id.plAccountName);
    EditText passwordField = (EditText)fragmentView.findViewById(R.id.plAccountPassword);
    if ((accountNameField == null) || (passwordField == null))
    {
      Logging.error("BuddyListLoginFragment", "login: invalid gui state - abort");
      return;
    }
    String accountName = accountNameField.getText().toString();
    if ((accountName == null) || (accountName.length() == 0))
    {
      Logging.error("BuddyListLoginFragment", "onLoginClick loginName empty");
      return;
    }
    String password = passwordField.getText().toString();
    if ((password == null) || (password.length() == 0))
    {
      Logging.error("BuddyListLoginFragment", "onLoginClick password empty");
      return;
    }
    // The keyboard is hidden only when the fragment is attached. The login goes ahead either way.
    if (getActivity() != null)
    {
      KeyboardUtil.hideSoftInput(passwordField);
      KeyboardUtil.hideSoftInput(accountNameField);
    }
    else
    {
      Logging.error("BuddyListLoginFragment", "login: activity is null");
    }
    // Credentials are set and connect is called only while the list is offline, so repeated taps
    // during connecting or online do not restart the login. No LoginCallback is passed.
    if (partnerList.getState() == PartnerList.State.offline)
    {
      partnerList.setAccountName(accountName);
      partnerList.setPassword(password);
      partnerList.connect((PartnerList.LoginCallback)null);
    }
    else
    {
      Logging.warning("BuddyListLoginFragment", "login: login aborted because already connecting or online");
    }
  }
  
  /**
   * Fills the fields from the saved values. An empty saved name leaves the name field as it is,
   * and the password is filled only when remember-password is set and the saved password is
   * non-empty.
   */
  private void fillFields()
  {
    boolean rememberPassword = PartnerList.isRememberPassword();
    String accountName = PartnerList.getSavedAccountName();
    String password = PartnerList.getSavedPassword();
    EditText accountNameField = (EditText)fragmentView.findViewById(R.id.plAccountName);
    EditText passwordField = (EditText)fragmentView.findViewById(R.id.plAccountPassword);
    if (accountName.length() > 0) {
      accountNameField.setText(accountName);
    }
    if ((rememberPassword) && (password.length() > 0)) {
      passwordField.setText(password);
    }
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Runs after onActivityCreated, so a non-empty saved name overwrites the name restored from
    // the Bundle.
    fillFields();
    ActivityTracker.getInstance().addListener(this);
    BaseActionBarActivity activity = (BaseActionBarActivity)ActivityTracker.getInstance().getCurrentActivity();
    if (activity != null)
    {
      activity.getToolbarController().update();
      // A cached list skips the login screen. The fragment is replaced and returns before
      // registering any EventHub listener.
      if ((partnerList != null) && (partnerList.hasCachedList()))
      {
        activity.replaceFragment(new BuddyListGroupsFragment());
        return;
      }
    }
    else
    {
      Logging.error("BuddyListLoginFragment", "onResume(): MainActivity is NULL");
    }
    if (partnerList == null)
    {
      Logging.error("BuddyListLoginFragment", "onResume(): partner list is null");
      return;
    }
    // Each failed registration is only logged; the remaining registrations and the state check
    // still run.
    if (!EventHub.getInstance().registerListener(loginListener, EventHub.EventType.EVENT_PARTNER_LIST_LOGIN)) {
      Logging.warning("BuddyListLoginFragment", "register partner list login listener failed");
    }
    if (!EventHub.getInstance().registerListener(loginTriggeredListener, EventHub.EventType.EVENT_PARTNER_LIST_LOGIN_TRIGGERED)) {
      Logging.warning("BuddyListLoginFragment", "register partner list login triggered listener failed");
    }
    if (!EventHub.getInstance().registerListener(tfaRequestListener, EventHub.EventType.EVENT_PARTNER_LIST_LOGIN_TFA_REQUEST)) {
      Logging.warning("BuddyListLoginFragment", "register partner list login tfa request listener failed");
    }
    if (!EventHub.getInstance().registerListener(loginFailedListener, EventHub.EventType.EVENT_PARTNER_LIST_LOGIN_FAILED)) {
      Logging.warning("BuddyListLoginFragment", "register partner list login failed listener failed");
    }
    // Applies the current state at once instead of waiting for an event. For example, a login
    // already in the connecting state shows the wait indicator on resume.
    handlePartnerListState();
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    // Each unregister mirrors a registration in onResume, and a false result is only logged.
    if (!EventHub.getInstance().unregisterListener(loginListener)) {
      Logging.warning("BuddyListLoginFragment", "unregister partner list login listener failed");
    }
    if (!EventHub.getInstance().unregisterListener(loginTriggeredListener)) {
      Logging.warning("BuddyListLoginFragment", "unregister partner list login triggered listener failed");
    }
    if (!EventHub.getInstance().unregisterListener(tfaRequestListener)) {
      Logging.warning("BuddyListLoginFragment", "unregister partner list login tfa request listener failed");
    }
    if (!EventHub.getInstance().unregisterListener(loginFailedListener)) {
      Logging.warning("BuddyListLoginFragment", "unregister partner list login failed listener failed");
    }
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    ActivityTracker.getInstance().removeListener(this);
    // Unless remember-password is set, the password field is cleared when the screen stops. The
    // account name is always written to AppSettings.
    String accountName = ((EditText)fragmentView.findViewById(R.id.plAccountName)).getText().toString();
    EditText passwordField = (EditText)fragmentView.findViewById(R.id.plAccountPassword);
    if (!PartnerList.isRememberPassword()) {
      passwordField.setText("");
    }
    AppSettings.getInstance().setString("PL_ACCOUNTNAME", accountName);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    // The account name is saved only while the view exists, before the superclass saves its own
    // state.
    if (fragmentView != null)
    {
      String accountName = ((EditText)fragmentView.findViewById(R.id.plAccountName)).getText().toString();
      outState.putString("PL_ACCOUNTNAME", accountName);
    }
    super.onSaveInstanceState(outState);
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // On recreation, a non-empty saved name is put back into its field; a null or empty name
    // leaves the field unchanged.
    if (savedInstanceState != null)
    {
      String accountName = savedInstanceState.getString("PL_ACCOUNTNAME");
      EditText accountNameField = (EditText)fragmentView.findViewById(R.id.plAccountName);
      if ((accountName != null) && (accountName.length() > 0)) {
        accountNameField.setText(accountName);
      }
    }
  }
  
  private final void hideKeyboard()
  {
    Activity activity = getActivity();
    if (activity == null)
    {
      Logging.error("BuddyListLoginFragment", "hideSoftkeyboard: activity is null");
      return;
    }
    if (fragmentView != null)
    {
      EditText accountNameField = (EditText)fragmentView.findViewById(R.id.plAccountName);
      EditText passwordField = (EditText)fragmentView.findViewById(R.id.plAccountPassword);
      // Looks up the input method service by its platform name, then hides the soft keyboard for
      // the windows of both fields.
      InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
      inputMethodManager.hideSoftInputFromWindow(accountNameField.getWindowToken(), 0);
      inputMethodManager.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
      return;
    }
    Logging.error("BuddyListLoginFragment", "hideSoftkeyboard: view is null");
  }
  
  /**
   * Maps the list state to the UI. Connecting shows the wait indicator if it is not already shown;
   * online hides it and switches to the groups screen; offline dismisses a showing pending dialog
   * and hides the indicator. Any other state is logged and asserted against.
   */
  private void handlePartnerListState()
  {
    switch (partnerList.getState())
    {
    case connecting: 
      Logging.info("BuddyListLoginFragment", "connecting");
      if (!WaitIndicator.getInstance().isActive()) {
        WaitIndicator.getInstance().show();
      }
      return;
    case online: 
      Logging.info("BuddyListLoginFragment", "online");
      if (WaitIndicator.getInstance().isActive()) {
        WaitIndicator.getInstance().hide();
      }
      Activity activity = ActivityTracker.getInstance().getCurrentActivity();
      // Without a current activity the switch is skipped and this screen stays.
      if (activity != null) {
        ((BaseActionBarActivity)activity).replaceFragment(new BuddyListGroupsFragment());
      }
      return;
    case offline: 
      Logging.info("BuddyListLoginFragment", "offline");
      if ((pendingDialog != null) && (pendingDialog.isShowing())) {
        pendingDialog.dismiss();
      }
      if (WaitIndicator.getInstance().isActive()) {
        WaitIndicator.getInstance().hide();
      }
      return;
    default: 
      Logging.error("BuddyListLoginFragment", "unknown state: " + partnerList.getState());
      assert (false) : ("Unknown state " + partnerList.getState());
      return;
    }
  }
}
