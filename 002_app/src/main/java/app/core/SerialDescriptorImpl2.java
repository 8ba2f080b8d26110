/*
 * Describes a serializable class by a name and a fixed number of elements, whose names and
 * optional flags are filled in order through addElement. Three lazy values, built by
 * SerialLazyInit with selectors 0, 1 and 2, back the child serializers, the type parameter
 * descriptors and the hash code. Element descriptors come from the child serializers. The
 * name-to-index map stays empty until the last element is added, so name lookups only work once
 * every element is registered. Equality uses the name, the type parameter descriptors, the element
 * count and each element's serial name and kind.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.ph7;
import app.core.ps1;
import app.core.qd2;
import app.core.t04;

public class SerialDescriptorImpl2 implements ElementDescriptor, CompositeSerializer {
    public final int elementCount;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final String name;
    public final ChildrenNode serializer;
    public final ReadyValue childSerializers;
    public final String[] names;
    public final ReadyValue hashCodeValue;
    public final ReadyValue typeParameterDescriptors;
    /**
     * Empty until addElement stores the last element, then maps each element name to its index.
     */
    public Map indexMap;
    /**
     * Index of the last element added. It starts at -1 so the first addElement writes slot 0.
     */
    public int position;

    public SerialDescriptorImpl2(String name, ChildrenNode serializer, int elementCount) {
        this.name = name;
        this.serializer = serializer;
        this.elementCount = elementCount;
        position = -1;
        // With an elementCount of 0 the arrays are empty, the map is never built and any
        // addElement call throws ArrayIndexOutOfBoundsException.
        String[] initialNames = new String[elementCount];
        for (int i = 0; i < elementCount; i++) {
            // This placeholder stays in each slot that addElement has not yet filled.
            initialNames[i] = "[UNINITIALIZED]";
        }
        this.names = initialNames;
        int count = this.elementCount;
        // Annotation slots start null, and getElementAnnotations turns a null slot into qd2.m.
        this.elementAnnotations = new List[count];
        this.elementOptional = new boolean[count];
        this.indexMap = kotlin.collections.MapsKt.emptyMap();
        SerialLazyInit initializer = new SerialLazyInit(this, (byte) 0);
        LazyMode publication = LazyMode.PUBLICATION;
        this.childSerializers = ComposeHelpers5.lazy(publication, initializer);
        this.typeParameterDescriptors = ComposeHelpers5.lazy(publication, new SerialLazyInit(this, (byte) 1));
        this.hashCodeValue = ComposeHelpers5.lazy(publication, new SerialLazyInit(this, (byte) 2));
    }

    @Override // app.core.ElementDescriptor
    public final String getSerialName() {
        return this.name;
    }

    @Override // app.core.ElementDescriptor
    public final Set getElementNames() {
        // Returns an empty set until all elements have been added.
        return this.indexMap.keySet();
    }

    @Override // app.core.ElementDescriptor
    public final int getElementIndex(String elementName) {
        elementName.getClass();
        Integer integer = (Integer) this.indexMap.get(elementName);
        if (integer != null) {
            return integer.intValue();
        }
        // Unknown names yield -3, and so does every name before the last element has been added.
        return -3;
    }

    @Override // app.core.ElementDescriptor
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only SerialDescriptorImpl2 instances, subclasses included, can compare equal.
        if (!(obj instanceof SerialDescriptorImpl2)) {
            return false;
        }
        ElementDescriptor descriptor = (ElementDescriptor) obj;
        if (!this.name.equals(descriptor.getSerialName())) {
            return false;
        }
        SerialDescriptorImpl2 other = (SerialDescriptorImpl2) obj;
        // Reading these values forces both sides' lazy type parameter descriptors. The arrays are
        // then compared element by element.
        if (!Arrays.equals((ElementDescriptor[]) this.typeParameterDescriptors.getValue(), (ElementDescriptor[]) other.typeParameterDescriptors.getValue())) {
            return false;
        }
        int otherCount = descriptor.getElementsCount();
        int count = this.elementCount;
        if (count != otherCount) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            // Elements are compared only by their descriptors' serial name and kind. Element
            // names, annotations and optional flags do not affect equality.
            if (!ComposeLambdaFactory.areEqual(getElementDescriptor(i).getSerialName(), descriptor.getElementDescriptor(i).getSerialName()) || !ComposeLambdaFactory.areEqual(getElementDescriptor(i).getKind(), descriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override // app.core.ElementDescriptor
    public final String getElementName(int i) {
        // An unfilled slot returns the "[UNINITIALIZED]" placeholder, and an index outside 0 to
        // elementCount - 1 throws ArrayIndexOutOfBoundsException.
        return this.names[i];
    }

    @Override // app.core.ElementDescriptor
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        // addElement stores null in each slot it fills, so such a slot yields qd2.m unless
        // something else writes the array.
        return list == null ? qd2.m : list;
    }

    @Override // app.core.ElementDescriptor
    public final List getAnnotations() {
        return qd2.m;
    }

    @Override // app.core.ElementDescriptor
    public ElementDescriptor getElementDescriptor(int i) {
        // Forces the lazy child serializer array and asks its i-th entry for a descriptor through
        // d().
        return ((t04[]) this.childSerializers.getValue())[i].d();
    }

    @Override
    public int hashCode() {
        // Reads the hash from the lazy value instead of computing it on each call.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override // app.core.ElementDescriptor
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    public final void addElement(String str, boolean z) {
        str.getClass();
        String[] strArr = this.names;
        // position advances before the write, so a call past the last slot leaves position too
        // high and then throws ArrayIndexOutOfBoundsException.
        int i = this.position + 1;
        this.position = i;
        strArr[i] = str;
        this.elementOptional[i] = z;
        this.elementAnnotations[i] = null;
        // Build the name-to-index lookup once the last element has been added
        if (i == this.elementCount - 1) {
            HashMap map = new HashMap();
            int length = strArr.length;
            // Duplicate names keep their highest index because later puts overwrite earlier ones.
            // For example, names a, b, a give {a=2, b=1}.
            for (int index = 0; index < length; index++) {
                map.put(strArr[index], Integer.valueOf(index));
            }
            this.indexMap = map;
        }
    }

    @Override // app.core.ElementDescriptor
    public ps1 getKind() {
        return ph7.d;
    }

    @Override
    public String toString() {
        // The text form comes from UiUtils2.describe.
        return UiUtils2.describe(this);
    }
}
