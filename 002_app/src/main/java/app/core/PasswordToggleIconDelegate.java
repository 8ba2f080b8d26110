/*
 * Sets up a text input layout's end icon as a password show/hide toggle. It installs the eye
 * drawable, the content description and a click handler, registers listeners for end-icon and
 * edit-text changes, and masks the text from the start for the listed input types.
 * isPasswordHidden reads the current state from the edit text's transformation method.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.AbstractCollection;

public final class PasswordToggleIconDelegate extends EndIconHandler {
    /**
     * The listener objects are created once per delegate with fixed variant bytes, so the same
     * instances are used each time attachToLayout runs.
     */
    public final EditTextChangeWatcher editTextChangeListener = new EditTextChangeWatcher(this, (byte) 1);
    public final EndIconChangeListener endIconChangedListener = new EndIconChangeListener(this, (byte) 2);
    public final EditTextAttachListener editTextAttachedListener = new EditTextAttachListener(this, (byte) 2);

    public PasswordToggleIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void attachToLayout() {
        Drawable drawable = PermissionRequestor.getDrawable(context, R.drawable.design_password_eye);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setEndIconDrawable(drawable);
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(new ViewClickHandler(this, (byte) 8));
        AbstractCollection abstractCollection = textInputLayout.q0;
        EndIconChangeListener endIconChangeListener = this.endIconChangedListener;
        // Registered before the immediate call below, so later end-icon changes are also seen.
        abstractCollection.add(endIconChangeListener);
        // When q is already non-null, the listener runs now instead of waiting for a change.
        if (textInputLayout.q != null) {
            endIconChangeListener.onEndIconChanged(textInputLayout);
        }
        textInputLayout.u0.add(this.editTextAttachedListener);
        TextView editText = textInputLayout.getEditText();
        // Only exact input-type values of 16, 128, 144 or 224 trigger masking; a value with other
        // bits added does not match.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Returns false when there is no edit text, or when its transformation is anything other than
     * a PasswordTransformationMethod.
     */
    public final boolean isPasswordHidden() {
        TextView editText = this.textInputLayout.getEditText();
        if (editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            return true;
        }
        return false;
    }
}
