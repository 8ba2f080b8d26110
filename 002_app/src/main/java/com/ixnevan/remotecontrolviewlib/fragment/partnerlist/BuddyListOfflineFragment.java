/*
 * Partner list screen for the offline and connecting states. It inflates a fixed layout and fills
 * three texts from BuddyListOfflineViewModel. It shows or hides a connecting container and an
 * offline container from two LiveData flags. Visibility is set once from the flags' current values
 * when the view is created, then kept in step by observers. A missing value hides a container at
 * creation but is ignored in later updates. Instances come from the static Factory.
 */
package com.ixnevan.remotecontrolviewlib.fragment.partnerlist;

import com.ixnevan.teamviewer.market.mobile.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixnevan.remotecontrollib.gui.fragments.partnerlist.BuddyListAbstractFragment;

import java.util.HashMap;

import o.BuddyListItem;
import o.BuddyListOfflineViewModel;
import o.ComputerRepository;
import o.IdRes;
import o.ResourceStrings;
import o.ScrollMode;
import o.cs1;
import o.gs1;

public final class BuddyListOfflineFragment extends BuddyListAbstractFragment {
  /**
   * Shared factory behind newInstance.
   */
  public static final Factory FACTORY = new Factory(null);

  /**
   * Assigned in onCreateView and read again there when the observers are attached.
   */
  public BuddyListOfflineViewModel offlineViewModel;

  public HashMap viewCache;

  /**
   * Used both for the first pass on the freshly inflated view and, through setContainerVisibility,
   * by the observers.
   */
  public final void setChildVisibility(View paramView, int paramInt, Boolean paramBoolean) {
    View view = paramView.findViewById(paramInt);
    gs1.b(view, "topContainer.findViewById<View>(childContainerId)");
    view.setVisibility(toVisibilityFlag(paramBoolean));
  }

  /**
   * Maps true to 0 (View.VISIBLE) and false or null to 8 (View.GONE), so an unknown state hides
   * the container and frees its space.
   */
  public final int toVisibilityFlag(Boolean paramBoolean) {
    byte b;
    if (paramBoolean == null)
      return 8; 
    if (paramBoolean.booleanValue()) {
      b = 0;
    } else {
      b = 8;
    } 
    return b;
  }

  /**
   * Observer entry point. A null value leaves the current visibility unchanged, and nothing
   * happens when no view is available.
   */
  public final void setContainerVisibility(int paramInt, Boolean paramBoolean) {
    if (paramBoolean == null)
      return; 
    View view = o0();
    if (view == null)
      return; 
    gs1.b(view, "view ?: return");
    setChildVisibility(view, paramInt, paramBoolean);
  }

  public static final BuddyListOfflineFragment newInstance() {
    return FACTORY.createInstance();
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    gs1.c(paramLayoutInflater, "inflater");
    // Inflated with attachToRoot false, so the returned view is not added to the parent here.
    View view = paramLayoutInflater.inflate(R.layout.fragment_buddylistoffline, paramViewGroup, false);
    this.fragmentContainer.setScrollMode(ScrollMode.NonScrollable, false);
    Activity activity = M();
    // The title is set only when an activity is attached.
    if (activity != null)
      activity.setTitle(ResourceStrings.tv_login_title); 
    BuddyListOfflineViewModel viewModel = ComputerRepository.getInstance().getBuddyListOfflineViewModel(this);
    gs1.b(viewModel, "RcViewModelFactoryManage\u2026istOfflineViewModel(this)");
    this.offlineViewModel = viewModel;
    View view1 = view.findViewById(IdRes.buddy_list_connecting_banner_text);
    gs1.b(view1, "view.findViewById<TextVi\u2026t_connecting_banner_text)");
    ((TextView)view1).setText(viewModel.getConnectingBannerText());
    view1 = view.findViewById(R.id.buddy_list_offline_header);
    gs1.b(view1, "view.findViewById<TextVi\u2026uddy_list_offline_header)");
    ((TextView)view1).setText(viewModel.getOfflineHeaderText());
    view1 = view.findViewById(R.id.buddy_list_offline_explanation);
    gs1.b(view1, "view.findViewById<TextVi\u2026list_offline_explanation)");
    ((TextView)view1).setText(viewModel.getOfflineExplanationText());
    gs1.b(view, "view");
    // First pass: a missing LiveData, or one without a value, counts as null and hides the
    // container.
    int i = R.id.buddy_list_connecting_container;
    LiveData liveData = viewModel.getConnectingVisible();
    setChildVisibility(view, i, (Boolean)((liveData != null) ? liveData.getValue() : null));
    i = R.id.buddy_list_offline_container;
    liveData = viewModel.getOfflineVisible();
    setChildVisibility(view, i, (Boolean)((liveData != null) ? liveData.getValue() : null));
    BuddyListOfflineViewModel currentViewModel = this.offlineViewModel;
    if (currentViewModel != null) {
      liveData = currentViewModel.getConnectingVisible();
      if (liveData != null)
        liveData.observe(p0(), new Observer<Boolean>() {
              public final void onChanged(Boolean param1Boolean) {
                BuddyListOfflineFragment.this.setContainerVisibility(R.id.buddy_list_connecting_container, param1Boolean);
              }
            }); 
      currentViewModel = this.offlineViewModel;
      if (currentViewModel != null) {
        liveData = currentViewModel.getOfflineVisible();
        if (liveData != null)
          liveData.observe(p0(), new Observer<Boolean>() {
                public final void onChanged(Boolean param1Boolean) {
                  BuddyListOfflineFragment.this.setContainerVisibility(R.id.buddy_list_offline_container, param1Boolean);
                }
              }); 
        return view;
      } 
      gs1.e("viewModel");
      throw null;
    } 
    gs1.e("viewModel");
    throw null;
  }

  public void E0() {
    super.E0();
    clearCache();
  }

  public boolean isToolbarCollapsible() {
    return false;
  }

  /**
   * Returns no listener for any key.
   */
  public BuddyListItem getDialogListener(String paramString) {
    gs1.c(paramString, "listenerKey");
    return null;
  }

  public void clearCache() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null)
      viewCache.clear();
  }

  /**
   * Creates plain instances without arguments; the cs1 constructor just delegates to the
   * no-argument one.
   */
  public static final class Factory {
    public Factory() {}

    public final BuddyListOfflineFragment createInstance() {
      return new BuddyListOfflineFragment();
    }

    public Factory(cs1 marker) {
      this();
    }
  }
}
