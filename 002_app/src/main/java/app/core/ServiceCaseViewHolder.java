/*
 * Binds one service case row of a RecyclerView to a native service case view model. The
 * constructor finds the name, icon, take-over and connect views and wires their click listeners.
 * Attaching the row to a window registers a change callback with the current model, and detaching
 * disconnects it, so change signals only arrive while the row is attached. A row click fetches the
 * model again by elementId and opens a BuddyInstantSupportFragment for that case through the host
 * fragment's toolbar controller. updateIcon and updateButtonVisibility read serviceCaseModel, so
 * it must be set first.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseListElementViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ServiceCaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnAttachStateChangeListener {
    /**
     * Created once per holder and reused across binds. Its connection state decides whether
     * onViewAttachedToWindow registers again.
     */
    public final VoidSignalCallback connectionCallback;
    public final TextView nameView;
    public final ImageView iconView;
    public final View takeOverButton;
    public final View connectButtonContainer;
    /**
     * Must be assigned before updateIcon or updateButtonVisibility runs. If it is null on attach,
     * nothing is registered.
     */
    public ServiceCaseListElementViewModel serviceCaseModel;
    /**
     * This id is passed to the native locator on each click to look up the model again.
     */
    public int elementId;
    public final MultiWrapper host;

    public ServiceCaseViewHolder(View view, MultiWrapper multiWrapper) {
        super(view);
        this.host = multiWrapper;
        View findViewById = view.findViewById(R.id.service_case_name);
        findViewById.getClass();
        TextView textView = (TextView) findViewById;
        this.nameView = textView;
        SignalCallbackFactory instance = SignalCallbackFactory.Companion.getInstance();
        // Native change signals reach this handler through the callback built next.
        DispatchCallable changeHandler = new DispatchCallable(this, (byte) 0x11);
        this.connectionCallback = instance.voidSignalCallback(changeHandler);
        Context context = view.getContext();
        textView.setTextColor(context.getColor(R.color.colorServiceCaseName));
        View findViewById2 = view.findViewById(R.id.service_case_icon);
        findViewById2.getClass();
        ImageView imageView = (ImageView) findViewById2;
        this.iconView = imageView;
        // 0 is View.VISIBLE.
        imageView.setVisibility(0);
        View findViewById3 = view.findViewById(R.id.service_case_takeover_button);
        findViewById3.getClass();
        this.takeOverButton = findViewById3;
        // Both buttons use one listener class, told apart by the byte: 0 for take-over and 1 for
        // connect.
        ServiceCaseClickListener takeOverListener = new ServiceCaseClickListener(this, (byte) 0);
        findViewById3.setOnClickListener(takeOverListener);
        View findViewById4 = view.findViewById(R.id.service_case_connect_button_container);
        findViewById4.getClass();
        this.connectButtonContainer = findViewById4;
        ServiceCaseClickListener connectListener = new ServiceCaseClickListener(this, (byte) 1);
        findViewById4.setOnClickListener(connectListener);
        // The holder itself handles clicks on the whole row and its attach and detach events.
        view.setOnClickListener(this);
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        int id = this.elementId;
        MultiWrapper multiWrapper = this.host;
        // A zero native pointer means no model exists for this id.
        long modelPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetServiceCaseListElementViewModel(id);
        ServiceCaseListElementViewModel model;
        if (modelPtr == 0L) {
            model = null;
        } else {
            // The wrapper is marked as owning the native object and then given the raw pointer
            // directly.
            model = new ServiceCaseListElementViewModel(ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_SWIGSmartPtrUpcast(modelPtr));
            model.ownsNative3 = true;
            model.nativePtr = modelPtr;
        }
        ServiceQueueFragment taskHostViewModel = (ServiceQueueFragment) multiWrapper.target;
        ToolbarController toolbarController = taskHostViewModel.toolbarController;
        // Without a toolbar controller or a model the click does nothing.
        if (toolbarController != null && model != null) {
            int defaultFlags = BuddyInstantSupportFragment.DEFAULT_FLAGS;
            // The case's id is passed as BuddyId, and the new fragment is asked to expand its
            // toolbar.
            long buddyId = ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetID(model.nativePtr, model);
            BuddyInstantSupportFragment fragment = new BuddyInstantSupportFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("BuddyId", buddyId);
            bundle.putBoolean("ExpandToolbar", true);
            fragment.setArguments(bundle);
            toolbarController.switchFragment(fragment, true);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.getClass();
        // Registering only when not already connected avoids a second registration when the row
        // attaches again.
        if (this.serviceCaseModel != null && !this.connectionCallback.IsConnected()) {
            ServiceCaseListElementViewModel listElementViewModel = this.serviceCaseModel;
            VoidSignalCallback signalCallback = this.connectionCallback;
            listElementViewModel.getClass();
            ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_RegisterForChanges(listElementViewModel.nativePtr, listElementViewModel, VoidSignalCallback.getCPtr(signalCallback), signalCallback);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        // Disconnecting on detach stops change signals reaching rows that are no longer on screen.
        this.connectionCallback.Disconnect();
    }

    public final void updateIcon() {
        ServiceCaseListElementViewModel serviceCaseListElementViewModel = this.serviceCaseModel;
        serviceCaseListElementViewModel.getClass();
        int icon = ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_GetIcon(serviceCaseListElementViewModel.nativePtr, serviceCaseListElementViewModel);
        // Looks up the OnlineState whose value equals the native icon code.
        OnlineState[] states = OnlineState.class.getEnumConstants();
        OnlineState a = null;
        // Fast path: the native value usually equals the ordinal
        if (icon >= 0 && icon < states.length && states[icon].value == icon) {
            a = states[icon];
        } else {
            for (OnlineState candidate : states) {
                if (candidate.value == icon) {
                    a = candidate;
                    break;
                }
            }
            if (a == null) {
                // With no match, the error is reported and the icon stays as it was.
                IllegalStateReporter.report(MessageFormatter.format(icon, OnlineState.class, "No enum ", " with value "));
                return;
            }
        }
        // The mapped index picks the drawable: 1 shows the help icon, 2 the completed icon, and
        // any other value the default icon.
        int i = OnlineStateMapping3.onlineStateIndex[a.ordinal()];
        if (i != 1) {
            this.iconView.setImageResource(i != 2 ? R.drawable.org_default_icon : R.drawable.completed);
        } else {
            this.iconView.setImageResource(R.drawable.os_help);
        }
    }

    public final void updateButtonVisibility() {
        ServiceCaseListElementViewModel serviceCaseListElementViewModel = this.serviceCaseModel;
        serviceCaseListElementViewModel.getClass();
        int i = 0;
        // Each button is VISIBLE (0) when its action is possible and GONE (8) when it is not.
        this.takeOverButton.setVisibility(ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_IsTakeOverPossible(serviceCaseListElementViewModel.nativePtr, serviceCaseListElementViewModel) ? 0 : 8);
        ServiceCaseListElementViewModel serviceCaseListElementViewModel2 = this.serviceCaseModel;
        serviceCaseListElementViewModel2.getClass();
        View view = this.connectButtonContainer;
        if (!ServiceCaseListElementViewModelSWIGJNI.ServiceCaseListElementViewModel_IsConnectPossible(serviceCaseListElementViewModel2.nativePtr, serviceCaseListElementViewModel2)) {
            i = 8;
        }
        view.setVisibility(i);
    }
}
