/*
 * Binds one group-member row in a partner list. The constructor looks up the row's views and
 * creates a session from the shared holder. onGroupMemberChanged stores the bound view model and
 * member id, reconnects the native change callback if the row is on screen, tints the name and
 * connect icon by online or wake state, and calls updateContent to fill in the icon, name and
 * action buttons. Attach and detach events connect and disconnect the change callback, so it is
 * live only while the row is on screen. A tap opens a MemberOptionsFragment for the bound member.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.chatviewlib.view.RoundAccountPictureImageView;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.gui.view.picture.AccountPictureView;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberIdSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberId;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Iterator;

public final class BuddyViewHolder extends ViewHolder4 implements View.OnClickListener, View.OnAttachStateChangeListener {

    public final AdapterListener adapterListener;
    public final FragmentHost fragmentHost;
    public final TextView nameText;
    public final ImageView iconView;
    public final ImageButton connectButton;
    public final AccountPictureView accountPictureView;
    public final View connectContainer;
    public final View wakeUpContainer;
    public final View startAppContainer;
    /**
     * Null until onGroupMemberChanged first gets a non-null model; onClick, onViewAttachedToWindow
     * and updateContent do nothing while it is null.
     */
    public GroupMemberViewModelBase viewModel;
    /**
     * Set together with viewModel; onClick also needs it to be non-null before it opens the
     * options fragment.
     */
    public GroupMemberId memberId;
    public final SessionHolder session;

    /**
     * Built once per holder and reused across binds. It is registered with the bound model on
     * attach and disconnected on detach, or when a different model is bound, so a rebind does not
     * leave it tied to the previous model.
     */
    public final VoidSignalCallback changeCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new TaskDispatcher2(this, (byte) 22));
    public final ContactApiWrapper connectionCallback = new ContactApiWrapper(this, (byte) 3);
    /**
     * Disconnected on detach together with changeCallback.
     */
    public final ActivationCallbackHandler statusCallback = new ActivationCallbackHandler(this, (byte) 0);

    /**
     * Log tag used when updateContent meets a member kind it cannot show.
     */
    private static final String trackingTag = "BuddyLPItemViewHolder";

    public BuddyViewHolder(View itemView, AdapterListener adapterListener, FragmentHost fragmentHost) {
        super(itemView);
        this.adapterListener = adapterListener;
        this.fragmentHost = fragmentHost;
        View findViewById = itemView.findViewById(R.id.buddy_name);
        this.nameText = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.buddy_icon);
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.connect_button_partner);
        this.connectButton = (ImageButton) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.buddy_account_picture_view);
        this.accountPictureView = (AccountPictureView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.buddy_connect_button_container);
        this.connectContainer = findViewById5;
        View findViewById6 = itemView.findViewById(R.id.buddy_wake_up_button_container);
        this.wakeUpContainer = findViewById6;
        View findViewById7 = itemView.findViewById(R.id.buddy_start_app_button_container);
        this.startAppContainer = findViewById7;
        // The shared holder must be set before any row is built, otherwise throwUninitialized
        // throws. The throw null after it runs only if that helper returns, and then raises a
        // NullPointerException, so construction never continues with a null holder.
        MultiTypeHolder multiTypeHolder = UiHelpers.sharedHolder;
        if (multiTypeHolder == null) {
            ObjectUtils.throwUninitialized("viewFactory");
            throw null;
        }
        this.session = multiTypeHolder.createSession();
        // Clicks are taken from the tableRow child, not the whole item view, and attach-state
        // events drive the change-callback lifecycle.
        itemView.findViewById(R.id.tableRow).setOnClickListener(this);
        itemView.addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Both a model and a member id must be bound; before the first bind a tap does nothing.
        GroupMemberViewModelBase groupMemberViewModelBase = this.viewModel;
        if (groupMemberViewModelBase != null) {
            MemberType memberKind = groupMemberViewModelBase.getMemberKind();
            GroupMemberId groupMemberId = this.memberId;
            if (groupMemberId != null) {
                long j = GroupMemberIdSWIGJNI.GroupMemberId_getMemberId(groupMemberId.swigCPtr, groupMemberId);
                // Throws the same way as the constructor if the shared holder was never set.
                MultiTypeHolder multiTypeHolder = UiHelpers.sharedHolder;
                if (multiTypeHolder != null) {
                    MemberOptionsFragment fragment = new MemberOptionsFragment();
                    Bundle bundle = new Bundle();
                    // The fragment gets the member kind as a Serializable and the native numeric
                    // id as a long under these two keys.
                    bundle.putSerializable("memberType", memberKind);
                    bundle.putLong("memberId", j);
                    fragment.applyArguments(bundle);
                    this.fragmentHost.showFragment(fragment);
                } else {
                    ObjectUtils.throwUninitialized("viewFactory");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The IsConnected guard stops a double registration, because onGroupMemberChanged also
        // calls this method when the row is already attached.
        if (!this.changeCallback.IsConnected()) {
            GroupMemberViewModelBase groupMemberViewModelBase = this.viewModel;
            if (groupMemberViewModelBase != null) {
                GroupMemberListElementViewModel groupMemberListElementViewModel = groupMemberViewModelBase.viewModel;
                GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_RegisterForChanges(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel,
                        VoidSignalCallback.getCPtr(this.changeCallback), this.changeCallback);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Dropping both callbacks when the row leaves the window means an off-screen row gets no
        // native change signals until it is attached again.
        this.changeCallback.Disconnect();
        this.statusCallback.Disconnect();
    }

    @Override
    public final void onGroupMemberChanged(GroupMemberViewModelBase groupMemberViewModelBase, GroupMemberId groupMemberId, long j) {
        // A null model leaves the row exactly as it was.
        if (groupMemberViewModelBase != null) {
            GroupMemberListElementViewModel groupMemberListElementViewModel = groupMemberViewModelBase.viewModel;
            // Disconnects only when the model instance changes. If the same model is bound again,
            // the connection stays and the IsConnected check skips registering it twice.
            if (this.viewModel != groupMemberViewModelBase) {
                this.changeCallback.Disconnect();
            }
            this.viewModel = groupMemberViewModelBase;
            this.memberId = groupMemberId;
            // An attached row gets no new attach event, so registration is done here directly; a
            // detached row registers later in onViewAttachedToWindow.
            if (this.itemView.isAttachedToWindow()) {
                onViewAttachedToWindow(this.itemView);
            }
            // The online color is used if the member is online or mobile wake is active; only when
            // both are false does the name turn offline. Example: online false and wake true gives
            // the online color.
            int i = R.color.colorPartnerNameOnline;
            if (!GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsOnline(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel)
                    && !GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsMobileWakeActive(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel)) {
                i = R.color.colorPartnerNameOffline;
            }
            this.nameText.setTextColor(this.itemView.getContext().getColor(i));
            // Same online-or-wake rule for the connect icon. SRC_IN replaces the icon's colors
            // with the tint and keeps its alpha shape.
            int i2 = !GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsOnline(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel)
                    && !GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsMobileWakeActive(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel)
                    ? R.color.connectIconOfflineColor : R.color.connectIconOnlineColor;
            this.connectButton.setColorFilter(this.itemView.getContext().getColor(i2), PorterDuff.Mode.SRC_IN);
            // false is passed through to loadImage for the account picture.
            updateContent(false);
            GroupMemberViewModelBase groupMemberViewModelBase2 = this.viewModel;
            // The row is activated when the bound model's member id equals j. viewModel was just
            // set non-null, so the 0L fallback does not apply here. Example: a member id of 42
            // with j of 42 activates the row, and j of 7 does not.
            this.itemView.setActivated((groupMemberViewModelBase2 != null ? groupMemberViewModelBase2.getMemberId() : 0L) == j);
        }
    }

    @Override
    public final void onManagedDeviceMemberChanged(ConfigMarker configMarker, ManagedDevicesV2MemberId managedDevicesV2MemberId, long j, String str) {
    }

    public final void showMessageDialog(String str) {
        // Each dialog gets a new id, stored both in its arguments under "dialogId" and in its
        // dialogId field.
        DialogId dialogId = DialogIdFactory.create();
        TvDialogFragment dialog = new TvDialogFragment();
        BuilderUtils.storeArgument(1, "dialogId", dialogId, dialog);
        dialog.dialogId = dialogId;
        dialog.setMessage(str);
        dialog.positiveButtonTextRes = R.string.tv_ok;
        // The dialog is registered only if the shared registry exists, but it is shown either way.
        DialogButtonRegistry renderingAdapter = DialogButtonRegistry.shared;
        if (renderingAdapter != null) {
            renderingAdapter.register(dialog);
        }
        this.fragmentHost.showDialog(dialog);
    }

    /**
     * i must be a string resource with one format argument, which is filled with the bound
     * member's name. With no bound model, an empty name is used.
     */
    public final void showNameMessage(int i) {
        Context context = this.itemView.getContext();
        GroupMemberViewModelBase groupMemberViewModelBase = this.viewModel;
        String GetName;
        if (groupMemberViewModelBase != null) {
            GroupMemberListElementViewModel groupMemberListElementViewModel = groupMemberViewModelBase.viewModel;
            GetName = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetName(groupMemberListElementViewModel.swigCPtr, groupMemberListElementViewModel);
        } else {
            GetName = "";
        }
        showMessageDialog(context.getString(i, new Object[]{GetName}));
    }

    /**
     * z is passed only to loadImage when the account picture is loaded.
     */
    public final void updateContent(boolean z) {
        GroupMemberViewModelBase groupMemberViewModelBase = this.viewModel;
        if (groupMemberViewModelBase != null) {
            GroupMemberListElementViewModel groupMemberListElementViewModel2 = groupMemberViewModelBase.viewModel;
            MemberType memberKind = groupMemberViewModelBase.getMemberKind();
            ImageView imageView = this.iconView;
            AccountPictureView accountPictureView2 = this.accountPictureView;
            // Branches on the member kind's ordinal. 0 shows the account picture with an
            // online-state badge, 1 shows a device icon, and any other kind only logs, yet the
            // name and action buttons below are still updated. The value 8 is View.GONE and 0 is
            // View.VISIBLE.
            int ordinal = memberKind.ordinal();
            if (ordinal == 0) {
                imageView.setVisibility(8);
                String GetAccountPictureUrl = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetAccountPictureUrl(groupMemberListElementViewModel2.swigCPtr, groupMemberListElementViewModel2);
                ViewModelOnlineState swigToEnum = ViewModelOnlineState.swigToEnum(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetOnlineState(groupMemberListElementViewModel2.swigCPtr, groupMemberListElementViewModel2));
                AccountOnlineState matched = null;
                // Linear search of AccountOnlineState.entries for the entry whose viewModelState
                // equals the native state; the first match ends the loop.
                Iterator it = AccountOnlineState.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((AccountOnlineState) next).viewModelState == swigToEnum) {
                        matched = (AccountOnlineState) next;
                        break;
                    }
                }
                AccountOnlineState onlineState = matched;
                // A native state with no matching entry falls back to NOSTATE, so setOnlineState
                // always gets a value.
                if (onlineState == null) {
                    onlineState = AccountOnlineState.NOSTATE;
                }
                RoundAccountPictureImageView roundAccountPictureImageView = accountPictureView2.accountPicture;
                // If the inner picture view is absent, no image is loaded, but the online state
                // and visibility are still set.
                if (roundAccountPictureImageView != null) {
                    roundAccountPictureImageView.loadImage(GetAccountPictureUrl, z);
                }
                accountPictureView2.setOnlineState(onlineState);
                accountPictureView2.setVisibility(0);
            } else if (ordinal != 1) {
                Logger3.INSTANCE.log(trackingTag, "Unsupported view model type.");
            } else {
                accountPictureView2.setVisibility(8);
                // Online gives the online device drawable; otherwise, active mobile wake gives the
                // away drawable, else the offline one. Example: online false and wake true picks
                // the away drawable.
                imageView.setImageResource(GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsOnline(groupMemberListElementViewModel2.swigCPtr, groupMemberListElementViewModel2)
                        ? R.drawable.device_with_online_state
                        : GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_IsMobileWakeActive(groupMemberListElementViewModel2.swigCPtr, groupMemberListElementViewModel2)
                        ? R.drawable.device_with_away_state : R.drawable.device_with_offline_state);
                imageView.setVisibility(0);
            }
            String GetName = GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_GetName(groupMemberListElementViewModel2.swigCPtr, groupMemberListElementViewModel2);
            this.nameText.setText(GetName);
            // Each action container is shown only when the native model asks for it. Connect and
            // wake-up get a new ActionClickListener bound to the current model on every update,
            // selected by byte 0 or 1; start-app only changes visibility.
            if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowConnect(groupMemberListElementViewModel2.swigCPtr, groupMemberListElementViewModel2)) {
                this.connectContainer.setVisibility(0);
                this.connectContainer.setOnClickListener(new ActionClickListener(groupMemberViewModelBase, this, (byte) 0));
            } else {
                this.connectContainer.setVisibility(8);
            }
            if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowWakeOnLan(groupMemberListElementViewModel2.swigCPtr, groupMemberListElementViewModel2)) {
                this.wakeUpContainer.setVisibility(0);
                this.wakeUpContainer.setOnClickListener(new ActionClickListener(groupMemberViewModelBase, this, (byte) 1));
            } else {
                this.wakeUpContainer.setVisibility(8);
            }
            if (GroupMemberListElementViewModelSWIGJNI.GroupMemberListElementViewModel_ShowStartApp(groupMemberListElementViewModel2.swigCPtr, groupMemberListElementViewModel2)) {
                this.startAppContainer.setVisibility(0);
            } else {
                this.startAppContainer.setVisibility(8);
            }
        }
    }
}
