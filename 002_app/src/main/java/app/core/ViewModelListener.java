package app.core;

import android.content.Context;

import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * The EventHub listeners of MainActivityViewModel; mode selects the event it answers. Modes 5 to 7
 * retry a scheduled connect (partner-list login, keep-alive going online, session activity closed),
 * the others show a dialog on every main activity still alive.
 */
public final class ViewModelListener implements EventTypeListener {
    public final byte mode;
    public final MainActivityViewModel viewModel;

    public ViewModelListener(MainActivityViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(EventType eventType, EventProperties eventProperties) {
        MainActivityViewModel viewModel = this.viewModel;
        Context context = viewModel.application;
        switch (this.mode) {
            case 0:
                showDialog(context.getString(R.string.account_required_description));
                return;
            case 1:
                showDialog(context.getString(R.string.tv_account_identity_not_validated_text));
                return;
            case 2:
                showDialog(context.getString(R.string.tv_account_email_not_validated_text));
                return;
            case 3:
                showDialog(context.getString(R.string.tv_blocked_by_remote_device_text));
                return;
            case 4: {
                // The core sends the text to show with the event; without one nothing is shown.
                String message = eventProperties.getString(EventParam.EP_COMMERCIAL_USE_MESSAGE);
                if (message != null && message.length() != 0) {
                    showDialog(message);
                }
                return;
            }
            case 5:
                viewModel.checkForScheduledConnect();
                return;
            case 6:
                // Only the Online state triggers a retry; every other state is ignored.
                if (eventProperties.getValue(EventParam.EP_ONLINE_STATE) == ConnectionState2.Online) {
                    viewModel.checkForScheduledConnect();
                }
                return;
            case 7:
                if (eventProperties.getValue(EventParam.EP_SESSION_CONNECTION_STATE) == SessionEvent.ACTION_SESSION_ACTIVITY_CLOSED) {
                    viewModel.checkForScheduledConnect();
                }
                return;
            default:
                showDialog(context.getString(R.string.tv_non_commercial_text));
                return;
        }
    }

    private void showDialog(String message) {
        // Each activity gets its own dialog; showOnActivity posts to the activity's UI thread.
        this.viewModel.forEachActivity(activity -> TvDialogFragment.showOnActivity(MainActivity.createMessageDialog(message), (MainActivity) activity));
    }
}
