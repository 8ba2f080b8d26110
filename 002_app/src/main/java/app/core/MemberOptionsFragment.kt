/*
 * Shows the options screen for one group member, picked by a MemberType and a numeric id. onCreate
 * reads the type and id from the saved state or the arguments. onCreateView then gets the view
 * model from AppComponents for that pair, attaches byte-coded click listeners to the action
 * buttons, and observes the view model's LiveData fields to fill in texts and show or hide
 * buttons. onResume looks the member up again and leaves the screen if it is gone. The options
 * menu's settings item opens SettingsActivity, and a native call decides whether the edit item is
 * shown. The menu provider is registered only after viewModel is assigned, so onCreateMenu
 * normally sees a model.
 */
package app.core

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.MenuProvider
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.remotecontrolviewlib.view.partnerlist.DeviceOptionsActionButton
import com.ixnevan.teamviewer.market.mobile.R

class MemberOptionsFragment : BaseFragment(), DialogHost, MemberListener, MenuProvider {

    @JvmField
    val dismissListener = MemberOptionsCallbacks(this, 4.toByte())

    /**
     * The byte code picks the listener's behaviour. Field names do not match the buttons: for
     * example chatClickListener (code 1) is attached to connectWithPromptButton, and
     * videoClickListener (code 4) to chatButton.
     */
    val deviceOptionsClickListener = DeviceOptionsClickListener(this, 0.toByte())

    val chatClickListener = DeviceOptionsClickListener(this, 1.toByte())

    val callClickListener = DeviceOptionsClickListener(this, 2.toByte())

    val videoClickListener = DeviceOptionsClickListener(this, 4.toByte())

    val fileTransferClickListener = DeviceOptionsClickListener(this, 3.toByte())

    val sendFileClickListener = DeviceOptionsClickListener(this, 5.toByte())

    val rootClickListener = DeviceOptionsClickListener(this, 6.toByte())

    @JvmField
    val errorDialogListener = MemberOptionsCallbacks(this, 1.toByte())

    @JvmField
    val connectionListener = MemberOptionsCallbacks(this, 2.toByte())

    @JvmField
    val feedbackListener = EndpointActivationConfirm(this)

    @JvmField
    val deviceListener = MemberOptionsCallbacks(this, 5.toByte())

    @JvmField
    val statusListener = MemberOptionsCallbacks(this, 0.toByte())

    @JvmField
    val navigationListener = MemberEndpointActivationCallback(this)

    /**
     * Host and Ui each get their own MemberOptionsCallbacks instance, both with code 3.
     */
    @JvmField
    val settingsListener = GroupMemberBinding(
        GroupMemberBinding.Host(MemberOptionsCallbacks(this, 3.toByte())),
        GroupMemberBinding.Ui(MemberOptionsCallbacks(this, 3.toByte()))
    )

    /**
     * Stays null until onCreateView. Callers cast it with `as GroupMemberViewModel2?`: a null
     * value passes through as null, but a non-null model of another class throws
     * ClassCastException.
     */
    @JvmField
    var viewModel: MemberViewModel? = null

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var startConnectionFeedbackUiFactory: ConnectionFeedbackUiFactory

    var actionButtonContainer: LinearLayout? = null

    @JvmField
    var headerImage: AppCompatImageView? = null

    @JvmField
    var shortcutManager: ShortcutManager? = null

    lateinit var type: MemberType

    /**
     * Stays 0 when neither the saved state nor the arguments supply an id.
     */
    @JvmField
    var memberId: Long = 0L

    /**
     * Returns true regardless of state.
     */
    fun shouldRetainOnBack() = true

    /**
     * Set the primary button style according to the first visible button in the action list.
     */
    fun updatePrimaryButtons() {
        (0..(actionButtonContainer?.childCount ?: 0))
            .map { actionButtonContainer?.getChildAt(it) }
            .filterIsInstance<DeviceOptionsActionButton>()
            .filter { it.visibility == View.VISIBLE }
            .mapIndexed { index, button ->
                button.setPrimary(index == 0)
            }
    }

    fun startConnectionFeedbackUi() {
        // fails early while the factory has not been set up
        ConnectionFeedbackHook(this, viewModel, startConnectionFeedbackUiFactory).onConnectRequested()
    }

    fun showErrorMessage(errorMessage: Int) {
        (viewModel as GroupMemberViewModel2?)?.name
            .run {
                // Inside run, this is the member name, which is null when there is no view model.
                // It becomes the format argument of the string resource errorMessage.
                getString(errorMessage, this)
            }.let {
                showErrorDialog(it)
            }
    }

