package app.core;

import android.view.View;
import android.widget.EditText;

import com.ixnevan.remotecontrolviewlib.fragment.session.PilotMarkerTextInputFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows or hides a marker text field as its view model's textInputVisible changes; a shown field
 * takes the focus. This is kind 16 of the R8-merged StateChangeHandler, written here with the same
 * body; StateChangeHandler keeps it.
 */
public final class ViewerTextHandler implements Function1 {
    public final Object target;
    public final byte kind;

    public ViewerTextHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        PilotMarkerTextInputFieldView view = (PilotMarkerTextInputFieldView) this.target;
        Boolean isVisible = (Boolean) object;
        if (isVisible) {
            // 0 is View.VISIBLE and 8 is View.GONE. Focus is requested only when the view
            // binding exists.
            view.setVisibility(View.VISIBLE);
            PilotMarkerTextInputFieldViewBinding bindings = view.viewBinding;
            if (bindings != null) {
                ((EditText) bindings.textInputEditText).requestFocus();
            }
        } else {
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
