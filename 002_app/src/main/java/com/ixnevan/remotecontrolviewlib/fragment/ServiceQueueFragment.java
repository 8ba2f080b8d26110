/*
 * Shows the service cases from the service case list view model in a RecyclerView, with a loading
 * spinner while the partner list has not yet synchronized. onCreateView fetches both view models
 * from PartnerlistViewModelLocator, builds the adapter and decides whether the spinner starts
 * visible. onStart connects two signal callbacks: one reloads the adapter when the list changes,
 * the other hides the spinner once synchronization succeeds. onStop disconnects them again.
 * Tapping a row opens the instant support details fragment for that case, and the options menu
 * opens the settings activity supplied by the view factory.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.backstackv3.FragmentContainer;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;
import com.ixnevan.remotecontrollib.gui.fragments.partnerlist.BuddyListAbstractFragment;
import com.ixnevan.remotecontrollib.gui.fragments.partnerlist.BuddyListInstantSupportDetailsFragment;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListServiceCaseID;
import com.ixnevan.commonviewmodel.swig.IPLSynchronizationStateViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PartnerlistViewModelLocator;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListViewModel;

import java.util.HashMap;

import o.ContainerFragment;
import o.BuddyListItem;
import o.FragmentRegistry;
import o.Logger;
import o.MainTabType;
import o.RcViewFactory;
import o.RcViewFactoryManager;
import o.ScrollMode;
import o.ServiceCaseListAdapter;

/**
 * View models, views and the adapter are assigned in onCreateView and read by the lifecycle and
 * callback methods below; any of them may stay null when a lookup fails or the layout lacks a
 * view.
 */
public final class ServiceQueueFragment extends BuddyListAbstractFragment
{
  /**
   * Shared factory that hands out new instances as container fragments.
   */
  public static final Factory Companion = new Factory();
  public static final String TAG = "ServiceQueueFragment";
  /**
   * Emptied by _$_clearFindViewByIdCache when the view is destroyed; nothing in this class fills
   * it.
   */
  public HashMap _$_findViewCache;
  /**
   * Null until onCreateView gets past the list view model check, so every use below tests it
   * first.
   */
  public ServiceCaseListAdapter adapter;
  public ProgressBar loadingProgressBar;
  public ServiceCaseListViewModel serviceCaseListViewModel;
  public RecyclerView recyclerView;
  /**
   * May be null when the locator returns none; then onCreateView leaves the spinner at its layout
   * visibility and onStart registers no sync callback.
   */
  public IPLSynchronizationStateViewModel syncStateViewModel;

