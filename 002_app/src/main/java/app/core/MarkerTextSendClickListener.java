package app.core;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;

import kotlin.jvm.functions.Function1;

/**
 * The marker text field's send button: the typed text goes to onMarkerTextConfirmed, then the field
 * loses focus. This is case 14 of the R8-merged io.sentry.android.core.p2, written here with the same
 * body; p2 keeps it.
 */
public final class MarkerTextSendClickListener implements View.OnClickListener {
    public final PilotMarkerTextInputFieldView view;

    public MarkerTextSendClickListener(PilotMarkerTextInputFieldView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView = this.view;
        Function1 onConfirmed = pilotMarkerTextInputFieldView.onMarkerTextConfirmed;
        PilotMarkerTextInputFieldViewBinding binding = pilotMarkerTextInputFieldView.viewBinding;
        // The typed text goes to the callback before focus is cleared. Each step is skipped on its
        // own when its field is null.
        if (onConfirmed != null) {
            onConfirmed.invoke(String.valueOf(binding != null ? binding.textInputEditText.getText() : null));
        }
        if (binding != null) {
            binding.textInputEditText.clearFocus();
        }
    }
}
