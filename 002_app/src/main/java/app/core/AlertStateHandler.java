package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows one observed state of the alarm details page's view model: kind 0 the computer's name (the
 * device name text), kinds 1-3 whether the connect / connect-with-confirmation / chat button shows
 * (the first visible one then becomes primary), kind 4 whether the alert is acknowledged (the
 * acknowledged icon). Its body is not in the tree; read from the page's observers (which live data
 * goes to which kind) and its buttons' wiring.
 */
public final class AlertStateHandler implements Function1<Object, Unit> {
    public final DeviceAlarmDetailsFragment fragment;
    public final byte kind;

    public AlertStateHandler(DeviceAlarmDetailsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        DeviceAlarmDetailsBinding binding = this.fragment.getBinding();
        if (binding == null) {
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                binding.alarmDetailsDeviceName.setText((CharSequence) value);
                break;
            case 1:
                binding.connectWithPasswordButton.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                this.fragment.updatePrimaryButton();
                break;
            case 2:
                binding.connectWithPromptButton.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                this.fragment.updatePrimaryButton();
                break;
            case 3:
                binding.chatButton.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                this.fragment.updatePrimaryButton();
                break;
            default:
                binding.acknowledgedStatusIcon.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
