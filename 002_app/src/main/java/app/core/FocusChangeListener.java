/*
 * One focus listener class serves several screens. The byte kind fixed at construction picks the
 * branch and how target is cast, so a target of the wrong type for its kind fails with
 * ClassCastException. Depending on the kind, a branch records the focus flag, hides the soft
 * keyboard, clears text, reports the focused TextView, or runs an optional callback. Most branches
 * act only when focus is gained.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;

import kotlin.jvm.functions.Function0;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object target;

    public FocusChangeListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((FocusState) ((io.sentry.android.core.d) target).o_3).focused = hasFocus;
                return;
            case 1:
                ScreenFragment computerFragment = (BuddyComputerEditDetailsFragment) target;
                int defaultValue = BuddyComputerEditDetailsFragment.DEFAULT_INT;
                // Hide the soft keyboard when the field gains focus.
                if (hasFocus) {
                    Object systemService = computerFragment.requireContext().getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                ScreenFragment contactFragment = (BuddyContactEditDetailsFragment) target;
                int flags = BuddyContactEditDetailsFragment.NO_FLAGS;
                // Kind 2 repeats kind 1 for the contact edit fragment.
                if (hasFocus) {
                    Object systemService2 = contactFragment.requireContext().getSystemService("input_method");
                    systemService2.getClass();
                    ((InputMethodManager) systemService2).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            case 3:
                ComputerEditFragment sd = (ComputerEditFragment) target;
                if (hasFocus) {
                    // On gaining focus the password is marked changed and the field is emptied, so
                    // any text shown before is replaced by fresh input; the view must be an
                    // EditText or the cast fails.
                    sd.passwordChanged = true;
                    view.getClass();
                    ((EditText) view).setText("");
                    return;
                }
                int invalidId = ComputerEditFragment.INVALID_ID;
                return;
            case 4:
                ((FocusedTextTracker) target).setFocusedView(view instanceof TextView ? (TextView) view : null);
                return;
            case 5:
                // The text state is set to an empty string when focus arrives; losing focus leaves
                // it unchanged.
                if (hasFocus) {
                    ((TextState) target).state.setValue("");
                    return;
                }
                return;
            default:
                PilotMarkerTextInputFieldView pilotMarkerTextInputFieldView = (PilotMarkerTextInputFieldView) target;
                // Kind 6 and every higher kind land here; on gaining focus, onSoftKeyboardOpened
                // runs only if it is set.
                if (hasFocus) {
                    Function0 function0 = pilotMarkerTextInputFieldView.onSoftKeyboardOpened;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                int defaultIndex = PilotMarkerTextInputFieldView.DEFAULT_INDEX;
                return;
        }
    }
}