  /**
   * Connected in onStart to the list view model; each change signal reloads the adapter's rows.
   */
  public final IGenericSignalCallback serviceCaseChangeCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      refreshList();
    }
  };

  /**
   * Connected in onStart only when syncStateViewModel is non-null, which is why the field is read
   * here without a check.
   */
  public final IGenericSignalCallback syncStateCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      IPLSynchronizationStateViewModel stateViewModel = syncStateViewModel;
      // Only a successful sync hides the spinner (8 is View.GONE); a pending or failed state
      // leaves it unchanged.
      if (stateViewModel.SynchronizationSucceeded())
      {
        ProgressBar progressBar = loadingProgressBar;
        if (progressBar != null) {
          progressBar.setVisibility(8);
        }
      }
    }
  };

  /**
   * Used by the change callback; does nothing before the adapter exists.
   */
  public final void refreshList()
  {
    ServiceCaseListAdapter listAdapter = adapter;
    if (listAdapter != null) {
      listAdapter.refresh();
    }
  }

  public void _$_clearFindViewByIdCache()
  {
    HashMap findViewCache = _$_findViewCache;
    if (findViewCache != null) {
      findViewCache.clear();
    }
  }

  /**
   * This fragment raises no dialogs, so no tag maps to an action.
   */
  @Override
  public BuddyListItem getDialogAction(String tag)
  {
    return null;
  }

  @Override
  public boolean isToolbarCollapsible()
  {
    return true;
  }

  /**
   * Needs fragmentContainer to be set already, as it is used for the scroll mode at the end and in
   * the row click handler.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
  {
    requireActivity().setTitle(R.string.tv_serviceCases);
    setHasOptionsMenu(true);

    // Without the list view model there is nothing to show: the method returns null, no adapter is
    // built and onStart connects nothing for the list.
    if ((serviceCaseListViewModel = PartnerlistViewModelLocator.GetServiceCaseListViewModel()) == null) {
      Logger.error(TAG, "onCreateView: serviceCaseListViewModel is null");
      return null;
    }
    // A missing sync view model is only logged; the list is still built.
    if ((syncStateViewModel = PartnerlistViewModelLocator.GetPLSynchronizationStateViewModel()) == null) {
      Logger.error(TAG, "onCreateView: plSyncViewModel is null");
    }
    View currentView = inflater.inflate(R.layout.fragment_service_queue, viewGroup, false);
    loadingProgressBar = currentView != null ? (ProgressBar)currentView.findViewById(R.id.service_queue_loading_progress_bar) : null;
    // Example: with 0 cases and sync still pending the spinner is set to 0 (View.VISIBLE); with 3
    // cases, or once sync has succeeded, it keeps its layout visibility.
    if (syncStateViewModel != null)
    {
      ServiceCaseListViewModel listViewModel = serviceCaseListViewModel;
      if ((listViewModel != null) && (listViewModel.GetSize() == 0))
      {
        IPLSynchronizationStateViewModel stateViewModel = syncStateViewModel;
        if (!stateViewModel.SynchronizationSucceeded())
        {
          ProgressBar progressBar = loadingProgressBar;
          if (progressBar != null) {
            progressBar.setVisibility(0);
          }
        }
      }
    }
    ServiceCaseListAdapter.Callback itemClickCallback = new ServiceCaseListAdapter.Callback()
    {
      @Override
      public void onItemClick(int caseId)
      {
        // The adapter reports an int case id; it is wrapped in PListServiceCaseID to look up the
        // element view model, whose ID is then passed to the details fragment.
        ServiceCaseListElementViewModel elementViewModel = PartnerlistViewModelLocator.GetServiceCaseListElementViewModel(new PListServiceCaseID(caseId));
        FragmentContainer container = fragmentContainer;
        BuddyListInstantSupportDetailsFragment detailsFragment = BuddyListInstantSupportDetailsFragment.newInstance(elementViewModel.GetID(), true);
        container.showFragmentNoAnimation(detailsFragment);
      }
    };
    // The adapter reads its rows from the list view model and reports taps to itemClickCallback.
    adapter = new ServiceCaseListAdapter(serviceCaseListViewModel, itemClickCallback);
    View rootView = currentView;
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    RecyclerView list;
    if (rootView != null) {
      list = (RecyclerView)rootView.findViewById(R.id.serviceQueueRecyclerView);
    } else {
      list = null;
    }
    // Layout manager and adapter are both skipped when the inflated layout has no RecyclerView
    // with this id.
    recyclerView = list;
    if (list != null) {
      list.setLayoutManager(layoutManager);
    }
    list = recyclerView;
    if (list != null) {
      list.setAdapter(adapter);
    }
    // Locks scrolling of the surrounding container; the RecyclerView scrolls its own rows.
    fragmentContainer.setScrollMode(ScrollMode.NonScrollable, false);
    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
  {
    // Clears any existing items first so the menu holds only this screen's entries.
    menu.clear();
    menuInflater.inflate(R.menu.service_queue_overview_menu, menu);
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }

  /**
   * Only the settings button is handled here; every other item goes to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    int itemId = item.getItemId();
    if (itemId != R.id.service_queue_settings_button) {
      return super.onOptionsItemSelected(item);
    }

    // The settings activity class comes from the view factory, so this fragment does not name it.
    RcViewFactory viewFactory = RcViewFactoryManager.getViewFactory();
    Class settingsActivityClass = viewFactory.getSettingsActivityClass();
    startActivity(new Intent(getContext(), settingsActivityClass));
    return true;
  }

  /**
   * Change callbacks are disconnected while stopped, so reloading on resume picks up changes made
   * in the meantime.
   */
  @Override
  public void onResume()
  {
    super.onResume();
    ServiceCaseListAdapter listAdapter = adapter;
    if (listAdapter != null) {
      listAdapter.refresh();
    }
  }

  /**
   * Mirrors onStop: callbacks are connected only for the view models onCreateView found, and the
   * fragment is added to FragmentRegistry.
   */
  @Override
  public void onStart()
  {
    super.onStart();
    ServiceCaseListViewModel listViewModel = serviceCaseListViewModel;
    if (listViewModel != null) {
      listViewModel.RegisterForChanges(serviceCaseChangeCallback);
    }
    IPLSynchronizationStateViewModel stateViewModel = syncStateViewModel;
    if (stateViewModel != null) {
      stateViewModel.RegisterForSynchronizationChanges(syncStateCallback);
    }
    FragmentRegistry.getInstance().register(this);
  }

  @Override
  public void onStop()
  {
    // Uses the same null checks as onStart, so only callbacks that were connected are disconnected
    // and no signal reaches a stopped fragment.
    if (syncStateViewModel != null) {
      SignalCallbackBase syncCallback = syncStateCallback;
      if (syncCallback != null) {
        syncCallback.disconnect();
      }
    }
    if (serviceCaseListViewModel != null) {
      serviceCaseChangeCallback.disconnect();
    }
    super.onStop();
    FragmentRegistry.getInstance().unregister(this);
  }

  /**
   * Creates a fresh ServiceQueueFragment on each call.
   */
  public static final class Factory
  {
    public final ContainerFragment<MainTabType> create()
    {
      return new ServiceQueueFragment();
    }
  }
}
