/*
 * Immutable state for a text field's character-count support text, which chooses the string
 * resource from two flags. Whitespace takes precedence over validity: whitespace picks the
 * whitespace error; otherwise a valid count picks the plain counter and an invalid one picks the
 * count error.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class CounterSupportingText {
    public final Integer textResId;
    public final boolean isValid;
    public final boolean isWhiteSpace;

    public CounterSupportingText(boolean isValid, boolean isWhiteSpace) {
        Integer num;
        // Example: isValid true with isWhiteSpace true still yields the whitespace error resource.
        if (isWhiteSpace) {
            num = Integer.valueOf(R.string.group_dialog_support_text_count_whitespace_error);
        } else if (isValid) {
            num = Integer.valueOf(R.string.group_dialog_support_text_count);
        } else {
            num = Integer.valueOf(R.string.group_dialog_support_text_count_error);
        }
        this.textResId = num;
        this.isValid = isValid;
        this.isWhiteSpace = isWhiteSpace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterSupportingText)) {
            return false;
        }
        CounterSupportingText other = (CounterSupportingText) obj;
        // Only the two flags are compared and hashed. textResId is derived from them, so leaving
        // it out keeps equals and hashCode consistent.
        if (this.isValid != other.isValid) {
            return false;
        }
        if (this.isWhiteSpace == other.isWhiteSpace) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isWhiteSpace) + (Boolean.hashCode(this.isValid) * 31);
    }

    @Override
    public final String toString() {
        boolean isValid = this.isValid;
        boolean isWhiteSpace = this.isWhiteSpace;
        StringBuilder sb = new StringBuilder("CounterSupportingText(isValid=");
        sb.append(isValid);
        sb.append(", isWhiteSpace=");
        sb.append(isWhiteSpace);
        sb.append(")");
        return sb.toString();
    }
}
