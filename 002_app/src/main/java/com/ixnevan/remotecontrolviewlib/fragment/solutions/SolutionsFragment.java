/*
 * Shows the list of solution cards for the Solutions tab. onCreateView inflates the layout, gets a
 * SolutionsViewModel from the shared factory, and fills the RecyclerView with a SolutionsAdapter
 * whose callback forwards String events to the view model's reportEvent. H0 later builds a new
 * adapter from the view model's current list. I0 registers the fragment with the EventBus and sets
 * the activity title, and J0 unregisters it, so those two calls pair up.
 */
package com.ixnevan.remotecontrolviewlib.fragment.solutions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.backstackv3.FragmentContainer;

import java.util.HashMap;
import java.util.List;

import common.ContainerFragment;
import common.EventBus;
import common.IdRes;
import common.LayoutRes;
import common.MainTabType;
import common.ResourceStrings;
import common.SolutionItem;
import common.SolutionsAdapter;
import common.SolutionsViewModel;
import common.ViewModelFactory;
import common.ViewModelFactoryProvider;

public final class SolutionsFragment extends Fragment implements ContainerFragment<MainTabType> {
    public SolutionsViewModel viewModel;
    public RecyclerView recyclerView;
    public HashMap viewCache;

    // Rebinds the card list to a fresh adapter.
    @Override
    public void H0() {
        super.H0();
        List<SolutionItem> list = null;

        // Skipped when the layout had no recycler, since the field then stays null.
        if (this.recyclerView != null) {
            RecyclerView recyclerView = this.recyclerView;
            // A non-null recyclerView means onCreateView already assigned viewModel, so this
            // unchecked dereference holds.
            SolutionsViewModel model = this.viewModel;
            list = model.getSolutions();
            model = this.viewModel;
            recyclerView.setAdapter(new SolutionsAdapter(list, new ReportEventHandler(model)));
        }

    }

    @Override
    public void I0() {
        super.I0();
        // Paired with the unregister in J0.
        EventBus.getInstance().register(this);
        Activity host = this.getActivity();
        // getActivity can return null while the fragment has no host, so the title is set only
        // when a host exists.
        if (host != null) {
            host.setTitle(ResourceStrings.tv_navigation_solutions);
        }

    }

    @Override
    public void J0() {
        super.J0();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutRes.fragment_solutions, container, false);
        ViewModelFactory factory = ViewModelFactoryProvider.getFactory();
        // requireActivity throws if the fragment has no host, so the factory always receives a
        // non-null activity.
        FragmentActivity hostActivity = this.requireActivity();
        this.viewModel = factory.createSolutionsViewModel(hostActivity);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(IdRes.solutions_card_recycler);
        if (recyclerView != null) {
            // Tells RecyclerView that adapter changes will not change its own size, which lets it
            // skip some relayouts.
            recyclerView.setHasFixedSize(true);
            Context context = recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            SolutionsViewModel model = this.viewModel;
            List<SolutionItem> items = model.getSolutions();
            model = this.viewModel;
            recyclerView.setAdapter(new SolutionsAdapter(items, new ReportEventFunction(model)));
        } else {
            recyclerView = null;
        }

        // Stays null when the layout lacks the recycler id, and H0 checks for that case.
        this.recyclerView = recyclerView;
        return view;
    }

    @Override
    public MainTabType getTabType() {
        return MainTabType.Solutions;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        // The map may never have been created, so only an existing one is cleared.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void attachToContainer(FragmentContainer<MainTabType> fragmentContainer) {
        // Nothing to set up for the container.
    }
}
