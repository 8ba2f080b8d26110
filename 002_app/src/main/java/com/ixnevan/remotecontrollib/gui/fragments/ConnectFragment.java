/*
 * Builds the connect screen: an ID field with a history dropdown, a connect button, history and
 * clear buttons that swap places, and, depending on stored preferences, a demo button and a
 * crash-report dialog. A connect request goes from submitWithPassword to submitConnection. That
 * method checks network state, allows one attempt per 4000 ms, fills in a stored password, then
 * starts a remote control session. Button visibility is kept in step by a text watcher and by
 * updateHistoryButtons in onResume. A history event listener is registered in onResume and removed
 * in onPause. UiManager registration pairs onStart with onStop.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnevan.commonresourcelib.gui.elements.InstantAutoComplete;
import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.teamviewerlib.TVApplication;

import java.util.List;

import common.HostActivity;
import common.EventHub;
import common.MainActivityBase;
import common.R;
import common.ActionBarHelper;
import common.ConnectDemoCallback;
import common.ClearHistoryPositiveCallback;
import common.HistoryItemClickListener;
import common.HistoryButtonClickListener;
import common.DemoButtonClickListener;
import common.ConnectClickListener;
import common.HistoryChangedListener;
import common.SessionStarter;
import common.HistoryEntry;
import common.SettingsStore;
import common.PartnerDirectory;
import common.DialogCallbackBinding;
import common.UiManager;
import common.ClearIdClickListener;
import common.ConnectionHistory;
import common.AddressHelper;
import common.CrashedPositiveCallback;
import common.ConnectButtonLayoutListener;
import common.LocalDeviceSettings;
import common.CrashedNegativeCallback;
import common.TVDialog;
import common.HubEventListener;
import common.ClearHistoryNegativeCallback;
import common.HistoryAdapter;
import common.DialogCallbackFragment;
import common.EnterIdEditorActionListener;
import common.StoredLogon;
import common.TextHelper;
import common.DialogButtonCallback;
import common.NetworkConnectivity;
import common.MessageDialog;

/**
 * The dialog bindings registered here use names equal to the public DialogButtonCallback fields of
 * this class, such as "crashedPositive" and crashedPositive, so renaming one side needs the other
 * renamed too.
 */
public class ConnectFragment extends DialogCallbackFragment
{
  /**
   * block submit to prevent flooding the service with connections
   */
  private long lastSubmitTime = 0;

  /**
   * Set in onCreateView and nulled in onDestroyView. submitWithPassword checks it for null, but
   * updateHistoryButtons assumes it is set.
   */
  private View fragmentView;

  /**
   * Released and replaced whenever updateHistoryButtons sees a non-empty history, and released
   * again in onDestroyView.
   */
  private HistoryAdapter historyAdapter;

  /**
   * Created once per fragment, so every inflated view shares the same listener instance.
   */
  private final View.OnClickListener connectClickListener = new ConnectClickListener(this);

  /**
   * Kept as a field because EventHub.unregister in onPause must receive the same instance that
   * onResume registered.
   */
  private final HubEventListener  historyChangedListener = new HistoryChangedListener(this);

  /**
   * Recomputes which of the two buttons shows after every edit, reading the history size fresh
   * each time.
   */
  static final class HistoryButtonWatcher implements TextWatcher
  {
    private final Button historyButton;

    private final Button clearButton;

