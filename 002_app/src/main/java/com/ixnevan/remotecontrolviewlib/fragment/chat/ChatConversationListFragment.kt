/*
 * Shows the chat conversation list from a native conversation-list model and lets the user open a
 * conversation, create a room, search, or open settings or the cart. onCreateView builds an
 * adapter over the model and a layout manager that reports scroll state to the navigator. G2
 * connects the status and list-change signal callbacks, H2 disconnects them, and q2 drops the
 * view-related references. A room id that the model cannot resolve yet is kept in pendingRoomId
 * and retried on every status change. A vertical fling at the bottom of the list asks the model
 * for 15 more conversations.
 */
package com.ixnevan.remotecontrolviewlib.fragment.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnevan.chatviewmodel.swig.ChatConversationID
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel
import com.ixnevan.chatviewmodel.swig.ListChangeArgs
import com.ixnevan.chatviewmodel.swig.ListChangeSignalCallbackImpl
import com.ixnevan.remotecontrolviewlib.R
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl
import common.AppComponents
import common.Analytics
import common.AnalyticsEvent
import common.AppLog
import common.BundleUtils
import common.ChatAdapterDelegate
import common.ChatCallbacks
import common.ChatConversationAdapter
import common.ChatConversationListViewModel
import common.ChatListHost
import common.ChatSearchHelper
import common.ConversationSelectionListener
import common.IntentHost
import common.OverlayHost
import common.ScrollState
import common.ToolbarHost
import common.ViewModelLocator
import kotlin.math.abs

class ChatConversationListFragment : ChatBaseFragment(), ChatListHost {

    /**
     * Set by selectChatRoom when the lookup returns the invalid conversation id, retried by
     * statusChangedCallback, and cleared once a valid id is shown.
     */
    private var pendingRoomId: String? = null
    /**
     * Item count at the last scrollability check; a layout pass re-checks only when state.b() is
     * true or this differs from the adapter count.
     */
    private var lastItemCount = 0
    /**
     * Becomes true once the adapter has held more than one item and is never reset here;
     * emptyViewVisibility needs it.
     */
    private var hadMultipleConversations = false
    private var newRoomButton: View? = null
    private var cartMenuVisible: Boolean = false
    private var conversationListModel: IConversationListUIModel? = null
    private var adapter: ChatConversationAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var searchHelper: ChatSearchHelper? = null
    private var emptyView: View? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Only changes are sent to the navigator; G2 resets it to Unknown so the next check reports
     * again.
     */
    private var scrollState = ScrollState.Unknown

    val viewModel: ChatConversationListViewModel by lazy {
        ViewModelLocator.getFactory().getChatConversationListViewModel(this)
    }

