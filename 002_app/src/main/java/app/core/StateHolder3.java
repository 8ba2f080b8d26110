/*
 * Bundles an entry's kind code and click callback with observable state. The enabled, selected and
 * expanded LiveData come from the caller, so they can be shared, while visible is always created
 * here and starts true.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class StateHolder3 {
    public final byte kind;
    public final MutableLiveData enabled;
    public final MutableLiveData selected;
    public final Function0 onClick;
    public final MutableLiveData expanded;
    public final LiveData visible;

    public StateHolder3(int kind, MutableLiveData enabled, MutableLiveData selected, MutableLiveData expanded, Function0 onClick) {
        MutableLiveData visible = new MutableLiveData(Boolean.TRUE);
        // Only the low 8 bits of kind are kept, so values above 127 become negative.
        this.kind = (byte)kind;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.visible = visible;
        this.onClick = onClick;
    }
}
