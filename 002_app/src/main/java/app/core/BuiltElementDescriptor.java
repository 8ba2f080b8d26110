/*
 * Describes a serializable structure as an immutable snapshot. The constructor copies the
 * builder's element names, descriptors, annotations and optionality flags into arrays, and derives
 * a name set and a name-to-index map from the names. Every per-element getter then indexes those
 * arrays by the same position i, so element i's name, descriptor, annotations and optionality line
 * up. equals compares shape: serial name, type parameters, count, and each element's serial name
 * and kind. hashCode reads its number from a LazyValue set up in the constructor.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuiltElementDescriptor implements ElementDescriptor, ElementNamesHolder {
    public final String serialName;
    public final DescriptorKind kind;
    /**
     * Taken from the constructor argument, not from the arrays' lengths. equals loops this many
     * times over elementDescriptors, so it must not exceed that array's length.
     */
    public final int elementsCount;
    /**
     * Set copy of the element names; repeated names collapse here, so it can hold fewer entries
     * than elementNames.
     */
    public final HashSet serialNames;
    public final String[] elementNames;
    public final ElementDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptionality;
    public final Map nameToIndex;
    public final ElementDescriptor[] typeParameterDescriptors;
    public final LazyValue hashCodeValue;

    public BuiltElementDescriptor(String str, DescriptorKind descriptorKind, int i, List list, SerialDescriptorBuilder serialDescriptorBuilder) {
        this.serialName = str;
        this.kind = descriptorKind;
        this.elementsCount = i;
        ArrayList names = serialDescriptorBuilder.elementNames;
        // Presized from the name count before copyInto fills it.
        HashSet hashSet = new HashSet<>(MapUtilsKt.capacityFor(CollectionHelpers.sizeOrDefault(names, 12)));
        CollectionUtils.copyInto(names, hashSet);
        this.serialNames = hashSet;
        int i2 = 0;
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = DescriptorArrays.toDescriptorArray(serialDescriptorBuilder.elementDescriptors);
        this.elementAnnotations = (List[]) serialDescriptorBuilder.elementAnnotations.toArray(new List[0]);
        ArrayList optionality = serialDescriptorBuilder.elementOptionality;
        // Each Boolean is unboxed into the slot matching its element position; a null entry would
        // throw NullPointerException on unboxing.
        boolean[] zArr = new boolean[optionality.size()];
        Iterator optionalityIterator = optionality.iterator();
        while (optionalityIterator.hasNext()) {
            zArr[i2] = (Boolean) optionalityIterator.next();
            i2++;
        }
        this.elementOptionality = zArr;
        String[] strArr = this.elementNames;
        // Pairs every element name with the index its IndexedItem carries, then collects the pairs
        // into nameToIndex for getElementIndex.
        IndexedIterable indexedIterable = new IndexedIterable(new ArrayIteratorFactory(strArr, (byte) 10), (byte) 1);
        ArrayList arrayList = new ArrayList<>(CollectionHelpers.sizeOrDefault(indexedIterable, 10));
        Iterator it = indexedIterable.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            if (!indexingIterator.iterator.hasNext()) {
                break;
            }
            IndexedItem indexedItem = (IndexedItem) indexingIterator.next();
            Object value = indexedItem.value;
            Integer index = indexedItem.index;
            arrayList.add(new KeyValuePair(value, index));
        }
        this.nameToIndex = MapUtilsKt.toMapFromPairs(arrayList);
        this.typeParameterDescriptors = DescriptorArrays.toDescriptorArray(list);
        // hashCode reads its value from this LazyValue, which wraps a DispatchCallable bound to
        // this descriptor; no hash is computed in the constructor itself.
        DispatchCallable hashCodeFactory = new DispatchCallable(this, (byte) 16);
        this.hashCodeValue = new LazyValue(hashCodeFactory);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getSerialNames() {
        return this.serialNames;
    }

    @Override
    public final int getElementIndex(String name) {
        // A lookup miss gives null, which the check below turns into the sentinel.
        Integer index = (Integer) this.nameToIndex.get(name);
        if (index != null) {
            return index;
        }
        // -3 marks a name that is not an element of this descriptor
        return -3;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another BuiltElementDescriptor can be equal; any other ElementDescriptor with the
        // same shape gives false.
        if (obj instanceof BuiltElementDescriptor) {
            ElementDescriptor elementDescriptor = (ElementDescriptor) obj;
            // The cheap whole-descriptor checks come first; Arrays.equals compares the type
            // parameters pairwise with their own equals.
            if (this.serialName.equals(elementDescriptor.getSerialName()) && Arrays.equals(this.typeParameterDescriptors, ((BuiltElementDescriptor) obj).typeParameterDescriptors) && this.elementsCount == elementDescriptor.getElementsCount()) {
                int count = this.elementsCount;
                // Elements match on serial name and kind only, and element names, annotations and
                // optionality are ignored. Two descriptors whose element 0 is called "id" in one
                // and "key" in the other, over an element descriptor with the same serial name and
                // kind, are equal.
                for (int i = 0; i < count; i++) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.elementDescriptors[i].getSerialName(), elementDescriptor.getElementDescriptor(i).getSerialName()) || !kotlin.jvm.internal.Intrinsics.areEqual(this.elementDescriptors[i].getKind(), elementDescriptor.getElementDescriptor(i).getKind())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getElementName(int i) {
        // There is no bounds check: an i outside the array throws ArrayIndexOutOfBoundsException,
        // as in the other per-element getters.
        return this.elementNames[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final List getAnnotations() {
        // Descriptor-level annotations are not kept; this always returns the shared empty list.
        return EmptyItemList.INSTANCE;
    }

    @Override
    public final ElementDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final int hashCode() {
        // The lazy value is held as an Object and is unboxed through Number.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptionality[i];
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        return DescriptorStrings.formatArgs(this);
    }
}
