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
import androidx.lifecycle.Observer
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId
import com.ixnevan.remotecontrolviewlib.activity.SettingsActivity
import com.ixnevan.remotecontrolviewlib.view.partnerlist.DeviceOptionsActionButton
import com.ixnevan.teamviewer.market.mobile.R

/**
 * Options screen for one member, identified by type and memberId. Both are read from saved state
 * first, then from arguments.
 */
class MemberOptionsFragment : BaseFragment(), DialogHost, MemberListener {

    val dismissListener = GroupMemberBinding(this, 4.toByte())

    val deviceOptionsClickListener = DeviceOptionsClickListener(this, 0.toByte())

    val chatClickListener = DeviceOptionsClickListener(this, 1.toByte())

    val callClickListener = DeviceOptionsClickListener(this, 2.toByte())

    val videoClickListener = DeviceOptionsClickListener(this, 3.toByte())

    val fileTransferClickListener = DeviceOptionsClickListener(this, 4.toByte())

    val sendFileClickListener = DeviceOptionsClickListener(this, 5.toByte())

    val rootClickListener = DeviceOptionsClickListener(this, 6.toByte())

    val errorDialogListener = GroupMemberBinding(this, 1.toByte())

    val connectionListener = GroupMemberBinding(this, 2.toByte())

    val feedbackListener = ViewModelActionRunner(this, 5.toByte())

    val deviceListener = GroupMemberBinding(this, 5.toByte())

    val statusListener = GroupMemberBinding(this, 0.toByte())

    val navigationListener = ActivationCallbackHandler(this, 1.toByte())

    val settingsListener = GroupMemberBinding(this, 3.toByte())

    var viewModel: Disposable? = null

    lateinit var startConnectionFeedbackUiFactory: SessionHolder

    var actionButtonContainer: LinearLayout? = null

    var headerImage: AppCompatImageView? = null

    var shortcutManager: ShortcutManager? = null

    lateinit var type: MemberType

    /**
     * Stays 0 when neither saved state nor arguments hold a "memberId".
     */
    var memberId: Long = 0L

    override fun shouldRetainOnBack() = true

    /**
     * Set the primary button style according to the first visible button in the action list.
     */
    fun updatePrimaryButtons() {
        (0..(actionButtonContainer?.childCount ?: 0))
            .map { actionButtonContainer?.getChildAt(it) }
            .filterIsInstance<DeviceOptionsActionButton>()
            .filter { it.visibility == View.VISIBLE }
            .mapIndexed { index, button ->
                button.isPrimary = index == 0
            }
    }

    fun startConnectionFeedbackUi() {
        // fails early while the factory has not been set up
        startConnectionFeedbackUiFactory
        FeedbackRunnable(5.toByte()).run()
    }

    fun showErrorMessage(errorMessage: Int) {
        (viewModel as DeviceOptionsViewModelHolder?)?.name
            .run {
                // The member name is the format argument; with no view model it is null.
                getString(errorMessage, this)
            }.let {
                showErrorDialog(it)
            }
    }

