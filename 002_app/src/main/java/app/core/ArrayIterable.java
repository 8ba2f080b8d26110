/*
 * Wraps one value with a kind code and, on each iterator() call, builds an iterator suited to that
 * value's shape, so arrays, iterables, character sequences, generator blocks and ready iterators
 * can all be handed around as one iterable type.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import app.core.cv6;

public final class ArrayIterable implements cv6 {
    public final byte kind;
    public final Object value;

    public ArrayIterable(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object value = this.value;
        // The kind must match the stored value's type, or the cast throws ClassCastException; kind
        // 2 and any kind above 6 pass this wrapper itself to the iterator they build.
        switch (kind) {
            case 0:
                return new ArrayIterator((Object[]) value);
            case 1:
                return ((Iterable) value).iterator();
            case 2:
                return new SourceIterator(this);
            case 3:
                return ComposeHelpers5.createBuilderScope((Function2) value);
            case 4:
                // The stored iterator itself is returned, so a second iterator() call continues
                // from wherever the first one stopped instead of starting over.
                return (Iterator) value;
            case 5:
                return new ReadOnlyIterator(value, (byte) 0);
            case 6:
                return new CharSequenceIterator((CharSequence) value);
            default:
                return new FallbackIterator(this);
        }
    }
}
