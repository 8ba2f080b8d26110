/*
 * Reads an annotations attribute from a type-attributes container through a key built once in the
 * static block. It falls back to TypeRelations.Shared when no value or no attribute is stored. The
 * key's stopCount holds the index that the registry gives to the label of the ValueHolder type.
 */
package app.core;

import app.core.bc8;
import app.core.ez5;

public abstract class AnnotationsAttributes {

    public static final ItemCollection getAnnotationsAttribute(bc8 typeAttributes) {
        GetterHolder property = AnnotationsAttributes.descriptors[0];
        ValueHolder valueHolder2 = (ValueHolder) AnnotationsAttributes.attributeKey.getValue(typeAttributes, property);
        if (valueHolder2 != null) {
            ItemCollection annotationsTypeAttribute = valueHolder2.attribute;
            if (annotationsTypeAttribute != null) {
                return annotationsTypeAttribute;
            }
        }
        // The same shared default serves both a missing holder and a holder whose attribute is
        // null.
        return TypeRelations.Shared;
    }

    public static final GetterHolder[] descriptors;
    public static final GradientEvaluator attributeKey;

    static {
        ContentValue factory = Reflection.factory;
        PropertyHandle container = factory.propertyOf(AnnotationsAttributes.class, "descriptors");
        descriptors = new GetterHolder[]{ factory.createReference(new ez5(container, "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;")) };
        OkClickListener registry = bc8.n;
        ClassHandle valueType = factory.typeOf(ValueHolder.class);
        // These getClass calls only throw when the value is null, and their results are discarded.
        registry.getClass();

        String typeName = valueType.getLabel();
        typeName.getClass();
        int id = registry.indexOf(typeName);

        GradientEvaluator key = new GradientEvaluator();
        key.stopCount = id;
        attributeKey = key;
    }

}
