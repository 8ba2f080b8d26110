/*
 * Lists monitoring alerts in a RecyclerView and opens the matching fragment when a row is tapped.
 * onCreateView wraps ComputerRepository's AlertsList in an AlertListModelImpl and passes that
 * model to an AlertListAdapter and to a swipe callback attached through ItemTouchHelper. It also
 * wires a click listener that maps a row position to an item id. listCallback, registered on the
 * model in I0 and disconnected in J0, forwards model signals to the adapter. The FragmentContainer
 * that shows the chosen alert must come from setFragmentContainer before any click.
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

import com.ixnevan.backstackv3.FragmentContainer;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import java.util.HashMap;

import common.AlertListAdapter;
import common.AlertListModel;
import common.AlertListModelImpl;
import common.AlertRowFactory;
import common.AlertSwipeCallback;
import common.AlertSwipeHelper;
import common.AlertsList;
import common.ComputerRepository;
import common.ContainerFragment;
import common.MainTabType;
import common.RcViewFactoryManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ItemTouchHelper;
import o.eg;

/**
 * Fragment that shows the list of monitoring alerts.
 */
public final class MonitoredDeviceListFragment extends Fragment
{
    public MonitoredDeviceListFragment()
    {
        fragmentContainer = null;
        alertsModel = null;
        adapter = null;
        swipeHelper = null;
        // The adapter is checked for null because this callback exists from construction, while
        // the adapter is created only in onCreateView.
        listCallback = new GenericSignalCallback() {
            @Override
            public void OnCallback()
            {
                if(MonitoredDeviceListFragment.this.adapter != null)
                    adapter.d();
            }
        };
    }

    /**
     * Static accessor used by the click listener. With no container set it never returns: after
     * Intrinsics.e it throws null, which raises a NullPointerException.
     */
    public static final FragmentContainer getFragmentContainer(MonitoredDeviceListFragment fragment)
    {
        FragmentContainer<MainTabType> container = fragment.fragmentContainer;
        if(container == null)
        {
            Intrinsics.e("fragmentContainer");
            throw null;
        }
        return container;
    }

    @Override
    public void I0()
    {
        super.I0();
        // Skipped when onCreateView found no AlertsList and left alertsModel null.
        if(alertsModel != null)
            alertsModel.registerForChanges(listCallback);
    }

    @Override
    public void J0()
    {
        super.J0();
        listCallback.disconnect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.c(inflater, "inflater");
        AlertsList alertsList = ComputerRepository.getInstance().getAlertsList(U0());
        // With no AlertsList, alertsModel stays null (or keeps an earlier value) and is still
        // passed to the adapter and the swipe callback.
        if(alertsList != null)
            alertsModel = new AlertListModelImpl(alertsList);
        View view = inflater.inflate(R.layout.fragment_buddylistmonitoringalerts, container, false);
        View listView = view.findViewById(R.id.alerts_list);
        Intrinsics.b(listView, "view.findViewById(R.id.alerts_list)");
        RecyclerView recyclerView = (RecyclerView) listView;
        View floatButton = view.findViewById(R.id.alerts_list_mask);
        Intrinsics.b(floatButton, "view.findViewById(R.id.alerts_list_mask)");
        recyclerView.setLayoutManager(new LinearLayoutManager(U()));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Only an animator of type eg gets a(0L); any other animator is left as it is.
        if(itemAnimator instanceof eg)
            itemAnimator = (eg)itemAnimator;
        else
            itemAnimator = null;
        if(itemAnimator != null)
            ((eg)itemAnimator).a(0L);
        
        AlertListAdapter.OnAlertClickListener clickListener = new AlertListAdapter.OnAlertClickListener() {
            @Override
            public void onAlertClick(int position)
            {
                // Looks up the AlertsList again at click time instead of using alertsModel, and
                // ignores the click if there is none. Example: a tap on position 3 shows the
                // fragment for the item id at index 2.
                AlertsList alertsList = ComputerRepository.getInstance().getAlertsList(MonitoredDeviceListFragment.this.U0());
                if(alertsList != null)
                {
                    // The first row of the list is a header.
                    ContainerFragment<MainTabType> containerFragment =
                        RcViewFactoryManager.get().createFragment(alertsList.getItemId(position - 1));
                    Intrinsics.b(containerFragment, "RcViewFactoryManager.get\u2026temID(position - HEADER))");
                    FragmentContainer.showFragment(MonitoredDeviceListFragment.getFragmentContainer(MonitoredDeviceListFragment.this),
                            containerFragment, false, 2, null);

                }
            }
        };

        AlertRowFactory rowFactory = new AlertRowFactory();
        adapter = new AlertListAdapter(alertsModel, rowFactory, clickListener);

        // createSwipeHelper reads adapter and alertsModel, so it must run after the adapter is
        // built; called earlier, AlertSwipeCallback would receive a null adapter.
        ItemTouchHelper itemTouchHelper = createSwipeHelper(floatButton);
        // The ItemTouchHelper handles row swipes on this RecyclerView through swipeHelper.
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        return view;
    }

    public final ItemTouchHelper createSwipeHelper(View floatButton)
    {
        AlertSwipeCallback alertSwipeCallback = new AlertSwipeCallback(adapter,alertsModel);
        // floatButton is the alerts_list_mask view from the layout. swipeHelper holds the latest
        // instance and is replaced on every onCreateView.
        swipeHelper = new AlertSwipeHelper(floatButton,alertSwipeCallback);

        return new ItemTouchHelper(swipeHelper);
    }

    public final void setFragmentContainer(FragmentContainer<MainTabType> fragmentContainer)
    {

        Intrinsics.c(fragmentContainer, "fragmentContainer");
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public void E0()
    {
        super.E0();
        clearViewCache();
    }

    public void clearViewCache()
    {
        if(viewCache != null)
            viewCache.clear();
    }

    public AlertListModel alertsModel;
    public FragmentContainer<MainTabType> fragmentContainer;
    public AlertListAdapter adapter;
    public AlertSwipeHelper swipeHelper;
    public HashMap viewCache;

    public static final Factory FACTORY = new Factory(null);

    /**
     * Created once in the constructor and reused in every I0 registration and J0 disconnect.
     */
    public final IGenericSignalCallback listCallback;

    public static final class Factory {

        /**
         * Does no further setup, so setFragmentContainer must still be called on the result before
         * a row is clicked.
         */
        public final MonitoredDeviceListFragment create()
        {
            return new MonitoredDeviceListFragment();
        }
        public Factory()
        {
        }

        // $FF: synthetic method
        public Factory(DefaultConstructorMarker var1) {
            this();
        }
    }
}
