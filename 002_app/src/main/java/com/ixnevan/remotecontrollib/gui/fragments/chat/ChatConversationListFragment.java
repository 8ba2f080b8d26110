/*
 * Shows the chat conversation list. It fetches the conversation-list view model from the locator
 * and binds it to a RecyclerView through a ConversationListAdapter and a LinearLayoutManager
 * subclass. It opens a ChatConversationFragment in the container when a conversation is tapped,
 * resolved from a provider id, or created with the floating button. Two view-model signals drive
 * updates: a status callback that retries a pending provider id and refreshes loading and
 * visibility, and a list-change callback that feeds changes into the adapter. Both are registered
 * in I0 and disconnected in J0, and E0 removes the floating button and drops the view model,
 * adapter and layout manager.
 */
package com.ixnevan.remotecontrollib.gui.fragments.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationListViewModel;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

import o.ScrollMode;
import o.CoordinatorHost;
import o.FragmentCreatedListener;
import o.ConversationListAdapter;
import o.ListChangeHandler;
import o.ConversationItemFactory;
import o.Logger;
import o.IdResources;
import o.LayoutResources;
import o.SearchMenuHelper;
import o.StringResources;
import o.ContainerFragment;
import o.ConversationSelectedListener;

public class ChatConversationListFragment extends ChatFragment
{
     
    private static final String LOG_TAG = "ChatConversationListFragment";

    @Nullable
    private RecyclerView recyclerView;

    @Nullable
    private IConversationListViewModel conversationListViewModel = null;

    @Nullable
    private ConversationListAdapter conversationAdapter = null;

    @Nullable
    private LinearLayoutManager layoutManager = null;

    /**
     * Provider id whose lookup returned the invalid conversation id; the status callback retries
     * it on every status change until it resolves, which clears it.
     */
    @Nullable
    private String pendingChatRoomId = null;

    @Nullable
    private SearchMenuHelper searchMenuHelper = null;

    /**
     * Adapter count seen by the last layout pass that recomputed the scroll mode, so that passes
     * with the same count and state.a() false can return early.
     */
    private int lastItemCount = 0;

    @Nullable
    private View noResultsView;

    /**
     * Becomes true once the adapter count exceeds 1 and is never reset here; the no-results view
     * needs it, so a list that never held more than one item never shows that view.
     */
    private boolean hasMultipleConversations = false;

    /**
     * Last mode sent to container.showFragment; I0 resets it to Unknown so the next layout pass
     * always sends a mode again.
     */
    @Nullable
    private ScrollMode scrollState = ScrollMode.Unknown;

    @Nullable
    private View newConversationButton = null;

    private static final String KEY_LAYOUT_MANAGER_STATE = "KEY_LAYOUT_MANAGER_STATE";

    /**
     * Opens the chosen conversation, then tells the view model that the room came from search and
     * clears the room search; the adapter selection and scroll run only while the adapter still
     * exists.
     */
    private final ConversationSelectedListener conversationSelectedListener = new ConversationSelectedListener()
    {
        @Override
        public void onConversationSelected(ChatConversationID conversationID)
        {
            openConversation(conversationID);
            conversationListViewModel.SelectRoomFromSearch(conversationID);
            conversationListViewModel.ResetRoomSearch();
            if (conversationAdapter != null)
            {
                conversationAdapter.setSelectedConversation(conversationID);
                conversationAdapter.d();
                scrollToSelectedRoom();
            }
        }
    };

    private final IGenericSignalCallback statusChangedCallback = new GenericSignalCallback()
    {
        @Override
        public void OnCallback()
        {
            // Retrying here lets a conversation requested before the list knew it open as soon as
            // a status change makes its id resolvable.
            if (pendingChatRoomId != null)
            {
                selectConversationByProviderId(pendingChatRoomId);
            }

            conversationAdapter.setLoading(conversationListViewModel.IsLoading());
            if (newConversationButton != null)
            {
                newConversationButton.setVisibility(computeNewConversationVisibility());
            }
            noResultsView.setVisibility(computeNoResultsVisibility());
        }
    };