    fun showErrorDialog(errorText: String) {
        // The fresh id goes into the arguments too, so the dialog keeps it when recreated.
        val f = DialogIdFactory.create()
        TvDialogFragment().apply {
            BuilderUtils.setParcelableArgument(1, "dialogId", f, this)
            dialogId = f
            setMessageText(errorText)
            negativeButtonId = R.string.tv_ok
        }.apply {
            // The negative action is submitted only when shared state exists, but the dialog is
            // always shown.
            DialogHelpers.sharedState?.run {
                submitNegative(this@apply)
            }
            dismissListener.show(this@apply)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments; a missing type falls back to Computer.
        type = savedInstanceState?.let { BundleUtils.getSerializable(it, "memberType", MemberType::class.java) }
            ?: arguments?.let { BundleUtils.getSerializable(it, "memberType", MemberType::class.java) }
            ?: MemberType.Computer
        // Bundle.getLong gives 0 for a missing key, so any non-null saved state ends the chain
        // here. The arguments are then never consulted.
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
            // Throws if the factory holder has not been set.
            viewModel = (AppComponents.viewModelFactoryHolder ?: error("Required value was null."))
                .getGroupMemberViewModel(
                    this@MemberOptionsFragment,
                    type,
                    memberId
                )

            // Must be assigned before startConnectionFeedbackUi runs, or the lateinit read throws.
            startConnectionFeedbackUiFactory = UiHelpers.viewFactory.createSession()

            // Bound to the view lifecycle, so the menu provider is removed when the view is
            // destroyed.
            requireActivity().addMenuProvider(this@MemberOptionsFragment, viewLifecycleOwner)

            this@MemberOptionsFragment.context?.let {
                // Left null while the fragment has no context.
                shortcutManager = it.getSystemService(ShortcutManager::class.java)
            }

            // Shortcuts are offered only for computers.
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
            detailsButton.setOnClickListener(
                DeviceOptionsClickListener(this@MemberOptionsFragment, 7.toByte())
            )

            wakeUpButton.setOnClickListener(sendFileClickListener)
            shortcutButton.setOnClickListener(rootClickListener)


            (viewModel as DeviceOptionsViewModelHolder?)?.displayName?.observe(
                viewLifecycleOwner,
                Observer(TextSetter(this, 0.toByte()))
            )

            (viewModel as DeviceOptionsViewModelHolder?)?.subtitle?.observe(viewLifecycleOwner, Observer(TextSetter(this, 1.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.statusText?.observe(viewLifecycleOwner, Observer(TextSetter(this, 2.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.companyName?.observe(viewLifecycleOwner, Observer(TextSetter(this, 3.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.emailAddress?.observe(viewLifecycleOwner, Observer(VisibilityBinder(this@MemberOptionsFragment, this)))
            (viewModel as DeviceOptionsViewModelHolder?)?.canChat?.observe(viewLifecycleOwner, Observer(VisibilityBinder(this, this@MemberOptionsFragment, 3.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.canVideo?.observe(viewLifecycleOwner, Observer(VisibilityBinder(this, this@MemberOptionsFragment, 4.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.canFileTransfer?.observe(viewLifecycleOwner, Observer(VisibilityBinder(this, this@MemberOptionsFragment, 5.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.canRemoteControl?.observe(viewLifecycleOwner, Observer(VisibilityBinder(this, this@MemberOptionsFragment, 6.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.canVoIP?.observe(viewLifecycleOwner, Observer(VisibilityBinder(this, this@MemberOptionsFragment, 7.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.canMeet?.observe(viewLifecycleOwner, Observer(VisibilityBinder(this, this@MemberOptionsFragment, 0.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.canShare?.observe(viewLifecycleOwner, Observer(VisibilityBinder(this, this@MemberOptionsFragment, 1.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.onlineStatus?.observe(viewLifecycleOwner, Observer(SwitchLambda(this@MemberOptionsFragment, 9.toByte())))
            (viewModel as DeviceOptionsViewModelHolder?)?.diagnosticsHandler?.register(TaskDispatcher(this@MemberOptionsFragment, 14.toByte()))
            // ServiceCase leaves the activity title unchanged.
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
        return binding.root
    }

    /**
     * These keys must match the ones read in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        outState.putLong("memberId", memberId)
        outState.putSerializable("memberType", type)
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * Leaves this screen when the member can no longer be found.
     */
    override fun onResume() {
        super.onResume()
        // Throws if no shared member lookup is available.
        val memberLookup = MemberHelpers.sharedHolder ?: error("Required value was null.")
        // look up the member here to determine if it is still available
        memberLookup.findMember(
            this,
            GroupMemberId(
                when (type) {
                    // The when is used as a value and must cover every MemberType, so a new type
                    // needs a branch here.
                    MemberType.Contact -> PartnerType.Contact
                    MemberType.Computer -> PartnerType.Computer
                    MemberType.ServiceCase -> PartnerType.ServiceCase
                }, memberId
            )
        ) ?: run {
            // The member is gone: leave the screen and skip the details refresh below.
            toolbarController?.popBackStackIfPossible()
            return
        }
        (viewModel as DeviceOptionsViewModelHolder?)?.details?.refresh()
        (viewModel as DeviceOptionsViewModelHolder?)?.details?.start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.device_options_settings_button -> {
                // fails early while the view factory has not been set up
                UiHelpers.viewFactory
                startActivity(Intent(context, SettingsActivity::class.java))
                return true
            }
            R.id.device_options_edit_button -> {
                (when (type) {
                    MemberType.Contact -> {
                        UiHelpers.viewFactory
                        // Local copies keep these names from resolving to members of the new
                        // fragment inside apply.
                        val id = memberId
                        val memberType = type
                        ContactEditFragment().apply {
                            arguments = Bundle().apply {
                                // The edit screens read the id under "buddy_id", not "memberId".
                                putLong("buddy_id", id)
                                putSerializable("memberType", memberType)
                            }
                        }
                    }
                    MemberType.Computer -> {
                        UiHelpers.viewFactory
                        val id = memberId
                        val memberType = type
                        ComputerEditFragment().apply {
                            arguments = Bundle().apply {
                                putLong("buddy_id", id)
                                putSerializable("memberType", memberType)
                            }
                        }
                    }
                    else -> null
                })?.run {
                    toolbarController?.switchFragment(this, true)
                }
                return true
            }
            else -> {
                // Unknown items are left to other handlers.
                return false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.device_options_menu, menu)
        (viewModel as DeviceOptionsViewModelHolder?)?.let {
            // Without a view model the edit item keeps the visibility set in the menu resource.
            val editable = it.memberData.elementViewModel.IsEditableByMe()
            menu.findItem(R.id.device_options_edit_button).isVisible = editable
        }
    }

    companion object {
        const val DEFAULT_MEMBER_TYPE: Int = 0
    }
}
