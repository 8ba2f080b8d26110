package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewer.market.mobile.R;


/**
 * Holds one device alert row. Its two signal callbacks follow the view: registered on attach,
 * disconnected on detach.
 */
public final class DeviceViewHolder extends DeviceAlertViewHolder implements View.OnAttachStateChangeListener {

    public DeviceViewHolder(View view) {
        super(view);
        this.itemView = view;

        View titleView = view.findViewById(R.id.deviceTitle);
        // getClass() dereferences the lookup, so a missing view id throws NullPointerException
        // here instead of at first use.
        titleView.getClass();
        this.titleText = (TextView) titleView;

        View subtitleView = view.findViewById(R.id.deviceSubtitle);
        subtitleView.getClass();
        this.subtitleText = (TextView) subtitleView;

        View avatarView = view.findViewById(R.id.deviceAvatarIcon);
        avatarView.getClass();
        this.avatarIcon = (AppCompatImageView) avatarView;

        View statusView = view.findViewById(R.id.deviceStatusIcon);
        statusView.getClass();
        this.statusIcon = (AppCompatImageView) statusView;

        View acknowledgedView = view.findViewById(R.id.deviceLogAcknowledgedStatusIcon);
        acknowledgedView.getClass();
        this.logAcknowledgedIcon = (AppCompatImageView) acknowledgedView;

        View timestampView = view.findViewById(R.id.deviceAlertTimeStamp);
        timestampView.getClass();
        this.alertTimestampText = (TextView) timestampView;

        view.addOnAttachStateChangeListener(this);

        // Both callbacks wrap this holder and differ only in the byte passed: 0 for monitor, 1 for
        // alert.
        this.monitorCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new DeviceSignalCallback(this, (byte) 0));
        this.alertCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new DeviceSignalCallback(this, (byte) 1));
    }

    public final AppCompatImageView avatarIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView logAcknowledgedIcon;
    public final TextView alertTimestampText;
    public final AppCompatImageView statusIcon;
    public final VoidSignalCallback monitorCallback;
    public final VoidSignalCallback alertCallback;
    public final View itemView;
    public DeviceViewModel viewModel;

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Only a null check on the argument.
        view.getClass();

        VoidSignalCallback monitorCallback = this.monitorCallback;
        // A callback that is still connected is not registered again, so repeated attach events do
        // not double-register.
        if (!monitorCallback.IsConnected()) {
            // bind must run before attach. Without a viewModel, lq3.N is called and then null is
            // thrown.
            DeviceViewModel deviceViewModel = this.viewModel;
            if (deviceViewModel != null) {
                deviceViewModel.registerMonitorCallback(monitorCallback);
            } else {
                ObjectUtils.throwUninitialized("viewModel");
                throw null;
            }
        }

        VoidSignalCallback alertCallback = this.alertCallback;
        if (!alertCallback.IsConnected()) {
            DeviceViewModel deviceViewModel = this.viewModel;
            if (deviceViewModel != null) {
                deviceViewModel.registerAlertCallback(alertCallback);
            } else {
                ObjectUtils.throwUninitialized("viewModel");
                throw null;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.getClass();
        // After detach, the next attach registers both again with whatever viewModel is bound
        // then.
        this.monitorCallback.Disconnect();
        this.alertCallback.Disconnect();
    }

    @Override
    public final int getLayoutId() {
        DeviceViewModel deviceViewModel = this.viewModel;
        if (deviceViewModel != null) {
            return deviceViewModel.getLayoutId();
        }
        ObjectUtils.throwUninitialized("viewModel");
        throw null;
    }

    @Override
    public final void bind(AlertItem item) {
        DeviceViewModel viewModel = (DeviceViewModel) item;
        this.viewModel = viewModel;

        this.titleText.setText(viewModel.getTitle());
        this.subtitleText.setText(viewModel.getSubtitle());
        this.alertTimestampText.setText(viewModel.getAlertTimestamp());

        this.avatarIcon.setImageResource(R.drawable.device_icon);

        updateAlertStyle(viewModel.isAcknowledged());

        // Re-reads the field set at the top of bind, so a non-null argument never reaches the else
        // branch.
        DeviceViewModel deviceViewModel = this.viewModel;
        if (deviceViewModel != null) {
            this.statusIcon.setImageResource(deviceViewModel.getStatusIcon());
        } else {
            ObjectUtils.throwUninitialized("viewModel");
            throw null;
        }
    }

    public final void updateAlertStyle(boolean acknowledged) {
        // Acknowledged alerts use the low-emphasis color for title and timestamp. Unacknowledged
        // ones use separate high-emphasis colors.
        int titleColorInt = acknowledged ? R.color.monitoring_alert_text_low_emphasis : R.color.monitoring_alert_text_high_emphasis;
        int iconInt = acknowledged ? R.drawable.acknownledged_alert_icon : R.drawable.unacknownledged_alert_icon;
        int timestampColorInt = !acknowledged ? R.color.monitoring_alert_timestamp_text_high_emphasis : R.color.monitoring_alert_text_low_emphasis;

        int titleColor = this.itemView.getContext().getColor(titleColorInt);
        this.titleText.setTextColor(titleColor);

        this.logAcknowledgedIcon.setImageResource(iconInt);

        int timestampColor = this.itemView.getContext().getColor(timestampColorInt);
        this.alertTimestampText.setTextColor(timestampColor);
    }
}
