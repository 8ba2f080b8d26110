/*
 * Shows one chat conversation and hands nearly all behaviour to a ChatConversationHandler chosen
 * from the conversation id. A temporary room for a new conversation gets
 * EmptyRoomConversationLogic, an existing conversation gets DefaultConversationLogic, and a null
 * id or a missing view-model pops the back stack and falls back to a no-op handler. Lifecycle,
 * menu and activity-result callbacks are forwarded to the current handler. Switching conversations
 * stores the new id, sets forceRebind and detaches and re-attaches the fragment, so the next view
 * creation builds a new handler and drops saved state. The handlers call back through
 * inputListener to send messages, clear the back stack, pick attachments or toggle shared history.
 */
package com.ixnevan.remotecontrollib.gui.fragments.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.backstackv3.FragmentContainer;
import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IChatEndpointListViewModel;
import com.ixnevan.chatviewmodel.swig.IChatViewModelLocator;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationHistoryListViewModelAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationListViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationOptionsViewModelAndroid;

import o.cc;
import o.rc;
import shared.ChatFragmentHost;
import shared.DefaultConversationLogic;
import shared.EmptyRoomConversationLogic;
import shared.IdResources;
import shared.KeyboardUtils;
import shared.LayoutResources;
import shared.Logger;
import shared.ScrollMode;
import shared.StringResources;

public class ChatConversationFragment extends ConversationIdAwareChatFragment
{
  /**
   * Matched in a(int, int, Intent) to route the document picker's result to the handler.
   */
  private static final int REQUEST_CODE_CHAT_ATTACH_FILE = 789;

