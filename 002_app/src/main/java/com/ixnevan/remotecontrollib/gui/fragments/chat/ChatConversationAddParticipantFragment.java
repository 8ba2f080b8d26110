/*
 * Lets the user pick chat endpoints to add to the current conversation, then replaces this screen
 * with the conversation that the add returns. The add-endpoint view-model is fetched for the base
 * class's conversationId when the view is built. The recipients picker and the RecyclerView
 * adapter both change selection on that model by position, and each change re-counts the picker's
 * elements to enable the Add menu item and, in private conversations, to show or hide the
 * shared-history switch. List-change signals from the model reach the adapter only between
 * registration in I0 and disconnect in J0.
 */
package com.ixnevan.remotecontrollib.gui.fragments.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.chatviewlib.view.MultipleElementsPicker;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatSignalsHelper;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IAddChatEndpointListViewModel;
import com.ixnevan.chatviewmodel.swig.IChatEndpointViewModel;
import com.ixnevan.chatviewmodel.swig.IChatViewModelLocator;
import com.ixnevan.chatviewmodel.swig.IConversationListViewModel;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;

import shared.AddChatEndpointAdapter;
import shared.ChatEndpointItemFactory;
import shared.ChatFragmentHost;
import shared.IdResources;
import shared.KeyboardUtils;
import shared.LayoutResources;
import shared.Logger;
import shared.MenuResources;
import shared.ObservableListAdapter;
import shared.ScrollMode;
import shared.StringResources;

public class ChatConversationAddParticipantFragment extends ConversationIdAwareChatFragment
{
  /**
   * Fetched lazily when the view is built and kept across view rebuilds; C0 clears it, so the next
   * view creation asks the locator again.
   */
  private IAddChatEndpointListViewModel chatEndpointListViewModel;
  private MultipleElementsPicker recipientsPicker;
  private RecyclerView recyclerView;
  private MenuItem addMenuItem;
  private ViewGroup sharedHistoryGroup;
  private ViewGroup sharedHistoryTooltip;
  private Switch sharedHistorySwitch;

  /**
   * Picker callbacks: filter text goes straight to the model, and removals deselect by the same
   * index.
   */
  private final MultipleElementsPicker.Listener pickerListener = new MultipleElementsPicker.Listener()
  {
    @Override
    public void onFilterTextChanged( CharSequence filter )
    {
      // A null filter is sent as an empty string, so the model never receives null.
      chatEndpointListViewModel.SetFilter( (filter != null) ? filter.toString() : "" );
    }

    @Override
    public void onElementRemoved( int index )
    {
      // The picker's element index is used as the model's selection position, so the picker order
      // must stay the same as the order in which endpoints were selected.
      chatEndpointListViewModel.DeselectChatEndpointAtPosition( index );
      // Recount after removal; removing the only recipient leaves 0 and disables Add again.
      updateAddMenuItem( recipientsPicker.getElements(), addMenuItem );
      // The shared-history option is only managed for private conversations; otherwise the group
      // keeps whatever visibility the layout gives it.
      if( chatEndpointListViewModel.IsPrivate() ) {
        updateSharedHistoryVisibility( recipientsPicker.getElements() );
      }
    }
  };

  private final IListChangeSignalCallback listChangeCallback = new ListChangeSignalCallback()
  {
    @Override
    public void OnListChanged( ListChangeArgs listChangeArgs )
    {
      // E0 nulls recyclerView, so a signal arriving while no view exists is logged and dropped
      // instead of reaching a stale adapter.
      if( recyclerView == null ) {
        Logger.warning( "ChatConversationAddParticipantFragment", "OnListChanged: no view" );

        return;
      }

      // The cast holds because the adapter installed when the view is built is an
      // AddChatEndpointAdapter typed as ObservableListAdapter.
      ObservableListAdapter adapter = (ObservableListAdapter)recyclerView.getAdapter();
      adapter.applyListChange( listChangeArgs );
    }
  };

  @CallSuper
  @Override
  public void C0()
  {
    chatEndpointListViewModel = null;

    super.C0();
  }

