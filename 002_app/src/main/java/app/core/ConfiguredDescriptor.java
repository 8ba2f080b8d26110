/*
 * Concrete DescriptorBase with no behaviour of its own. Its constructor hands all eleven
 * arguments, unchanged and in the same order, to the base constructor.
 */
package app.core;

public final class ConfiguredDescriptor extends DescriptorBase {
    public ConfiguredDescriptor(BaseContract baseContract, ItemCollection itemCollection, ConfigurationHolder configurationHolder, VisibilityModifier visibilityModifier, boolean primaryFlag, Identifier name, AnnotationHolder annotationHolder, PropertyDescriptorRef propertyDescriptor, int index, boolean secondaryFlag, ValuePair valuePair) {
        super(baseContract, itemCollection, configurationHolder, visibilityModifier, primaryFlag, name, annotationHolder, propertyDescriptor, index, secondaryFlag, valuePair);
    }
}
