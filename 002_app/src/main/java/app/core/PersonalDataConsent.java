/*
 * Immutable consent item holding its text, a checked-state callback and the checked flag. These
 * are exposed through the ShimmerDelegate description, update-listener and isAnimating accessors,
 * and the callback is also handed to the superclass.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class PersonalDataConsent extends ShimmerDelegate {
    public final String text;
    public final SwitchFunction1 onChecked;
    public final boolean isChecked;

    public PersonalDataConsent(String str, SwitchFunction1 onChecked, boolean z) {
        super(onChecked);
        // Fails fast on a null text before any field is set.
        str.getClass();
        this.text = str;
        this.onChecked = onChecked;
        this.isChecked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalDataConsent)) {
            return false;
        }
        PersonalDataConsent policyConsent = (PersonalDataConsent) obj;
        // The text is compared by value, the callback by reference, and the flag directly.
        if (!ObjectUtils.areEqual(this.text, policyConsent.text) || this.onChecked != policyConsent.onChecked || this.isChecked != policyConsent.isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines text, callback and flag with multiplier 31, in the same order in which equals
        // checks them.
        return Boolean.hashCode(this.isChecked) + ((this.onChecked.hashCode() + (this.text.hashCode() * 31)) * 31);
    }

    @Override // app.core.ShimmerDelegate
    public final Function1 getUpdateListener() {
        return this.onChecked;
    }

    @Override // app.core.ShimmerDelegate
    public final String getDescription() {
        return this.text;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PersonalDataConsent(text=");
        sb.append(this.text);
        sb.append(", onChecked=");
        sb.append(this.onChecked);
        sb.append(", isChecked=");
        return MessageFormatter.appendBoolean(")", sb, this.isChecked);
    }

    /**
     * Reports the checked flag as the delegate's isAnimating value.
     */
    @Override // app.core.ShimmerDelegate
    public final boolean isAnimating() {
        return this.isChecked;
    }
}
