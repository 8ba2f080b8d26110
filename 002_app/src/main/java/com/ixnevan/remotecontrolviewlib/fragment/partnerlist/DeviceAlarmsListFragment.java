/*
 * Lists the monitoring alerts of one partner, identified by buddyId, in a RecyclerView with swipe
 * handling. The id travels in the arguments set by Factory, is read in c from saved state or
 * arguments, and is written back in e so it survives recreation. onCreateView builds the list
 * model from the repository's alerts view model, then the adapter, then the swipe helper. Between
 * I0 and J0 a callback passes model changes on to the adapter.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import com.ixnevan.teamviewer.market.mobile.R;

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

import o.AlertListAdapter;
import o.AlertListModel;
import o.AlertRowFactory;
import o.AlertSwipeCallback;
import o.AlertSwipeHelper;
import o.BuddyAlertListModel;
import o.BuddyAlertsViewModel;
import o.ComputerRepository;
import o.cs1;
import o.eg;
import o.gs1;
import o.tf;

public final class DeviceAlarmsListFragment extends Fragment {
  public static final Factory FACTORY = new Factory(null);

  /**
   * Read in c and used in onCreateView to fetch the alerts view model; it is 0 when neither bundle
   * holds it.
   */
  public long buddyId;

  public AlertListAdapter alertAdapter;

  public AlertListModel alertDataSource;

  public AlertSwipeHelper swipeHelper;

  public HashMap viewCache;

  /**
   * Fires from the list model after registration in I0 and is disconnected in J0. It reaches the
   * adapter through the static accessor and skips the call while no adapter exists.
   */
  public final IGenericSignalCallback dataChangedCallback = new GenericSignalCallback() {
      public void OnCallback() {
        RecyclerView.Adapter adapter = DeviceAlarmsListFragment.getAdapter(DeviceAlarmsListFragment.this);
        if (adapter != null) {
          adapter.d();
          return;
        } 
      }
    };

  public static final AlertListAdapter getAdapter(DeviceAlarmsListFragment fragment) {
    return fragment.alertAdapter;
  }

  /**
   * With a saved-state bundle, its value is returned, and Bundle.getLong gives 0 for a missing
   * key. Only without one are the arguments read, again defaulting to 0.
   */
  public final long readBuddyId(Bundle paramBundle) {
    Long savedId;
    if (paramBundle != null) {
      savedId = paramBundle.getLong("BuddyId");
    } else {
      savedId = null;
    } 
    if (savedId != null)
      return savedId.longValue(); 
    Bundle arguments = S();
    long l = 0L;
    if (arguments != null)
      l = arguments.getLong("BuddyId"); 
    return l;
  }

  /**
   * The swipe callback captures the current alertAdapter and alertDataSource values, so this must
   * run after the adapter is created. The helper is bound to the given view and wrapped in a tf.
   */
  public final tf attachSwipeHelper(View paramView) {
    AlertSwipeCallback alertSwipeCallback = new AlertSwipeCallback(this.alertAdapter, this.alertDataSource);
    this.swipeHelper = new AlertSwipeHelper(paramView, alertSwipeCallback);
    AlertSwipeHelper alertSwipeHelper = this.swipeHelper;
    if (alertSwipeHelper != null)
      return new tf(alertSwipeHelper); 
    gs1.e("alertSwipeHelper");
    throw null;
  }

  public static final DeviceAlarmsListFragment newInstance(long paramLong) {
    return FACTORY.createInstance(paramLong);
  }

  public void c(Bundle paramBundle) {
    super.c(paramBundle);
    this.buddyId = readBuddyId(paramBundle);
  }

  /**
   * Uses the same "BuddyId" key that readBuddyId and the factory use.
   */
  public void e(Bundle paramBundle) {
    gs1.c(paramBundle, "outState");
    super.e(paramBundle);
    paramBundle.putLong("BuddyId", this.buddyId);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    gs1.c(paramLayoutInflater, "inflater");
    BuddyAlertsViewModel buddyAlertsViewModel = ComputerRepository.getInstance().getBuddyAlertsViewModel(U0(), this.buddyId);
    // With no view model, alertDataSource keeps its earlier value, which is null on first
    // creation, and the adapter is built around it.
    if (buddyAlertsViewModel != null)
      this.alertDataSource = new BuddyAlertListModel(buddyAlertsViewModel); 
    View view = paramLayoutInflater.inflate(R.layout.fragment_buddylistmonitoringalerts, paramViewGroup, false);
    View view1 = view.findViewById(R.id.alerts_list);
    gs1.b(view1, "view.findViewById(R.id.alerts_list)");
    RecyclerView recyclerView = (RecyclerView)view1;
    // The mask view, not the list, is the view handed to the swipe helper.
    view1 = view.findViewById(R.id.alerts_list_mask);
    gs1.b(view1, "view.findViewById(R.id.alerts_list_mask)");
    recyclerView.setLayoutManager(new LinearLayoutManager(U()));
    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
    RecyclerView.ItemAnimator animator = (eg)(!(itemAnimator instanceof eg) ? null : itemAnimator);
    if (animator != null)
      animator.a(0L); 
    // Alert clicks go to a listener that does nothing.
    EmptyAlertCallback alertCallback = new EmptyAlertCallback();
    this.alertAdapter = new AlertListAdapter(this.alertDataSource, new AlertRowFactory(), alertCallback);
    // Runs after the adapter is assigned, so the swipe callback gets the new adapter rather than a
    // null or old one.
    attachSwipeHelper(view1).a(recyclerView);
    recyclerView.setAdapter(this.alertAdapter);
    return view;
  }

  public void I0() {
    super.I0();
    AlertListModel alertListModel = this.alertDataSource;
    // Registers only when a data source was built in onCreateView.
    if (alertListModel != null)
      alertListModel.registerDataChangedCallback(this.dataChangedCallback); 
  }

  public void J0() {
    super.J0();
    // Disconnects even when nothing was registered in I0.
    this.dataChangedCallback.disconnect();
  }

  public void E0() {
    super.E0();
    clearCache();
  }

  public void clearCache() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null)
      viewCache.clear();
  }

  public static final class Factory {
    public Factory() {}

    /**
     * Stores the id in a fresh argument bundle under "BuddyId", where readBuddyId looks for it.
     */
    public final DeviceAlarmsListFragment createInstance(long param1Long) {
      DeviceAlarmsListFragment deviceAlarmsListFragment = new DeviceAlarmsListFragment();
      Bundle bundle = new Bundle();
      bundle.putLong("BuddyId", param1Long);
      deviceAlarmsListFragment.m(bundle);
      return deviceAlarmsListFragment;
    }

    public Factory(cs1 marker) {
      this();
    }
  }
}
