/*
 * Binds one group row of a list to a native GroupListElementViewModel. updateSharedIcon maps the
 * model's sharing status to the cloud icon. A click opens a group fragment keyed by the model's
 * internal group ID. Attaching the row to a window registers the signal callback with the model,
 * and detaching disconnects it, so only rows on screen are connected. Each handler reads the model
 * field when it runs and does nothing model-related while that field is null.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupListElementViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

public final class GroupViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnAttachStateChangeListener
{
    /**
     * The model is assigned from outside after construction and stays null until then, and every
     * method checks for that.
     */
    public GroupListElementViewModel model;
    public final View rootView;
    public final GroupListener listener;
    public final TextView nameView;
    public final ImageView sharedIcon;
    public final VoidSignalCallback callback;
    
    public final void updateSharedIcon() {
        final GroupListElementViewModel model = this.model;
        if (model != null) {
            final int status = GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetGroupSharingStatus(model.swigCPtr, model);
            final ShareState notShared = ShareState.NotShared;
            final ShareState[] values = (ShareState[])ShareState.class.getEnumConstants();
            ShareState state;
            // Takes the entry at the status index if its value matches, otherwise searches all entries.
            if (status >= values.length || status < 0 || (state = values[status]).value != status) {
                int n = 0;
                while (true) {
                    if (n >= values.length) {
                        // When no constant has this value, a "No enum ... with value ..." message
                        // goes to IllegalStateReporter, and the icon is left unchanged.
                        IllegalStateReporter.throwIllegalArgument(MessageFormatter.format(status, ShareState.class, "No enum ", " with value "));
                        return;
                    }
                    state = values[n];
                    if (state.value == status) {
                        break;
                    }
                    ++n;
                }
            }
            final ShareState l = ShareState.NotShared;
            final ImageView sharedIcon = this.sharedIcon;
            // NotShared hides the icon but keeps its space. The icon is visible for every other
            // state.
            if (state == l) {
                sharedIcon.setVisibility(4);
                return;
            }
            sharedIcon.setVisibility(0);
            if (state == ShareState.Shared) {
                sharedIcon.setImageResource(R.drawable.ic_cloud_outline);
                return;
            }
            // A state other than Shared or SharedAndOwned leaves the icon visible with whatever
            // image it already had.
            if (state == ShareState.SharedAndOwned) {
                sharedIcon.setImageResource(R.drawable.ic_cloud);
                return;
            }
        }
    }
    
    @Override
    public final void onViewAttachedToWindow(final View view) {
        view.getClass();
        // Registering only when the callback is not already connected avoids a second registration
        // on repeated attaches. If model is null at this point, nothing is registered until the
        // next attach.
        if (!this.callback.IsConnected()) {
            final GroupListElementViewModel model = this.model;
            if (model != null) {
                final long nativeHandle2 = model.swigCPtr;
                final VoidSignalCallback callback = this.callback;
                GroupListElementViewModelSWIGJNI.GroupListElementViewModel_RegisterForChanges(nativeHandle2, model, VoidSignalCallback.getCPtr(callback), callback);
            }
        }
    }
    
    @Override
    public final void onClick(final View view) {
        final GroupListElementViewModel model = this.model;
        if (model != null) {
            final PListGroupID plistGroupID = new PListGroupID(0, GroupListElementViewModelSWIGJNI.GroupListElementViewModel_GetID(model.swigCPtr, model));
            // The click is ignored when the owner has no fragment container.
            final FragmentContainerFragment container = this.listener.owner.fragmentContainer;
            if (container != null) {
                final int fragmentId = BuddyListGroupFragment2.FRAGMENT_ID;
                final long groupId = PListGroupIDSWIGJNI.PListGroupID_GetInternalID(plistGroupID.nativePtr, plistGroupID);
                final BuddyListGroupFragment2 fragment = new BuddyListGroupFragment2();
                final Bundle bundle = new Bundle();
                // The fragment receives the internal group ID under the key "groupId".
                bundle.putLong("groupId", groupId);
                fragment.setArguments(bundle);
                container.switchFragment(fragment, true);
            }
        }
    }
    
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        view.getClass();
        // Disconnecting here means a later attach finds the callback unconnected and registers it
        // again.
        this.callback.Disconnect();
    }
    
    public GroupViewHolder(final View itemView, final GroupListener listener) {
        super(itemView);
        this.rootView = itemView;
        this.listener = listener;
        // Both lookups are dereferenced before the cast, so a layout that lacks either view fails
        // while the holder is being constructed.
        final View viewById = itemView.findViewById(R.id.group_name);
        viewById.getClass();
        this.nameView = (TextView)viewById;
        final View viewById2 = itemView.findViewById(R.id.group_shared);
        viewById2.getClass();
        this.sharedIcon = (ImageView)viewById2;
        this.callback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new TaskDispatcher2(this, (byte)17));
    }
}
