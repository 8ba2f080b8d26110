package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;

import kotlin.jvm.functions.Function1;

/**
 * The keyboard's Done key in the marker text field does what the send button does; the body is the
 * one the field's other copies (remotecontrolviewlib/view, pilotviewerlib/view) give their editor
 * action.
 */
public final class MarkerTextEditorActionListener implements TextView.OnEditorActionListener {
    public final PilotMarkerTextInputFieldView view;

    public MarkerTextEditorActionListener(PilotMarkerTextInputFieldView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Any action other than Done is left alone.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView = this.view;
        Function1 onConfirmed = pilotMarkerTextInputFieldView.onMarkerTextConfirmed;
        PilotMarkerTextInputFieldViewBinding binding = pilotMarkerTextInputFieldView.viewBinding;
        if (onConfirmed != null) {
            onConfirmed.invoke(String.valueOf(binding != null ? binding.textInputEditText.getText() : null));
        }
        if (binding != null) {
            binding.textInputEditText.clearFocus();
        }
        // false leaves the action unconsumed, so the platform's own Done handling still runs.
        return false;
    }
}
