package app.core;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

/**
 * Recomputes the combined value from the sources' current values. Only kind 8 is called (the
 * settings title): the first source's Integer, else the second's; this is the same rule as the
 * last mode of LiveDataCombiner (not built), written here with that body.
 */
public final class CombineAction implements Function0 {
    public final CombinedLiveData combined;
    public final LiveData[] sources;
    public final byte kind;

    public CombineAction(CombinedLiveData combined, LiveData[] sources, byte kind) {
        this.combined = combined;
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Integer first = (Integer) this.sources[0].getValue();
        Integer value = first != null ? first : (Integer) this.sources[1].getValue();
        // Neither source holding a value is an error, as the combiner's `!!` makes it.
        if (value == null) {
            throw new NullPointerException("Both title sources are empty.");
        }
        this.combined.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