    /**
     * Applies each view-model list change to the adapter and then keeps the scroll position, the
     * multiple-conversation flag and the no-results view in step with the new contents.
     */
    private final IListChangeSignalCallback listChangedCallback = new ListChangeSignalCallback()
    {
        @Override
        public void OnListChanged(ListChangeArgs listChangeArgs)
        {
            if (conversationAdapter != null)
            {
                // Must be computed before applyListChange alters the adapter: true only while the
                // loading indicator is shown, the recycler holds exactly one child and the change
                // is an addition.
                final boolean shouldScrollToTop = conversationAdapter.isLoadingIndicatorShown() &&
                                                  recyclerView.getChildCount() == 1 &&
                                                  listChangeArgs.GetListChangeType() == ListChangeArgs.ListChangeType.Added;

                ListChangeHandler.ChangeResult newIndex = conversationAdapter.applyListChange(listChangeArgs);
                // Runs only when the change lands at position 0 and layoutManager.H() returns 0.
                if (newIndex != null && newIndex.position == 0 && layoutManager != null && layoutManager.H() == 0)
                {
                    layoutManager.k(0);
                }

                if (shouldScrollToTop)
                {
                    recyclerView.g(0);
                }

                // Same one-way flag as at the end of onCreateView, so the flag can be set by
                // either path.
                if (conversationAdapter.a() > 1)
                {
                    hasMultipleConversations = true;
                }
                noResultsView.setVisibility(computeNoResultsVisibility());
            }
        }
    };

