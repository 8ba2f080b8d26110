package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Iterator;

/**
 * The list adapter of a monitoring alarm list: the role of the R8-merged MultiTypeListAdapter's kind
 * 0, written beside it with the same bodies (that class keeps its case). Its list class ChatAdapter is
 * RecyclerView.Adapter here, its holder class ViewHolder5 RecyclerView.ViewHolder. The second
 * constructor argument is kept by nothing.
 */
public final class AlarmListAdapter extends RecyclerView.Adapter<DeviceAlertViewHolder> {
    public final AlarmsViewModel data;
    public final AlertItemListener arg;

    public AlarmListAdapter(AlarmsViewModel alarmsViewModel, Object actionModeDelegate, AlertItemListener alertItemListener) {
        this.data = alarmsViewModel;
        this.arg = alertItemListener;
    }

    @Override
    public final int getItemCount() {
        AlarmsViewModel alarmsViewModel = this.data;
        // A missing view model counts as an empty list.
        if (alarmsViewModel != null) {
            return alarmsViewModel.getAlertCount();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(DeviceAlertViewHolder holder, int position) {
        // Negative positions, a missing view model or a missing item leave the holder unchanged.
        if (position >= 0) {
            AlarmsViewModel alarmsViewModel = this.data;
            if (alarmsViewModel != null) {
                AlertItem item = alarmsViewModel.getItem(position);
                if (item != null) {
                    holder.bind(item);
                    // A new listener is created on each bind and captures this position (the merged
                    // ItemClickListener(adapter, position, 1)): the row click goes to the list's listener.
                    holder.itemView.setOnClickListener(view -> this.arg.onAlertClicked(position));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every position: 0 when the data is an AlertListAdapter, otherwise 1.
        return !(this.data instanceof AlertListAdapter) ? 1 : 0;
    }

    @Override
    public final DeviceAlertViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        DeviceAlertViewHolder deviceAlertViewHolder;
        Object next;
        AlertViewType.Companion.getClass();
        // Look up the view type whose id matches the requested one.
        Iterator it = AlertViewType.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((AlertViewType) next).typeId == viewType) {
                break;
            }
        }
        AlertViewType alertViewType = (AlertViewType) next;
        // Unknown ids fall back to UNKNOWN.
        if (alertViewType == null) {
            alertViewType = AlertViewType.UNKNOWN;
        }
        int ordinal = alertViewType.ordinal();
        // Ordinal 0 inflates the alert row and ordinal 1 the device row. Any other ordinal logs and
        // leaves the holder null, and the check below then throws a NullPointerException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger3.error("MonitoringAlertsLayoutFactory", "Unrecognized viewType");
                deviceAlertViewHolder = null;
            } else {
                View deviceView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_monitored_device, viewGroup, false);
                deviceView.getClass();
                deviceAlertViewHolder = new DeviceViewHolder(deviceView);
            }
        } else {
            View alertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_monitoring_alert, viewGroup, false);
            alertView.getClass();
            deviceAlertViewHolder = new MonitoringAlertViewHolder(alertView);
        }
        deviceAlertViewHolder.getClass();
        return deviceAlertViewHolder;
    }
}
