/*
 * Holds one selectable entry with an icon: a kind code, observable LiveData for the drawable, the
 * checked state and the enabled state, and a click callback. The constructor sets all three
 * LiveData values, so observers get a value before any update, and enabled always starts true.
 */
package app.core;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class DrawableEntry implements ValueEvaluator {
    public final byte kind;
    public final androidx.lifecycle.MutableLiveData drawable;
    public final androidx.lifecycle.MutableLiveData checked;
    public final androidx.lifecycle.MutableLiveData enabled;
    public final Function0 onClick;

    public DrawableEntry(int kind, Drawable drawable, boolean checked, Function0 onClick) {
        // The cast keeps only the low 8 bits, so a kind of 200 is stored, and later returned by
        // getId, as -56.
        this.kind = (byte)kind;
        this.onClick = onClick;
        this.drawable = new androidx.lifecycle.MutableLiveData();
        this.drawable.setValue(drawable);
        this.checked = new androidx.lifecycle.MutableLiveData();
        this.checked.setValue(Boolean.valueOf(checked));
        this.enabled = new androidx.lifecycle.MutableLiveData();
        this.enabled.setValue(Boolean.valueOf(true));
    }

    public boolean isChecked() {
        // Comparing against Boolean true means a null checked value counts as unchecked, the same
        // as false.
        return ObjectUtils.areEqual(this.checked.getValue(), Boolean.valueOf(true));
    }

    @Override
    public int getId() {
        return this.kind;
    }
}
