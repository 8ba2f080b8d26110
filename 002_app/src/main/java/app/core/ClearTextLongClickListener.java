/*
 * Long-click listener that submits the current text of the owning TextEntryView's field. Variant 0
 * sets the owner's longClicked flag first, so code reading that flag during submitText sees it
 * set.
 */
package app.core;

import android.view.View;

public final class ClearTextLongClickListener implements View.OnLongClickListener {
    public final byte variant;
    public final TextEntryView owner;

    public ClearTextLongClickListener(TextEntryView textEntryView, byte b) {
        this.variant = b;
        this.owner = textEntryView;
    }

    @Override
    public final boolean onLongClick(View view) {
        TextEntryView textEntryView = this.owner;
        switch (this.variant) {
            case 0:
                textEntryView.longClicked = true;
                textEntryView.submitText(textEntryView.textField.getText().toString());
                // Returning true marks the long click as consumed, so Android does not also
                // deliver a regular click when the touch is released.
                return true;
            default:
                textEntryView.submitText(textEntryView.textField.getText().toString());
                return true;
        }
    }
}
