/*
 * Shows a promotional screen: its HTML-formatted text is rendered into a TextView, and its install
 * button forwards clicks to a view model. setFragmentContainer must be called before onCreateView.
 * onCreateView configures that container, sets the activity title, creates the view model and
 * inflates the layout. The fragment is registered with FragmentRegistry only between onStart and
 * onStop. getTabType reports the view model's tab, with a fixed fallback.
 */
package com.ixnevan.remotecontrolviewlib.fragment.pilot;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnevan.backstackv3.FragmentContainer;

import java.util.HashMap;

import common.ContainerFragment;
import common.FragmentRegistry;
import common.LayoutIds;
import common.MainTabType;
import common.PilotPromoViewModel;
import common.ResourceStrings;
import common.ScrollMode;
import common.ViewIds;
import common.ViewModelFactory;
import common.ViewModelFactoryProvider;

public final class PilotPromoFragment extends Fragment implements ContainerFragment<MainTabType> {
    /**
     * Null until the first onCreateView; getTabType and the install click handler both read it
     * through this field.
     */
    public PilotPromoViewModel viewModel;
    public FragmentContainer<MainTabType> fragmentContainer;
    public HashMap viewCache;

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the registry holds this fragment only while it is
        // started.
        FragmentRegistry.getInstance().register(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        FragmentRegistry.getInstance().unregister(this);
    }

    public final CharSequence parsHtml(String pHtml) {
        // The flags overload exists from API 24, where flag 0 is Html.FROM_HTML_MODE_LEGACY; the
        // single-argument call on older devices gives the same legacy parsing.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned fromHtml = Html.fromHtml(pHtml, 0);
            return fromHtml;
        }
        Spanned fromHtml2 = Html.fromHtml(pHtml);
        return fromHtml2;
    }

    @Override
    public MainTabType getTabType() {
        MainTabType tab;
        PilotPromoViewModel pilotPromoViewModel = this.viewModel;
        // Falls back to MainTabType.PilotPromo when no view model exists yet (before onCreateView)
        // or when it reports no tab; this matches the tab type of PilotPromoFragmentContainer.
        return (pilotPromoViewModel == null || (tab = pilotPromoViewModel.getTab()) == null) ? MainTabType.PilotPromo : tab;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater pLayoutInflater, ViewGroup pViewGroup, Bundle pBundle) {
        // Throws NullPointerException if setFragmentContainer has not been called; the container
        // is configured before the layout is inflated.
        FragmentContainer<MainTabType> fragmentContainer2 = this.fragmentContainer;
        fragmentContainer2.propagateActive(false);
        FragmentContainer<MainTabType> fragmentContainer3 = this.fragmentContainer;
        fragmentContainer3.setScrollMode(ScrollMode.NonScrollable, false);
        requireActivity().setTitle(ResourceStrings.pilot_promo_title);
        ViewModelFactory factory = ViewModelFactoryProvider.getFactory();
        FragmentActivity activity = requireActivity();
        // Created with the hosting activity; the click listener below reads this field at click
        // time, so it uses whichever view model is current.
        this.viewModel = factory.createPilotPromoViewModel(activity);
        View inflate = pLayoutInflater.inflate(LayoutIds.fragment_pilot_promo, pViewGroup, false);
        ((Button) inflate.findViewById(ViewIds.pilot_promo_install_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                viewModel.onInstallClicked();
            }
        });
        TextView textView = (TextView) inflate.findViewById(ViewIds.pilot_promo_content);
        String content = getString(ResourceStrings.pilot_promo_content);
        // The content string resource is parsed as HTML, so tags in it become styled spans.
        textView.setText(parsHtml(content));
        return inflate;
    }

    @Override
    public void setFragmentContainer(FragmentContainer<MainTabType> fragmentContainer) {
        this.fragmentContainer = fragmentContainer;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