    override fun j2(savedInstanceState: Bundle?) {
        super.j2(savedInstanceState)
        x3(true)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under KEY_LAYOUT_MANAGER_STATE and handed back to l1 in onCreateView; nothing is
        // saved once q2 has nulled layoutManager.
        layoutManager?.let { lm ->
            val state = lm.m1()
            outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, state)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fetched on every view creation because q2 clears the reference.
        conversationListModel = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationListUIModel()
        (activity as? ToolbarHost)?.configureToolbar()
        activity?.setTitle(R.string.conversation_list_title)

        arguments?.getString(CHATROOMID)?.let { chatRoomId ->
            arguments?.remove(CHATROOMID)
            selectChatRoom(chatRoomId)
        }

        adapter = conversationListModel?.let {
            ChatConversationAdapter(it, roomSelectedCallback, ChatAdapterDelegate())
        }
        layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                val currentItemCount = adapter?.itemCount ?: 0
                if (state.b() || lastItemCount != currentItemCount) {
                    lastItemCount = currentItemCount
                    // Scrollable when fewer rows are laid out than the list holds (less one)
                    val em = if (l2() - g2() + 1 < currentItemCount - 1) {
                        ScrollState.Scrollable
                    } else {
                        ScrollState.NonScrollable
                    }
                    if (em != scrollState) {
                        navigator?.updateScrollState(em, false)
                        scrollState = em
                    }
                }
            }
        }

        // Each change goes through setCartVisible, which rebuilds the options menu so the cart
        // item picks up the new value.
        viewModel.cartVisibility.observe(viewLifecycleOwner) { visible ->
            setCartVisible(visible)
        }

        if (savedInstanceState != null) {
            // Restored before the adapter or recycler view is attached, so the first layout uses
            // the saved position.
            val savedRecyclerLayoutState = BundleUtils
                .getParcelable(savedInstanceState, KEY_LAYOUT_MANAGER_STATE, Parcelable::class.java)
            layoutManager?.l1(savedRecyclerLayoutState)
        }

        val layout = inflater.inflate(R.layout.fragment_chat_conversation_list, container, false)
        recyclerView = layout.findViewById(R.id.conversation_list)

        val gestureDetector = GestureDetector(requireContext().applicationContext, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Horizontal-dominant flings are ignored.
                if (abs(velocityX) < abs(velocityY)) {
                    // A null model fails the HasMoreConversations check, so nothing loads; a null
                    // IsLoading result counts as not loading.
                    if (conversationListModel?.HasMoreConversations() == true && conversationListModel?.IsLoading()?.not() ?: true) {
                        // Loads only when the list cannot scroll further down; a null recycler
                        // view is treated as being at the end.
                        if (recyclerView?.canScrollVertically(1)?.not() ?: true) {
                            AppLog.log("ChatConversationListFragment", "GestureDetector: load more conversations")
                            conversationListModel?.LoadMoreConversations(15)
                        }
                    }
                }
                // False is returned through the touch listener, so the RecyclerView still handles
                // the fling itself.
                return false
            }
        })

        recyclerView?.apply {
            layoutManager = this@ChatConversationListFragment.layoutManager
            adapter = this@ChatConversationListFragment.adapter
            setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
            }
        }

        (activity as? OverlayHost)?.let {
            // The button lives in the activity's overlay container, not in this layout, so q2 must
            // remove it explicitly.
            val container1 = it.getOverlayContainer()
            newRoomButton = inflater.inflate(R.layout.new_room_button, container1, false)
            newRoomButton?.findViewById<View>(R.id.new_room_button)?.setOnClickListener(newRoomClickListener)
            container1.addView(newRoomButton)
            newRoomButton?.visibility = newRoomVisibility()
        }

        searchHelper = ChatSearchHelper(savedInstanceState)

        emptyView = layout.findViewById(R.id.empty_view)
        // Seeds hadMultipleConversations from the adapter's count when the view is created.
        if ((adapter?.itemCount ?: 0) > 1) {
            hadMultipleConversations = true
        }
        return layout
    }

    override fun hasCustomBackBehavior(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? ChatCallbacks)?.onChatCreated()
    }

    override fun selectChatRoom(chatRoomId: String) {
        // Can run before onCreateView has fetched the model or after q2 cleared it, so the model
        // is fetched again.
        if (conversationListModel == null) {
            conversationListModel = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationListUIModel()
        }
        val conversationID = conversationListModel?.GetConversationGuidForProviderId(chatRoomId)
        // If the model is null, conversationID is null, neither branch runs and pendingRoomId
        // keeps its previous value.
        if (conversationID?.Equal(ChatConversationID.getInvalidConversationID()) == true) {
            pendingRoomId = chatRoomId
        } else conversationID?.let {
            pendingRoomId = null
            showConversation(conversationID)
        }
    }

    override fun G2() {
        super.G2()
        // Must pair with the Disconnect calls in H2; the loading flag and full redraw below catch
        // up on changes made while disconnected.
        ChatSignalsHelper.RegisterConversationListStatusChangedSlot(
                conversationListModel,
                statusChangedCallback
        )
        ChatSignalsHelper.RegisterConversationListListChangedSlot(
                conversationListModel,
                listChangedCallback
        )
        adapter?.isLoading = conversationListModel?.IsLoading() == true
        adapter?.notifyDataSetChanged()
        scrollState = ScrollState.Unknown
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_conversation_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
        conversationListModel?.let {
            // Search items are added only when the model allows room search.
            if (it.CanSearchForRooms()) {
                searchHelper?.addSearchMenuItems(it, menu, inflater)
            }
        }
        // setCartVisible updates cartMenuVisible and then invalidates the menu, so this line
        // reapplies the latest value.
        menu.findItem(R.id.action_cart).setVisible(cartMenuVisible)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_settings -> {
            startActivity(Intent(context, AppComponents.getActivityProvider().getActivityClass()))
            true
        }
        R.id.action_cart -> {
            Analytics.onEvent(AnalyticsEvent.CartClicked)
            // A null intent starts nothing, but the item is still reported as handled.
            val intent = InAppPurchaseActivity.buildIntent(activity)
            if (intent != null) {
                (activity as? IntentHost)?.startFromIntent(intent)
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun H2() {
        super.H2()
        // Without this, the native signals would keep calling into a fragment whose callbacks are
        // no longer wanted.
        statusChangedCallback.Disconnect()
        listChangedCallback.Disconnect()
    }

    override fun q2() {
        super.q2()

        (activity as? OverlayHost)?.let {
            val container = it.getOverlayContainer()
            // Paired with the addView in onCreateView; the button is then nulled so callbacks stop
            // touching it.
            container.removeView(newRoomButton)
        }
        newRoomButton = null

        layoutManager = null
        adapter = null
        conversationListModel = null
        searchHelper = null
    }

    /**
     * Opens the chosen conversation, tells the model the room came from search, clears the search,
     * marks the row selected and scrolls to the adapter's target position.
     */
    private val roomSelectedCallback = ConversationSelectionListener { from ->
        showConversation(from)
        conversationListModel?.SelectRoomFromSearch(from)
        conversationListModel?.ResetRoomSearch()
        adapter?.let {
            it.selectConversation(from)
            it.notifyDataSetChanged()
            scrollToNewest()
        }
    }

    private val statusChangedCallback = object : VoidSignalCallbackImpl() {
        override fun OnCallback() {
            // Retries any unresolved room first, then refreshes the loading flag, the new-room
            // button and the empty view.
            pendingRoomId?.let {
                selectChatRoom(it)
            }
            adapter?.isLoading = conversationListModel?.IsLoading() == true
            newRoomButton?.visibility = newRoomVisibility()
            emptyView?.visibility = emptyViewVisibility()
        }
    }

    private val listChangedCallback = object : ListChangeSignalCallbackImpl() {
        override fun OnCallback(changeArgs: ListChangeArgs) {
            // Stops here once q2 has nulled the adapter.
            val adapter = adapter ?: return

            // Scrolls to the top only when the adapter reports its empty state, exactly one child
            // is laid out and the change is an Added one.
            val scrollToTop = adapter.isEmptyState() &&
                    (recyclerView?.childCount ?: 0) == 1 &&
                    changeArgs.GetListChangeType() == ListChangeArgs.ListChangeType.Added

            val moveInfo = adapter.getChangeInfo(changeArgs)

            // When the change lands at position 0 and k2() is 0, H1(0) is applied to the layout
            // manager.
            if (moveInfo?.position == 0 && layoutManager != null) {
                if (layoutManager?.k2() == 0) {
                    layoutManager?.H1(0)
                }
            }

            if (scrollToTop) {
                recyclerView?.w1(0)
            }
            // Any list update that leaves more than one item sets the flag for the empty view.
            if (adapter.itemCount > 1) {
                hadMultipleConversations = true
            }
            emptyView?.visibility = emptyViewVisibility()
        }
    }

    private fun newRoomVisibility(): Int = when {
        conversationListModel?.CanCreateNewConversation() == true -> View.VISIBLE
        else -> View.GONE
    }

    /**
     * Example: count 3 then 0 gives VISIBLE; a list that never held more than one item stays GONE
     * at 0.
     */
    private fun emptyViewVisibility(): Int = when {
        (adapter != null) && (adapter!!.itemCount < 1) && hadMultipleConversations -> View.VISIBLE
        else -> View.GONE
    }

    private fun showConversation(conversationID: ChatConversationID) {
        navigator?.showFragment(
            ChatFragmentFactory.create(conversationID)
        )
    }

    private val newRoomClickListener = View.OnClickListener {
        // RequestNewRoom may return null, and then nothing is shown.
        conversationListModel?.RequestNewRoom()?.let {
            showConversation(it)
        }
    }

    private fun scrollToNewest() {
        // Falls back to position 0 when the adapter is gone.
        val scrollPos = adapter?.getScrollTargetPosition() ?: 0
        recyclerView?.w1(scrollPos)
    }

    private fun setCartVisible(visible: Boolean) {
        cartMenuVisible = visible
        // Rebuilding the menu runs onCreateOptionsMenu again, which applies cartMenuVisible.
        activity?.invalidateOptionsMenu()
    }

    companion object {
        /**
         * Bundle key for the saved layout manager state.
         */
        private const val KEY_LAYOUT_MANAGER_STATE = "KEY_LAYOUT_MANAGER_STATE"
        /**
         * Argument key for a room id to open as soon as the view is created.
         */
        private const val CHATROOMID = "CHATROOMID"
    }
}
