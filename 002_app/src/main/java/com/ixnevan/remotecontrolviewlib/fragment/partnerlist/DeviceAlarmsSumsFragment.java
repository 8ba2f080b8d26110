/*
 * Shows two totals for one buddy's monitoring alerts: how many are unacknowledged and how many are
 * acknowledged. The buddy id travels in a Bundle under "BuddyId": Factory.create puts it there,
 * readBuddyId reads it back in c, and e writes it again. onCreateView uses the id to fetch a
 * BuddyAlertsViewModel from ComputerRepository and keeps its alert vector, from which updateViews
 * recounts both totals. Two callbacks, one on the view model and one shared by every alert
 * wrapper, run updateViews; I0 registers them and J0 disconnects them.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperVector;

import java.util.HashMap;

import common.BuddyAlertsViewModel;
import common.ComputerRepository;
import common.LayoutRes;
import common.ResourceStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAlarmsSumsFragment extends Fragment {
  public static final Factory FACTORY = new Factory(null);
  /**
   * Registered on the view model, so any signal from it reruns updateViews, which also fetches the
   * alert vector again.
   */
  public final ViewModelCallback viewModelCallback;
  /**
   * Zero means no buddy was supplied, and onCreateView then skips the view model lookup.
   */
  public long buddyId;
  public BuddyAlertsViewModel viewModel;
  public IAlertViewModelWrapperVector alertWrappers;
  public TextView alarmsText;
  public TextView needsAttentionText;
  /**
   * One instance is registered on every wrapper in alertWrappers, so a change to any single alert
   * reruns updateViews.
   */
  public final AlertChangedCallback alertChangedCallback;
  public HashMap viewCache;

  public DeviceAlarmsSumsFragment() {
    viewModelCallback = new ViewModelCallback();
    alertChangedCallback = new AlertChangedCallback();
  }

  private final class ViewModelCallback extends GenericSignalCallback {
    @Override
    public void OnCallback() {
      DeviceAlarmsSumsFragment.this.updateViews();
    }
  }

  private final class AlertChangedCallback extends GenericSignalCallback {
    @Override
    public void OnCallback() {
      DeviceAlarmsSumsFragment.this.updateViews();
    }
  }

  public static final class Factory {

    public Factory() {
    }

    /**
     * Puts the id into a fresh Bundle under "BuddyId", the key readBuddyId reads when c gets no
     * saved state.
     */
    public final DeviceAlarmsSumsFragment create(long buddyId) {
      DeviceAlarmsSumsFragment fragment = new DeviceAlarmsSumsFragment();
      Bundle arguments = new Bundle();
      arguments.putLong("BuddyId", buddyId);
      fragment.m(arguments);
      return fragment;
    }

    // $FF: synthetic method
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public void H0() {
    super.H0();
    this.updateViews();
  }

  @Override
  public void I0() {
    super.I0();
    this.registerCallbacks();
  }

  @Override
  public void J0() {
    super.J0();
    this.unregisterCallbacks();
  }

  /**
   * Disconnects first, reads getAlerts again and then reconnects, so the per-alert callback ends
   * up on the wrappers now held and not on the previous vector. A TextView that is still null
   * because onCreateView has not run is skipped.
   */
  public final void updateViews() {
    this.unregisterCallbacks();
    alertWrappers = viewModel != null ? viewModel.getAlerts() : null;
    this.registerCallbacks();
    TextView alarmsView = this.alarmsText;
    if (alarmsView != null) {
      alarmsView.setText(this.getResources().getString(ResourceStrings.tv_alertsOverviewAlarms, countUnacknowledged()));
    }

    TextView needsAttentionView = this.needsAttentionText;
    if (needsAttentionView != null) {
      needsAttentionView.setText(this.getResources().getString(ResourceStrings.tv_alertsOverviewNeedAttention, this.countAcknowledged()));
    }
  }

  /**
   * Counts wrappers whose IsAcknowledged is false and returns 0 for a null vector. Example: flags
   * [true, false, false] give 2 here and 1 from countAcknowledged, so the two totals always add up
   * to the vector size.
   */
  public final int countUnacknowledged() {
    IAlertViewModelWrapperVector alerts = this.alertWrappers;
    int count = 0;
    int result = count;
    if (alerts != null) {
      int size = alerts.size();
      int index = 0;

      while (true) {
        result = count;
        if (index >= size) {
          break;
        }

        if (!alerts.get(index).IsAcknowledged()) {
          ++count;
        }

        ++index;
      }
    }

    return result;
  }

  public final int countAcknowledged() {
    IAlertViewModelWrapperVector alerts = this.alertWrappers;
    int count = 0;
    int result = count;
    if (alerts != null) {
      int size = alerts.size();
      int index = 0;

      while (true) {
        result = count;
        if (index >= size) {
          break;
        }

        if (alerts.get(index).IsAcknowledged()) {
          ++count;
        }

        ++index;
      }
    }

    return result;
  }

  /**
   * Each step is skipped when its target is null, so before onCreateView sets viewModel nothing is
   * registered.
   */
  public final void registerCallbacks() {
    if (this.viewModel != null) {
      viewModel.registerForChanges(viewModelCallback);
    }

    if (this.alertWrappers != null) {
      IAlertViewModelWrapperVector alerts = this.alertWrappers;
      int size = alerts.size();
      int index = 0;

      while (index < size) {
        alerts.get(index).RegisterForAlertChanged(alertChangedCallback);
        ++index;
      }
    }

  }

  public final void unregisterCallbacks() {
    viewModelCallback.disconnect();
    alertChangedCallback.disconnect();
  }

  @Override
  public void c(Bundle savedState) {
    super.c(savedState);
    this.buddyId = this.readBuddyId(savedState);
  }

  // Prefers the saved state, then the fragment arguments.
  public final long readBuddyId(Bundle savedState) {
    // getLong returns a primitive, so a saved Bundle always wins, even with 0 when the key is
    // absent. Only a null savedState falls through to S().
    Long storedId;
    if (savedState != null) {
      storedId = savedState.getLong("BuddyId");
    } else {
      storedId = null;
    }

    long id;
    if (storedId != null) {
      id = storedId;
    } else {
      Bundle arguments = this.S();
      if (arguments != null) {
        id = arguments.getLong("BuddyId");
      } else {
        id = 0L;
      }
    }

    return id;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.c(inflater, "inflater");
    View view = inflater.inflate(LayoutRes.fragment_monitoringalertsoverview, container, false);
    if (this.buddyId != 0L) {
      viewModel = ComputerRepository.getInstance().getBuddyAlertsViewModel(this.U0(), buddyId);
      alertWrappers = viewModel != null ? viewModel.getAlerts() : null;
    }

    alarmsText = (TextView) view.findViewById(R.id.alarmsText);
    needsAttentionText = (TextView) view.findViewById(R.id.needsAttentionText);
    View alarmsIconView = view.findViewById(R.id.alarmsStatusIcon);
    Intrinsics.b(alarmsIconView, "view.findViewById(R.id.alarmsStatusIcon)");
    AppCompatImageView alarmsIcon = (AppCompatImageView) alarmsIconView;
    View needsAttentionIconView = view.findViewById(R.id.needsAttentionStatusIcon);
    Intrinsics.b(needsAttentionIconView, "view.findViewById(R.id.needsAttentionStatusIcon)");
    AppCompatImageView needsAttentionIcon = (AppCompatImageView) needsAttentionIconView;
    // The unacknowledged icon pairs with the alarms text and the acknowledged icon with the
    // needs-attention text, matching the counter updateViews writes into each.
    alarmsIcon.setImageResource(R.drawable.unacknownledged_alert_icon);
    needsAttentionIcon.setImageResource(R.drawable.acknownledged_alert_icon);
    return view;
  }

  @Override
  public void e(Bundle outState) {
    Intrinsics.c(outState, "outState");
    super.e(outState);
    // Same key that readBuddyId reads, so a Bundle saved here brings the id back.
    outState.putLong("BuddyId", buddyId);
  }

  public static final DeviceAlarmsSumsFragment newInstance(long buddyId) {
    return FACTORY.create(buddyId);
  }

  @Override
  public void E0() {
    super.E0();
    this.clearViewCache();
  }

  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }
}
