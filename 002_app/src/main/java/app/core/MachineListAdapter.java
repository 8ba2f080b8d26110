/*
 * Feeds a native machine list view model into an Android list view. The constructor registers a
 * void signal callback for the model's change notifications, and the size, the items and the ids
 * are then read through the native bindings on each call. getView inflates or reuses a row and
 * fills one text view with the machine's display name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineId;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListElementViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.MachineListViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class MachineListAdapter extends BaseAdapter {

  public final MachineListViewModel machineList;
  public final VoidSignalCallback changeCallback;

  public MachineListAdapter(MachineListViewModel machineListViewModel) {
    machineList = machineListViewModel;
    changeCallback =
        SignalCallbackFactory.Companion.getInstance()
            .voidSignalCallback(new TaskDispatcher(this, (byte) 3));
    MachineListViewModelSWIGJNI.MachineListViewModel_RegisterForChanges(
        machineList.swigCPtr,
        machineList,
        VoidSignalCallback.getCPtr(changeCallback),
        changeCallback);
  }

  public int getCount() {
    // The native size is narrowed to int with a plain cast.
    return (int)
        MachineListViewModelSWIGJNI.MachineListViewModel_GetSize(machineList.swigCPtr, machineList);
  }

  public Object getItem(int position) {
    return machineList.getMachineId(position);
  }

  /**
   * The id comes from the machine's internal ID converted to a long; a missing machine id is
   * logged and mapped to Long.MIN_VALUE.
   */
  public long getItemId(int position) {
    final MachineId machineId = (MachineId) getItem(position);
    if (machineId == null) {
      Logger3.error("ContactComputerAdapter", "machine id was null");
      return Long.MIN_VALUE;
    }

    final PListDyngateID dyngateID = machineId.getPListDyngateID();
    return new DyngateID(
            PListDyngateIDSWIGJNI.PListDyngateID_GetInternalID(dyngateID.nativePtr, dyngateID), true)
        .ToLong();
  }

  /**
   * True tells the list view that getItemId values name the machine in a row rather than its
   * position.
   */
  public boolean hasStableIds() {
    return true;
  }

  public View getView(int pos, View convertView, ViewGroup parent) {
    TaggedHolder taggedHolder;
    // A new row is inflated only when no view is given for recycling; both branches then bind the
    // TaggedHolder the same way.
    if (convertView == null) {
      final LayoutInflater li = LayoutInflater.from(parent.getContext());
      convertView = li.inflate(R.layout.listitem_computerselection, parent, false);
      taggedHolder = TaggedHolder.bind(convertView);
    } else {
      taggedHolder = TaggedHolder.bind(convertView);
    }

    // The holder's secondary view is the name label; its primary view is the row's root
    // LinearLayout, which is returned below.
    final TextView computerNameView = (TextView) taggedHolder.secondary;
    final MachineId machineId = (MachineId) getItem(pos);
    // Starts empty and stays empty when the machine id, its list element or the display name is
    // null, so a recycled row never keeps the name it showed before.
    String machineDisplayName = "";
    if (machineId != null) {
      final MachineListElementViewModel machineListElementViewModel =
          PartnerListLookup.getMachineListElement(machineId);
      if (machineListElementViewModel != null) {
        final String displayName =
            MachineListElementViewModelSWIGJNI.MachineListElementViewModel_GetDisplayName(
                machineListElementViewModel.swigCPtr, machineListElementViewModel);
        if (displayName != null) {
          machineDisplayName = displayName;
        }
      }
    }
    computerNameView.setText(machineDisplayName);

    return (LinearLayout) taggedHolder.primary;
  }
}
