package app.core;

public final class DescriptorItem extends BaseSlot {

    public final AnnotationName descriptor;

    public DescriptorItem(AnnotationName descriptor, ResourceLookup component, StateSpec stateSpec, AnnotationHolder observabilityContext) {
        // Rejects a null descriptor or component before the superclass constructor runs.
        descriptor.getClass();
        component.getClass();
        super(component, stateSpec, observabilityContext);
        this.descriptor = descriptor;
    }

    @Override
    public final AnnotationName getDescriptor() {
        return this.descriptor;
    }
}
