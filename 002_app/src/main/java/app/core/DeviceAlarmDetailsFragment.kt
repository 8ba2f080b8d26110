/*
 * Shows one alert of one computer. onCreate takes the member id and selected alert id from saved
 * state or arguments. onCreateView binds the layout, obtains an AlertListViewModel scoped to this
 * fragment, copies the selected alert's description and date into it, wires the action buttons and
 * observes five LiveData fields. onStart leaves the screen when the device or alert is gone and
 * registers four native change callbacks held by the view model, which onStop disconnects again. A
 * sentry listener is registered with each new view and removed in onDestroyView, and the options
 * menu opens a settings activity.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IAlertViewModelWrapperSWIGJNI
import com.ixnevan.remotecontrolviewlib.view.partnerlist.DeviceOptionsActionButton
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import com.ixnevan.teamviewer.market.mobile.R

/**
 * Acts as its own MenuProvider, added in onCreateView against the view lifecycle.
 */
class DeviceAlarmDetailsFragment : BaseFragment(), DialogHost, MemberListener, MenuProvider {

    override fun isBackEnabled(): Boolean {
        return true
    }

    /**
     * Assigned in onCreateView and null before then, so later uses go through safe calls.
     */
    var viewModel: AlertListViewModel? = null
    /**
     * Id of the computer the alert belongs to; 0 when no source supplies one.
     */
    var memberId: Long = 0L
    /**
     * Session from the shared view factory, recreated each time the view is built.
     */
    var factory: ConnectionFeedbackUiFactory? = null
    /**
     * Aliases of the binding's alert title and acknowledged icon, assigned in onCreateView.
     */
    var titleView: TextView? = null
    var statusIcon: AppCompatImageView? = null
    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    var binding: DeviceAlarmDetailsBinding? = null
    /**
     * Selected alert id; empty when neither saved state nor arguments hold one.
     */
    var alertId: String = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Click handlers share one class and differ only in the byte code passed along with this
     * fragment.
     */
    val onConnectClick = ActionClickListener(this, 0.toByte())
    val onConnectWithPasswordClick = ActionClickListener(this, 1.toByte())
    /** Kept so onDestroyView can remove it from the view model, which outlives the view. */
    private val sentryListener = SessionCleanupAction(this, 0.toByte())
    val onChatClick = ActionClickListener(this, 2.toByte())

    /**
     * Callbacks built the same way, each with its own code from 0 to 3.
     */
    val onTooltipPromptClick = ConnectionFeedbackCallbacks(this, 1.toByte())
    val onTooltipPasswordClick = ConnectionFeedbackCallbacks(this, 2.toByte())
    val onTooltipDeviceClick = ConnectionFeedbackCallbacks(this, 0.toByte())
    val onBackPressedListener = ConnectionFeedbackCallbacks(this, 3.toByte())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns a primitive, so once a saved bundle exists its value wins even
        // without the key (yielding 0). The arguments are read only when there is no saved state.
        memberId = savedInstanceState?.getLong("memberId")
            ?: arguments?.getLong("memberId")
            ?: 0L

