package app.core;

import android.view.View;

import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;

import kotlin.jvm.functions.Function0;

/**
 * Tells the marker text field's onSoftKeyboardOpened when the input gains focus. This is the default
 * kind (6) of the R8-merged FocusChangeListener, written here with the same body; FocusChangeListener
 * keeps it.
 */
public final class MarkerTextFocusListener implements View.OnFocusChangeListener {
    public final PilotMarkerTextInputFieldView view;

    public MarkerTextFocusListener(PilotMarkerTextInputFieldView view) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View focused, boolean hasFocus) {
        if (hasFocus) {
            Function0 onKeyboardOpened = this.view.onSoftKeyboardOpened;
            // The callback is optional; when it is null, gaining focus does nothing.
            if (onKeyboardOpened != null) {
                onKeyboardOpened.invoke();
            }
        }
    }
}
