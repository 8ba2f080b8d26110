/*
 * Shows the chat conversation list and lets the user open, search for or start conversations.
 * onCreateView gets the list UI model from the locator, builds the adapter and layout manager,
 * restores scroll position and search text from saved state, and adds a new-conversation button to
 * the host's fab container. onStart connects the status and list-change signal callbacks and
 * updates the loading footer, and onStop disconnects them. onDestroyView removes the button and
 * clears the model, adapter, layout manager and search state, so other methods null-check these
 * fields. A room id passed in either opens its conversation or is kept as pending.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixnevan.chatviewmodel.swig.ChatConversationID
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper
import com.ixnevan.chatviewmodel.swig.ChatUIModelLocatorAndroid
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel
import com.ixnevan.remotecontrolviewlib.activity.MainActivity
import com.ixnevan.remotecontrolviewlib.fragment.chat.`ChatConversationListFragment$onCreateView$2`
import com.ixnevan.swigcallbacklib.SignalCallbackFactory
import com.ixnevan.swigcallbacklib.VoidSignalCallback
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler
import com.ixnevan.teamviewer.market.mobile.R

class ChatConversationListFragment : BaseMainFragment(), DialogHost {
    /**
     * Inflated into the host activity's fab container, not the fragment layout, so onDestroyView
     * must remove it from that container by hand.
     */
    var fabView: View? = null;
    /**
     * onCreateOptionsMenu shows the subscribe item only when this is true.
     */
    var canSubscribe: Boolean = false;
    /**
     * Fetched in onCreateView, or fetched on demand in onProviderIdChanged, and set to null in
     * onDestroyView.
     */
    var uiModel: IConversationListUIModel? = null;
    var adapter: ChatConversationListAdapter? = null;
    var layoutManager: `ChatConversationListFragment$onCreateView$2`? = null;
    /**
     * Holds the menu's SearchView in target and the query text restored from saved state in extra.
     */
    var searchState: ChatSearchState? = null;
    var noResultsView: View? = null;
    var recyclerView: RecyclerView? = null;
    /**
     * Set when a provider room id has no conversation yet, and cleared once a matching
     * conversation is opened.
     */
    var pendingRoomId: String? = null;
    var savedCount: Int = 0;
    /**
     * Set to true in onCreateView when the adapter reports more than one item.
     */
    var hasMultipleConversations: Boolean = false;
    /**
     * Built lazily by the factory; onCreateView casts the value to ChatConversationListViewModel.
     */
    val viewModel: Lazy<Any?> = lazy(ConversationListViewModelFactory(this));
    /**
     * Reset to Unknown on every onStart.
     */
    var connectionState: MenuKind = MenuKind.Unknown;
    val statusCallback: ConversationSelectionListener = ConversationSelectionListener(this);
    /**
     * Registered as the status-changed slot in onStart and disconnected in onStop;
     * listSignalCallback is handled the same way.
     */
    val statusSignalCallback: VoidSignalCallback = SignalCallbackFactory.instance.voidSignalCallback(ConversationListStatusCallback(this));
    val listSignalCallback: ChatListChangeCallback2 = ChatListChangeCallback2(this);
    val fabClickListener: NewConversationClickListener = NewConversationClickListener(this);

    override fun isNavigationEnabled(): Boolean {
        return false;

    }

    /**
     * Does nothing without a container; otherwise it hands the serialized id to a new
     * ChatConversationFragment under CHAT_CONVERSATION_ID and switches to that fragment.
     */
    fun openConversation(id: ChatConversationID)  {
        var controller = container;
        if (controller != null) {
            var fragment = ChatConversationFragment();
            var args = Bundle(1);
            args.putString("CHAT_CONVERSATION_ID", ChatConversationIDSerializer.Serialize(id));
            fragment.arguments = args;
            controller.switchFragment(fragment, true);
        }

    }

    /**
     * Puts the toolbar mode back to 0 after onCreateView set it to 15, but only when the host is a
     * MainActivity.
     */
    override fun onDetach()  {
        super.onDetach();
        var host = getHostActivity();
        var modeHost: MainActivity? = if (host is MainActivity) host else null;
        if (modeHost != null) {
            (modeHost as MainActivity).setToolbarMode(0);
        }

    }

    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)  {
        inflater.inflate(R.menu.chat_conversation_list_menu, menu);
        var model = this.uiModel;
        // Room search is added only when a model exists and allows room searching; the subscribe
        // item below is handled in every case.
        if (model != null && model.CanSearchForRooms()) {
            var searchViewLocal = searchState;
            if (searchViewLocal != null) {
                // This is the text restored in onCreateView; it is read before target is replaced
                // by the new SearchView.
                var storedSearchText = searchViewLocal.extra as CharSequence?;
                inflater.inflate(R.menu.buddylistgroup_search_menu, menu);
                var menuItem = menu.findItem(R.id.action_search);
                var searchView = menuItem.actionView as SearchView?;
                searchViewLocal.target = searchView;
                if (searchView != null) {
                    searchView.setSubmitButtonEnabled(true);
                }
                var targetView = searchViewLocal.target as SearchView?;
                if (targetView != null) {
                    targetView.setOnQueryTextListener(RoomSearchQueryListener(model, targetView));
                }
                menuItem.setOnActionExpandListener(RoomSearchCollapseListener(model));
                // Restored non-empty text expands the search item and submits the query again, so
                // the list is filtered as it was before recreation.
                if (storedSearchText != null && !(storedSearchText.length == 0)) {
                    menuItem.expandActionView();
                    ((searchViewLocal.target) as SearchView?)?.setQuery(storedSearchText, true);
                }
            }
        }
        var subscribeMenuItem = menu.findItem(R.id.chat_conversation_list_subscribe_button);
        subscribeMenuItem.setVisible(this.canSubscribe);

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fetched again every time, because onDestroyView sets the model to null.
        this.uiModel = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationListUIModel();
        var host = getHostActivity();
        if (host is MainActivity) {
            host.setToolbarMode(15);
        }
        var activity: Activity? = getHostActivity();
        activity?.setTitle(R.string.tv_chat_title);
        // A CHATROOMID argument goes through onProviderIdChanged, which may switch straight to
        // that conversation.
        var roomId = getArgumentBundle()?.getString("CHATROOMID");
        if (roomId != null) {
            onProviderIdChanged(roomId);
        }
        var model = this.uiModel;
        if (model != null) {
            // The adapter stays null when the locator gives no model, and later calls check for
            // that.
            adapter = ChatConversationListAdapter(model, this.statusCallback, null);
        }
        else {
            adapter = null;
        }
        // The saved state is applied to this new layout manager before it is attached to the
        // RecyclerView.
        this.layoutManager = `ChatConversationListFragment$onCreateView$2`(this);
        (this.viewModel.value as ChatConversationListViewModel).liveState.observe(viewLifecycleOwner, FunctionObserver(ConversationListSubscribeCallback(this)));
        if (savedInstanceState != null) {
            // Reads the key that onSaveInstanceState writes.
            var parcelInstanceState = BundleCompat.getParcelable(savedInstanceState, "KEY_LAYOUT_MANAGER_STATE", Parcelable::class.java) as Parcelable?;
            this.layoutManager?.onRestoreInstanceState(parcelInstanceState);
        }
        var layoutView = inflater.inflate(R.layout.fragment_chat_conversation_list, container, false);
        recyclerView = layoutView.findViewById<RecyclerView>(R.id.chat_list_recycler_view);
        recyclerView?.setLayoutManager(layoutManager);
        recyclerView?.setAdapter(adapter);
        recyclerView?.setOnTouchListener(ConversationListTouchListener(this));
        var hostActivity = getHostActivity();
        // The button is added only when the host provides a fab container; otherwise fabView stays
        // null.
        if (hostActivity is FabContainerHost) {
            var pageView = (hostActivity as MainActivity).getFabContainer();
            fabView = inflater.inflate(R.layout.chat_fab_new_conversation, pageView, false);
            fabView?.findViewById<View>(R.id.chat_main_floating_button)?.setOnClickListener(fabClickListener);
            pageView.addView(fabView);
            var currentFab = fabView;
            if (currentFab != null) {
                var currentModel = uiModel;
                // Shown only when the model allows creating new conversations, and hidden with
                // GONE otherwise.
                currentFab.setVisibility(if (currentModel != null && currentModel.CanCreateNewConversation()) View.VISIBLE else View.GONE);
            }
        }
        // A new search state is made for each view, and its extra is seeded from the saved
        // SEARCHTEXT so the menu can restore the query.
        var helper = ChatSearchState();
        if (savedInstanceState != null) {
            helper.extra = savedInstanceState.getCharSequence("SEARCHTEXT");
        }
        this.searchState = helper;
        this.noResultsView = layoutView.findViewById<View>(R.id.no_chat_room_results_view);
        var existingAdapter = adapter;
        // A count of 2 sets the flag, while a count of 0 or 1 leaves it as it was.
        if (existingAdapter != null && existingAdapter.getItemCount() > 1) {
            this.hasMultipleConversations = true;
        }
        return layoutView;

    }

    override fun onDestroyView()  {
        super.onDestroyView();
        var host = getHostActivity();
        // The fab is removed from the host's container here; clearing the fields afterwards makes
        // later callbacks see null.
        if (host is FabContainerHost) {
            (host as MainActivity).getFabContainer().removeView(fabView);
        }
        fabView = null;
        layoutManager = null;
        adapter = null;
        uiModel = null;
        searchState = null;

    }

    /**
     * Returns true for the settings and subscribe items and false for any other item, so other
     * handlers can process it.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        var itemId = menuItem.itemId;
        var launcher: MainActivity? = null;
        if (itemId == R.id.chat_conversation_list_settings_button) {
            var handler: IStatisticsHandler = StatisticsReporter.handler;
            StatisticsReporter.report(StatisticsEvent2.SettingsClicked);
            var context = requireContext();
            // Reading the factory fails early when it has not been initialised.
            UiHelpers.sharedHolder ?: throw UninitializedPropertyAccessException("lateinit property viewFactory has not been initialized");
            // The settings screen is started by class name.
            startActivity(Intent().setClassName(context, "com.ixnevan.remotecontrolviewlib.activity.SettingsActivity"));
            return true;
        }
        else if (itemId == R.id.chat_conversation_list_subscribe_button) {
            var handler: IStatisticsHandler = StatisticsReporter.handler;
            StatisticsReporter.report(StatisticsEvent2.CartClicked);
            // When no purchase intent is available, nothing is launched, but the item still counts
            // as handled.
            var intent = AlignmentMath.createPurchaseIntent(getHostActivity());
            if (intent != null) {
                var host = getHostActivity();
                if (host is MainActivity) {
                    launcher = host;
                }
                if (launcher != null) {
                    launcher.purchaseLauncher?.launch(intent);
                }
            }
            return true;
        }
        else {
            return false;
        }

    }

    override fun onSaveInstanceState(outState: Bundle)  {
        var layoutManager = this.layoutManager;
        if (layoutManager != null) {
            var LAYOUT_MANAGER_STATE = "KEY_LAYOUT_MANAGER_STATE";
            var parcelableState = layoutManager.onSaveInstanceState();
            outState.putParcelable(LAYOUT_MANAGER_STATE, parcelableState);
        }
        // The live query is preferred; when the menu has not created a SearchView, the text still
        // held in extra is saved instead, so the search is not lost.
        var currentSearchView = searchState?.target as SearchView?;
        var searchText: CharSequence? = if (currentSearchView != null) currentSearchView.query else searchState?.extra as CharSequence?;
        if (searchText != null) {
            outState.putCharSequence("SEARCHTEXT", searchText);
        }

    }

    /**
     * Fetches the model if it is missing. An invalid conversation id keeps the room as pending, a
     * valid one opens it, and a null guid changes nothing.
     */
    override fun onProviderIdChanged(roomId: String)  {
        var model = uiModel;
        if (model == null) {
            var CHATROOMID = ChatUIModelLocatorAndroid.GetChatUIModelLocator().GetConversationListUIModel();
            uiModel = CHATROOMID;
            model = CHATROOMID;
        }
        var existingConversationGuid = model?.GetConversationGuidForProviderId(roomId);
        if (existingConversationGuid != null && existingConversationGuid.Equal(ChatConversationID.getInvalidConversationID())) {
            // The room is not known yet, remember it for later.
            pendingRoomId = roomId;
            return;
        }
        else if (existingConversationGuid != null) {
            // The pending room is cleared before switching, so the same room is not opened again
            // later.
            pendingRoomId = null;
            openConversation(existingConversationGuid);
            return;
        }

    }

    override fun onStart()  {
        super.onStart();
        // Both slots are bound to the current uiModel and kept until onStop disconnects them.
        ChatSignalsHelper.RegisterConversationListStatusChangedSlot(uiModel, statusSignalCallback);
        ChatSignalsHelper.RegisterConversationListListChangedSlot(uiModel, listSignalCallback);
        var existingAdapter = adapter;
        if (existingAdapter != null) {
            var model = this.uiModel;
            var isLoading = false;
            if (model != null && model.IsLoading()) {
                isLoading = true;
            }
            var observable = existingAdapter;
            // Adds or removes the trailing loading row when the loading state changes.
            if (existingAdapter.hasLoadingFooter != isLoading) {
                if (isLoading) {
                    // Positions come from getItemCount() before the flag changes: with a count of
                    // 5 the footer is inserted at position 5, and with a count of 6 it is removed
                    // from position 5.
                    observable.notifyItemRangeInserted(existingAdapter.getItemCount(), 1);
                }
                else {
                    observable.notifyItemRangeRemoved(existingAdapter.getItemCount() - 1, 1);
                }
                existingAdapter.hasLoadingFooter = isLoading;
            }
        }
        // After the footer update, the whole list is rebound anyway.
        adapter?.notifyDataSetChanged();
        this.connectionState = MenuKind.Unknown;

    }

    override fun onStop()  {
        super.onStop();
        // Disconnecting here pairs with the registration in onStart, so no signal reaches the
        // fragment while it is stopped.
        statusSignalCallback.Disconnect();
        listSignalCallback.Disconnect();

    }

}
