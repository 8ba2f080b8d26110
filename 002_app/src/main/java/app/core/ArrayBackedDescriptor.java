/*
 * A final descriptor that hands its info and element array straight to ArrayDescriptorBase.
 */
package app.core;

public final class ArrayBackedDescriptor extends ArrayDescriptorBase {
    public ArrayBackedDescriptor(DescriptorInfo info, ElementInfo[] elements) {
        super(info, elements);
    }
}
