/*
 * Hosts the screen that adds participants to an existing chat conversation. onCreateView restores
 * the conversation id from saved state or arguments and fetches the add-endpoint UI model for it.
 * It then wires a recipients picker and a recycler list to that model through picker listeners.
 * The model's endpoint-list change slot is registered in onStart and disconnected in onStop. The
 * add action hands the shared-history switch state to the model, and a returned conversation id
 * replaces this screen with that chat; onProviderIdChanged does the same for a conversation looked
 * up by provider id.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnevan.chatviewlib.view.MultipleElementsPicker
import com.ixnevan.chatviewmodel.swig.ChatConversationID
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid
import com.ixnevan.chatviewmodel.swig.IAddChatEndpointListUIModel
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.teamviewer.market.mobile.R
import androidx.core.view.ViewCompat

class ChatConversationAddParticipantFragment :
    AbstractChatFragment(),
    EndpointPickerHost {
    /**
     * Created in onCreateView only while null, so it survives view recreation; it is cleared only
     * in onDestroy.
     */
    @JvmField
    var addChatEndpointListUIModel: IAddChatEndpointListUIModel? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    var sharedHistoryGroup: ViewGroup? = null
    @JvmField
    var sharedHistoryTooltip: ViewGroup? = null
    @JvmField
    var recipientsPicker: MultipleElementsPicker? = null
    var sharedHistorySwitch: SwitchCompat? = null
    @JvmField
    var addParticipantMenuItem: MenuItem? = null

    /**
     * Given to the recipients picker; the recycler adapter receives its own separate instance of
     * the same listener type.
     */
    val pickerListener: ChatEndpointPickerListener2 = ChatEndpointPickerListener2(this)

    /**
     * Connected to the model's endpoint-list signal in onStart and disconnected in onStop, so
     * change callbacks arrive only while the fragment is started.
     */
    val chatEndpointListChangedSlot: ParticipantListChangeCallback

    override fun isNavigationEnabled(): Boolean =
        true

    init {
        // Built in init because the callback needs a reference to this fragment.
        chatEndpointListChangedSlot = ParticipantListChangeCallback(this)
    }

    /**
     * Pops the top back-stack entry before switching, so the chat replaces this screen instead of
     * stacking above it; the container is read again after the pop, and if it is null nothing
     * opens.
     */
    fun openConversation(conversationId: ChatConversationID) {
        val containerHost = container
        containerHost?.popTopBackStack()
        val containerHost2 = container
        if (containerHost2 != null) {
            val fragment = ChatFragments.createChatFragment(conversationId)
            containerHost2.switchFragment(fragment, true)
        }
    }

    /**
     * Each call hides the tooltip and unchecks the switch, so any change in participant count
     * resets the shared-history choice. The group shows only with at least one participant and a
     * model that allows shared-history rooms: 0 participants keeps it hidden even when allowed,
     * and a null model also hides it.
     */
    fun updateSharedHistoryVisibility(numberOfParticipants: Int) {
        sharedHistoryTooltip?.visibility = View.GONE
        sharedHistorySwitch?.isChecked = false
        if (numberOfParticipants > 0 && addChatEndpointListUIModel?.CanSharedHistoryRooms() == true) {
            sharedHistoryGroup?.visibility = View.VISIBLE
        } else {
            sharedHistoryGroup?.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The bottom bar is hidden only when the host is MainActivity; other hosts are left
        // unchanged.
        val host = activity as? MainActivity
        host?.setBottomBarVisibility(8)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resize mode keeps the picker and list above the keyboard; onDetach switches back to pan
        // mode.
        requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.chat_conversation_add_participant_menu, menu)
        addParticipantMenuItem = menu.findItem(R.id.add_participant)
        // The item starts disabled; the field keeps the reference so its state can be changed
        // after inflation.
        addParticipantMenuItem?.isEnabled = false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = activity
        if (activity != null) {
            activity.setTitle(R.string.tv_chat_conversation_add_participant_title)
        }
        setHasOptionsMenu(true)

        this.setupViews()
        this.container?.onNavigationChanged(MenuKind.NonScrollable, false)

        // Saved state wins over arguments, and the id is read only when none is set yet, so an id
        // already held is kept.
        val bundle = savedInstanceState ?: arguments
        if (bundle != null && conversationId == null) {
            val serializedConversationId = bundle.getString("CHAT_CONVERSATION_ID")
            if (serializedConversationId != null) {
                conversationId =
                    ChatConversationIDSerializer.Deserialize(serializedConversationId)
            }
        }

        // Without a conversation id no layout is inflated and the fragment shows no view.
        val conversationId = conversationId ?: return null
        if (addChatEndpointListUIModel == null) {
            addChatEndpointListUIModel =
                ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetAddChatEndpointListUIModel(
                    conversationId
                )
        }

        val rootView = inflater.inflate(
            R.layout.fragment_chat_conversation_add_participant,
            container,
            false
        )
        recipientsPicker = rootView.findViewById(R.id.chat_conversation_recipients_edittext)
        recipientsPicker?.setListener(pickerListener)

        sharedHistoryGroup = rootView.findViewById(R.id.sharedHistoryGroup)
        sharedHistoryTooltip = rootView.findViewById(R.id.sharedHistoryTooltip)
        sharedHistorySwitch = rootView.findViewById(R.id.sharedHistorySwitch)

        val tooltipToggle = rootView.findViewById<View>(R.id.ivInfo)
        tooltipToggle.setOnClickListener(ParticipantTooltipToggle(this))

        recyclerView =
            rootView.findViewById<RecyclerView>(R.id.chat_conversation_recyclerview)?.apply {
                layoutManager = LinearLayoutManager(context)
                // If the model is still null the list gets no adapter and stays empty.
                adapter = addChatEndpointListUIModel?.let {
                    ChatEndpointAdapter(
                        it, ChatEndpointPickerListener2(this@ChatConversationAddParticipantFragment),
                        CapabilitiesHelperRole(6)
                    )
                }
            }

        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsMarginListener())
        return rootView
    }

    override fun onDestroy() {
        this.addChatEndpointListUIModel = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The keyboard is hidden only while the fragment is added; a missing view just logs a
        // warning.
        if (isAdded) {
            val view = view
            if (view == null) {
                Logger.warn(
                    "GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!"
                )
            } else {
                val imm = view.context.applicationContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                val windowToken = view.windowToken
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        // Drops the list reference so the destroyed view hierarchy is not held by the fragment.
        recyclerView = null
        super.onDestroyView()
    }

    override fun onDetach() {
        getActivity()?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_participant) {
            Logger.d("ChatConversationAddParticipantFragment", "Add chat endpoints")
            // A missing switch counts as unchecked, so participants are added without shared
            // history.
            val sharedHistoryChecked = sharedHistorySwitch?.isChecked == true
            // The conversation opens only when the model returns an id; the item is reported
            // handled either way.
            addChatEndpointListUIModel?.AddChatEndpoints(sharedHistoryChecked)?.let { openConversation(it) }

            return true
        } else if (item.itemId == R.id.add_participant_settings_button) {
            StatisticsReporter.report(StatisticsEvent2.SettingsClicked)
            val context = context
            // context!! throws if the fragment is not attached when the item is selected.
            startActivity(Intent().setClassName(context!!, "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"))
            return true
        } else {
            return false
        }
    }

    override fun onProviderIdChanged(providerId: String) {
        val conversationId = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationListUIModel()
            .GetConversationGuidForProviderId(providerId)
        // An id equal to the invalid conversation id is logged and ignored, so the current screen
        // stays.
        if (ChatConversationID.getInvalidConversationID().Equal(conversationId)) {
            Logger.warn("ChatConversationAddParticipantFragment", "Open conversation: Invalid id")
            return
        }
        Logger.info("ChatConversationAddParticipantFragment", "switching chat rooms")
        openConversation(conversationId)
    }

    override fun onStart() {
        super.onStart()
        // Registration passes the model as it stands at start time, which may be null if
        // onCreateView found no conversation id.
        ChatSignalsHelper.RegisterChatEndpointListChangedSlot(
            addChatEndpointListUIModel,
            chatEndpointListChangedSlot
        )
    }

    override fun onStop() {
        chatEndpointListChangedSlot.Disconnect()
        super.onStop()
    }
}
