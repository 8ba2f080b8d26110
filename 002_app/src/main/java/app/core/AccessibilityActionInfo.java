/*
 * Immutable value that pairs a label with an action, and derives equality, hashing and its text
 * form from both fields.
 */
package app.core;

public final class AccessibilityActionInfo {
    public final String label;
    public final ContentLambda3 action;

    public AccessibilityActionInfo(String string2, ContentLambda3 contentLambda3) {
        this.label = string2;
        this.action = contentLambda3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccessibilityActionInfo)) {
            return false;
        }
        AccessibilityActionInfo other = (AccessibilityActionInfo) object;
        String otherLabel = other.label;
        // Both comparisons go through null-aware ObjectUtils.areEqual, and both the label and the
        // action must match for the objects to be equal.
        if (!ObjectUtils.areEqual(this.label, otherLabel)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        // A null field hashes as 0, and the result is the label hash times 31 plus the action
        // hash. For example, a label hash of 2 with a null action gives 62.
        int n14 = (label != null ? label.hashCode() : 0) * 31;
        ContentLambda3 action = this.action;
        return n14 + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
