/*
 * Builds the monitoring screen with two child fragments: an overview panel from the view factory
 * and a MonitoredDeviceListFragment list. A text line shows how many computers are in use out of
 * all. The view model comes from the repository in onCreateView, and when it is missing no view is
 * created. I0 connects the counts signal to updateComputersInUse and hands the list this
 * fragment's container, and J0 disconnects the signal. A swipe on the activity's refresh layout
 * asks the view model to recheck alerts with one shared error-logging callback.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnevan.backstackv3.FragmentContainer;
import com.ixnevan.commonresourcelib.gui.dialogs.TVDialogFragment;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.remotecontrollib.gui.fragments.partnerlist.BuddyListAbstractFragment;
import com.ixnevan.remotecontrolviewlib.fragment.partnerlist.MonitoredDeviceListFragment;

import java.util.HashMap;

import o.TVDialog;
import o.BuddyListItem;
import o.MainTabType;
import o.MonitoringViewModel;
import o.gs1;
import o.RcViewFactory;
import o.RcViewFactoryManager;
import o.ComputerRepository;
import o.rc;
import o.s7;
import o.IdRes;
import o.ContainerFragment;
import o.vt1;
import o.xt1;
import o.ys1;

public final class MonitoringOverviewFragment
  extends BuddyListAbstractFragment
{
  public static final Companion Companion = new Companion();
  /**
   * An anonymous subclass, so it can call this fragment's updateComputersInUse. It is connected in
   * I0 and disconnected in J0, rewriting the counts text on each counts change.
   */
  public final GenericSignalCallback countsCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      updateComputersInUse();
    }
  };
  /**
   * Maps view ids to views found in the current root view; findCachedViewById fills it and E0
   * empties it.
   */
  public HashMap viewCache;
  /**
   * One instance is reused for every swipe refresh; errors are only logged.
   */
  public final RecheckErrorCallback recheckCallback = new RecheckErrorCallback();
  public MonitoringViewModel viewModel;
  
  @Override
  public BuddyListItem getBuddyListItem(String key)
  {
    return null;
  }
  
  @Override
  public void c(Bundle savedInstanceState)
  {
    super.c(savedInstanceState);
    if (savedInstanceState == null)
    {
      // Children are added only when there is no saved state.
      addOverviewContainer();
      addAlertsContainer();
    }
  }
  
  @Override
  public void I0()
  {
    super.I0();
    MonitoringViewModel monitoringViewModel = viewModel;
    if (monitoringViewModel != null) {
      monitoringViewModel.registerCountsChangedCallback(countsCallback);
    }
    // Runs on every I0, so the list always holds the current container. The cast assumes the
    // alerts container only ever holds the MonitoredDeviceListFragment added by
    // addAlertsContainer.
    Fragment alertsFragment = T().b(R.id.alerts_container);
    if (alertsFragment != null)
    {
      MonitoredDeviceListFragment deviceListFragment = (MonitoredDeviceListFragment)alertsFragment;
      FragmentContainer<MainTabType> container = fragmentContainer;
      gs1.b(container, "m_FragmentContainer");
      deviceListFragment.setFragmentContainer(container);
    }
  }
  
  @Override
  public void J0()
  {
    countsCallback.disconnect();
    super.J0();
  }
  
  public final void addAlertsContainer()
  {
    // Adds the list only when the container is empty, so repeated calls never commit a second one.
    if (T().b(R.id.alerts_container) == null)
    {
      MonitoredDeviceListFragment deviceListFragment = MonitoredDeviceListFragment.FACTORY.newInstance();
      rc transaction = T().b();
      transaction.a(R.id.alerts_container, deviceListFragment);
      transaction.a();
    }
  }
  
  public final void addOverviewContainer()
  {
    if (T().b(R.id.alerts_overview_container) == null)
    {
      RcViewFactory viewFactory = RcViewFactoryManager.getViewFactory();
      gs1.b(viewFactory, "RcViewFactoryManager.getViewFactory()");
      Fragment overviewFragment = viewFactory.getAlertsOverviewFragment();
      rc transaction = T().b();
      transaction.a(R.id.alerts_overview_container, overviewFragment);
      transaction.a();
    }
  }
  
  public final void showHelpDialog()
  {
    TVDialog dialog = TVDialogFragment.newInstance();
    gs1.b(dialog, "TVDialogFragment.newInstance()");
    // Uses the monitoring body text with the same title as the alerts dialog and a single OK
    // button.
    dialog.setMessage(R.string.tv_monitoring_overview_dialog_body);
    dialog.setTitle(R.string.tv_alerts_dialog_title);
    dialog.setPositiveButton(R.string.tv_ok);
    dialog.show();
  }
  
  public final void updateComputersInUse()
  {
    MonitoringViewModel monitoringViewModel = viewModel;
    Long inUse;
    // Each count is null when there is no view model, and String.valueOf then turns it into the
    // text "null".
    if (monitoringViewModel != null) {
      inUse = monitoringViewModel.getInUseCount();
    } else {
      inUse = null;
    }
    MonitoringViewModel currentViewModel = viewModel;
    Long allComputers;
    if (currentViewModel != null) {
      allComputers = currentViewModel.getAllComputersCount();
    } else {
      allComputers = null;
    }
    String text = getString(R.string.tv_endpoints_in_use, new Object[] { inUse, allComputers });
    gs1.b(text, "getString(R.string.tv_en\u2026use, inUse, allComputers)");
    String inUseText = String.valueOf(inUse);
    vt1 inUseMatch = xt1.a(new xt1(inUseText), text, 0, 2, null);
    gs1.a(inUseMatch);
    ys1 inUseRange = inUseMatch.a();
    String allComputersText = String.valueOf(allComputers);
    vt1 allComputersMatch = xt1.a(new xt1(allComputersText), text, inUseRange.c().intValue() + 1, 0, null);
    gs1.a(allComputersMatch);
    // Characters between the two numbers; the in-use count is expected at the start of the text
    int gap = allComputersMatch.a().a().intValue() - inUseRange.c().intValue() - 1;
    SpannableString spannable = new SpannableString(text);
    // Example: inUse 3 and allComputers 12 with a gap of 4 give a first span from 0 to 1 and a
    // second span from 5 to 7.
    int start = String.valueOf(inUse).length() + gap;
    int end = String.valueOf(inUse).length() + gap + String.valueOf(allComputers).length();
    // Both numbers get the same color span and the same style span, so only the two numbers stand
    // out from the rest of the text.
    int color = s7.a(h0(), R.color.tv_black_high_emphasis, null);
    spannable.setSpan(new ForegroundColorSpan(color), 0, String.valueOf(inUse).length(), 34);
    spannable.setSpan(new ForegroundColorSpan(color), start, end, 34);
    spannable.setSpan(new StyleSpan(1), 0, String.valueOf(inUse).length(), 33);
    spannable.setSpan(new StyleSpan(1), start, end, 33);
    // Goes through findCachedViewById, so later updates reuse the found view until E0 clears the
    // cache.
    TextView computersInUse = (TextView)findCachedViewById(R.id.computers_in_use);
    gs1.b(computersInUse, "computers_in_use");
    computersInUse.setText(spannable);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    gs1.c(inflater, "inflater");
    // The view model is fetched before inflating. When it is missing, n(false) is called and null
    // is returned without inflating the layout.
    viewModel = ComputerRepository.getInstance().getMonitoringViewModel(U0());
    if (viewModel == null)
    {
      n(false);
      return null;
    }
    Activity activity = M();
    if (activity != null) {
      activity.setTitle(R.string.tv_toolbar_monitoring_title);
    }
    n(true);
    return inflater.inflate(R.layout.fragment_monitoring_overview, container, false);
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    gs1.c(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Fills the counts text once right away rather than waiting for the first counts signal.
    updateComputersInUse();
    Activity activity = M();
    final SwipeRefreshLayout swipeRefreshLayout;
    if (activity != null) {
      swipeRefreshLayout = (SwipeRefreshLayout)activity.findViewById(IdRes.recheckAllAlerts);
    } else {
      swipeRefreshLayout = null;
    }
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
      {
        @Override
        public final void onRefresh()
        {
          // Reads the field at refresh time, and the spinner is turned off at once rather than
          // when the recheck ends.
          MonitoringViewModel monitoringViewModel = viewModel;
          if (monitoringViewModel != null) {
            monitoringViewModel.recheckAlerts(recheckCallback);
          }
          swipeRefreshLayout.setRefreshing(false);
        }
      });
    }
  }
  
  @Override
  public void E0()
  {
    // Clearing after the base class drops the views of the destroyed layout, so findCachedViewById
    // looks them up again in the next root view.
    super.E0();
    clearFragmentCache();
  }
  
  @Override
  public boolean isToolbarCollapsible()
  {
    return true;
  }
  
  public void clearFragmentCache()
  {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  public View findCachedViewById(int id)
  {
    // The map is created on first use. A cached null counts as a miss, so an id missing from the
    // layout is looked up again on each call. With no root view nothing is cached and null is
    // returned.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      View rootView = o0();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  @Override
  public boolean b(MenuItem item)
  {
    gs1.c(item, "item");
    int itemId = item.getItemId();
    // The settings item starts the view factory's settings activity, and the help item shows the
    // monitoring dialog. Both are reported as handled.
    if (itemId == R.id.alert_settings_button)
    {
      RcViewFactory viewFactory = RcViewFactoryManager.getViewFactory();
      gs1.b(viewFactory, "RcViewFactoryManager.getViewFactory()");
      Class settingsActivityClass = viewFactory.getAlertSettingsActivityClass();
      startActivity(new Intent(U(), settingsActivityClass));
      return true;
    }
    if (itemId == R.id.alert_help_button)
    {
      showHelpDialog();
      return true;
    }
    return super.b(item);
  }
  
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    gs1.c(menu, "menu");
    gs1.c(inflater, "inflater");
    // Clearing first leaves only the items of the inflated monitoring menu.
    menu.clear();
    inflater.inflate(R.menu.monitoring_overview_menu, menu);
  }
  
  public static final ContainerFragment<MainTabType> newInstance()
  {
    return Companion.newInstance();
  }
  
  public static final class Companion
  {
    public final ContainerFragment<MainTabType> newInstance()
    {
      return new MonitoringOverviewFragment();
    }
  }
}