  @CallSuper
  @Override
  public void E0()
  {
    // The keyboard is hidden only when x0() is true, before the view reference is dropped.
    if( x0() ) {
      KeyboardUtils.hideKeyboard( o0() );
    }

    // Dropping the reference makes listChangeCallback ignore further changes until a new view is
    // built.
    recyclerView = null;

    super.E0();
  }

  @CallSuper
  @Override
  public void F0()
  {
    // Switches the window to pan mode here, while a(Context) sets resize mode when the fragment
    // attaches.
    M().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                                      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
    super.F0();
  }

  @Override
  public void I0()
  {
    super.I0();

    // Paired with the disconnect in J0; it uses the model created when the view was built.
    ChatSignalsHelper.RegisterChatEndpointListChangedSlot( chatEndpointListViewModel, listChangeCallback );
  }

  @Override
  public void J0()
  {
    listChangeCallback.disconnect();

    super.J0();
  }

  @Override
  public void selectConversationByProviderId( String conversationProviderId )
  {
    IChatViewModelLocator chatViewModelLocator = ChatViewModelLocatorAndroid.GetChatViewModelLocator();
    IConversationListViewModel conversationListViewModel = chatViewModelLocator.GetConversationListViewModel();
    ChatConversationID newConversationId = conversationListViewModel.GetConversationGuidForProviderId( conversationProviderId );

    // A provider id with no known conversation leaves this screen as it is.
    if( ChatConversationID.getInvalidConversationID().Equal( newConversationId ) ) {
      Logger.warning( "ChatConversationAddParticipantFragment", "Open conversation: Invalid id" );

      return;
    }

    Logger.info( "ChatConversationAddParticipantFragment", "switching chatrooms" );
    openConversation( newConversationId );
  }

  /**
   * Each call hides the tooltip and turns the switch off, so any change in recipients discards an
   * earlier choice; for example, with one recipient and sharing on, adding a second recipient
   * resets sharing to off.
   */
  private void updateSharedHistoryVisibility( int numberOfRecipients )
  {
    sharedHistoryTooltip.setVisibility( View.GONE );
    sharedHistorySwitch.setChecked( false );

    // Shown only with at least one recipient and when the model permits shared-history rooms; 0
    // recipients always hides it.
    if( numberOfRecipients > 0 && chatEndpointListViewModel.CanSharedHistoryRooms() ) {
      sharedHistoryGroup.setVisibility( View.VISIBLE );
    }
    else {
      sharedHistoryGroup.setVisibility( View.GONE );
    }
  }

  public static ChatConversationAddParticipantFragment newInstance( ChatConversationID conversationGuid )
  {
    ChatConversationAddParticipantFragment fragment = new ChatConversationAddParticipantFragment();

    // The conversation id travels in the arguments bundle built by the base class, so it can be
    // restored when the view is built.
    fragment.m( createArguments( conversationGuid ) );

    return fragment;
  }

  @Override
  public boolean isSearchEnabled()
  {
    return true;
  }

  @Override
  public void b( Bundle savedInstanceState )
  {
    super.b( savedInstanceState );
    Activity activity = M();
    // Only hosts implementing ChatFragmentHost are notified; other activities are ignored.
    if( activity instanceof ChatFragmentHost ) {
      ChatFragmentHost featureActivity = (ChatFragmentHost)activity;
      featureActivity.onChatFragmentCreated();
    }
  }

