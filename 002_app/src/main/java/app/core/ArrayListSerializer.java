/*
 * Adapts an element serializer for object arrays: elements are gathered in an ArrayList
 * accumulator and turned into an array typed by elementClass at the end. The accumulator side
 * (sizeOf, appendBoxed, finishAccumulator) casts its argument to ArrayList. The built-collection
 * side (iteratorOf, sizeOfCollection) casts to Object[].
 */
package app.core;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListSerializer extends RepeatedFieldWriter {
    public final ItemWrapper descriptor;
    public final ContentValue elementClass;

    public ArrayListSerializer(ContentValue kClass, KSerializer kSerializer) {
        super(kSerializer);
        this.elementClass = kClass;
        ElementDescriptor descriptor = Objects.requireNonNull(kSerializer.getDescriptor());
        // The wrapper is built once here, so getDescriptor returns the same instance on every
        // call.
        this.descriptor = new ItemWrapper(descriptor, (byte) 0);
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int sizeOf(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        return arrayList.size();
    }

    @Override
    public final Iterator iteratorOf(Object obj) {
        Object[] objArr = (Object[]) obj;
        return new ArrayIterator(objArr);
    }

    @Override
    public final int sizeOfCollection(Object obj) {
        Object[] objArr = (Object[]) obj;
        return objArr.length;
    }

    @Override
    public final Object finishAccumulator(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Class javaClass = ComposeHelpers5.toJavaClass(this.elementClass);
        // Sizing an array of the element's runtime class to the list lets toArray fill it in
        // place. A list of 3 yields a 3-slot array of that class, not a plain Object[].
        Object newInstance = Array.newInstance((Class<?>) javaClass, arrayList.size());
        Object[] array = arrayList.toArray((Object[]) newInstance);
        return array;
    }

    @Override
    public final void appendBoxed(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        // Inserts at index i and shifts later elements; an index beyond the current size throws
        // IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }
}
