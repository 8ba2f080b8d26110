package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseDetailsViewModel
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ServiceCaseDetailsViewModelSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import com.ixnevan.teamviewer.market.mobile.R

/**
 * Shows the details of an instant support service case.
 */
class BuddyInstantSupportFragment : BaseFragment(), DialogHost {


    /**
     * The expand toolbar.
     *
     *
     * Used to determine whether toolbar should be collapsed or expanded. Read from the arguments.
     */
    private var expandToolbar = false

    /**
     * The floating action button.
     *
     *
     * Shown with the connect action when the view model allows connecting, hidden otherwise.
     */
    private var floatingActionButton: FloatingActionButton? = null

    /**
     * The FAB actions view.
     *
     *
     * The FAB actions view is added to the collapsible toolbar layout of the [MainActivity]
     * and is removed again when the view is destroyed.
     */
    private var fabActionsView: View? = null

    /**
     * The view model.
     */
    private var serviceCaseViewModel: ServiceCaseDetailsViewModel? = null

    /***** UI Elements  */

    /**
     * The display id text view.
     */
    private var displayIdTextView: TextView? = null

    /**
     * The instant support assignee text view.
     */
    private var assigneeTextView: TextView? = null

    /**
     * The instant support group text view.
     */
    private var groupTextView: TextView? = null

    /**
     * The instant support description text view.
     */
    private var descriptionTextView: TextView? = null

    /***** Instance variables  */
    /**
     * The buddy id of the ServiceCase.
     */
    private var buddyId : Long = 0

    private var caseName : String? = null
    private var displayId : String? = null
    private var groupName : String? = null
    private var assignee : String? = null
    private var description : String? = null
    /***** Observers & Listeners  */
    /**
     * The FAB click listener.
     */
    private val fabClickListener = View.OnClickListener {
    }

    /**
     * The caseChanged callback.
     */
    val caseChangedCallback : VoidSignalCallback = SignalCallbackFactory.instance.voidSignalCallback { loadServiceCaseDetails(); updateViews() }

    /**
     * The caseDeleted callback.
     */
    val caseDeletedCallback : VoidSignalCallback = SignalCallbackFactory.instance.voidSignalCallback {
    }

    /**
     * This fragment hosts no dialog callbacks, so every tag resolves to null.
     */
    override fun findDialogCallback(tag: String): DialogCallback? {
        return null
    }

    /**
     * Reads the serviceCase details from the view model and saves them to member variables.
     */
    private fun loadServiceCaseDetails() {
        // The values are copied into fields so updateViews can apply them without querying native
        // code again. Nothing changes when there is no view model.
        serviceCaseViewModel?.let { serviceCaseViewModel ->
            displayId = ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetDisplayID(serviceCaseViewModel.nativePtr, serviceCaseViewModel)
            caseName = ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetName(serviceCaseViewModel.nativePtr, serviceCaseViewModel)
            groupName = ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetGroup(serviceCaseViewModel.nativePtr, serviceCaseViewModel)
            assignee = ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetAssignee(serviceCaseViewModel.nativePtr, serviceCaseViewModel)
            description = ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_GetDescription(serviceCaseViewModel.nativePtr, serviceCaseViewModel)
        }
    }

    private fun updateViews(){
        serviceCaseViewModel?.let {
            activity?.setTitle(caseName)
            displayIdTextView?.text = displayId
            groupTextView?.text = groupName
            assigneeTextView?.text = assignee
            descriptionTextView?.text = description

            // The FAB is only created when the activity is a ToolbarHost, so otherwise it stays
            // null here.
            if (floatingActionButton == null) {
                Logger3.error(TAG, "FAB is not initialized")

            }else{
                // Connect availability controls both the click listener and the visibility. A
                // hidden FAB also loses its listener, so it cannot react.
                if (ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_ShowConnect(it.nativePtr, it)){
                    floatingActionButton?.setOnClickListener(fabClickListener)
                    floatingActionButton?.visibility = View.VISIBLE
                }else{
                    floatingActionButton?.setOnClickListener(null)
                    floatingActionButton?.visibility = View.GONE
                }
            }
        }
    }

    /*
    * methods of base class
    * */

