package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;

import kotlin.jvm.functions.Function1;

/**
 * Hands every edit of the marker text field to the view's onMarkerTextChanged. This is kind 6 of the
 * R8-merged SwitchTextWatcher, written here with the same body; SwitchTextWatcher keeps it.
 */
public final class MarkerTextWatcher implements TextWatcher {
    public final PilotMarkerTextInputFieldView view;

    public MarkerTextWatcher(PilotMarkerTextInputFieldView view) {
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        editable.getClass();
        PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView = this.view;
        Function1 onMarkerTextChanged = pilotMarkerTextInputFieldView.getOnMarkerTextChanged();
        if (onMarkerTextChanged != null) {
            PilotMarkerTextInputFieldViewBinding binding = pilotMarkerTextInputFieldView.viewBinding;
            onMarkerTextChanged.invoke(String.valueOf(binding != null ? binding.textInputEditText.getText() : null));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
