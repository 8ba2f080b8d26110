/*
 * Immutable value holder for a permission dialog: an optional title, the body text, two button
 * label values and the dismiss and confirm callbacks. equals, hashCode and toString cover all six
 * fields, so two params whose callbacks differ are equal only if those callback objects compare
 * equal.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class PermissionDialogParams {
    public final int confirmButtonText;
    public final int dismissButtonText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * May be null; hashCode then uses 0 for it.
     */
    public final Integer title;
    public final String text;

    /**
     * The getClass calls throw NullPointerException at construction for null text or callbacks;
     * only the title may be null.
     */
    public PermissionDialogParams(Integer num, String str, int i, int i2, Function0 function0, Function0 function02) {
        str.getClass();
        function0.getClass();
        function02.getClass();
        this.title = num;
        this.text = str;
        // The dismiss label comes before the confirm label, and onDismiss before onConfirm, in
        // both the parameters and toString.
        this.dismissButtonText = i;
        this.confirmButtonText = i2;
        this.onDismiss = function0;
        this.onConfirm = function02;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionDialogParams)) {
            return false;
        }
        PermissionDialogParams permissionDialogParams = (PermissionDialogParams) obj;
        return ObjectUtils.areEqual(this.title, permissionDialogParams.title) && ObjectUtils.areEqual(this.text, permissionDialogParams.text) && this.dismissButtonText == permissionDialogParams.dismissButtonText && this.confirmButtonText == permissionDialogParams.confirmButtonText && ObjectUtils.areEqual(this.onDismiss, permissionDialogParams.onDismiss) && ObjectUtils.areEqual(this.onConfirm, permissionDialogParams.onConfirm);
    }

    public final int hashCode() {
        Integer num = this.title;
        // Combines the title, text, both labels and both callbacks in a fixed order, matching the
        // fields that equals compares.
        return this.onConfirm.hashCode() + StringUtils2.hashObject(StringUtils2.hashInt(this.confirmButtonText, StringUtils2.hashInt(this.dismissButtonText, BuilderUtils.hashString((num == null ? 0 : num.hashCode()) * 31, 31, this.text), 31), 31), 31, this.onDismiss);
    }

    public final String toString() {
        Integer num = this.title;
        String str = this.text;
        int i = this.dismissButtonText;
        int i2 = this.confirmButtonText;
        Function0 function0 = this.onDismiss;
        Function0 function02 = this.onConfirm;
        StringBuilder sb = new StringBuilder("PermissionDialogParams(title=");
        sb.append(num);
        sb.append(", text=");
        sb.append(str);
        sb.append(", dismissButtonText=");
        sb.append(i);
        sb.append(", confirmButtonText=");
        sb.append(i2);
        sb.append(", onDismiss=");
        sb.append(function0);
        sb.append(", onConfirm=");
        sb.append(function02);
        sb.append(")");
        return sb.toString();
    }
}