    private HistoryButtonWatcher(Button historyButton, Button clearButton)
    {
      this.historyButton = historyButton;
      this.clearButton = clearButton;
    }

    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after)
    {
      // empty
    }

    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count)
    {
      // empty
    }

    public void afterTextChanged(Editable s)
    {
      // Example: typing "1" into an empty field gives a length of 1, so the clear button shows and
      // the history button hides, whatever the history holds.
      updateButtonVisibility(historyButton,
                             clearButton,
                             ConnectionHistory.getInstance().getEntries().size() > 0,
                             s.length() > 0);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Only a MainActivityBase host gets its menu, title and action bar set up. Any other host is
    // logged, and the layout is still inflated.
    HostActivity activity = getActivity();
    if (activity instanceof MainActivityBase)
    {
      MainActivityBase mainActivity = (MainActivityBase) activity;
      ActionBarHelper actionbar = mainActivity.getActionBarHelper();
      if (actionbar != null)
      {
        actionbar.setHomeAsUpEnabled(false);
      }

      mainActivity.setMenuResource(R.menu.connect_menu);
      mainActivity.setTitle(R.string.teamviewer);
      if (actionbar != null)
      {
        actionbar.setCustomViewEnabled(false);
      }
      mainActivity.refreshOptionsMenu();
    }
    else
    {
      Logging.error("ConnectFragment", "onCreateView: getActivity of wron type");
    }

    fragmentView = inflater.inflate(R.layout.fragment_connect, container, false);

    // Runs on every view creation, so the stored screen size follows the current display metrics,
    // for example after a rotation.
    reportScreenSize();

    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());

    // Listeners, the crash dialog and the demo button are set up only when preferences are
    // available. Otherwise the view is returned with no click handlers.
    if (sharedPref != null)
    {
      int statCountConnections = sharedPref.getInt("STAT_COUNT_CONNECTIONS", 0);
      boolean crashOccured = sharedPref.getBoolean("CRASH_OCCURED", false);

      Button connectBtn = (Button) fragmentView.findViewById(R.id.connectButton);
      final InstantAutoComplete id = (InstantAutoComplete) fragmentView.findViewById(R.id.mainEnterID);

      connectBtn.setOnClickListener(connectClickListener);

      ViewTreeObserver vto = fragmentView.getViewTreeObserver();
      // A global layout listener fires after layout passes of the whole view tree. It receives the
      // connect button and this fragment.
      vto.addOnGlobalLayoutListener(new ConnectButtonLayoutListener(this, connectBtn));

      id.setOnEditorActionListener(new EnterIdEditorActionListener(this, id));

      List<HistoryEntry> history = ConnectionHistory.getInstance().getEntries();
      // The adapter wraps the same list that the size check below reads, so both see the same
      // history.
      historyAdapter = new HistoryAdapter(getActivity(), R.layout.autocompletetextview_history_dropdown, history);
      id.setAdapter(historyAdapter);

      id.setOnItemClickListener(new HistoryItemClickListener(this, id));

      final Button historyBtn = (Button) fragmentView.findViewById(R.id.historyButton);

      // hide the history button in case we have no history items
      if (history.size() == 0)
      {
        historyBtn.setVisibility(View.GONE);
      }

      historyBtn.setOnClickListener(new HistoryButtonClickListener(this, id));


      final Button clearBtn = (Button) fragmentView.findViewById(R.id.clearIdButton);
      clearBtn.setOnClickListener(new ClearIdClickListener(this, id));

      // Until the first edit, the history button's visibility comes only from the empty check
      // above. onResume then calls updateHistoryButtons to set both buttons.
      id.addTextChangedListener(new HistoryButtonWatcher(historyBtn, clearBtn));

      // The flag is cleared and CRASH_COUNT is raised (for example 2 to 3) and committed before
      // the dialog is shown. A crash is therefore counted and reported once, even if the dialog is
      // dismissed or the app dies again.
      if (crashOccured)
      {
        Logging.info("ConnectFragment", "TV crashed last time, show dialog");
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("CRASH_COUNT", sharedPref.getInt("CRASH_COUNT", 0) + 1);
        editor.putBoolean("CRASH_OCCURED", false);
        editor.commit();

        MessageDialog adb = new MessageDialog();

        adb.setMessage(R.string.errorMessage_CrashMessageText);
        adb.setTitle(R.string.errorMessage_CrashMessageCaption);
        adb.setNegativeButton(R.string.no);
        adb.setPositiveButton(R.string.send);

        // Ties this dialog's id and button type to the names of the crashedPositive and
        // crashedNegative fields declared at the end of the class.
        registerDialogCallback(new DialogCallbackBinding("crashedPositive", adb.getDialogId(), DialogCallbackBinding.ButtonType.Positive));
        registerDialogCallback(new DialogCallbackBinding("crashedNegative", adb.getDialogId(), DialogCallbackBinding.ButtonType.Negative));

        adb.show(getActivity());
      }

      // The demo button is shown and wired only when the stored STAT_COUNT_CONNECTIONS value is 0
      // or missing. Otherwise the layout's own visibility stays.
      if (statCountConnections == 0)
      {
        ((LinearLayout) fragmentView.findViewById(R.id.demoButtonLayout)).setVisibility(View.VISIBLE);
        ((Button) fragmentView.findViewById(R.id.demoButton)).setOnClickListener(new DemoButtonClickListener(this));
      }
    }
    else
    {
      Logging.error("ConnectFragment", "shared preference is null");
    }

    return fragmentView;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Registered on start and removed in onStop, so UiManager tracks the fragment only while it is
    // started.
    UiManager.getInstance().registerFragment(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Refreshes the buttons and the adapter first, because the history may have changed while the
    // fragment was paused and no listener was registered.
    updateHistoryButtons();

    // A failed registration is only logged. Later history changes then reach the screen only at
    // the next onResume.
    if (!EventHub.getInstance().register(historyChangedListener, EventHub.EventType.EVENT_CONNECTION_HISTORY_IS_VALID))
    {
      Logging.warning("ConnectFragment", "register history changed listener failed");
    }

    MainActivityBase activity = (MainActivityBase) getActivity();
    // With no activity attached, the action bar selection is skipped and the failure is logged.
    if (activity != null)
    {
      if (activity.getActionBarHelper() != null)
      {
        activity.getActionBarHelper().selectConnectItem();
      }
    }
    else
    {
      Logging.error("ConnectFragment", "onResume(): MainActivity is null");
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // Mirrors the registration in onResume, so a paused fragment receives no history events.
    if (!EventHub.getInstance().unregister(historyChangedListener))
    {
      Logging.warning("ConnectFragment", "unregister history changed listener failed");
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();
    UiManager.getInstance().unregisterFragment(this);
  }

  @Override
  public void onDestroyView()
  {
    // Detaches the adapter from the field before it is released below, then drops the view. Later
    // submitWithPassword calls then log instead of touching a destroyed view.
    if (fragmentView != null)
    {
      InstantAutoComplete id = (InstantAutoComplete) fragmentView.findViewById(R.id.mainEnterID);
      id.setAdapter(null);
      id.setOnClickListener(null);
      fragmentView = null;
    }
    if (historyAdapter != null)
    {
      historyAdapter.release();
      historyAdapter = null;
    }

    // Cleanup runs before the superclass so the views are still reachable while they are detached.
    super.onDestroyView();
  }

  /**
   * Stores the display's pixel size as the local screen size.
   * Example: a display 720 px wide stores a width of 720, whatever the density.
   */
  private void reportScreenSize()
  {
    // Uses getActivity() without a null check, so it may only be called while the fragment is
    // attached, as it is from onCreateView.
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    DisplayMetrics dm = new DisplayMetrics();
    display.getMetrics(dm);

    int pixelWidth = dm.widthPixels;
    int pixelHeight = dm.heightPixels;

    Logging.info("ConnectFragment", "Display is " + pixelWidth + "x" + pixelHeight + ", Pixelformat="
                                  + display.getPixelFormat());

    SettingsStore.setValue(SettingsStore.Key.LocalScreenWidth, pixelWidth);
    SettingsStore.setValue(SettingsStore.Key.LocalScreenHeight, pixelHeight);

    // The rect always starts at the origin. Example: 720x1280 gives Rect(0, 0, 720, 1280).
    Rect newScreenRrect = new Rect(0, 0, pixelWidth, pixelHeight);
    LocalDeviceSettings.getInstance().setScreenRect(newScreenRrect);
  }

  /**
   * Builds a cancelable dialog through UiManager's dialog factory. Both button bindings are
   * registered before show, and their names match the clearHistoryDialogPositive and
   * clearHistoryDialogNegative fields.
   */
  public void showClearHistoryDialog()
  {
    TVDialog builder = UiManager.getInstance().getDialogFactory().createDialog();

    builder.setCancelable(true);
    builder.setTitle(R.string.deleteHistory);
    builder.setMessage(R.string.deleteHistory_dialogText);
    builder.setPositiveButton(R.string.deleteHistory_dialogPositive);
    builder.setNegativeButton(R.string.cancel);

    registerDialogCallback(new DialogCallbackBinding("clearHistoryDialogPositive", builder.getDialogId(), DialogCallbackBinding.ButtonType.Positive));
    registerDialogCallback(new DialogCallbackBinding("clearHistoryDialogNegative", builder.getDialogId(), DialogCallbackBinding.ButtonType.Negative));

    builder.show();
  }

  public DialogButtonCallback clearHistoryDialogPositive = new ClearHistoryPositiveCallback(this);

  public DialogButtonCallback clearHistoryDialogNegative = new ClearHistoryNegativeCallback(this);

  /**
   * Reads the current text of the ID field and hands it to submitConnection with the given
   * password. If the view is gone or the text is null, the attempt is only logged.
   */
  public void submitWithPassword(String password)
  {
    if (fragmentView != null)
    {
      View v = fragmentView.findViewById(R.id.mainEnterID);
      Editable editable = ((InstantAutoComplete) v).getText();
      if (editable != null)
      {
        String text = editable.toString();
        submitConnection(text, password);
      }
      else
      {
        Logging.error("ConnectFragment", "submit: text is null");
      }
    }
    else
    {
      Logging.error("ConnectFragment", "submit: view is null");
    }
  }

  /**
   * Checks run in a fixed order: network, then the 4000 ms gate, then the password lookup. The
   * network test is skipped when AddressHelper.allowsDirectConnection accepts the text. If the
   * state is not connectedToKeepAlive, a message is shown and lastSubmitTime stays unchanged.
   */
  public void submitConnection(String text, String password)
  {
    if (!AddressHelper.allowsDirectConnection(text) &&
        NetworkConnectivity.getInstance().getState() != NetworkConnectivity.State.connectedToKeepAlive)
    {
      TVApplication.showMessage(R.string.connectNoConnection);
      return;
    }

    long currentProcessTime = SystemClock.elapsedRealtime();

    if (currentProcessTime > (lastSubmitTime + 4000))
    {
      // A null or empty password starts a lookup. If nothing is stored, an empty string is sent
      // instead of null.
      if (TextHelper.isNullOrEmpty(password))
      {
        // get stored password for the partner id
        String uname = getStoredPassword(text);
        if (null != uname)
        {
          password = uname;
        }
        else
        {
          Logging.warning("ConnectFragment", "submit: pw is null");
          password = "";
        }
      }

      // Recorded before the session starts, so the next 4000 ms are blocked even if the start
      // fails.
      lastSubmitTime = currentProcessTime;
      SessionStarter.start(SessionStarter.SessionType.RemoteControl, text, password);
    }
    else
    {
      Logging.warning(
        "ConnectFragment",
        "FloodPrevention: Skipped submit(). Please wait " + 4000 + "ms between connection attempts");
    }
  }

  /**
   * Try to get stored password for partnerId
   *
   * @param partnerId on TeamViewer Network
   *
   * @return password or null if there is none stored
   */
  private String getStoredPassword(String partnerId)
  {
    // Returns null when the directory is unavailable, when the ID is not a plain long (for example
    // "abc" or " 123", because parseLong does not trim), or when no logon is stored for that ID.
    PartnerDirectory dM = TVApplication.getInstance().getComponents().getPartnerDirectory();

    if (dM.isAvailable())
    {
      long id = 0;
      try
      {
        id = Long.parseLong(partnerId);
      }
      catch (NumberFormatException e)
      {
        return null;
      }

      StoredLogon logon = dM.findLogon(id);
      if (null != logon)
      {
        return logon.getPassword();
      }
    }

    return null;
  }

  /**
   * Requires fragmentView to be set, so it may only run between onCreateView and onDestroyView, as
   * it does from onResume.
   */
  @SuppressWarnings ("boxing")
  private void updateHistoryButtons()
  {
    Button historyBtn = (Button) fragmentView.findViewById(R.id.historyButton);

    Button clearBtn = (Button) fragmentView.findViewById(R.id.clearIdButton);
    InstantAutoComplete et = (InstantAutoComplete) fragmentView.findViewById(R.id.mainEnterID);

    List<HistoryEntry> history = ConnectionHistory.getInstance().getEntries();

    updateButtonVisibility(historyBtn, clearBtn, history.size() > 0, et.length() > 0);

    // A non-empty history always gets a new adapter and the previous one is released. An empty
    // history only clears the existing adapter and keeps it attached.
    if (history.size() > 0)
    {
      if (historyAdapter != null)
      {
        historyAdapter.release();
      }
      historyAdapter = new HistoryAdapter(getActivity(), R.layout.autocompletetextview_history_dropdown, history);
      et.setAdapter(historyAdapter);
    }
    else
    {
      if (historyAdapter != null)
      {
        historyAdapter.clear();
      }
    }
  }

  /**
   * At most one of the two buttons is visible. With text, only the clear button shows. With no
   * text, the history button shows only if the history is not empty, and otherwise both are
   * hidden. bringToFront raises the visible button in its parent's z-order.
   */
  private static void updateButtonVisibility(Button historyBtn,
                                             Button clearBtn,
                                             boolean historyNotEmpty,
                                             boolean isTextInputInProgress)
  {
    if (isTextInputInProgress)
    {
      historyBtn.setVisibility(View.GONE);
      clearBtn.setVisibility(View.VISIBLE);
      clearBtn.bringToFront();
    }
    else
    {
      clearBtn.setVisibility(View.GONE);
      if (historyNotEmpty)
      {
        historyBtn.setVisibility(View.VISIBLE);
        historyBtn.bringToFront();
      }
      else
      {
        historyBtn.setVisibility(View.GONE);
      }
    }
  }

  public DialogButtonCallback crashedPositive = new CrashedPositiveCallback(this);

  public DialogButtonCallback crashedNegative = new CrashedNegativeCallback(this);

  public DialogButtonCallback onConnectDemomachine = new ConnectDemoCallback(this);
}
