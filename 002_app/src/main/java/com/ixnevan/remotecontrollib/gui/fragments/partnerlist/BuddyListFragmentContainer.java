/*
 * Hosts the partner-list tab and swaps its content among logged-out, online and offline fragments
 * from RcViewFactoryManager as login and online state change. createLoginManager stores the
 * StateProvider that getOnlineStateFromSession and createLoggedInFragment read, so it must run
 * before them. onLoginStateUpdated records the latest online state; for non-silent logins,
 * applyOnlineState also clears the back stack when that state changes and may show a pending
 * partner-list switch. A mode value is kept for a listener: setMode notifies it, consumeMode reads
 * and resets it, and any back-stack event resets it.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrollib.gui.backstackv3.LoginStateAwareFragmentContainer;

import o.BackStackManager;
import o.ComputerRepository;
import o.ContainerFragment;
import o.LoginContext;
import o.LoginManager;
import o.MainTabType;
import o.ModeAwareContainer;
import o.OnlineStates;
import o.OnlineStates.State;
import o.RcViewFactoryManager;
import o.RepositoryProvider;
import o.StateProvider;

public class BuddyListFragmentContainer
        extends LoginStateAwareFragmentContainer<MainTabType> implements ModeAwareContainer
{
    /**
     * Set through setSwitchPending and cleared only when applyPendingSwitch actually shows the
     * partner list.
     */
    public boolean switchPending = false;
    public StateProvider stateProvider;
    /**
     * Last state recorded by onLoginStateUpdated; saved by name in onSaveExtraState.
     */
    public State onlineState = State.Unknown;
    public ModeAwareContainer.ModeListener listener;
    public ModeAwareContainer.Mode mode = ModeAwareContainer.Mode.DEFAULT;

    public BuddyListFragmentContainer()
    {
    }

    public final State getOnlineStateFromSession()
    {
        // Reads stateProvider, which only createLoginManager assigns.
        return stateProvider.isOnline() ? State.Yes : State.No;
    }

    public final ContainerFragment<MainTabType> getOnlineContent()
    {
        return RcViewFactoryManager.getInstance().getOnlineFragment();
    }

    public final ContainerFragment<MainTabType> getOfflineContent()
    {
        return RcViewFactoryManager.getInstance().getOfflineFragment();
    }

    public final void applyPendingSwitch(final boolean isPartnerListVisible)
    {
        // The switch happens only when one is pending, the tab is online, and the current fragment
        // is not already of the partner-list class; otherwise the pending flag stays set for a
        // later call.
        if (getCurrentFragment().getClass() != RcViewFactoryManager.getInstance().getPartnerListFragment().getClass()
                && switchPending && isPartnerListVisible)
        {
            showFragmentNoAnimation(RcViewFactoryManager.getInstance().getPartnerListFragment());
            switchPending = false;
        }
    }

    public final ContainerFragment<MainTabType> selectContent(final boolean isOnline)
    {
        return isOnline ? this.getOnlineContent() : this.getOfflineContent();
    }

    @Override
    public LoginManager createLoginManager(LoginContext context)
    {
        final RepositoryProvider repositoryProvider = ComputerRepository.getProvider();
        stateProvider = repositoryProvider.getStateProvider(context);
        return repositoryProvider.getLoginManager(context);
    }

    @Override
    public void onLoginStateUpdated(boolean completeSilentLogin, boolean isLoggedIn)
    {
        // A logged-out update always maps to Unknown.
        OnlineStates.State newState = isLoggedIn ? this.getOnlineStateFromSession() : State.Unknown;

        // Content is only switched when logged in and the update is not from a silent login.
        if (!completeSilentLogin && isLoggedIn)
        {
            applyOnlineState(newState);
        }
        // Recorded even when nothing was applied. So if a silent login records Yes, a later
        // non-silent Yes update finds no change and does not clear the back stack.
        onlineState = newState;
    }

    public final void applyOnlineState(State newState)
    {
        // For example, going from No to Yes makes stateChanged and isOnline true: the back stack
        // is cleared, the online content is shown, and then the pending switch is checked. Unknown
        // to No also counts as a change.
        boolean stateChanged = !onlineState.equals(newState);
        boolean isOnline = State.Yes.equals(newState);

        if (stateChanged)
        {
            clearBackStack();
            showFragmentNoAnimation(selectContent(isOnline));
        }
        // Runs even without a state change, so a pending switch can still be applied on a repeated
        // update.
        applyPendingSwitch(isOnline);
    }

    @Override
    public ContainerFragment<MainTabType> createLoggedOutFragment()
    {
        return RcViewFactoryManager.getInstance().getLoggedOutFragment();
    }

    @Override
    public ContainerFragment<MainTabType> createLoggedInFragment()
    {
        return selectContent(stateProvider.isOnline());
    }

    @Override
    public MainTabType getTabType()
    {
        return MainTabType.Partnerlist;
    }

    // Restores the saved online state; unknown values fall back to Unknown.
    @Override
    public void onRestoreExtraState(final Bundle savedInstanceState)
    {
        final String stateString = savedInstanceState.getString("savedonlinestate");
        try
        {
            onlineState = State.valueOf(stateString);
        } catch (IllegalArgumentException e)
        {
            onlineState = State.Unknown;
        }
    }

    @Override
    public void onSaveExtraState(final Bundle outState)
    {
        // name() gives the string that State.valueOf parses back in onRestoreExtraState.
        outState.putString("savedonlinestate", onlineState.name());
    }

    public void setSwitchPending(final boolean switchPending)
    {
        this.switchPending = switchPending;
    }

    /**
     * Any fragment event resets mode to DEFAULT, so a mode set through setMode lasts only until
     * the next back-stack event.
     */
    public final BackStackManager.FragmentCallbacks backStackListener = new BackStackManager.FragmentCallbacks()
    {
        @Override
        public void onFragmentEvent(final BackStackManager fragmentManager, final Fragment fragment)
        {
            resetMode();
        }
    };

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        // Registered here and unregistered in E0, so the listener is attached only while the view
        // exists.
        T().registerFragmentCallbacks(backStackListener, false);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void E0()
    {
        super.E0();
        T().unregisterFragmentCallbacks(backStackListener);
    }

    public void setMode(ModeAwareContainer.Mode newMode)
    {
        mode = newMode;

        if (listener != null)
        {
            listener.onModeChanged();
        }
    }

    @Override
    public void setListener(final ModeAwareContainer.ModeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public ModeAwareContainer.Mode consumeMode()
    {
        // Returns the mode once; a second call gets DEFAULT until setMode runs again.
        ModeAwareContainer.Mode consumedFlag = mode;
        resetMode();
        return consumedFlag;
    }

    public final void resetMode()
    {
        mode = ModeAwareContainer.Mode.DEFAULT;
    }

    @Override
    public void clearListener()
    {
        listener = null;
    }
}
