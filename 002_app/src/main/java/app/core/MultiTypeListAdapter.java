/*
 * List adapter that serves three kinds of rows from one class, chosen by which constructor ran:
 * alert items (kind 0), group entries (kind 1) and service cases (kind 2, also the fallback). Each
 * constructor stores the list view model in data and a listener or wrapper in arg, and
 * createViewHolder hands arg to each new holder. getItemCount and bindViewHolder read sizes and
 * elements from data; for groups and service cases they do this through native calls on the view
 * model's pointer. Every method switches on kind, so the three constructors and the three branches
 * must stay in step.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Iterator;
import java.util.Objects;

public final class MultiTypeListAdapter extends ChatAdapter {
    /**
     * Selects the row family: 0 for alerts, 1 for groups, anything else for service cases; it is
     * fixed at construction.
     */
    public final byte kind;
    /**
     * Typed per kind as an AlarmsViewModel, a SessionListener2 or a ServiceCaseListViewModel.
     */
    public final Object data;
    /**
     * An AlertItemListener, GroupListener or MultiWrapper; within this class only createViewHolder
     * reads it.
     */
    public final Object arg;

    /**
     * Service-case adapter; kind 2 takes the default branch in every switch.
     */
    public MultiTypeListAdapter(ServiceCaseListViewModel serviceCaseListViewModel, MultiWrapper multiWrapper) {
        this.kind = (byte) 2;
        this.data = serviceCaseListViewModel;
        this.arg = multiWrapper;
    }

    @Override // app.core.ChatAdapter
    public final int getItemCount() {
        byte b = this.kind;
        Object obj = this.data;
        // A null model in any branch yields an empty list rather than an error.
        switch (b) {
            case 0:
                AlarmsViewModel alarmsViewModel = (AlarmsViewModel) obj;
                if (alarmsViewModel != null) {
                    return alarmsViewModel.getCount();
                }
                return 0;
            case 1:
                // Groups are reached indirectly: the SessionListener2 is cast to ViewModelBinder
                // and its groupListViewModel is read on each call, so a model set later is picked
                // up.
                GroupListViewModel groupListViewModel = ((ViewModelBinder) ((SessionListener2) obj)).groupListViewModel;
                if (groupListViewModel != null) {
                    return GroupListViewModelSWIGJNI.GroupListViewModel_GetSize(groupListViewModel.swigCPtr, groupListViewModel);
                }
                return 0;
            default:
                ServiceCaseListViewModel serviceCaseListViewModel = (ServiceCaseListViewModel) obj;
                if (serviceCaseListViewModel != null) {
                    return ServiceCaseListViewModelSWIGJNI.ServiceCaseListViewModel_GetSize(serviceCaseListViewModel.swigCPtr, serviceCaseListViewModel);
                }
                return 0;
        }
    }

    /**
     * Alert adapter, kind 0; only the view model and the listener are stored.
     */
    public MultiTypeListAdapter(AlarmsViewModel alarmsViewModel, DisplayHelper displayHelper, AlertItemListener alertItemListener) {
        this.kind = (byte) 0;
        this.data = alarmsViewModel;
        this.arg = alertItemListener;
    }

    @Override // app.core.ChatAdapter
    public final void bindViewHolder(ViewHolder5 viewHolder5, int i) {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0:
                DeviceAlertViewHolder deviceAlertViewHolder = (DeviceAlertViewHolder) viewHolder5;
                // A negative position, a null model or a null item leaves the holder untouched,
                // with no click listener set.
                if (i >= 0) {
                    AlarmsViewModel alarmsViewModel = (AlarmsViewModel) obj;
                    if (alarmsViewModel != null) {
                        AlertItem item = alarmsViewModel.getItem(i);
                        if (item != null) {
                            deviceAlertViewHolder.bind(item);
                            // The listener captures this adapter and the bound position i, so a
                            // recycled holder gets a fresh listener for its new position.
                            deviceAlertViewHolder.rootView.setOnClickListener(new ItemClickListener(this, i, (byte) 1));
                        }
                    }
                }
                break;
            case 1:
                // Holders of any other type are ignored in this branch.
                if (viewHolder5 instanceof GroupViewHolder) {
                    GroupListViewModel groupListViewModel = ((ViewModelBinder) ((SessionListener2) obj)).groupListViewModel;
                    // A missing element leaves model null and clears the name text.
                    GroupListElementViewModel groupListElement = UiUtils2.getGroupListElement(groupListViewModel != null ? groupListViewModel.getElement(i) : null);
                    GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder5;
                    groupViewHolder.model = groupListElement;
                    groupViewHolder.nameView.setText(groupListElement != null ? GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetName(groupListElement.swigCPtr, groupListElement) : null);
                    groupViewHolder.updateSharedIcon();
                    View view = groupViewHolder.itemView;
                    view.setOnClickListener(groupViewHolder);
                    // Removing the listener before adding it keeps a single attach-state
                    // registration per holder across repeated binds.
                    view.removeOnAttachStateChangeListener(groupViewHolder);
                    view.addOnAttachStateChangeListener(groupViewHolder);
                }
                break;
            default:
                ServiceCaseViewHolder serviceCaseViewHolder = (ServiceCaseViewHolder) viewHolder5;
                ServiceCaseListViewModel serviceCaseListViewModel = (ServiceCaseListViewModel) obj;
                // Unlike getItemCount, this branch needs a non-null model; getClass() throws
                // NullPointerException otherwise.
                serviceCaseListViewModel.getClass();
                // Native lookup of the element at i as a service-case element; a result of 0 sends
                // the bind to the error log below.
                long PartnerlistViewModelLocator_GetServiceCaseListElementViewModel = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetServiceCaseListElementViewModel(ServiceCaseListViewModelSWIGJNI.ServiceCaseListViewModel_GetElement(serviceCaseListViewModel.swigCPtr, serviceCaseListViewModel, i));
                ServiceCaseListElementViewModel serviceCaseListElementViewModel = null;
                if (PartnerlistViewModelLocator_GetServiceCaseListElementViewModel != 0) {
                    serviceCaseListElementViewModel = new ServiceCaseListElementViewModel(ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_SWIGSmartPtrUpcast(PartnerlistViewModelLocator_GetServiceCaseListElementViewModel));
                    // Sets ownsNative3 and keeps the raw pointer in nativePtr, which the following
                    // GetID and GetName calls use.
                    serviceCaseListElementViewModel.ownsNative3 = true;
                    serviceCaseListElementViewModel.nativePtr = PartnerlistViewModelLocator_GetServiceCaseListElementViewModel;
                }
                if (serviceCaseListElementViewModel != null) {
                    serviceCaseViewHolder.serviceCaseModel = serviceCaseListElementViewModel;
                    int ServiceCaseListElementViewModel_GetID = ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetID(serviceCaseListElementViewModel.nativePtr, serviceCaseListElementViewModel);
                    // Text, icon and buttons refresh only when the element id differs from the
                    // last one bound. A holder that showed id 7 and is bound to id 7 again keeps
                    // its views, while id 9 redraws them. The model reference is replaced either
                    // way.
                    if (ServiceCaseListElementViewModel_GetID != serviceCaseViewHolder.elementId) {
                        TextView textView = serviceCaseViewHolder.nameView;
                        ServiceCaseListElementViewModel serviceCaseListElementViewModel2 = serviceCaseViewHolder.serviceCaseModel;
                        serviceCaseListElementViewModel2.getClass();
                        textView.setText(ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetName(serviceCaseListElementViewModel2.nativePtr, serviceCaseListElementViewModel2));
                        serviceCaseViewHolder.updateIcon();
                        serviceCaseViewHolder.updateButtonVisibility();
                    }
                    // The id is stored after the check, so the next bind compares against this
                    // element.
                    serviceCaseViewHolder.elementId = ServiceCaseListElementViewModel_GetID;
                    return;
                }
                // Reached when the native lookup returned 0; the holder keeps its previous
                // content.
                Logger2.error("ServiceCaseViewHolder", "incorrect type of input viewmodel");
                return;
        }
    }

    public MultiTypeListAdapter(SessionListener2 sessionListener2, GroupListener groupListener) {
        this.kind = (byte) 1;
        sessionListener2.getClass();
        this.data = sessionListener2;
        this.arg = groupListener;
    }

    @Override // app.core.ChatAdapter
    public int getItemViewType(int i) {
        switch (this.kind) {
            case 0:
                // Alert rows report 0 when the model is an AlertListAdapter and 1 otherwise,
                // including for a null model; the other kinds use the base type.
                return !(((AlarmsViewModel) this.data) instanceof AlertListAdapter) ? 1 : 0;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override // app.core.ChatAdapter
    public final ViewHolder5 createViewHolder(ViewGroup viewGroup, int i) {
        DeviceAlertViewHolder deviceAlertViewHolder;
        Object next;
        Object obj = this.arg;
        switch (this.kind) {
            case 0:
                AlertViewType.Companion.getClass();
                // Look up the view type whose id matches the requested one.
                Iterator it = AlertViewType.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (((AlertViewType) next).typeId == i) {
                        break;
                    }
                }
                AlertViewType alertViewType = (AlertViewType) next;
                // An id that matches no entry falls back to UNKNOWN.
                if (alertViewType == null) {
                    alertViewType = AlertViewType.UNKNOWN;
                }
                // Ordinal 0 inflates the alert row and ordinal 1 the device row; any other ordinal
                // only logs an error.
                int ordinal = alertViewType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Logger2.error("MonitoringAlertsLayoutFactory", "Unrecognized viewType");
                        deviceAlertViewHolder = null;
                    } else {
                        // With attachToRoot false, the parent supplies layout parameters but the
                        // view is not added to it here.
                        View deviceView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_monitored_device, viewGroup, false);
                        deviceView.getClass();
                        deviceAlertViewHolder = new DeviceViewHolder(deviceView);
                    }
                } else {
                    View alertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_monitoring_alert, viewGroup, false);
                    alertView.getClass();
                    deviceAlertViewHolder = new MonitoringAlertViewHolder(alertView);
                }
                deviceAlertViewHolder.getClass();
                return deviceAlertViewHolder;
            case 1:
                GroupListener groupListener = (GroupListener) obj;
                // Group rows get the GroupListener from arg; requireNonNull guards the inflated
                // view.
                return new GroupViewHolder(Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_buddylistgroup, viewGroup, false)), groupListener);
            default:
                MultiWrapper multiWrapper = (MultiWrapper) obj;
                return new ServiceCaseViewHolder(Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_buddylistservicecase, viewGroup, false)), multiWrapper);
        }
    }
}
