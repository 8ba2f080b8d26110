/*
 * A MutableLiveData that follows other LiveData sources, each paired with an observer, and
 * subscribes to them only while it has active observers of its own. addSource records the pair,
 * onActive subscribes every recorded source, and onInactive unsubscribes them all. Sources are
 * therefore watched only while this object is being watched.
 */
package app.core;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.Map;

public final class MediatingLiveData extends androidx.lifecycle.MutableLiveData {
    public final SafeIterableMap sources = new SafeIterableMap();

    public MediatingLiveData() {
    }

    public MediatingLiveData(Object value) {
        super(value);
    }

    public final void addSource(LiveData source, Observer observer) {
        if (source == null) {
            // A null source is reported and then ignored.
            ErrorReporter.reportError("source cannot be null");
        } else {
            SourceObserver sourceObserver = new SourceObserver(source, observer);
            // putIfAbsent returns the wrapper already stored for a source that was added before.
            // Adding it again with the same observer does nothing, and adding it with a different
            // observer is an error.
            SourceObserver existing = (SourceObserver) this.sources.putIfAbsent(source, sourceObserver);
            if (existing != null && existing.observer != observer) {
                ErrorThrower2.throwIllegalArgument("This source was already added with the different observer");
                return;
            }

            // A new source added while this object is already active is subscribed at once,
            // because onActive will not run again until it has gone inactive first.
            if (existing == null && this.hasActiveObservers()) {
                source.observeForever(sourceObserver);
            }
        }
    }

    @Override
    public final void onActive() {
        Iterator iterator = this.sources.iterator();

        while (true) {
            SafeIterator safeIterator = (SafeIterator) iterator;
            if (!safeIterator.hasNext()) {
                return;
            }

            SourceObserver sourceObserver = (SourceObserver) ((Map.Entry) safeIterator.next()).getValue();
            sourceObserver.source.observeForever(sourceObserver);
        }
    }

    @Override
    public final void onInactive() {
        Iterator iterator = this.sources.iterator();

        while (true) {
            SafeIterator safeIterator = (SafeIterator) iterator;
            if (!safeIterator.hasNext()) {
                return;
            }

            SourceObserver sourceObserver = (SourceObserver) ((Map.Entry) safeIterator.next()).getValue();
            sourceObserver.source.removeObserver(sourceObserver);
        }
    }
}
