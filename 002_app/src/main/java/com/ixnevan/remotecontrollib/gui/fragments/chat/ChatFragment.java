/*
 * Base class for chat-tab fragments. It reports MainTabType.Chat, keeps the FragmentContainer
 * passed to setContainer, and in b hands the subclass's isSearchEnabled answer to
 * container.propagateActive, so setContainer must be called before b runs.
 */
package com.ixnevan.remotecontrollib.gui.fragments.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnevan.backstackv3.FragmentContainer;

import o.MainTabType;
import o.ToastUtils;
import o.ContainerFragment;

public abstract class ChatFragment extends Fragment implements ContainerFragment<MainTabType>
{
    /**
     * Assigned only through setContainer; subclasses open further fragments through it.
     */
    public FragmentContainer<MainTabType> container;

    /**
     * Implemented by subclasses; ChatFragmentContainer calls it on its current fragment to hand
     * over a pending provider id.
     */
    public abstract void selectConversationByProviderId(String providerId);

    public abstract boolean isSearchEnabled();

    @Override
    public MainTabType getFragmentType()
    {
        return MainTabType.Chat;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState)
    {
        super.b(savedInstanceState);
        container.propagateActive(isSearchEnabled());
    }

    @Override
    public void I0()
    {
        super.I0();
        ToastUtils.cancel(6);
    }

    @Override
    public void setContainer(@NonNull FragmentContainer<MainTabType> container)
    {
        this.container = container;
    }
}
