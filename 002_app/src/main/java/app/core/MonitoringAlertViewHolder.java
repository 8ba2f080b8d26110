/*
 * Displays one monitoring alert row: bind stores the alert, fills in its title and timestamp, and
 * picks text colors and icon from its acknowledged state. Each holder creates one signal callback
 * around an AlertRowRefresh for itself. The callback is connected to the bound alert when the row
 * attaches to the window and disconnected when it detaches. The remaining getters look up the
 * swipe and checkbox subviews of the row on each call.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;

public final class MonitoringAlertViewHolder extends DeviceAlertViewHolder implements View.OnAttachStateChangeListener {

    public final TextView descriptionView;
    public final AppCompatImageView acknowledgedIcon;
    public final TextView timestampView;

    public final View itemView;

    /**
     * Null until bind runs; while it is null, attaching connects nothing and getLayoutId returns
     * 0.
     */
    public MonitoringAlert alert;
    public final VoidSignalCallback callback;

    public MonitoringAlertViewHolder(@NonNull View view) {
        super(view);
        itemView = view;
        descriptionView = (TextView) view.findViewById(R.id.monitoringAlertDesc);
        acknowledgedIcon = view.findViewById(R.id.alertsLogAcknowledgedStatusIcon);
        timestampView = view.findViewById(R.id.alertTimeStamp);
        view.addOnAttachStateChangeListener(this);
        callback = SignalCallbackFactory.Companion
                .getInstance()
                .voidSignalCallback(new AlertRowRefresh(this));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final View v) {
        // Connecting only when not already connected keeps repeated attach events from connecting
        // twice.
        if (!callback.IsConnected()) {
            final MonitoringAlert model = alert;

            if (model != null) {
                model.connect(callback);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final View v) {
        // Disconnects on every detach, so a row that scrolls off screen receives no signals until
        // it attaches again.
        callback.Disconnect();
    }

    @Override
    public View getForegroundAlertView() {
        // Looked up on each call rather than cached.
        return itemView.findViewById(R.id.monitoring_alert_foreground);
    }

    @Override
    public View getSecondaryView() {
        return itemView.findViewById(R.id.monitoring_alert_background_acknowledge);
    }

    @Override
    public View getOptionalView() {
        return itemView.findViewById(R.id.acknowledgeCheckbox);
    }

    @Override
    public View getBackgroundRecheckView() {
        return itemView.findViewById(R.id.monitoring_alert_background_recheck);
    }

    @Override
    public View getRecheckCheckboxView() {
        return itemView.findViewById(R.id.recheckCheckbox);
    }

    @Override
    public int getLayoutId() {
        final MonitoringAlert model = alert;
        // Returns the bound alert's id, or 0 before any alert is bound.
        return (model != null) ? model.getAlertId() : 0;
    }

    @Override
    public void bind(@NonNull final AlertItem item) {
        // The cast throws ClassCastException for any AlertItem that is not a MonitoringAlert; bind
        // does not connect the callback, which happens only on attach.
        final MonitoringAlert state = (MonitoringAlert) item;
        alert = state;
        descriptionView.setText(state.getTitle());
        timestampView.setText(state.getTimestamp());
        applyEmphasis(state.isAcknowledged());
    }

    public void applyEmphasis(final boolean onlyLowEmphasis) {
        // True selects the low-emphasis color for both texts and the acknowledged icon; false
        // gives the description and the timestamp separate high-emphasis colors.
        final int textColorId = onlyLowEmphasis ? R.color.monitoring_alert_text_low_emphasis : R.color.monitoring_alert_text_high_emphasis;
        final int iconResId = onlyLowEmphasis ? R.drawable.acknownledged_alert_icon : R.drawable.unacknownledged_alert_icon;
        final int timestampTextColorId = onlyLowEmphasis ? R.color.monitoring_alert_text_low_emphasis : R.color.monitoring_alert_timestamp_text_high_emphasis;
        final Context context = itemView.getContext();

        descriptionView.setTextColor(context.getColor(textColorId));
        acknowledgedIcon.setImageResource(iconResId);
        timestampView.setTextColor(context.getColor(timestampTextColorId));
    }
}
