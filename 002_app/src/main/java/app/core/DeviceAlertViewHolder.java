/*
 * Base RecyclerView holder for device alert rows: subclasses supply the layout id and bind an
 * AlertItem, while the view getters look up fixed ids in itemView.
 */
package app.core;

import android.view.View;

import com.ixnevan.teamviewer.market.mobile.R;

public abstract class DeviceAlertViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public abstract void bind(AlertItem alertItem);

    public abstract int getLayoutId();

    public DeviceAlertViewHolder(View view) {
        super(view);
    }

    public View getForegroundAlertView() {
        return itemView.findViewById(R.id.monitored_device_alert_foreground);
    }

    /**
     * Subclasses whose layout has secondary or optional views override these getters; the base
     * returns null.
     */
    public View getSecondaryView() {
        return null;
    }

    public View getOptionalView() {
        return null;
    }

    public View getBackgroundRecheckView() {
        return itemView.findViewById(R.id.monitored_device_background_recheck);
    }

    public View getRecheckCheckboxView() {
        return itemView.findViewById(R.id.deviceRecheckCheckbox);
    }
}
