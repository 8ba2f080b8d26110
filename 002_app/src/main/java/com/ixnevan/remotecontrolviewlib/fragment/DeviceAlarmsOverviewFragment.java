/*
 * Shows the alerts of one buddy, identified by a long id, with two child fragments from the view
 * factory: a sums panel in the overview container and an alarms list in the alerts container. The
 * id comes from the arguments set by newInstance or from saved state, and it is written back on
 * save under the same "BuddyId" key. After onCreateView finds a view model, I0 connects three
 * view-model signals to callbacks. One callback refreshes the name and status header, and the
 * other two change the container's back stack. J0 disconnects them, and a swipe on the refresh
 * layout asks the view model to recheck all alerts.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.remotecontrollib.gui.fragments.partnerlist.BuddyListAbstractFragment;

import java.util.HashMap;

import o.ScrollMode;
import o.cs1;
import o.TVDialog;
import o.BuddyListItem;
import o.MainTabType;
import o.gs1;
import o.RcViewFactory;
import o.RcViewFactoryManager;
import o.ComputerRepository;
import o.rc;
import o.IdRes;
import o.ContainerFragment;
import o.LayoutRes;
import o.BuddyAlertsViewModel;

public final class DeviceAlarmsOverviewFragment extends BuddyListAbstractFragment {

  public static final Companion companion = new Companion(null);
  /**
   * Null until onCreateView finds a view model for buddyId. Every read of it checks for null
   * first, so without a view model nothing is registered or rechecked.
   */
  public BuddyAlertsViewModel viewModel;
  /**
   * Is 0 when neither saved state nor arguments hold "BuddyId". It is read in c before any child
   * fragment is created, because both factory calls take it.
   */
  public long buddyId;
  public HashMap viewCache;
  /**
   * The three callbacks are built once with this fragment, connected on each I0 and disconnected
   * on each J0, so one instance of each serves every cycle.
   */
  public final HelpCallback helpCallback = new HelpCallback(this);
  public final RecheckCallback recheckCallback = new RecheckCallback(this);
  public final HeaderUpdateCallback headerCallback = new HeaderUpdateCallback(this);

  public static final class Companion {
    public Companion() {
    }

    /**
     * Stores buddyId in a new Bundle under "BuddyId", the key readBuddyId reads, and passes it to
     * the fragment through m before returning it.
     */
    public final ContainerFragment<MainTabType> newInstance(long buddyId) {
      DeviceAlarmsOverviewFragment fragment = new DeviceAlarmsOverviewFragment();
      Bundle bundle = new Bundle();

      bundle.putLong("BuddyId", buddyId);
      fragment.m(bundle);
      return fragment;
    }

    public /* synthetic */ Companion(cs1 marker) {
      this();
    }
  }

  /**
   * Registered for the view model's status-changed signal, so the name and the status icon are
   * redrawn on every status change.
   */
  public static final class HeaderUpdateCallback extends GenericSignalCallback {
    private final DeviceAlarmsOverviewFragment fragment;

    public HeaderUpdateCallback(DeviceAlarmsOverviewFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void OnCallback() {
      this.fragment.updateStatusHeader();
    }
  }

  /**
   * Registered for the view model's clear-back-stack signal; drops every entry above the root of
   * the hosting container's back stack.
   */
  public static final class HelpCallback extends GenericSignalCallback {
    private final DeviceAlarmsOverviewFragment fragment;

    public HelpCallback(DeviceAlarmsOverviewFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void OnCallback() {
      this.fragment.fragmentContainer.clearBackStackAboveRoot();
    }
  }

  /**
   * Registered for the view model's pop-back-stack signal; removes the top entry of the hosting
   * container's back stack.
   */
  public static final class RecheckCallback extends GenericSignalCallback {
    private final DeviceAlarmsOverviewFragment fragment;

    public RecheckCallback(DeviceAlarmsOverviewFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void OnCallback() {
      this.fragment.fragmentContainer.popBackStack();
    }
  }

  /**
   * An inner class, so onRefresh reads the fragment's viewModel field at the moment of the pull,
   * not at the moment the listener was attached.
   */
  public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListener(SwipeRefreshLayout swipeRefreshLayout) {
      this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onRefresh() {
      BuddyAlertsViewModel alertsViewModel = viewModel;
      if (alertsViewModel != null) {
        alertsViewModel.recheckAlerts(new DeviceAlertsRecheckCallback());
      }
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public BuddyListItem getBuddyListItem(String key) {
    return null;
  }

  @Override
  public void c(Bundle savedInstanceState) {
    super.c(savedInstanceState);

    // The id must be set before the add methods run, as both pass it to the view factory. When
    // saved state exists, no child fragment is added here.
    this.buddyId = readBuddyId(savedInstanceState);
    if (savedInstanceState == null) {
      addAlertsOverviewContainer();
      addAlertsContainer();
    }
  }

  @Override
  public void I0() {
    super.I0();
    BuddyAlertsViewModel alertsViewModel = this.viewModel;
    // Each registration is skipped when onCreateView found no view model.
    if (alertsViewModel != null)
      alertsViewModel.registerStatusChangedCallback(this.headerCallback);
    alertsViewModel = this.viewModel;
    if (alertsViewModel != null)
      alertsViewModel.registerClearBackStackCallback(this.helpCallback);
    alertsViewModel = this.viewModel;
    if (alertsViewModel != null)
      alertsViewModel.registerPopBackStackCallback(this.recheckCallback);
    // Fills the header right away, so it is current even if no status signal fires after
    // registration.
    updateStatusHeader();
  }

  @Override
  public void J0() {
    // Disconnects all three callbacks before the base class runs, pairing each registration made
    // in I0.
    this.headerCallback.disconnect();
    this.recheckCallback.disconnect();
    this.helpCallback.disconnect();
    super.J0();
  }

  public final void addAlertsContainer() {
    // Adds the alarms fragment only when the alerts container is empty, so repeated calls commit
    // at most one.
    if (T().b(R.id.alerts_container) == null) {
      Fragment alarmsFragment = RcViewFactoryManager.getViewFactory().getAlarmsFragment(this.buddyId);
      rc transaction = T().b();
      transaction.a(R.id.alerts_container, alarmsFragment);
      transaction.a();
    }
  }

  public final void addAlertsOverviewContainer() {
    Fragment existingFragment = T().b(R.id.alerts_container);
    // The sums fragment is built on every call but is committed into the overview container only
    // when the lookup finds nothing.
    Fragment alarmsSumsFragment = RcViewFactoryManager.getViewFactory().getAlarmsSumsFragment(this.buddyId);
    gs1.b(alarmsSumsFragment, "RcViewFactoryManager.get\u2026armsSumsFragment(buddyId)");
    if (existingFragment == null) {
      rc transaction = T().b();
      transaction.a(R.id.alerts_overview_container, alarmsSumsFragment);
      transaction.a();
    }
  }

  public final void showHelpDialog() {
    // A dialog with the alerts title and body strings and a single OK button, built anew on each
    // help tap.
    TVDialog dialog = TVDialogFragment.newInstance();
    gs1.b(dialog, "TVDialogFragment.newInstance()");
    dialog.setMessage(R.string.tv_alerts_dialog_body);
    dialog.setTitle(R.string.tv_alerts_dialog_title);
    dialog.setPositiveButton(R.string.tv_ok);
    dialog.show();
  }

  public final void updateStatusHeader() {
    // Both views come from the view that o0 returns. When it returns null, both stay null and the
    // method changes nothing.
    View rootView = o0();
    ImageView statusView;
    if (rootView != null) {
      statusView = (ImageView) rootView.findViewById(IdRes.partner_computer_status);
    } else {
      statusView = null;
    }
    View rootView2 = o0();
    TextView nameView;
    if (rootView2 != null) {
      nameView = (TextView) rootView2.findViewById(R.id.partner_computer_name);
    } else {
      nameView = null;
    }
    if (nameView != null) {
      BuddyAlertsViewModel alertsViewModel = this.viewModel;
      // The name text is set to null when no view model is present.
      nameView.setText(alertsViewModel != null ? alertsViewModel.getDisplayName() : null);
    }
    if (statusView != null) {
      BuddyAlertsViewModel alertsViewModel = this.viewModel;
      if (alertsViewModel != null) {
        gs1.a(alertsViewModel);
        // Online is checked before away, so a model reporting both shows the online icon, and
        // neither gives the offline icon. With no view model the icon keeps its previous image.
        if (alertsViewModel.isOnline()) {
          statusView.setImageResource(R.drawable.online_indicator);
        } else {
          BuddyAlertsViewModel currentViewModel = this.viewModel;
          gs1.a(currentViewModel);
          if (currentViewModel.isAway()) {
            statusView.setImageResource(R.drawable.away_indicator);
          } else {
            statusView.setImageResource(R.drawable.offline_indicator);
          }
        }
      }
    }
  }

  @Override
  public void e(Bundle outState) {
    gs1.c(outState, "outState");
    super.e(outState);
    // Saved under the same key newInstance uses, so readBuddyId yields the same id when the
    // fragment is recreated.
    outState.putLong("BuddyId", this.buddyId);
  }

  // Prefers the saved state, falls back to the fragment arguments.
  public final long readBuddyId(Bundle bundle) {
    // Bundle.getLong returns 0 for a missing key and the result is boxed, so savedBuddyId is
    // non-null whenever bundle is. The arguments are read only when bundle is null, and the result
    // is 0 when they are missing too.
    Long savedBuddyId;
    if (bundle != null) {
      savedBuddyId = bundle.getLong("BuddyId");
    } else {
      savedBuddyId = null;
    }
    long result;
    if (savedBuddyId != null) {
      result = savedBuddyId;
    } else {
      Bundle arguments = S();
      result = arguments != null ? arguments.getLong("BuddyId") : 0L;
    }
    return result;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    gs1.c(inflater, "inflater");
    // The layout is inflated before the lookup. When the repository has no alerts view model for
    // this buddy, the view is dropped, n(false) is called and null is returned.
    View view = inflater.inflate(LayoutRes.fragment_alerts_overview, container, false);
    this.viewModel = ComputerRepository.getInstance().getBuddyAlertsViewModel(U0(), this.buddyId);
    if (this.viewModel == null) {
      n(false);
      return null;
    }
    n(true);
    // Runs only with a view model present; the title is skipped when M returns null.
    this.fragmentContainer.setScrollMode(ScrollMode.NonScrollable, false);
    Activity activity = M();
    if (activity != null)
      activity.setTitle(R.string.tv_toolbar_alerts_title);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    gs1.c(view, "view");
    Activity activity = M();
    SwipeRefreshLayout swipeRefreshLayout;
    if (activity != null) {
      // The refresh layout is found among the activity's views, not inside this fragment's own
      // view.
      swipeRefreshLayout = (SwipeRefreshLayout) activity.findViewById(IdRes.recheckAllAlerts);
    } else {
      swipeRefreshLayout = null;
    }
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setOnRefreshListener(new RefreshListener(swipeRefreshLayout));
    }
  }

  @Override
  public boolean b(MenuItem item) {
    gs1.c(item, "item");
    int itemId = item.getItemId();
    // The settings item starts the activity class supplied by the view factory, and the help item
    // shows the dialog. Both report the item as handled; any other item goes to the base class.
    if (itemId == R.id.alert_settings_button) {
      RcViewFactory viewFactory = RcViewFactoryManager.getViewFactory();
      gs1.b(viewFactory, "RcViewFactoryManager.getViewFactory()");
      Class settingsActivityClass = viewFactory.getAlertSettingsActivityClass();
      startActivity(new Intent(U(), settingsActivityClass));
      return true;
    }
    if (itemId == R.id.alert_help_button) {
      showHelpDialog();
      return true;
    }
    return super.b(item);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    gs1.c(menu, "menu");
    gs1.c(inflater, "inflater");
    // Clearing first leaves only the items of the inflated alerts menu.
    menu.clear();
    inflater.inflate(R.menu.alerts_overview_menu, menu);
  }

  public static final ContainerFragment<MainTabType> newInstance(long buddyId) {
    return companion.newInstance(buddyId);
  }

  @Override
  public void E0() {
    // After the base class runs, the view cache is emptied so no entry outlives the view it came
    // from.
    super.E0();
    clearFragmentCache();
  }

  @Override
  public boolean isToolbarCollapsible() {
    return true;
  }

  public void clearFragmentCache() {
    if (this.viewCache != null)
      this.viewCache.clear();
  }
}
