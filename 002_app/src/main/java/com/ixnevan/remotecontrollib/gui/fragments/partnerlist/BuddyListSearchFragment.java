/*
 * Shows a search screen over the partner list: a RecyclerView of results backed by a view model,
 * with a separate "no results" view. In onCreate a search controller is built around
 * m_QueryListener, so every submitted or changed query goes to the view model's setSearchQuery.
 * Between onStart and onStop the fragment is registered as a view-model callback, and each
 * callback refreshes the adapter and the no-results visibility. View objects are created in
 * onCreateView and dropped in onDestroyView, while the search controllers live from onCreate to
 * onDestroy. The scroll position is captured in m_ListState on pause and save, and reapplied on
 * resume.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.remotecontrollib.gui.layout.TVTabOutsideLinearLayout;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.PListNavigationStatisticsViewModel;

import java.util.concurrent.Callable;

import o.BuddyListAdapter;
import o.BuddyListItem;
import o.BuddyListNavigation;
import o.BuddyListViewModel;
import o.ComputerRepository;
import o.ContainerFragment;
import o.IdResources;
import o.ItemViewFactory;
import o.LayoutManagerProvider;
import o.LayoutResources;
import o.Logger;
import o.MenuResources;
import o.RcViewFactoryManager;
import o.ScrollMode;
import o.SearchController;
import o.SearchMenuController;
import o.SessionManager;
import o.StringResources;
import o.TVDialog;

public class BuddyListSearchFragment extends BuddyListAbstractFragment
{
  /**
   * Found by the search_results id in onCreateView and set to null again in onDestroyView.
   */
  public RecyclerView m_RecyclerView;
  /**
   * Its visibility is taken from the view model's getNoResultsVisibility each time
   * updateNoResultsView runs.
   */
  public View m_NoResultsView;
  @Nullable
  public BuddyListAdapter m_Adapter;
  @Nullable
  public SearchController m_SearchController;
  @Nullable
  public SearchMenuController m_SearchMenuController;
  /**
   * Last captured scroll state of the layout manager. It is filled in onPause, onSaveInstanceState
   * or from the saved bundle, and applied in onResume. It is cleared only in onDestroy, so it
   * outlives a recreated view.
   */
  @Nullable
  public Parcelable m_ListState;
  /**
   * Fetched in onCreateView. While it is null no view was built, so the lifecycle methods log and
   * skip their work.
   */
  @Nullable
  public BuddyListViewModel m_ViewModel;
  @Nullable
  public LinearLayoutManager m_LayoutManager;

  public static BuddyListSearchFragment newInstance()
  {
    return new BuddyListSearchFragment();
  }

  /**
   * Always returns null, so a lookup by session id finds nothing on this screen.
   */
  @Nullable
  @Override
  public BuddyListItem getBuddyListItem(String sessionId)
  {
    return null;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();

    // Releases what onCreate created, which lets the fragment be garbage collected without holding
    // the search state.
    m_ListState = null;
    m_SearchController = null;
    m_SearchMenuController = null;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();

    m_RecyclerView = null;
    m_Adapter = null;
    m_ViewModel = null;
    // The menu controller is released with the view, but the object itself is kept until
    // onDestroy.
    m_SearchMenuController.release();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    SessionManager.getInstance().pause();

    // Captures the scroll position before the fragment leaves the foreground, so that onResume can
    // restore it.
    if (m_LayoutManager != null)
      m_ListState = m_LayoutManager.onSaveInstanceState();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    if (m_ViewModel == null)
    {
      Logger.error("BuddyListSearchFragment",
          "onStart(): m_ViewModel is null");
      return;
    }
    // Registered only while started and removed in onStop, so list refreshes happen only while the
    // screen is visible. The immediate update catches changes made while the fragment was stopped.
    m_ViewModel.registerCallback(m_ViewModelCallback);
    updateNoResultsView();
  }

  @Override
  public void onStop()
  {
    super.onStop();
    if (m_ViewModel == null)
    {
      Logger.error("BuddyListSearchFragment",
          "onStop(): m_ViewModel is null");
      return;
    }
    m_ViewModel.unregisterCallback(m_ViewModelCallback);
  }

  @Override
  public boolean isToolbarCollapsible() {
    return false;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (m_ListState != null && m_LayoutManager != null)
    {
      // Reapplies the scroll state captured earlier, or the one read from the saved bundle in
      // onCreateView.
      m_LayoutManager.onRestoreInstanceState(m_ListState);
    }
  }

  /**
   * Invoked by the view model when results change. It returns null because the Callable<Void>
   * contract requires a return value.
   */
  public final Callable<Void> m_ViewModelCallback = new Callable<Void>()
  {
    @Override
    public Void call()
    {
      updateNoResultsView();
      return null;
    }
  };

  /**
   * Submit and text change both route to search, so results follow every keystroke. Returning true
   * marks the event as handled.
   */
  public final SearchView.OnQueryTextListener m_QueryListener = new SearchView.OnQueryTextListener()
  {
    @Override
    public boolean onQueryTextSubmit(String query)
    {
      return handleQuery(query);
    }

    @Override
    public boolean onQueryTextChange(String query)
    {
      return handleQuery(query);
    }

    private boolean handleQuery(String query)
    {
      search(query);
      return true;
    }
  };

  public final SearchMenuController.Listener m_MenuListener = new SearchMenuController.Listener()
  {
    @Override
    public void onAction()
    {
      // The search menu action leaves this screen by navigating back in the fragment container.
      fragmentContainer.navigateBack();
    }
  };

  public final TVTabOutsideLinearLayout.OnClickOutsideEditTextsListener m_OnClickOutsideListener = new TVTabOutsideLinearLayout.OnClickOutsideEditTextsListener()
  {
    @Override
    public boolean onClickOutsideEditTexts()
    {
      // Passes taps outside edit texts to the search controller, and reports false once the
      // controller has been cleared.
      return m_SearchController != null && m_SearchController.handleClickOutside();
    }
  };

  /**
   * Given to the adapter so that list items can open fragments in this container or show dialogs.
   */
  public final BuddyListNavigation.Listener m_NavigationListener = new BuddyListNavigation.Listener()
  {
    @Override
    public void showFragment(ContainerFragment fragment)
    {
      fragmentContainer.showFragment(fragment);
    }

    @Override
    public void showDialog(TVDialog dialog)
    {
      dialog.show(M());
    }
  };

  public final LayoutManagerProvider m_LayoutManagerProvider = new LayoutManagerProvider()
  {
    @Nullable
    @Override
    public RecyclerView.LayoutManager getLayoutManager()
    {
      // Resolved lazily on each call, so the adapter sees the layout manager set in onCreateView,
      // or null before that.
      return m_LayoutManager;
    }
  };

  public final void notifyDataChanged()
  {
    if (m_Adapter == null)
      return;

    m_Adapter.notifyDataSetChanged();
  }

  /**
   * Refreshes the adapter first; the visibility update is skipped when no view model is present.
   */
  public final void updateNoResultsView()
  {
    notifyDataChanged();

    if (m_ViewModel == null)
      return;

    m_NoResultsView.setVisibility(m_ViewModel.getNoResultsVisibility());
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Reads the search controller's state from the nested "searchState" bundle written by
    // onSaveInstanceState. It is null on a first creation.
    Bundle searchState = (savedInstanceState == null) ? null
                                                      : savedInstanceState.getBundle("searchState");

    m_SearchController = RcViewFactoryManager.getInstance()
                                             .createSearchController(U0(), m_QueryListener, searchState);
    // The menu controller wraps the search controller and uses the search menu resource with its
    // action_search item.
    m_SearchMenuController = RcViewFactoryManager.getInstance()
                                                 .createSearchMenuController(m_SearchController,
                                                    m_MenuListener,
                                                    MenuResources.buddylistgroup_search_menu,
                                                    IdResources.action_search);
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);

    // The search state goes into its own bundle under "searchState", the key onCreate reads back.
    Bundle searchState = new Bundle();
    m_SearchController.saveState(searchState);

    outState.putBundle("searchState", searchState);

    // Takes a fresh snapshot if a layout manager exists; otherwise the last captured state is
    // kept, so a position taken before the view was destroyed is still saved.
    if (m_LayoutManager != null)
      m_ListState = m_LayoutManager.onSaveInstanceState();

    if (m_ListState != null)
      outState.putParcelable("partnerListState", m_ListState);

    // The adapter writes into the same bundle that onCreateView later passes to the adapter's
    // constructor.
    if (m_Adapter != null)
      m_Adapter.saveState(outState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    m_ViewModel = ComputerRepository.getInstance().getBuddyListViewModel(U0());
    if (m_ViewModel == null)
    {
      // With no view model, no view is returned.
      n(false);
      return null;
    }

    View view = inflater.inflate(LayoutResources.fragment_buddylist_search,
                                 container,
                                 false);

    if (savedInstanceState != null)
    {
      // Only stored here; it is applied in onResume after the layout manager exists.
      m_ListState = savedInstanceState.getParcelable("partnerListState");
    }

    M().setTitle(g(StringResources.search_title));
    n(true);

    fragmentContainer.setScrollMode(ScrollMode.NonScrollable, false);
    // Receives savedInstanceState so it can restore what its saveState wrote.
    m_Adapter = new BuddyListAdapter(m_ViewModel,
                                     new ItemViewFactory(),
                                     m_LayoutManagerProvider,
                                     m_NavigationListener,
                                     savedInstanceState,
                                     new PListNavigationStatisticsViewModel(),
                                     U0());

    m_LayoutManager = new LinearLayoutManager(getContext());
    m_RecyclerView = view.findViewById(IdResources.search_results);

    m_RecyclerView.setAdapter(m_Adapter);
    m_RecyclerView.setLayoutManager(m_LayoutManager);
    m_NoResultsView = view.findViewById(IdResources.no_results_view);

    TVTabOutsideLinearLayout tabOutsideView = view.findViewById(IdResources.layout);
    // Routes taps outside text fields in the root layout to m_OnClickOutsideListener.
    tabOutsideView.setOnClickOutsideEditTextsListener(m_OnClickOutsideListener);

    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    // The menu controller builds its items before the superclass adds its own.
    m_SearchMenuController.createOptionsMenu(menu, inflater);
    super.onCreateOptionsMenu(menu, inflater);
  }

  public final void search(String query)
  {
    // Queries arriving before a view model exists, or after the view is destroyed, are dropped.
    if (m_ViewModel == null)
      return;

    m_ViewModel.setSearchQuery(query);
  }
}
