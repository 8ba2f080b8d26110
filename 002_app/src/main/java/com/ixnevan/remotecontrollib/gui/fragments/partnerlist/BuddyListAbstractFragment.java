/*
 * Base for partner-list fragments hosted in a FragmentContainer keyed by MainTabType: each
 * instance reports the Partnerlist tab, receives its container through setFragmentContainer, and
 * once its activity exists tells the container whether its toolbar may collapse.
 */
package com.ixnevan.remotecontrollib.gui.fragments.partnerlist;

import android.os.Bundle;

import com.ixnevan.backstackv3.FragmentContainer;
import com.ixnevan.commonresourcelib.gui.dialogs.FragmentUsingDialog;

import o.ContainerFragment;
import o.MainTabType;

public abstract class BuddyListAbstractFragment extends FragmentUsingDialog implements ContainerFragment<MainTabType>
{
    public FragmentContainer<MainTabType> fragmentContainer;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // fragmentContainer is dereferenced without a check, so it must be set before this
        // callback; each subclass supplies the flag.
        fragmentContainer.propagateActive(isToolbarCollapsible());
    }

    @Override
    public MainTabType getType()
    {
        return MainTabType.Partnerlist;
    }

    @Override
    public void setFragmentContainer(FragmentContainer<MainTabType> container)
    {
        fragmentContainer = container;
    }

    public abstract boolean isToolbarCollapsible();
}
