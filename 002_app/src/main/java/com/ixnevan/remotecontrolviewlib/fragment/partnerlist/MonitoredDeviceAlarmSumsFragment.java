/*
 * Shows the same alarms and needs-attention summary layout as DeviceAlarmsSumsFragment, but
 * without a buddy id. onCreateView fetches a MonitoredAlertsViewModel from ComputerRepository,
 * which supplies both totals itself, so there is no per-alert counting and no per-alert callback.
 * A single callback on that model, registered in I0 and disconnected in J0, calls updateCounts; H0
 * calls it too.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import com.ixnevan.teamviewer.market.mobile.R;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;

import java.util.HashMap;

import common.ComputerRepository;
import common.LayoutRes;
import common.MonitoredAlertsViewModel;
import common.ResourceStrings;
import kotlin.jvm.internal.Intrinsics;

public final class MonitoredDeviceAlarmSumsFragment extends Fragment {
  /**
   * A single subscription on alertsModel; each signal makes updateCounts read the model's counts
   * again.
   */
  public final AlertCountCallback alertCountCallback;
  public MonitoredAlertsViewModel alertsModel;
  public TextView alarmsText;
  public TextView needsAttentionText;
  public HashMap viewCache;

  public MonitoredDeviceAlarmSumsFragment() {
    alertCountCallback = new AlertCountCallback();
  }

  private final class AlertCountCallback extends GenericSignalCallback {
    @Override
    public void OnCallback() {
      MonitoredDeviceAlarmSumsFragment.this.updateCounts();
    }
  }

  @Override
  public void H0() {
    super.H0();
    this.updateCounts();
  }

  @Override
  public void I0() {
    super.I0();
    // alertsModel is assigned only in onCreateView, so if I0 runs while it is still null nothing
    // is registered and the texts change only through H0.
    if (alertsModel != null) {
      alertsModel.registerForChanges(alertCountCallback);
    }

  }

  @Override
  public void J0() {
    super.J0();
    alertCountCallback.disconnect();
  }

  /**
   * Each count is boxed into a Long for getString. When alertsModel is null, the format argument
   * is null instead of a number. Texts that onCreateView has not yet found are skipped.
   */
  public final void updateCounts() {
    if (alarmsText != null) {
      alarmsText.setText(getResources().getString(ResourceStrings.tv_alertsOverviewAlarms,
          alertsModel != null ? Long.valueOf(alertsModel.getAlarmsCount()) : null));
    }

    if (needsAttentionText != null) {
      TextView textView = needsAttentionText;
      Resources resources = getResources();
      int stringId = ResourceStrings.tv_alertsOverviewNeedAttention;
      MonitoredAlertsViewModel model = alertsModel;
      Long count;
      if (model != null) {
        count = Long.valueOf(model.getNeedAttentionCount());
      } else {
        count = null;
      }

      textView.setText(resources.getString(stringId, count));
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.c(inflater, "inflater");
    View view = inflater.inflate(LayoutRes.fragment_monitoringalertsoverview, container, false);
    // Fetched again on every onCreateView, replacing any earlier model.
    alertsModel = ComputerRepository.getInstance().getMonitoredAlertsViewModel(this.U0());
    alarmsText = (TextView) view.findViewById(R.id.alarmsText);
    needsAttentionText = (TextView) view.findViewById(R.id.needsAttentionText);
    View alarmsIconView = view.findViewById(R.id.alarmsStatusIcon);
    Intrinsics.b(alarmsIconView, "view.findViewById(R.id.alarmsStatusIcon)");
    AppCompatImageView alarmsIcon = (AppCompatImageView) alarmsIconView;
    View needsAttentionIconView = view.findViewById(R.id.needsAttentionStatusIcon);
    Intrinsics.b(needsAttentionIconView, "view.findViewById(R.id.needsAttentionStatusIcon)");
    AppCompatImageView needsAttentionIcon = (AppCompatImageView) needsAttentionIconView;
    // The unacknowledged icon goes next to the alarms count and the acknowledged icon next to the
    // needs-attention count.
    alarmsIcon.setImageResource(R.drawable.unacknownledged_alert_icon);
    needsAttentionIcon.setImageResource(R.drawable.acknownledged_alert_icon);
    return view;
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