        // getString returns null for a missing key, so unlike the id above this falls through to
        // the arguments when the saved bundle lacks it.
        alertId = savedInstanceState?.getString("selectedAlertId")
            ?: arguments?.getString("selectedAlertId")
                    ?: ""
    }

    /**
     * Returns the bound root. A missing required view is reported through ErrorReporter, and an
     * absent app component through ErrorThrower2. The null returns follow those reports.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(
            R.layout.fragment_device_alarm_details,
            container,
            false
        )

        // Tracks the id of the required view that is looked up, for the error message when it is missing.
        var missingId = R.id.actions_wrapper
        // Each required lookup leaves the labelled run block with null on a miss, so missingId
        // still names the view that failed. The avatar container, the subtitle and frameLayout are
        // only checked for presence and are not kept.
        val newBinding = run bind@{
            val actionsWrapper = ViewBindings.findChildViewById<View>(root, R.id.actions_wrapper)
                ?: return@bind null
            missingId = R.id.alarm_details_device_name
            val deviceName = ViewBindings.findChildViewById<View>(root, R.id.alarm_details_device_name) as TextView?
                ?: return@bind null
            missingId = R.id.alertSubtitle
            val alertSubtitle = ViewBindings.findChildViewById<View>(root, R.id.alertSubtitle) as TextView?
                ?: return@bind null
            missingId = R.id.alertTitle
            val alertTitle = ViewBindings.findChildViewById<View>(root, R.id.alertTitle) as TextView?
                ?: return@bind null
            missingId = R.id.alertsLogAcknowledgedStatusIcon
            val acknowledgedStatusIcon =
                ViewBindings.findChildViewById<View>(root, R.id.alertsLogAcknowledgedStatusIcon) as AppCompatImageView?
                    ?: return@bind null
            missingId = R.id.avatar_image_container
            if (ViewBindings.findChildViewById<View>(root, R.id.avatar_image_container) as FrameLayout? == null) {
                return@bind null
            }
            missingId = R.id.chat_button
            val chatButton = ViewBindings.findChildViewById<View>(root, R.id.chat_button) as DeviceOptionsActionButton?
                ?: return@bind null
            missingId = R.id.connect_with_password_button
            val connectWithPasswordButton =
                ViewBindings.findChildViewById<View>(root, R.id.connect_with_password_button) as DeviceOptionsActionButton?
                    ?: return@bind null
            missingId = R.id.connect_with_password_tooltip
            val connectWithPasswordTooltip =
                ViewBindings.findChildViewById<View>(root, R.id.connect_with_password_tooltip) as TextView?
                    ?: return@bind null
            missingId = R.id.connect_with_prompt_button
            val connectWithPromptButton =
                ViewBindings.findChildViewById<View>(root, R.id.connect_with_prompt_button) as DeviceOptionsActionButton?
                    ?: return@bind null
            missingId = R.id.connect_with_prompt_tooltip
            val connectWithPromptTooltip =
                ViewBindings.findChildViewById<View>(root, R.id.connect_with_prompt_tooltip) as TextView?
                    ?: return@bind null
            missingId = R.id.device_alarm_details_subtitle
            if (ViewBindings.findChildViewById<View>(root, R.id.device_alarm_details_subtitle) as TextView? == null) {
                return@bind null
            }
            missingId = R.id.frameLayout
            if (ViewBindings.findChildViewById<View>(root, R.id.frameLayout) as FrameLayout? == null) {
                return@bind null
            }
            // From here the lookups are optional: a missing divider, layout or space stays null
            // and does not fail binding.
            val horizontalLineDivider = ViewBindings.findChildViewById<View>(root, R.id.horizontalLineDivider)
            val leftConstraintLayout =
                ViewBindings.findChildViewById<View>(root, R.id.left_constraint_layout) as ConstraintLayout?
            val lineDivider = ViewBindings.findChildViewById<View>(root, R.id.lineDivider)
            val spaceLayoutBottomSpace = ViewBindings.findChildViewById<View>(root, R.id.spaceLayoutBottomSpace) as Space?
            val verticalLineDivider = ViewBindings.findChildViewById<View>(root, R.id.verticalLineDivider)
            DeviceAlarmDetailsBinding(
                root,
                actionsWrapper,
                deviceName,
                alertSubtitle,
                alertTitle,
                acknowledgedStatusIcon,
                chatButton,
                connectWithPasswordButton,
                connectWithPasswordTooltip,
                connectWithPromptButton,
                connectWithPromptTooltip,
                horizontalLineDivider,
                lineDivider,
                verticalLineDivider
            )
        }

        // For example, if alertTitle is absent, missingId is R.id.alertTitle and the message
        // carries its full resource name.
        if (newBinding == null) {
            ErrorReporter.throwNullPointer(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
            return null
        }

        binding = newBinding

        // Everything below needs the app component; without it the method ends at the report at
        // the bottom.
        if (AppComponents.component != null) {

            // The factory receives a provider for this memberId and the byte 2.
            val memberFlow = MemberViewModelProvider(memberId, this)
            val factory = ViewModelFactory(memberFlow, 2.toByte())

            // Scoping to this fragment's viewModelStore keeps the same AlertListViewModel across
            // view recreation and configuration changes.
            val store = viewModelStore
            val extras = CreationExtrasHelper.defaultExtras(this)
            val provider = ViewModelProvider.create(store, factory, extras)

            val modelClass = AlertListViewModel::class

            // Builds the key in androidx's default-key format, so class-based lookups of this
            // model resolve to the same instance.
            val key = modelClass.qualifiedName
            if (key == null) {
                ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                return null
            }
            val canonicalName = "androidx.lifecycle.ViewModelProvider.DefaultKey:$key"

            val model = provider.get(canonicalName, modelClass)
            viewModel = model

            // Replace the previously selected alert wrapper and cache its description and date.
            val selectedId = alertId
            model.selectedAlertId = selectedId
            // The previous wrapper is released before the new lookup. findAlertWrapper yields null
            // for an unknown id.
            model.alertWrapper?.release()
            val wrapper = model.findAlertWrapper(selectedId)
            model.alertWrapper = wrapper
            // Both fields stay null when no alert matches, which leaves the title and subtitle
            // empty.
            model.alertDescription = if (wrapper != null) {
                IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetDescription(wrapper.swigCPtr, wrapper)
            } else {
                null
            }
            val currentWrapper = model.alertWrapper
            model.alertDate = if (currentWrapper != null) {
                IAlertViewModelWrapperSWIGJNI.IAlertViewModelWrapper_GetDate(currentWrapper.swigCPtr, currentWrapper)
            } else {
                null
            }
            model.refreshLiveState()

            // If sharedHolder was never set, this reports viewFactory as uninitialized.
            val getFactory = UiHelpers.sharedHolder
            if (getFactory == null) {
                ObjectUtils.throwUninitialized("viewFactory")
                throw NullPointerException()
            }
            this.factory = getFactory.createSession()

            // Only on first creation; after a restore, the child fragment manager brings back the
            // avatar fragment itself.
            if (savedInstanceState == null) {

                val existingFragment = childFragmentManager.findFragmentById(R.id.avatar_image_container)

                if (UiHelpers.sharedHolder == null) {
                    ObjectUtils.throwUninitialized("viewFactory")
                    throw NullPointerException()
                }

                // The member fragment is built in every case but added only when the container
                // holds none.
                val resolvedFragment = MemberFragmentFactory.createMemberFragment(
                    memberId,
                    MemberType.Computer
                )

                if (existingFragment == null) {
                    childFragmentManager.commit {
                        add(R.id.avatar_image_container, resolvedFragment)
                    }
                }
            }


            // Binding to viewLifecycleOwner removes the menu when the view is destroyed, so
            // recreating the view does not add it twice.
            requireActivity().addMenuProvider(this, viewLifecycleOwner)

            toolbarController?.setToolbarMode(MenuKind.NonScrollable, false)

            titleView = binding?.alertTitle
            statusIcon = binding?.acknowledgedStatusIcon

            this.activity?.setTitle(R.string.tv_alarm_details_title)

            // Shows the values cached above, so a missing alert gives blank text.
            binding?.alertTitle?.text = (viewModel)?.alertDescription
            binding?.alertSubtitle?.text = (viewModel)?.alertDate
            binding?.connectWithPasswordButton?.setOnClickListener(onConnectClick)
            binding?.connectWithPromptButton?.setOnClickListener(onConnectWithPasswordClick)
            binding?.chatButton?.setOnClickListener(onChatClick)

            // Each observer is tied to viewLifecycleOwner and detaches at onDestroyView.
            // AlertStateHandler codes 0 to 4 follow the order of the observed fields.
            val vm = viewModel
            if (vm != null) {
                val liveData = vm.displayNameLive
                if (liveData != null) {
                    val observer = AlertStateHandler(this, 0.toByte())
                    val lambdaObserver = FunctionObserver(observer)
                    liveData.observe(viewLifecycleOwner, lambdaObserver)
                }
            }

            val vm2 = viewModel
            if (vm2 != null) {
                val liveData = vm2.connectVisible
                if (liveData != null) {
                    val observer = AlertStateHandler(this, 1.toByte())
                    val lambdaObserver = FunctionObserver(observer)
                    liveData.observe(viewLifecycleOwner, lambdaObserver)
                }
            }

            val vm3 = viewModel
            if (vm3 != null) {
                val liveData = vm3.connectConfirmVisible
                if (liveData != null) {
                    val observer = AlertStateHandler(this, 2.toByte())
                    val lambdaObserver = FunctionObserver(observer)
                    liveData.observe(viewLifecycleOwner, lambdaObserver)
                }
            }

            val vm4 = viewModel
            if (vm4 != null) {
                val liveData = vm4.chatVisible
                if (liveData != null) {
                    val observer = AlertStateHandler(this, 3.toByte())
                    val lambdaObserver = FunctionObserver(observer)
                    liveData.observe(viewLifecycleOwner, lambdaObserver)
                }
            }

            val vm5 = viewModel
            if (vm5 != null) {
                val liveData = vm5.acknowledgedLive
                if (liveData != null) {
                    val observer = AlertStateHandler(this, 4.toByte())
                    val lambdaObserver = FunctionObserver(observer)
                    liveData.observe(viewLifecycleOwner, lambdaObserver)
                }
            }

            val vm6 = viewModel
            if (vm6 != null) {
                // Uses the field instance so that onDestroyView can remove the same object.
                vm6.sentryHolder.register(sentryListener)
            }

            val vm7 = viewModel
            if (vm7 != null) {
                val listener = SessionCleanupAction(this, 1.toByte())
                // Assignment replaces any listener from an earlier view, so only the current
                // view's listener is held.
                vm7.stateCallback = listener
            }

            // Non-null here because binding was assigned from newBinding above.
            return binding!!.root
        }

        ErrorThrower2.throwIllegalArgument("Required value was null.")
        return null

    }

    /**
     * Clearing binding lets the view hierarchy be collected while the fragment itself lives on,
     * for example in the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel?.sentryHolder?.listeners?.remove(sentryListener)
    }

    /**
     * Disconnects the four callbacks that onStart registers, so native signals stop reaching a
     * stopped screen; the next onStart registers them again.
     */
    override fun onStop() {
        super.onStop()
        viewModel?.let {
            it.alertCallback.Disconnect()
            it.confirmCallback.Disconnect()
            it.chatCallback.Disconnect()
            it.connectCallback.Disconnect()
        }
    }

    override fun onStart() {
        super.onStart()
        // Leave the screen when the device or, with a view model present, the selected alert no longer exists.
        val model = viewModel
        if (MemberResolver.resolveMember(this, GroupMemberId(PartnerType.Computer, memberId)) == null
            || (model != null && model.findAlertWrapper(alertId) == null)
        ) {
            toolbarController?.popBackStackIfPossible()
        }
        // Registration pairs alertCallback with device deletion, confirmCallback with alert-list
        // changes, chatCallback with computer changes and connectCallback with group member
        // changes.
        viewModel?.let {
            ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForDeviceDelete(
                it.computer.nativePtr,
                it.computer,
                VoidSignalCallback.getCPtr(it.alertCallback),
                it.alertCallback
            )
            ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForAlertsListChanged(
                it.computer.nativePtr,
                it.computer,
                VoidSignalCallback.getCPtr(it.confirmCallback),
                it.confirmCallback
            )
            ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_RegisterForChanges(
                it.computer.nativePtr,
                it.computer,
                VoidSignalCallback.getCPtr(it.chatCallback),
                it.chatCallback
            )
            GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_RegisterForChanges(
                it.groupMember.viewModel.swigCPtr,
                it.groupMember.viewModel,
                VoidSignalCallback.getCPtr(it.connectCallback),
                it.connectCallback
            )
        }
    }

    /**
     * Calls saveBaseState in place of super. The two keys written match the ones onCreate reads.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        saveBaseState(outState)
        outState.putLong("memberId", memberId)
        outState.putString("selectedAlertId", alertId)
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        // Fragment's own callback flag is not reachable from here: its onResume sets it and does
        // nothing else
        super.onResume()
        // Runs on every resume, so state that changed while paused is shown.
        viewModel?.refreshLiveState()
    }


    /**
     * Marks only the first visible DeviceOptionsActionButton in actionsWrapper, in child order, as
     * primary. For example, if the first of three buttons is gone, the second becomes primary and
     * the third is cleared.
     */
    fun updatePrimaryButton() {
        // The safe cast gives null when there is no binding or the wrapper is not a ViewGroup,
        // giving zero children and no changes.
        val container = binding?.actionsWrapper as? ViewGroup
        val childCount = if (container != null) container.childCount else 0
        val indices = 0 until childCount
        val children = indices.map { container?.getChildAt(it) }

        val buttons = children.filterIsInstance<DeviceOptionsActionButton>()
        val visibleButtons = buttons.filter { it.visibility == View.VISIBLE }

        visibleButtons.forEachIndexed { index, button ->
            button.setPrimary(index == 0)
        }
    }


    /**
     * Handles only the settings item. Returning false leaves other items to other handlers.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.device_alarm_details_settings_button) {
            val currentHolder = UiHelpers.sharedHolder
            // Reports viewFactory as uninitialized before any activity is started.
            if (currentHolder == null) {
                ObjectUtils.throwUninitialized("viewFactory")
                throw NullPointerException()
            }

            // by class name while the settings screen is not in the build
            startActivity(android.content.Intent().setClassName(requireContext(), "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"))
            return true
        }

        return false
    }

    /**
     * Inflates into the menu supplied by the host; removal is handled by the lifecycle given to
     * addMenuProvider.
     */
    override fun onCreateMenu(menu: android.view.Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.device_alarms_details_menu, menu)
    }
}
