package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The views of pilot_marker_edit_text_view, which PilotMarkerTextInputFieldView inflates: the text
 * input, the send button and the field's background (R8 folded this binding into a merged holder whose
 * first field is the input; StateChangeHandler case 16 names it with textInputEditText).
 */
public final class PilotMarkerTextInputFieldViewBinding {
    public final EditText textInputEditText;
    public final ImageView sendButton;
    public final View textInputFieldBackground;

    public PilotMarkerTextInputFieldViewBinding(EditText textInputEditText, ImageView sendButton, View textInputFieldBackground) {
        this.textInputEditText = textInputEditText;
        this.sendButton = sendButton;
        this.textInputFieldBackground = textInputFieldBackground;
    }
}
