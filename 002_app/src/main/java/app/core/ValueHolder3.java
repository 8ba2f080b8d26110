package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ValueHolder3 {

    static {
        // Renaming or removing field a makes this throw during class initialization.
        AtomicReferenceFieldUpdater.newUpdater(ValueHolder3.class, Object.class, "a");
    }

    // Field name is looked up by the updater above.
    public volatile Object a;

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