    fun showErrorDialog(errorText: String) {
        // The same fresh id goes both into the argument bundle under "dialogId" and into the
        // dialogId field.
        val newDialogId = DialogIdFactory.create()
        TvDialogFragment().apply {
            FragmentArguments.putArgument(1, "dialogId", newDialogId, this)
            dialogId = newDialogId
            setMessageText(errorText)
            negativeButtonId = R.string.tv_ok
        }.apply {
            // Registration is skipped when DialogButtonRegistry.shared is null. The dialog is
            // shown through dismissListener either way.
            DialogButtonRegistry.shared?.run {
                submitNegative(this@apply)
            }
            dismissListener.show(this@apply)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each source is tried in turn, and the next is used only when the earlier one yields
        // null. A first launch with no arguments therefore ends at MemberType.Computer.
        type = savedInstanceState?.let { BundleUtils.getSerializableCompat(it, "memberType", MemberType::class.java) }
            ?: arguments?.let { BundleUtils.getSerializableCompat(it, "memberType", MemberType::class.java) }
            ?: MemberType.Computer
        // Bundle.getLong returns 0 for a missing key rather than null. So whenever a saved state
        // exists, the arguments are never read for the id.
        memberId = savedInstanceState?.getLong("memberId")
            ?: arguments?.getLong("memberId")
            ?: 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DeviceOptionsBinding.inflate(inflater, container).apply {
            actionButtonContainer = actionsWrapper
            headerImage = computerStatus
            // Throws IllegalStateException when the component has not been created.
            viewModel = (AppComponents.component ?: error("Required value was null."))
                .getGroupMemberViewModel(
                    this@MemberOptionsFragment,
                    type,
                    memberId
                )

            startConnectionFeedbackUiFactory = UiHelpers.sharedHolder.createSession()

            // Tying the provider to viewLifecycleOwner removes it when the view is destroyed. This
            // keeps a recreated view from stacking menu providers.
            requireActivity().addMenuProvider(this@MemberOptionsFragment, viewLifecycleOwner)

            this@MemberOptionsFragment.context?.let {
                // shortcutManager stays null when the fragment has no context or the service is
                // unavailable.
                shortcutManager = it.getSystemService(ShortcutManager::class.java)
            }

            // The shortcut button is offered only for computers; contacts and service cases hide
            // it.
            if (type != MemberType.Computer) {
                shortcutButton.visibility = View.GONE
            }

            connectWithPasswordButton.setOnClickListener(
                deviceOptionsClickListener
            )

            connectWithPromptButton.setOnClickListener(chatClickListener)
            connectWithRemoteAccessButton.setOnClickListener(callClickListener)
            fileTransferButton.setOnClickListener(fileTransferClickListener)
            chatButton.setOnClickListener(videoClickListener)
            // This listener is created fresh on each view creation rather than kept in a field.
            detailsButton.setOnClickListener(
                DeviceOptionsClickListener(this@MemberOptionsFragment, 7.toByte())
            )

            wakeUpButton.setOnClickListener(sendFileClickListener)
            shortcutButton.setOnClickListener(rootClickListener)


            (viewModel as GroupMemberViewModel2?)?.displayName?.observe(
                viewLifecycleOwner,
                FunctionObserver(MemberTextSetter(this, 0.toByte()))
            )

            (viewModel as GroupMemberViewModel2?)?.subtitle?.observe(viewLifecycleOwner, FunctionObserver(MemberTextSetter(this, 1.toByte())))
            (viewModel as GroupMemberViewModel2?)?.statusText?.observe(viewLifecycleOwner, FunctionObserver(MemberTextSetter(this, 2.toByte())))
            (viewModel as GroupMemberViewModel2?)?.companyName?.observe(viewLifecycleOwner, FunctionObserver(MemberTextSetter(this, 3.toByte())))
            (viewModel as GroupMemberViewModel2?)?.emailAddress?.observe(viewLifecycleOwner, FunctionObserver(VisibilityBinder(this@MemberOptionsFragment, this)))
            (viewModel as GroupMemberViewModel2?)?.canChat?.observe(viewLifecycleOwner, FunctionObserver(VisibilityBinder(this, this@MemberOptionsFragment, 3.toByte())))
            (viewModel as GroupMemberViewModel2?)?.canVideo?.observe(viewLifecycleOwner, FunctionObserver(VisibilityBinder(this, this@MemberOptionsFragment, 4.toByte())))
            (viewModel as GroupMemberViewModel2?)?.canFileTransfer?.observe(viewLifecycleOwner, FunctionObserver(VisibilityBinder(this, this@MemberOptionsFragment, 5.toByte())))
            (viewModel as GroupMemberViewModel2?)?.canRemoteControl?.observe(viewLifecycleOwner, FunctionObserver(VisibilityBinder(this, this@MemberOptionsFragment, 6.toByte())))
            (viewModel as GroupMemberViewModel2?)?.canVoIP?.observe(viewLifecycleOwner, FunctionObserver(VisibilityBinder(this, this@MemberOptionsFragment, 7.toByte())))
            (viewModel as GroupMemberViewModel2?)?.canMeet?.observe(viewLifecycleOwner, FunctionObserver(VisibilityBinder(this, this@MemberOptionsFragment, 0.toByte())))
            (viewModel as GroupMemberViewModel2?)?.canShare?.observe(viewLifecycleOwner, FunctionObserver(VisibilityBinder(this, this@MemberOptionsFragment, 1.toByte())))
            (viewModel as GroupMemberViewModel2?)?.onlineStatus?.observe(viewLifecycleOwner, FunctionObserver(OnlineIndicatorSetter(this@MemberOptionsFragment)))
            (viewModel as GroupMemberViewModel2?)?.diagnosticsHandler?.register(MemberDeletedHandler(this@MemberOptionsFragment))
            // A ServiceCase member leaves the activity title unchanged.
            activity?.apply {
                when (type) {
                    MemberType.Computer ->
                        setTitle(this@MemberOptionsFragment.getString(R.string.tv_device_options_title))
                    MemberType.Contact ->
                        setTitle(this@MemberOptionsFragment.getString(R.string.tv_contact_options_title))
                    else -> {}
                }
            }
        }
        // The scroll view is the root returned to the fragment manager.
        return binding.scrollView
    }

    /**
     * These keys match the ones onCreate reads, so the type and id survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveBaseState(outState)
        outState.putLong("memberId", memberId)
        outState.putSerializable("memberType", type)
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * Leaves this screen when the member can no longer be found.
     */
    override fun onResume() {
        super.onResume()
        // look up the member here to determine if it is still available
        MemberResolver.resolveMember(
            this,
            GroupMemberId(
                when (type) {
                    // The when covers every MemberType, so adding a member type requires a mapping
                    // here.
                    MemberType.Contact -> PartnerType.Contact
                    MemberType.Computer -> PartnerType.Computer
                    MemberType.ServiceCase -> PartnerType.ServiceCase
                }, memberId
            )
        ) ?: run {
            // When the lookup yields null, the fragment pops itself and returns before the detail
            // refreshes below.
            toolbarController?.popBackStackIfPossible()
            return
        }
        (viewModel as GroupMemberViewModel2?)?.details?.updateContactDetails()
        (viewModel as GroupMemberViewModel2?)?.details?.updateMemberState()
    }

    /**
     * Returning true marks the item as handled, and false lets other menu providers try it.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.device_options_settings_button -> {
                // fails early while the view factory has not been set up
                UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized")
                // Opens SettingsActivity using the fragment's context.
                startActivity(Intent(context, SettingsActivity::class.java))
                return true
            }
            R.id.device_options_edit_button -> {
                // The contact and computer edit pages (ContactEditFragment, ComputerEditFragment,
                // which read the id under "buddy_id") are not in the build, so the item opens
                // nothing; the menu shows it only for a member the core answers editable.
                return true
            }
            else -> {
                // Any other item is left to other providers.
                return false
            }
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated first, so findItem below can locate the edit item.
        inflater.inflate(R.menu.device_options_menu, menu)
        (viewModel as GroupMemberViewModel2?)?.let {
            val element = it.memberData.viewModel
            // Queries the native list element through its SWIG pointer. The Java object is passed
            // too, which keeps it reachable during the call.
            val editable = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsEditableByMe(element.swigCPtr, element)
            // When viewModel is null this block is skipped, and the edit item keeps its visibility
            // from the inflated menu resource.
            menu.findItem(R.id.device_options_edit_button).isVisible = editable
        }
    }

    companion object {
        const val DEFAULT_MEMBER_TYPE: Int = 0
    }
}
