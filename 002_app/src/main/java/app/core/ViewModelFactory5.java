/*
 * Factory that builds a view-model controller for a fixed model and connector, chosen by kind.
 * Kind 0 creates a GroupMemberListController and kind 1 a BuddyListConnector, both over a group
 * member element. Every other kind creates a BuddyManagedDeviceViewModel over a managed-device
 * model.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;

public final class ViewModelFactory5
    implements ViewModelProviderFactory
{
    public final byte kind;
    public final Object target;
    public final RemoteConnector connector;

    public ViewModelFactory5(Object target, RemoteConnector connector, byte kind)
    {
        this.kind = kind;
        this.target = target;
        this.connector = connector;
    }

    @Override
    public final CloseableHolder create(Class modelClass)
    {
        byte currentKind = kind;
        RemoteConnector remoteconnector = connector;
        // target is cast to the model type each branch needs, so a kind that does not match the
        // stored model throws ClassCastException.
        Object model = target;
        switch (currentKind)
        {
        case 0:
            return new GroupMemberListController((GroupMemberListElementViewModel)model, remoteconnector);

        case 1:
            return new BuddyListConnector((GroupMemberListElementViewModel)model, remoteconnector);
        }
        return new BuddyManagedDeviceViewModel((IManagedDeviceV2ViewModel)model, remoteconnector);
    }
}
