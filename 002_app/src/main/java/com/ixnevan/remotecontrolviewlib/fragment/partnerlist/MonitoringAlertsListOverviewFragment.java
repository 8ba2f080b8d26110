/*
 * Shows two alert counters, one for alarms and one for items needing attention, from an
 * AlertsOverviewViewModel obtained in onCreateView. updateCounterTexts refreshes the texts: it
 * runs from K0 and again each time the view model fires alertsCallback. L0 registers that callback
 * and M0 disconnects it. The model and text fields are only set in onCreateView, so an update
 * before then changes nothing.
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

import o.AlertsOverviewViewModel;
import o.RLayout;
import o.RString;
import o.ViewModelFactoryProvider;

public final class MonitoringAlertsListOverviewFragment
  extends Fragment
{
  public AlertsOverviewViewModel alertsModel;
  public TextView alarmsText;
  public TextView needsAttentionText;
  public HashMap cachedViews;
  public final GenericSignalCallback alertsCallback = new GenericSignalCallback()
  {
    @Override
    public void OnCallback()
    {
      MonitoringAlertsListOverviewFragment.this.updateCounterTexts();
    }
  };
  
  /**
   * Each counter is formatted on its own. A missing text view is skipped, and a missing model
   * passes null as the format argument instead of a count; a model reporting 3 alarms formats the
   * alarms string with 3L.
   */
  public final void updateCounterTexts()
  {
    TextView textView = this.alarmsText;
    if (textView != null) {
      Resources resources = k0();
      AlertsOverviewViewModel model = this.alertsModel;
      textView.setText(resources.getString(RString.tv_alertsOverviewAlarms, new Object[] { model != null ? Long.valueOf(model.getAlarmCount()) : null }));
    }
    textView = this.needsAttentionText;
    if (textView != null) {
      Resources resources = k0();
      AlertsOverviewViewModel model = this.alertsModel;
      textView.setText(resources.getString(RString.tv_alertsOverviewNeedAttention, new Object[] { model != null ? Long.valueOf(model.getNeedsAttentionCount()) : null }));
    }
  }
  
  public void clearCachedViews()
  {
    HashMap map = this.cachedViews;
    if (map != null) {
      map.clear();
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(RLayout.fragment_monitoringalertsoverview, container, false);
    // The model comes from the shared factory rather than being created here.
    this.alertsModel = ViewModelFactoryProvider.get().getAlertsOverviewViewModel(X0());
    this.alarmsText = ((TextView)view.findViewById(R.id.alarmsText));
    this.needsAttentionText = ((TextView)view.findViewById(R.id.needsAttentionText));
    // The two status icons are fixed images; only the texts change with the model.
    AppCompatImageView alarmsIcon = (AppCompatImageView)view.findViewById(R.id.alarmsStatusIcon);
    AppCompatImageView needsAttentionIcon = (AppCompatImageView)view.findViewById(R.id.needsAttentionStatusIcon);
    alarmsIcon.setImageResource(R.drawable.unacknownledged_alert_icon);
    needsAttentionIcon.setImageResource(R.drawable.acknownledged_alert_icon);
    return view;
  }
  
  @Override
  public void H0()
  {
    super.H0();
    clearCachedViews();
  }
  
  @Override
  public void K0()
  {
    super.K0();
    updateCounterTexts();
  }
  
  @Override
  public void L0()
  {
    super.L0();
    AlertsOverviewViewModel model = this.alertsModel;
    if (model != null) {
      // Registration is skipped when no model was set, yet M0 still disconnects the callback.
      model.registerForChanges(this.alertsCallback);
    }
  }
  
  @Override
  public void M0()
  {
    super.M0();
    this.alertsCallback.disconnect();
  }
}
