/*
 * A slot that carries an AnnotationName descriptor, returns it from getDescriptor, and passes the
 * component, state spec and context to BaseSlot.
 */
package app.core;

public final class DescriptorItem extends BaseSlot {

    public final AnnotationName descriptor;

    public DescriptorItem(AnnotationName descriptor, ResourceLookup component, StateSpec stateSpec, AnnotationHolder observabilityContext) {
        super(requireNonNullArgs(descriptor, component), stateSpec, observabilityContext);
        this.descriptor = descriptor;
    }

    /**
     * Calling getClass on both arguments makes a null descriptor or component throw before the
     * superclass constructor runs.
     */
    private static ResourceLookup requireNonNullArgs(AnnotationName descriptor, ResourceLookup component) {
        descriptor.getClass();
        component.getClass();
        return component;
    }

    @Override
    public final AnnotationName getDescriptor() {
        return this.descriptor;
    }
}
