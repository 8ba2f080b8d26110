/*
 * Builds either an ArrayList or a LinkedHashSet for a repeated-field writer, with the kind byte
 * choosing which one. The writer creates an accumulator, inserts elements into it, asks for its
 * size and gets it back unchanged as the result. Every method casts its argument to the type that
 * kind selects, so an accumulator must only be passed back to the adapter that created it. The
 * descriptor built in the constructor is what getSource returns.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class CollectionAdapter extends RepeatedFieldWriter {
    public final SingleChildList delegate;
    /**
     * Kind 0 means a list, and any other value means an insertion-ordered set, in every switch
     * below.
     */
    public final byte kind;

    public CollectionAdapter(ElementSerializer serializer, byte kind) {
        super(serializer);
        this.kind = kind;
        // Kind 1 gets a descriptor tagged 2, and every other kind gets one tagged 1; for example,
        // kind 0 yields tag 1. Both branches require the serializer's descriptor to be non-null.
        switch (kind) {
            case 1:
                this.delegate = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 2);
                return;
            default:
                serializer.getClass();
                this.delegate = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 1);
                return;
        }
    }

    @Override
    public final Object createAccumulator() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final int getSizeOf(Object obj) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                return arrayList.size();
            }
            default: {
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                return linkedHashSet.size();
            }
        }
    }

    @Override
    public final Object toResult(Object obj) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                return arrayList;
            }
            default: {
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                return linkedHashSet;
            }
        }
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                arrayList.add(i, obj2);
                return;
            }
            default: {
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                linkedHashSet.add(obj2);
                return;
            }
        }
    }

    @Override
    public final ElementDescriptor getSource() {
        switch (this.kind) {
            case 0:
                return (CollectionDescriptor) this.delegate;
            default:
                return (CollectionDescriptor) this.delegate;
        }
    }
}
