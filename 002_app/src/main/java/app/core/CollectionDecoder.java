/*
 * Decodes a collection value by walking element indices from a ValueDecoder into an accumulator
 * that subclasses define. decodeCollection opens the structure and asks sizeOf for an index
 * offset. It then lets readElement store each element at offset plus index until the accessor
 * reports -1, closes via copyState, and converts the accumulator with finishAccumulator.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionDecoder implements ValueSerializer {

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decodeCollection(decoder);
    }

    public abstract void readElement(FieldAccessor fieldAccessor, int i, Object obj);

    public Object createAccumulator() {
        return new ArrayList();
    }

    public Iterator iteratorOf(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.iterator();
    }

    public int sizeOf(Object obj) {
        Counter counter = (Counter) obj;
        counter.getClass();
        return counter.getIndex();
    }

    public int sizeOfCollection(Object obj) {
        Collection collection = (Collection) obj;
        collection.getClass();
        return collection.size();
    }

    public Object finishAccumulator(Object obj) {
        Counter counter = (Counter) obj;
        counter.getClass();
        return counter.getItem();
    }

    /**
     * createAccumulator, sizeOf and finishAccumulator must agree on the accumulator type; for
     * example, with an offset of 3 and indices 0 and 1, readElement receives 3 and then 4.
     */
    public final Object decodeCollection(ValueDecoder input) {
        FieldAccessor fieldAccessorBeginStructure = input.beginStructure(getDescriptor());
        getDescriptor().getClass();
        Object accumulator = createAccumulator();
        int iSizeOf = sizeOf(accumulator);
        while (true) {
            int sizeOf = fieldAccessorBeginStructure.nextElementIndex(getDescriptor());
            if (sizeOf == -1) {
                break;
            }
            readElement(fieldAccessorBeginStructure, sizeOf + iSizeOf, accumulator);
        }
        fieldAccessorBeginStructure.copyState(getDescriptor());
        return finishAccumulator(accumulator);
    }
}
