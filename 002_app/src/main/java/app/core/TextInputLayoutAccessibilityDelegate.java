/*
 * Fills the accessibility node for a Material TextInputLayout's field after the default delegate
 * has run. It picks the announced text from the typed text, the hint and the placeholder. It then
 * adds the hint, a max length, an error and a helper-text label. Every value is read from the
 * layout on each call, so the node reflects its current state.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnevan.teamviewer.market.mobile.R;

public class TextInputLayoutAccessibilityDelegate extends AccessibilityDelegateBase
{
    public final TextInputLayout layout;
    
    public TextInputLayoutAccessibilityDelegate(final TextInputLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityInfoWrapper accessibilityInfoWrapper) {
        // The default delegate fills the node first; everything below overwrites chosen properties
        // on the same info object.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityInfoWrapper.info);
        final TextInputLayout layout = this.layout;
        final EditText editText = layout.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        }
        else {
            text = null;
        }
        final CharSequence hint = layout.getHint();
        final CharSequence error = layout.getError();
        final CharSequence placeholderText = layout.getPlaceholderText();
        final int counterMaxLength = layout.getCounterMaxLength();
        final CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
        final boolean empty = TextUtils.isEmpty(text);
        final boolean hintEmpty = TextUtils.isEmpty(hint);
        final boolean placeholderSuppressed = layout.R0;
        final boolean errorEmpty = TextUtils.isEmpty(error);
        final int noMaxLength = -1;
        // an error is reported when there is an error text or a counter overflow description
        final boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        CharSequence charSequence;
        // A null or empty hint becomes the empty string, so toString is never called on null.
        if (hintEmpty ^ true) {
            charSequence = hint.toString();
        }
        else {
            charSequence = "";
        }
        // Priority is typed text, then the hint with the placeholder appended unless
        // placeholderSuppressed is set, then the placeholder alone. Example: empty field, hint
        // Amount, placeholder 0.00 gives "Amount, 0.00".
        if (empty ^ true) {
            accessibilityInfoWrapper.setText(text);
        }
        else {
            if (TextUtils.isEmpty(charSequence) ^ true) {
                accessibilityInfoWrapper.setText(charSequence);
                if (!placeholderSuppressed) {
                    if (placeholderText != null) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(charSequence);
                        sb.append(", ");
                        sb.append(placeholderText);
                        accessibilityInfoWrapper.setText(sb.toString());
                    }
                }
            }
            else {
                if (placeholderText != null) {
                    accessibilityInfoWrapper.setText(placeholderText);
                }
            }
        }
        if (!TextUtils.isEmpty(charSequence)) {
            accessibilityInfoWrapper.info.setHintText(charSequence);
            AccessibilityNodeInfo accessibilityNodeInfo;
            if (!empty) {
                accessibilityNodeInfo = accessibilityInfoWrapper.info;
            }
            else {
                accessibilityNodeInfo = accessibilityInfoWrapper.info;
            }
            // True only when the field is empty, so the hint is announced as the content.
            accessibilityNodeInfo.setShowingHintText(empty);
        }
        // Reported only when the text has exactly reached counterMaxLength: with a limit of 10,
        // ten characters report 10 and nine report -1; null text stays -1.
        int maxTextLength = noMaxLength;
        if (text != null) {
            if (text.length() == counterMaxLength) {
                maxTextLength = counterMaxLength;
            }
        }
        accessibilityInfoWrapper.info.setMaxTextLength(maxTextLength);
        if (showError) {
            // A non-empty error text wins over the counter overflow description.
            if (errorEmpty) {
                charSequence = counterOverflowDescription;
            }
            else {
                charSequence = error;
            }
            accessibilityInfoWrapper.info.setError(charSequence);
        }
        if (editText != null) {
            // Links the field to the helper-text view id.
            editText.setLabelFor(R.id.textinput_helper_text);
        }
    }
}
