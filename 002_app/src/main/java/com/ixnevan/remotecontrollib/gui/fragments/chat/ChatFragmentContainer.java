/*
 * Chat-tab container that follows login state. It shows RcViewFactoryManager's logged-out fragment
 * or a new ChatConversationListFragment when logged in. It holds a provider id from setChatRoomId
 * until the next login-state update, which passes the id to the current fragment only if the
 * status changed. onBeforePop discards the id when a current fragment exists.
 */
package com.ixnevan.remotecontrollib.gui.fragments.chat;

import androidx.annotation.Nullable;

import com.ixnevan.remotecontrollib.gui.backstackv3.LoginStateAwareFragmentContainer;

import o.MainTabType;
import o.RcViewFactoryManager;
import o.ParentChangeListener;
import o.Logger;
import o.ComputerRepository;
import o.LoginManager;
import o.ContainerFragment;

public class ChatFragmentContainer extends LoginStateAwareFragmentContainer<MainTabType>
{
    @Nullable
    private String pendingChatRoomId;

    @Override
    public ContainerFragment<MainTabType> createLoggedOutFragment()
    {
        return RcViewFactoryManager.getInstance().createChatLoggedOutFragment();
    }

    @Override
    public MainTabType getFragmentType()
    {
        return MainTabType.Chat;
    }

    @Override
    public ContainerFragment<MainTabType> createLoggedInFragment()
    {
        return new ChatConversationListFragment();
    }

    public void setChatRoomId(String chatRoomId)
    {
        Logger.info("ChatFragmentContainer", "setChatRoomId");
        pendingChatRoomId = chatRoomId;
    }

    @Override
    public void onBeforePop()
    {
        if (getCurrentFragment() != null)
        {
            pendingChatRoomId = null;
        }
    }

    @Override
    public void onLoginStateUpdated(boolean loggedIn, boolean statusChanged)
    {
        if (pendingChatRoomId != null && statusChanged)
        {
            // The cast requires the current fragment to be a ChatFragment whenever an id is
            // pending and the status changed.
            ChatFragment chatFragment = (ChatFragment) getCurrentFragment();
            chatFragment.selectConversationByProviderId(pendingChatRoomId);
        }
        // Cleared even when the status did not change, so the id is forwarded at most once and
        // only by the first update after setChatRoomId.
        pendingChatRoomId = null;
    }

    @Override
    public LoginManager createLoginManager(ParentChangeListener parentChangeListener)
    {
        return ComputerRepository.getInstance().createChatLoginManager(parentChangeListener);
    }
}