  @Override
  @CallSuper
  public void a( Context context )
  {
    super.a( context );

    M().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams
      .SOFT_INPUT_STATE_HIDDEN );
  }

  @Override
  public View a( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
  {
    Activity activity = M();
    activity.setTitle( StringResources.tv_chat_conversation_add_participant_title );
    n( true );
    super.p( true );
    this.container.setScrollMode( ScrollMode.NonScrollable, false );
    // Must run before the null check, because it is what sets conversationId; with no id, no view
    // is created.
    restoreConversationId( savedInstanceState );

    if( conversationId == null ) {
      return null;
    }

    if( chatEndpointListViewModel == null ) {
      IChatViewModelLocator chatViewModelLocator = ChatViewModelLocatorAndroid.GetChatViewModelLocator();
      chatEndpointListViewModel = chatViewModelLocator.GetAddChatEndpointListViewModel( conversationId );
    }

    View rootView = inflater.inflate( LayoutResources.fragment_chat_conversation_add_participant, container, false );

    recipientsPicker = (MultipleElementsPicker)rootView.findViewById( IdResources.chat_conversation_recipients_edittext );
    recipientsPicker.setListener( pickerListener );

    sharedHistoryGroup = (ViewGroup)rootView.findViewById( IdResources.sharedHistoryGroup );
    sharedHistoryTooltip = (ViewGroup)rootView.findViewById( IdResources.sharedHistoryTooltip );
    sharedHistorySwitch = (Switch)rootView.findViewById( IdResources.sharedHistorySwitch );

    View sharedHistoryInfoView = rootView.findViewById( IdResources.ivInfo );
    // The info icon fades the tooltip in or out.
    sharedHistoryInfoView.setOnClickListener( view -> toggleGroupVisibility( sharedHistoryTooltip ) );

    recyclerView = (RecyclerView)rootView.findViewById( IdResources.chat_conversation_recyclerview );
    LinearLayoutManager layoutManager = new LinearLayoutManager( activity );
    layoutManager.a( false );
    recyclerView.setLayoutManager( layoutManager );

    ObservableListAdapter adapter = new AddChatEndpointAdapter( chatEndpointListViewModel, new AddChatEndpointAdapter.SelectionListener()
    {
      @Override
      public void onChatEndpointSelected( IChatEndpointViewModel endpointViewModel, int position )
      {
        // The model is updated before the picker, so the new picker element and the model
        // selection end up at matching positions.
        chatEndpointListViewModel.SelectChatEndpointAtPosition( position );
        recipientsPicker.addElement( endpointViewModel.GetDisplayName() );
        updateAddMenuItem( recipientsPicker.getElements(), addMenuItem );
        if( chatEndpointListViewModel.IsPrivate() ) {
          updateSharedHistoryVisibility( recipientsPicker.getElements() );
        }
      }
    }, new ChatEndpointItemFactory() );

    recyclerView.setAdapter( adapter );

    return rootView;
  }

  @Override
  public boolean b( MenuItem item )
  {
    int menuItemId = item.getItemId();
    if( menuItemId == IdResources.add_participant ) {
      Logger.debug( "ChatConversationAddParticipantFragment", "Add chat endpoints" );
      boolean shouldShareHistory = sharedHistorySwitch.isChecked();
      // The model performs the add using the switch's current state and returns the conversation
      // to open, which may be a different one from this fragment's.
      ChatConversationID addConversationId = chatEndpointListViewModel.AddChatEndpoints( shouldShareHistory );
      openConversation( addConversationId );

      return true;
    }

    return super.b( item );
  }

  private void openConversation( ChatConversationID conversationId )
  {
    // The back stack is cleared first, so Back from the opened conversation returns to the root
    // rather than to this picker.
    this.container.clearBackStackAboveRoot();
    container.showFragmentNoAnimation( ChatConversationFragment.newInstance( conversationId ) );
  }

  @Override
  public void a( Menu menu, MenuInflater inflater )
  {
    inflater.inflate( MenuResources.chat_conversation_add_participant_menu, menu );
    addMenuItem = menu.findItem( IdResources.add_participant );
    // Starts disabled; it is enabled once a recipient is picked.
    addMenuItem.setEnabled( false );

    super.a( menu, inflater );
  }

  /**
   * Enables the stored addMenuItem field when the count is positive, e.g. 2 enables it and 0
   * disables it.
   */
  private void updateAddMenuItem( int numberOfChatEndpoints, MenuItem addMenuItem )
  {
    if( numberOfChatEndpoints > 0 ) {
      this.addMenuItem.setEnabled( true );
    }
    else {
      this.addMenuItem.setEnabled( false );
    }
  }

  private void toggleGroupVisibility( ViewGroup group )
  {
    if( group.getVisibility() == View.VISIBLE ) {
      // Fade out over 300 ms and set GONE only at the end, so the fade stays visible.
      group.animate().alpha( 0f ).setDuration( 300 ).withEndAction( () -> group.setVisibility( View.GONE ) ).start();
      return;
    }

    // VISIBLE is set when the fade-in starts, because a GONE view would not show the alpha
    // animation.
    group.animate().alpha( 1f ).setDuration( 300 ).withStartAction( () -> group.setVisibility( View.VISIBLE ) ).start();
  }
}