  /**
   * A no-op handler returned when no conversation can be shown, so the forwarding methods can call
   * handler without a null check once a view has been built.
   */
  private static final ChatConversationHandler EMPTY_HANDLER = new ChatConversationHandler()
  {
    @Override
    public void onAttachmentPicked( Uri uri )
    {

    }

    @Override
    public void inflateMenu( Menu menu, MenuInflater menuInflater )
    {

    }

    @Override
    public void onViewReady( View view, Bundle savedInstanceState, cc activity )
    {

    }

    @Override
    public void onAttachHandler( FragmentContainer fragmentContainer )
    {

    }

    @Override
    public boolean onMenuItemSelected( MenuItem menuItem )
    {
      return false;
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onResume()
    {

    }

    @Override
    public void onPostResume()
    {

    }

    @Override
    public void onStop()
    {

    }

    @Override
    public void onPause()
    {

    }

    @Override
    public void onDestroyView() {
    }
  };

  /**
   * Set by openConversation and cleared in view creation after it forces a new handler.
   */
  private boolean forceRebind = false;

  /**
   * Receives the fragment's lifecycle, menu and attachment events for one conversation.
   */
  public interface ChatConversationHandler
  {
    void onAttachmentPicked( Uri fileUri );

    void inflateMenu( Menu menu, MenuInflater menuInflater );

    void onViewReady( View rootView, Bundle savedInstanceState, cc activity );

    void onAttachHandler( FragmentContainer container );

    boolean onMenuItemSelected( MenuItem item );

    void onStart();

    void onResume();

    void onPostResume();

    void onStop();

    void onPause();

    void onDestroyView();
  }

  /**
   * Callbacks that handlers use to act on the fragment.
   */
  public interface ChatInputListener
  {
    boolean sendMessage( ChatConversationID conversationGuid, String message );

    void clearInput();

    void openAttachmentPicker();

    void onSharedHistoryToggled( boolean isEnabled );
  }

  /**
   * Null until the first view creation assigns it through refreshHandler.
   */
  private ChatConversationHandler handler = null;

  private final ChatInputListener inputListener = new ChatInputListener()
  {
    @Override
    public boolean sendMessage( ChatConversationID guid, String message )
    {
      Logger.info( "ChatConversationFragment", "switch logic to default" );
      // Rebinds to guid first, then sends through that conversation's history model; the result is
      // false if the model is missing or its send fails.
      openConversation( guid );

      IConversationHistoryListViewModel historyListViewModel = ChatViewModelLocatorAndroid.GetChatViewModelLocator()
        .GetConversationHistoryListViewModelById( guid );

      return (historyListViewModel != null && historyListViewModel.SendMessage( message ));
    }

    @Override
    public void clearInput()
    {
      // Clears the back stack above the root; no text field is touched here.
      container.clearBackStackAboveRoot();
    }

    @Override
    public void openAttachmentPicker()
    {
      final Intent intent = new Intent( Intent.ACTION_OPEN_DOCUMENT );
      intent.addCategory( Intent.CATEGORY_OPENABLE );
      intent.setType( "*/*" );
      intent.putExtra( Intent.EXTRA_MIME_TYPES, new String[] { "image/*", "video/*", "audio/*", "application/*", "text/*" } );
      a( intent, ChatConversationFragment.REQUEST_CODE_CHAT_ATTACH_FILE );
    }

    @Override
    public void onSharedHistoryToggled( boolean isEnabled )
    {
      n(isEnabled);
      // The options menu is rebuilt only when sharing is turned on.
      if (isEnabled)
      {
        Activity activity = M();
        activity.invalidateOptionsMenu();
      }
    }
  };

  @Override
  public void C0()
  {
    handler.onDestroyView();
    super.C0();
  }

  @Override
  public void E0()
  {
    if( x0() ) {
      KeyboardUtils.hideKeyboard( o0() );
    }

    // The handler is paused after the keyboard is hidden and before the superclass runs.
    handler.onPause();

    super.E0();
  }

  @Override
  public void F0()
  {
    M().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                                      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
    super.F0();
  }

  @Override
  public void G0()
  {
    // In G0 and J0 the handler runs before the superclass; in H0 and I0 it runs after.
    handler.onStart();

    super.G0();
  }
  
  @Override
  public void H0()
  {
    super.H0();

    handler.onPostResume();
  }

  @Override
  public void I0()
  {
    super.I0();

    handler.onResume();
  }

  @Override
  public void J0()
  {
    handler.onStop();

    super.J0();
  }

  private ChatConversationHandler createHandler( ChatConversationID conversationGuid )
  {
    // Without an id there is nothing to show, so the fragment leaves the back stack and gets the
    // no-op handler.
    if( conversationGuid == null ) {
      container.popBackStack();

      return EMPTY_HANDLER;
    }

    // A temporary room only needs the endpoint list model; if it is missing the fragment pops.
    if( conversationGuid.IsTemporaryRoomForNewConversation() ) {
      IChatViewModelLocator chatViewModelLocator = ChatViewModelLocatorAndroid.GetChatViewModelLocator();
      IChatEndpointListViewModel viewModel = chatViewModelLocator.GetChatEndpointListViewModel(conversationGuid);

      if ( viewModel == null ) {
        container.popBackStack();

        return EMPTY_HANDLER;
      }

      Logger.info( "ChatConversationFragment", "create new empty room logic" );

      return new EmptyRoomConversationLogic( inputListener, viewModel );
    }

    IChatViewModelLocator chatViewModelLocator = ChatViewModelLocatorAndroid.GetChatViewModelLocator();
    IConversationHistoryListViewModel viewModel = chatViewModelLocator.GetConversationHistoryListViewModelById(conversationGuid);
    IConversationOptionsViewModelAndroid conversationOptionsViewModel = ChatViewModelLocatorAndroid
      .GetConversationOptionsViewModelAndroid(conversationGuid);
    IConversationHistoryListViewModelAndroid conversationAndroidViewModel = ChatViewModelLocatorAndroid
      .GetConversationHistoryListViewModelAndroid(conversationGuid);

    // All three models are required; if any one is missing, the fragment pops.
    if( viewModel == null || conversationAndroidViewModel == null || conversationOptionsViewModel == null ) {
      container.popBackStack();

      return EMPTY_HANDLER;
    }

    Logger.info( "ChatConversationFragment", "create new default logic" );

    return new DefaultConversationLogic(inputListener, viewModel, conversationAndroidViewModel, conversationOptionsViewModel, container, this);
  }

  private void openConversation( ChatConversationID chatConversationId ) {
    this.conversationId = chatConversationId;
    // forceRebind makes the next view creation replace the handler even though one already exists.
    this.forceRebind = true;

    // Detach and re-attach so that the view is rebuilt for the new conversation
    rc ft = Z().b();
    ft.b( this );
    ft.a( this );
    ft.a();

  }

  @Override
  public void selectConversationByProviderId( String conversationProviderId )
  {
    IChatViewModelLocator chatViewModelLocator = ChatViewModelLocatorAndroid.GetChatViewModelLocator();
    IConversationListViewModel conversationListViewModel = chatViewModelLocator.GetConversationListViewModel();
    ChatConversationID newConversationId = conversationListViewModel.GetConversationGuidForProviderId( conversationProviderId );

    // Selecting the current conversation again does nothing; with no current id, any provider id
    // triggers a switch.
    if(conversationId != null && conversationId.Equal( newConversationId )) {
      return;
    }

    Logger.info( "ChatConversationFragment", "switching chatrooms" );
    openConversation( newConversationId );
  }

  public static ChatConversationFragment newInstance( ChatConversationID chatConversationId )
  {
    ChatConversationFragment fragment = new ChatConversationFragment();

    fragment.m( createArguments( chatConversationId ) );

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
    cc activity = M();
    activity.setTitle( StringResources.tv_conversations_title );
    this.container.setScrollMode( ScrollMode.NonScrollable, false );
    super.p( true );
    restoreConversationId( savedInstanceState );

    View rootView = inflater.inflate( LayoutResources.fragment_chat_conversation, container, false );
    RecyclerView recyclerView = (RecyclerView)rootView.findViewById( IdResources.chat_conversation_recyclerview );
    LinearLayoutManager layoutManager = new LinearLayoutManager( activity );
    layoutManager.a( false );
    recyclerView.setLayoutManager( layoutManager );

    // On first creation handler is null and is built; after openConversation forceRebind builds a
    // new one; on an ordinary view rebuild the existing handler is reused with its saved state.
    if( handler == null || forceRebind ) {
      refreshHandler( conversationId, activity );
      if( forceRebind ) {
        // The saved state belongs to the previous conversation
        savedInstanceState = null;
        forceRebind = false;
      }
    }

    handler.onViewReady( rootView, savedInstanceState, activity );

    return rootView;
  }

  private void refreshHandler( ChatConversationID conversationId, Activity activity )
  {
    // n(false) is called before the new handler exists, and the menu is then invalidated so the
    // new handler's inflateMenu runs.
    n(false);
    handler = createHandler( conversationId );
    activity.invalidateOptionsMenu();
  }

  @CallSuper
  @Override
  public void setContainer( FragmentContainer container )
  {
    super.setContainer( container );

    // If the container arrives before any handler exists, nothing is attached here.
    if( handler != null ) {
      handler.onAttachHandler( this.container );
    }
  }

  @Override
  public boolean b( MenuItem item )
  {
    // The handler sees the item first; the superclass is asked only when the handler returns
    // false.
    return handler.onMenuItemSelected( item ) || super.b( item );
  }

  @Override
  public void a( Menu menu, MenuInflater inflater )
  {
    handler.inflateMenu( menu, inflater );
    super.a( menu, inflater );
  }

  @Override
  public void a( int requestCode, int resultCode, final Intent resultData )
  {
    // All four checks must pass; a cancelled pick or a result without a URI is ignored.
    if( requestCode == REQUEST_CODE_CHAT_ATTACH_FILE && resultCode == Activity.RESULT_OK && resultData != null &&
        resultData.getData() != null ) {
      handler.onAttachmentPicked( resultData.getData() );
    }
  }
}