    override val isCollapsible: Boolean
        get() {
            // This screen always uses the collapsible toolbar.
            return true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get buddy id and find expand toolbar from savedInstanceState or from arguments
        buddyId = savedInstanceState?.getLong(BUDDY_ID_KEY, 0L)
            ?.takeIf { it != 0L }
            ?: arguments?.getLong(BUDDY_ID_KEY, 0L) ?: 0
        // expandToolbar comes only from the arguments, never from saved state, and onDestroyView
        // resets it to false.
        arguments?.let {
            expandToolbar = it.getBoolean(EXPAND_TOOLBAR_KEY, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // make sure that either editable by me or close is allowed

        serviceCaseViewModel?.let {
            // The menu is inflated only when at least one of edit or close applies. The action
            // that does not apply is then removed from it.
            if (ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_IsEditableByMe(it.nativePtr, it)
                || ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_IsCloseAllowed(it.nativePtr, it)) {
                inflater.inflate(R.menu.buddylistinstantsupportdetails_menu, menu)

                if (!ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_IsEditableByMe(it.nativePtr, it)){
                    menu.removeItem(R.id.editServiceCase)
                }
                if (!ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_IsCloseAllowed(it.nativePtr, it)){
                    menu.removeItem(R.id.closeServiceCase)
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Try to get view model instance

        val viewModelPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetServiceCaseDetailsViewModel(buddyId.toInt())
        // A native pointer of 0 means no view model exists for this id. The id is narrowed to Int
        // before the lookup, so only its low 32 bits are used.
        serviceCaseViewModel = if (viewModelPtr == 0L) {
            null
        } else {
            ServiceCaseDetailsViewModel().apply {
                // With swigCMemOwn set, this wrapper owns the native object that the pointer
                // refers to.
                swigCMemOwn = true
                swigCPtr = viewModelPtr
            }
        }

        // No view is shown if the view model could not be initialized
        if (serviceCaseViewModel == null) {
            // Returning no view leaves the screen empty. Disabling the options menu prevents
            // onCreateOptionsMenu from reading a missing view model.
            setHasOptionsMenu(false)
            return null
        }

        // Expand toolbar
        toolbarController?.onNavigationChanged(MenuKind.Collapsible, expandToolbar)

        // Show options menu
        setHasOptionsMenu(true)

        // Inflate view
        val view = inflater.inflate(R.layout.fragment_buddylistinstantsupportdetails, container, false)

        // Initialize fab

        if (activity is ToolbarHost) {
            val collapsibleToolbarLayout = (activity as MainActivity).getCollapsibleToolbarLayout()
            // The collapsible toolbar is passed as parent only for layout params. The view is
            // attached explicitly below and removed again in onDestroyView.
            fabActionsView =
                inflater.inflate(R.layout.partner_details_fab_actions, collapsibleToolbarLayout, false)
            floatingActionButton = fabActionsView?.findViewById(R.id.partner_floating_action_button)
            floatingActionButton?.setOnClickListener(fabClickListener)
            collapsibleToolbarLayout.addView(fabActionsView)
        }

        // Initialize display id view

        displayIdTextView = view.findViewById(R.id.instantSupport_displayId)
        assigneeTextView = view.findViewById(R.id.instantSupport_assignee)

        groupTextView = view.findViewById(R.id.instantSupport_group)
        descriptionTextView = view.findViewById(R.id.instantSupport_description)


        return view

    }


    override fun onDestroyView() {
        super.onDestroyView()

        if (activity is ToolbarHost) {
            val collapsibleToolbarLayout = (activity as MainActivity).getCollapsibleToolbarLayout()
            // The FAB lives in the activity's toolbar, not in this fragment's view, so it must be
            // removed here or it would outlive the fragment's view.
            collapsibleToolbarLayout.removeView(fabActionsView)
        }

        // Reset instance variables
        expandToolbar = false
        floatingActionButton = null
        descriptionTextView = null
        groupTextView = null
        assigneeTextView = null
        displayIdTextView = null
        // The next onCreateView looks up a fresh view model for buddyId.
        serviceCaseViewModel = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Handle item selection
        when (item.itemId){

            R.id.editServiceCase -> {
                // Edit service case
                toolbarController?.let{
                    // Fails if the view factory has not been initialized
                    ViewFactoryHolder.viewFactory
                    val editFragment = InstantSupportEditFragment()
                    val arguments = Bundle()
                    // The edit screen receives the same case id and always starts with a collapsed
                    // toolbar.
                    arguments.putLong(BUDDY_ID_KEY, buddyId)
                    arguments.putBoolean(EXPAND_TOOLBAR_KEY, false)
                    editFragment.arguments = arguments
                    it.replaceFragment(editFragment, true)
                }
                return true
            }
            R.id.closeServiceCase -> {
                // Close the case
                serviceCaseViewModel?.let {
                    // The close happens before leaving the screen, and the screen is left only if
                    // a back stack entry can be popped.
                    ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_CloseCase(it.nativePtr, it)
                }
                toolbarController?.apply { popBackStackIfPossible() }
                // signal that the menu item was handled
                return true
            }
            R.id.service_queue_item_settings_button -> {
                StatisticsReporter.report(StatisticsEvent.SettingsClicked)

                val context = context
                // Fails if the view factory has not been initialized
                ViewFactoryHolder.viewFactory
                startActivity(Intent(context, SettingsActivity::class.java))
                return true
            }

        }


        // Return in case item was not handled
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveFragmentState(outState)

        // Save partner id
        outState.putLong(BUDDY_ID_KEY, buddyId)
    }

    override fun onStart() {
        super.onStart()

        // Fields are loaded before updateViews so the views start with current values. Later
        // changes reach the fields and views through caseChangedCallback.
        loadServiceCaseDetails()

        updateViews()

        // Register listeners
        serviceCaseViewModel?.let {
            // These registrations are made in every onStart and disconnected in onStop, so the
            // callbacks fire only while the fragment is started.
            ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_RegisterForChanges(
                it.swigCPtr, it, VoidSignalCallback.getCPtr(caseChangedCallback), caseChangedCallback
            )
            ServiceCaseDetailsViewModelSWIGJNI.ServiceCaseDetailsViewModel_RegisterForDelete(
                it.swigCPtr, it, VoidSignalCallback.getCPtr(caseDeletedCallback), caseDeletedCallback
            )
        }

    }

    override fun onStop() {
        super.onStop()

        // Unregister listeners
        caseChangedCallback.Disconnect()
        caseDeletedCallback.Disconnect()
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        if (args != null) {
            // buddyId is set as soon as arguments arrive, so it is known before onCreate. onCreate
            // may still replace it with a non-zero saved id.
            buddyId = args.getLong(BUDDY_ID_KEY, 0L)
        }
    }

    companion object {
        private const val TAG = "BuddyISDetailsFragment"
        private const val BUDDY_ID_KEY = "BuddyId"
        private const val EXPAND_TOOLBAR_KEY = "ExpandToolbar"
    }
}
