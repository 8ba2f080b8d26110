/*
 * Binds one managed-device row in a RecyclerView and opens its options on tap. bind stores the
 * item's view model, member id and group id, and colors the name and connect icon from the online
 * state. It then fills the icon and name through bindViewModel and observes four LiveData values,
 * with the row's context as lifecycle owner. Those observers are kept in two parallel lists so the
 * next bind can detach them before attaching new ones, and unbind does nothing. A tap on the table
 * row reads the member's type and UUID through JNI and hands a DeviceOptionsFragment to
 * fragmentHost.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.gui.view.picture.AccountPictureView;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.GroupMemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ManagedDeviceV2ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
  public final AccountPictureView accountPictureView;
  public final View connectButtonContainer;
  public final View wakeUpButtonContainer;
  public final AdapterListener navigator;
  public final FragmentHost fragmentHost;
  public final View rootView;
  public ManagedDevicesV2MemberId memberId;
  public ConfigMarker viewModel;
  public String groupId;
  public final TextView nameView;
  public final ImageView iconView;
  public final ImageButton connectButton;
  /**
   * Runs parallel to boundObservers: index i of each list belongs to the same registration, and
   * observeBound and clearBoundObservers keep the two in step.
   */
  private final List<LiveData> observedData = new ArrayList<>();
  private final List<LambdaObserver> boundObservers = new ArrayList<>();

  private void observeBound(LiveData data, LifecycleOwner owner, LambdaObserver observer) {
    data.observe(owner, observer);
    observedData.add(data);
    boundObservers.add(observer);
  }

  /**
   * Removes each observer from its own LiveData, then empties both lists. Before the first bind
   * the loop runs zero times.
   */
  private void clearBoundObservers() {
    for (int i = 0; i < observedData.size(); i++) {
      observedData.get(i).removeObserver(boundObservers.get(i));
    }
    observedData.clear();
    boundObservers.clear();
  }

  /**
   * Each lookup is cast to the expected widget type, so the layout must hold these ids with
   * matching classes. Only tableRow gets the click listener.
   */
  public ManagedDeviceV2ItemViewHolder(View rootView, AdapterListener navigator, FragmentHost fragmentHost) {
    super(rootView);
    this.rootView = rootView;
    this.navigator = navigator;
    this.fragmentHost = fragmentHost;
    View view = rootView.findViewById(R.id.buddy_name);
    this.nameView = (TextView)view;
    view = rootView.findViewById(R.id.buddy_icon);
    this.iconView = (ImageView)view;
    view = rootView.findViewById(R.id.connect_button_partner);
    this.connectButton = (ImageButton)view;
    view = rootView.findViewById(R.id.buddy_account_picture_view);
    this.accountPictureView = (AccountPictureView)view;
    view = rootView.findViewById(R.id.buddy_connect_button_container);
    this.connectButtonContainer = view;
    view = rootView.findViewById(R.id.buddy_wake_up_button_container);
    this.wakeUpButtonContainer = view;
    rootView.findViewById(R.id.tableRow).setOnClickListener(this);
  }

  public final void bindViewModel(ConfigMarker viewModel) {
    // A null model leaves the icon and name as they were.
    if(viewModel == null) {
      return;
    }

    ManagedDeviceViewModelBase model = (ManagedDeviceViewModelBase)viewModel;
    if(model.type.getValue() == ManagedDeviceKind.ManagedDeviceV2) {
      this.accountPictureView.setVisibility(8);
      ViewModelOnlineState state = (ViewModelOnlineState)model.onlineState.getValue();
      int stateIndex;
      if(state == null) {
        stateIndex = -1;
      } else {
        // stateIndexMap turns the enum ordinal into a case index, and a null state becomes -1.
        stateIndex = OnlineStateMapping.stateIndexMap[state.ordinal()];
      }

      int drawable;
      // Index 1 picks the online icon and 2 the away icon. Anything else, including -1, gets the
      // offline one.
      if(stateIndex != 1) {
        if(stateIndex != 2) {
          drawable = R.drawable.device_with_offline_state;
        } else {
          drawable = R.drawable.device_with_away_state;
        }
      } else {
        drawable = R.drawable.device_with_online_state;
      }

      ImageView icon = this.iconView;
      icon.setImageResource(drawable);
      icon.setVisibility(0);
    } else {
      // Other kinds only log a warning. The icon keeps its previous image, but the name below is
      // still set.
      Logger3.INSTANCE.warn("ManagedDeviceV2ItemViewHolder", "Unsupported view model type.");
    }

    this.nameView.setText((CharSequence)model.name.getValue());
  }

  @Override
  public final void bind(ConfigMarker viewModel, ManagedDevicesV2MemberId memberId, long selectedId, String groupId) {
    // Detaching first stops the observers of the item this recycled holder showed before from
    // writing into the row.
    clearBoundObservers();
    this.viewModel = viewModel;
    this.memberId = memberId;
    this.groupId = groupId;
    View itemView = this.itemView;
    if(viewModel != null) {
      ManagedDeviceViewModelBase model = (ManagedDeviceViewModelBase)viewModel;
      LiveData onlineStateData = model.onlineState;
      ViewModelOnlineState state = (ViewModelOnlineState)onlineStateData.getValue();
      int connectIndex = -1;
      int nameIndex;
      if(state == null) {
        nameIndex = -1;
      } else {
        nameIndex = OnlineStateMapping.stateIndexMap[state.ordinal()];
      }

      // Indexes 1 and 2 both get the online name color, so an away device (index 2) is colored
      // like an online one. Null and other states get the offline color.
      int nameColorRes = nameIndex != 1 && nameIndex != 2 ? R.color.colorPartnerNameOffline
          : R.color.colorPartnerNameOnline;
      int nameColor = itemView.getContext().getColor(nameColorRes);
      this.nameView.setTextColor(nameColor);
      ViewModelOnlineState currentState = (ViewModelOnlineState)onlineStateData.getValue();
      if(currentState != null) {
        connectIndex = OnlineStateMapping.stateIndexMap[currentState.ordinal()];
      }

      // The connect icon tint follows the same rule, read again from the LiveData, and SRC_IN
      // recolors only the icon's opaque pixels.
      int connectColorRes = connectIndex != 1 && connectIndex != 2 ? R.color.connectIconOfflineColor
          : R.color.connectIconOnlineColor;
      int connectColor = itemView.getContext().getColor(connectColorRes);
      this.connectButton.setColorFilter(connectColor, PorterDuff.Mode.SRC_IN);
      this.bindViewModel(viewModel);
      LiveData showConnectData = model.showConnect;
      View root = this.rootView;
      Context context = root.getContext();
      // The row's context must be a LifecycleOwner, or this cast throws.
      LifecycleOwner owner = (LifecycleOwner)context;
      ConnectButtonVisibility connectVisibility = new ConnectButtonVisibility(viewModel, this);
      // Each call to bind replaces the previous observers with new ones tied to that context's lifecycle.
      observeBound(showConnectData, owner, new LambdaObserver(connectVisibility, (byte)17));
      LiveData showWakeOnLanData = model.showWakeOnLan;
      Context wakeContext = root.getContext();
      LifecycleOwner wakeOwner = (LifecycleOwner)wakeContext;
      ConnectButtonVisibility wakeVisibility = new ConnectButtonVisibility(this, viewModel);
      observeBound(showWakeOnLanData, wakeOwner, new LambdaObserver(wakeVisibility, (byte)17));
      Context stateContext = root.getContext();
      LifecycleOwner stateOwner = (LifecycleOwner)stateContext;
      BindingCallback stateCallback = new BindingCallback(this, (byte)0);
      observeBound(onlineStateData, stateOwner, new LambdaObserver(stateCallback, (byte)17));
      // statusData lives on StatusViewModelBase, so the model must also be of that type.
      LiveData statusData = ((StatusViewModelBase)viewModel).statusData;
      Context statusContext = root.getContext();
      LifecycleOwner statusOwner = (LifecycleOwner)statusContext;
      BindingCallback statusCallback = new BindingCallback(this, (byte)1);
      observeBound(statusData, statusOwner, new LambdaObserver(statusCallback, (byte)17));
    }

    // This runs even for a null model: the row is activated when selectedId is 0 and deactivated
    // otherwise.
    itemView.setActivated(0L == selectedId);
  }

  /**
   * Nothing is released here, so the observers stay attached until the next bind clears them.
   */
  @Override
  public final void unbind(GroupMemberViewModelBase viewModel, GroupMemberId memberId, long selectedId) {}

  @Override
  public final void onClick(View view) {
    ManagedDevicesV2MemberId id = this.memberId;
    // A missing member id, or a type that fromValue does not recognise, makes the tap do nothing.
    if(id != null) {
      int typeValue = ManagedDevicesV2MemberSWIGJNI.ManagedDevicesV2MemberId_getType(id.nativeHandle, id);
      ManagedObjectType type = ManagedObjectType.fromValue(typeValue);
      if(type != null) {
        ManagedDevicesV2MemberId currentId = this.memberId;
        if(currentId != null) {
          // viewFactory must be initialised before a tap, or an uninitialized-property error is
          // raised.
          if(UiHelpers.viewFactory == null) {
            ObjectUtils.throwUninitializedProperty("viewFactory");
            throw null;
          }

          String uuid = ManagedDevicesV2MemberSWIGJNI.ManagedDevicesV2MemberId_getUuidString(currentId.nativeHandle, currentId);
          String groupId = this.groupId;
          // groupId must have been set by bind; a null one raises an uninitialized-property error
          // named groupUId.
          if(groupId == null) {
            ObjectUtils.throwUninitializedProperty("groupUId");
            throw null;
          }

          DeviceOptionsFragment fragment = new DeviceOptionsFragment();
          // These three keys are what the new fragment finds in its arguments.
          Bundle arguments = new Bundle();
          arguments.putSerializable("memberType", type);
          arguments.putString("ManagedDeviceV2Id", uuid);
          arguments.putString("GroupID", groupId);
          fragment.setArguments(arguments);
          this.fragmentHost.showFragment(fragment);
          return;
        }
      }
    }
  }
}