    /**
     * The id returned by RequestNewRoom is opened directly, without going through the provider-id
     * lookup.
     */
    private View.OnClickListener newConversationClickListener= new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            openConversation(conversationListViewModel.RequestNewRoom());
        }
    };

    /**
     * super.b runs first because ChatFragment.b needs the container already set; an activity
     * implementing FragmentCreatedListener is then notified.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState)
    {
        super.b(savedInstanceState);
    
        Activity activity = M();
        if (activity instanceof FragmentCreatedListener)
        {
            ((FragmentCreatedListener) activity).onFragmentCreated();
        }
    }

    @Override
    public void c(@Nullable Bundle savedInstanceState)
    {
        super.c(savedInstanceState);
        n(true);
    }

    /**
     * Saves the parcelable from layoutManager.w() so that onCreateView can hand it back to
     * layoutManager.a when the fragment is re-created.
     */
    @Override
    public void e(Bundle outState)
    {
        super.e(outState);
        if (layoutManager != null)
        {
            outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, layoutManager.w());
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Fetched before the argument lookup below, so selectConversationByProviderId finds it
        // already set.
        conversationListViewModel = ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetConversationListViewModel();

        final Activity activity = M();
        activity.setTitle(StringResources.tv_conversations_title);

        // The CHATROOMID argument is removed before the lookup, so later view creations with the
        // same arguments do not open that conversation again.
        Bundle args = S();
        if (args != null)
        {
            String providerId = args.getString("CHATROOMID");
            if (providerId != null)
            {
                args.remove("CHATROOMID");
                selectConversationByProviderId(providerId);
            }
        }

        conversationAdapter = new ConversationListAdapter(conversationListViewModel, conversationSelectedListener, new ConversationItemFactory());
        // Recomputes whether the list can scroll after every layout pass and reports changes of
        // that mode to the container.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        {
            @Override
            public void e(RecyclerView.v recycler, RecyclerView.a0 state)
            {
                super.e(recycler, state);
                final int itemCount = conversationAdapter.a();
                // Skips the work when state.a() is false and the adapter count has not changed
                // since the last recomputation.
                if (!state.a() && lastItemCount == itemCount)
                {
                    return;
                }
                lastItemCount = itemCount;
                // Example: I() 9 and F() 0 give 10; with 12 items 10 < 11 is Scrollable, and with
                // 11 items 10 < 10 fails, so NonScrollable.
                ScrollMode mode = I() - F() + 1 < itemCount - 1 ? ScrollMode.Scrollable : ScrollMode.NonScrollable;
                // The container is told only when the mode differs from the last one sent.
                if (mode != scrollState)
                {
                    ChatConversationListFragment.this.container.showFragment(mode, false);
                    scrollState = mode;
                }
            }
        };

        if (savedInstanceState != null)
        {
            layoutManager.a((Parcelable) savedInstanceState.getParcelable(KEY_LAYOUT_MANAGER_STATE));
        }

        View rootView =
                inflater.inflate(LayoutResources.fragment_chat_conversation_list, container, false);

        recyclerView = (RecyclerView)rootView.findViewById(IdResources.chat_list_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(conversationAdapter);
        // Touch events go to a gesture detector, and onTouch returns whatever the detector
        // reports.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {

            private final GestureDetector gestureDetector = new GestureDetector(activity.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Asks for 15 more conversations only on a mostly vertical fling, while more
                    // exist, nothing is loading and the recycler cannot scroll further down
                    // (direction 1).
                    if (Math.abs(velocityX) < Math.abs(velocityY) &&
                            conversationListViewModel.HasMoreConversations() &&
                            !conversationListViewModel.IsLoading() &&
                            !recyclerView.canScrollVertically(1)) {
                        Logger.debug(LOG_TAG, "GestureDetector: load more conversations");
                        conversationListViewModel.LoadMoreConversations(15);
                    }
                    // Returning false leaves the fling unconsumed.
                    return false;
                }
            });

            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                return gestureDetector.onTouchEvent(event);
            }
        });

        // The floating button goes into the activity's coordinator layout rather than rootView,
        // which is why E0 removes it explicitly.
        if (activity instanceof CoordinatorHost)
        {
            CoordinatorHost coordinatorHost = (CoordinatorHost) activity;
            ViewGroup coordinatorLayout = coordinatorHost.getCoordinatorLayout();
            newConversationButton = inflater.inflate(LayoutResources.chat_fab_new_conversation, coordinatorLayout, false);
            newConversationButton.findViewById(IdResources.chat_main_floating_button).setOnClickListener(newConversationClickListener);
            coordinatorLayout.addView(newConversationButton);
            newConversationButton.setVisibility(computeNewConversationVisibility());
        }

        searchMenuHelper = new SearchMenuHelper(savedInstanceState);

        noResultsView = rootView.findViewById(IdResources.no_chat_room_results_view);
        // Sets the flag from the adapter's count at creation time, before any list change has
        // arrived.
        if (conversationAdapter.a() > 1)
        {
            hasMultipleConversations = true;
        }
        return rootView;
    }

    @Override
    public void I0()
    {
        super.I0();
        // Registering here pairs with the disconnects in J0, so signals reach this fragment only
        // between I0 and J0.
        ChatSignalsHelper.RegisterConversationListStatusChangedSlot(conversationListViewModel, statusChangedCallback);
        ChatSignalsHelper.RegisterConversationListListChangedSlot(conversationListViewModel, listChangedCallback);

        // Loading state is refreshed right after registering, because status changes made while
        // disconnected were not delivered.
        conversationAdapter.setLoading(conversationListViewModel.IsLoading());
        conversationAdapter.d();

        scrollState = ScrollMode.Unknown;
    }

    @Override
    public void J0()
    {
        super.J0();
        statusChangedCallback.disconnect();
        listChangedCallback.disconnect();
    }

    @Override
    public void E0()
    {
        super.E0();
        Activity activity = M();
        if (activity instanceof CoordinatorHost)
        {
            CoordinatorHost coordinatorHost = (CoordinatorHost) activity;
            // Takes out the button that onCreateView added to the coordinator layout.
            coordinatorHost.getCoordinatorLayout().removeView(newConversationButton);
        }
        newConversationButton = null;
        layoutManager = null;
        conversationAdapter = null;
        conversationListViewModel = null;
        searchMenuHelper = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // The search menu is set up only when the view model allows searching rooms.
        if (conversationListViewModel.CanSearchForRooms())
        {
            searchMenuHelper.setupSearchMenu(conversationListViewModel, menu, inflater);
        }
    }

    /**
     * Resolves a provider id to a conversation id and either opens that conversation now or keeps
     * the id pending for the status callback.
     */
    @Override
    public void selectConversationByProviderId(String providerId)
    {
        // ChatFragmentContainer can call this on its current fragment, possibly before
        // onCreateView has fetched the view model, so it is fetched here when missing.
        if (conversationListViewModel == null) {
            conversationListViewModel = ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetConversationListViewModel();
        }
        ChatConversationID conversationId = conversationListViewModel.GetConversationGuidForProviderId(providerId);
        // An invalid id means the list does not know this provider id yet.
        if (conversationId.Equal(ChatConversationID.getInvalidConversationID()))
        {
            pendingChatRoomId = providerId;
        }
        else
        {
            pendingChatRoomId = null;
            openConversation(conversationId);
        }
    }

    private void openConversation(@NonNull ChatConversationID conversationId)
    {
        container.showFragmentNoAnimation((ContainerFragment) ChatConversationFragment.newInstance(conversationId));
    }

    @Override
    public boolean isSearchEnabled()
    {
        // ChatFragment.b passes this value to container.propagateActive.
        return false;
    }

    private void scrollToSelectedRoom()
    {
        final int position = conversationAdapter.getSelectedPosition();
        int selectedPosition = position;
        recyclerView.g(selectedPosition);
    }

    private int computeNewConversationVisibility()
    {
        // GONE whenever the view model is null, for example after E0.
        return conversationListViewModel != null && conversationListViewModel.CanCreateNewConversation() ? View.VISIBLE : View.GONE;
    }

    private int computeNoResultsVisibility()
    {
        // Example: count 0 with the flag set gives VISIBLE; count 0 on a list that never had more
        // than one item gives GONE.
        return conversationAdapter.a() < 1 && hasMultipleConversations ? View.VISIBLE : View.GONE;
    }
}
