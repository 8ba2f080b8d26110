/*
 * Lists monitoring alerts in a RecyclerView, either those of one buddy or all alerts when the
 * buddy id is zero. The id is read in c from saved state or from the arguments set by the
 * companion factory, and it is written back in onSaveInstanceState. onCreateView builds the
 * AlertItemList, the adapter and the swipe handling. Swipes are routed through AlertSwipeHelper to
 * onSwipeLeft or onSwipeRight, which pass the action to the matching list item. L0 registers
 * alertsCallback on the list so each change notifies the adapter, and M0 disconnects it.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import com.ixnevan.teamviewer.market.mobile.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import java.util.HashMap;

import o.AlertItemList;
import o.AlertSwipeHelper;
import o.AlertViewBinder;
import o.AlertsAdapter;
import o.AlertsViewModel;
import o.AllAlertItemList;
import o.BuddyAlertItemList;
import o.BuddyAlertsViewModel;
import o.StandardItemAnimator;
import o.TouchHelper;
import o.ViewModelFactoryProvider;

public final class MonitoringAlertsLogFragment
  extends Fragment
{
  public static final Companion Companion = new Companion();
  public long buddyId;
  public AlertsAdapter alertsAdapter;
  public AlertSwipeHelper swipeHelper;
  public AlertItemList itemList;
  public HashMap cachedViews;
  public final IGenericSignalCallback alertsCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      // The adapter is null until onCreateView has run, so earlier signals are dropped.
      RecyclerView.Adapter adapter = MonitoringAlertsLogFragment.this.alertsAdapter;
      if (adapter != null) {
        adapter.d();
      }
    }
  };
  
  public static final MonitoringAlertsLogFragment newInstance(long buddyId)
  {
    return Companion.newInstance(buddyId);
  }
  
  public final void onSwipeLeft(int position)
  {
    int index = position;
    // Map the adapter position to an item index
    if (position > 0) {
      // Positions above zero shift down by one: position 3 acts on item 2, while positions 0 and 1
      // both act on item 0.
      index = position - 1;
    }
    AlertItemList list = this.itemList;
    // itemList is not null-checked, so swipes are only valid after onCreateView has assigned it;
    // the result goes to SwipeLeftCallback.
    list.getItem(index).handleSwipeLeft(new SwipeLeftCallback());
  }
  
  public final void onSwipeRight(int position)
  {
    int index = position;
    // Map the adapter position to an item index
    if (position > 0) {
      index = position - 1;
    }
    AlertItemList list = this.itemList;
    // Same index mapping as onSwipeLeft; the result goes to SwipeRightCallback.
    list.getItem(index).handleSwipeRight(new SwipeRightCallback());
  }
  
  public final long readBuddyId(Bundle bundle)
  {
    Long savedId = null;
    // Bundle.getLong returns 0 for a missing key. Any non-null saved bundle therefore decides the
    // id, even without a BuddyId entry, and the arguments are read only when the bundle is null.
    if (bundle != null) {
      savedId = Long.valueOf(bundle.getLong("BuddyId"));
    }
    if (savedId != null) {
      return savedId.longValue();
    }
    Bundle arguments = V();
    // Without arguments the id is 0, which makes onCreateView show all alerts.
    return arguments != null ? arguments.getLong("BuddyId") : 0L;
  }
  
  public void clearCachedViews()
  {
    HashMap map = this.cachedViews;
    if (map != null) {
      map.clear();
    }
  }
  
  public final TouchHelper createSwipeHelper(View mask)
  {
    this.swipeHelper = new AlertSwipeHelper(mask, new AlertSwipeHelper.SwipeListener()
    {
      @Override
      public void onSwiped(int direction, int position)
      {
        // 4 is a swipe to the left, 8 a swipe to the right
        if (direction != 4) {
          if (direction == 8) {
            MonitoringAlertsLogFragment.this.onSwipeRight(position);
          }
        } else {
          MonitoringAlertsLogFragment.this.onSwipeLeft(position);
        }
      }
      
      @Override
      public void onItemChanged(int position)
      {
        RecyclerView.Adapter adapter = MonitoringAlertsLogFragment.this.alertsAdapter;
        if (adapter != null) {
          // The position is passed to the adapter unchanged, without the one-step shift used for
          // swipes.
          adapter.c(position);
        }
      }
    });
    return new TouchHelper(this.swipeHelper);
  }
  
  @Override
  public void c(Bundle savedInstanceState)
  {
    super.c(savedInstanceState);
    this.buddyId = readBuddyId(savedInstanceState);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    AlertItemList list;
    // A non-zero id selects the buddy's alerts. A null view model from either factory call ends in
    // a NullPointerException rather than an empty list.
    if (this.buddyId != 0L)
    {
      BuddyAlertsViewModel buddyViewModel = ViewModelFactoryProvider.get().getBuddyAlertsViewModel(X0(), this.buddyId);
      if (buddyViewModel == null) {
        throw new NullPointerException();
      }
      list = new BuddyAlertItemList(buddyViewModel);
    }
    else
    {
      AlertsViewModel viewModel = ViewModelFactoryProvider.get().getAlertsViewModel(X0());
      if (viewModel == null) {
        throw new NullPointerException();
      }
      list = new AllAlertItemList(viewModel);
    }
    this.itemList = list;
    View view = inflater.inflate(R.layout.fragment_buddylistmonitoringalerts, container, false);
    RecyclerView alertsList = (RecyclerView)view.findViewById(R.id.alerts_list);
    View mask = view.findViewById(R.id.alerts_list_mask);
    Context context = X();
    alertsList.setLayoutManager(new LinearLayoutManager(context));
    RecyclerView.ItemAnimator itemAnimator = alertsList.getItemAnimator();
    // Only a StandardItemAnimator gets a(0L); any other animator is left as it is.
    RecyclerView.ItemAnimator animator = (itemAnimator instanceof StandardItemAnimator) ? itemAnimator : null;
    if (animator != null) {
      animator.a(0L);
    }
    // Swipe handling is built on the mask view and attached before the adapter exists. Its
    // callbacks reach the adapter through the field, which is assigned just below.
    createSwipeHelper(mask).attachToRecyclerView(alertsList);
    AlertViewBinder binder = new AlertViewBinder();
    this.alertsAdapter = new AlertsAdapter(this.itemList, binder);
    alertsList.setAdapter(this.alertsAdapter);
    return view;
  }
  
  @Override
  public void H0()
  {
    super.H0();
    clearCachedViews();
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Stored under the same BuddyId key that readBuddyId checks first.
    outState.putLong("BuddyId", this.buddyId);
  }
  
  @Override
  public void L0()
  {
    super.L0();
    AlertItemList list = this.itemList;
    list.registerForChanges(this.alertsCallback);
  }
  
  @Override
  public void M0()
  {
    super.M0();
    this.alertsCallback.disconnect();
  }
  
  public static final class Companion
  {
    public final MonitoringAlertsLogFragment newInstance(long buddyId)
    {
      MonitoringAlertsLogFragment fragment = new MonitoringAlertsLogFragment();
      Bundle arguments = new Bundle();
      arguments.putLong("BuddyId", buddyId);
      fragment.m(arguments);
      return fragment;
    }
  }
}
