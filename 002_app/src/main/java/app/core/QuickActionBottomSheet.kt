/*
 * Bottom sheet that lists quick actions for the active remote session. onCreateView inflates the
 * layout and stores a binding only when the list view is present. onViewCreated then resolves the
 * current transport from the shared use-case group and obtains either a QuickActionsPresenter (for
 * a Host transport) or a SessionViewModel from the host activity's ViewModelStore. It binds that
 * model to an RCClientActivity host when there is one and wires a QuickActionAdapter and click
 * listener into the list. The binding exists only between onCreateView and onDestroyView.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.teamviewer.market.mobile.R

class QuickActionBottomSheet() : ThemedBottomSheetFragment() {
    /**
     * View binding for the sheet. It is non-null only between a successful onCreateView and
     * onDestroyView, so every use must null-check it.
     */
    @JvmField
    var binding: FragmentQuickactionBottomsheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Registers a BottomSheetShowListener, variant 3, that runs once the dialog is shown.
        dialog.setOnShowListener(BottomSheetShowListener(3.toByte()))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_quickaction_bottomsheet, container, false)
        val layout = view as LinearLayout
        // The list is the one required child. When it is found, the binding wraps the root layout
        // and the list.
        val quick_action_list = ViewFinder.findChildViewById(view, R.id.quick_action_list) as ListView?
        if (quick_action_list != null) {
            binding = FragmentQuickactionBottomsheetBinding(layout, quick_action_list, 21.toByte())
            return layout
        } else {
            // Missing list: the resource name of the expected ID is reported and no view is
            // returned. The fragment then has no view, so onViewCreated is not reached for it.
            val resourceName = view.resources.getResourceName(R.id.quick_action_list)
            val reason = "Missing required view with ID: $resourceName"
            ErrorReporter.reportNull(reason)
            return null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without the use-case group there is no session to act on, so the else branch reports an
        // illegal argument and nothing is wired.
        val useCaseGroup = AppComponents.useCaseGroup

        if (useCaseGroup != null) {
            val hostActivity = this.requireHostActivity()
            val sessionManager = useCaseGroup.connectionState as SessionManager
            // The connection state is cast to SessionManager, and its transport decides which
            // model backs the list.
            val last = sessionManager.transport
            // Host sessions get the presenter, all other proper sessions the session view model
            val sessionDetails = if (last !is Host) {
                if (last != null) {
                    val sessionInfo = last.getSessionInfo()
                    // A non-Host transport must carry session info that is valid. Otherwise, as
                    // with a null transport, an illegal state is reported and the method returns
                    // before the list is touched.
                    if (sessionInfo == null || sessionInfo.valid.not()) {
                        IllegalStateReporter.throwIllegalState("No proper session")
                        return
                    }
                    val factoryFunction = ViewModelFactoryFunction(last, 2.toByte())
                    val factory = ViewModelFactory(factoryFunction, 2.toByte())
                    val viewModelStore = hostActivity.getViewModelStore()
                    val extras = ModelStoreOwners.defaultExtras(hostActivity)
                    val provider = ModelProviderBuilder.create(extras, viewModelStore, factory, extras)
                    // The lookup key is the ViewModelProvider default-key prefix plus the class
                    // label. Models are therefore cached in the host activity's store under one
                    // key per class and survive the sheet being recreated.
                    val modelClass = ClassReflection.factory.classFor(SessionViewModel::class.java)
                    val className = modelClass.getLabel()
                    if (className != null) {
                        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                        provider.getViewModel(key, modelClass) as QuickActionViewModel
                    } else {
                        // A class without a label, such as a local or anonymous one, cannot form
                        // the key.
                        IllegalStateReporter.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                        return
                    }
                } else {
                    IllegalStateReporter.throwIllegalState("No proper session")
                    return
                }
            } else {
                // The presenter factory is built from the Host transport and the use-case group.
                // The provider setup that follows mirrors the other branch.
                val presenterFactory = PresenterFactory(last, useCaseGroup, 4.toByte())
                val factory = ViewModelFactory(presenterFactory, 2.toByte())
                val viewModelStore = hostActivity.getViewModelStore()
                val extras = ModelStoreOwners.defaultExtras(hostActivity)
                val provider = ModelProviderBuilder.create(extras, viewModelStore, factory, extras)
                val modelClass = ClassReflection.factory.classFor(QuickActionsPresenter::class.java)
                val className = modelClass.getLabel()
                if (className != null) {
                    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                    provider.getViewModel(key, modelClass) as QuickActionViewModel
                } else {
                    IllegalStateReporter.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                    return
                }
            }

            // The model is bound only when the sheet is hosted by RCClientActivity. Other hosts
            // leave it unbound.
            val hostActivity2 = this.requireHostActivity()
            val sessionHostActivity = hostActivity2 as? RCClientActivity
            if (sessionHostActivity != null) {
                sessionDetails.bindActivity(sessionHostActivity)
            }

            val lifecycleOwner = viewLifecycleOwner
            // The adapter gets the view lifecycle owner, which ties it to the view rather than to
            // the fragment.
            val quickActionAdapter = QuickActionAdapter(sessionDetails, lifecycleOwner)
            val binding2 = binding
            if (binding2 != null) {
                val listView = binding2.target as ListView
                listView.adapter = quickActionAdapter
                // The click listener receives the adapter and this fragment, variant 2.
                val clickListener = QuickActionClickListener(quickActionAdapter, this, 2.toByte())
                listView.setOnItemClickListener(clickListener)
            }

        } else {
            IllegalStateReporter.throwIllegalArgument("Required value was null.")
        }

    }
}
