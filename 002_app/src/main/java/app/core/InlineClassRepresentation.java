/*
 * Records which property name and type carry an inline class's value, and answers whether a given
 * name is that property.
 */
package app.core;

import java.util.Objects;

import app.core.b35;

public final class InlineClassRepresentation extends ClassRepresentationBase {
    public final b35 underlyingPropertyName;
    public final TypeModel underlyingType;

    public InlineClassRepresentation(b35 name, TypeModel typeModel) {
        super();
        Objects.requireNonNull(typeModel);
        this.underlyingPropertyName = name;
        this.underlyingType = typeModel;
    }

    /**
     * Matches by equals on the stored name, so a different but equal b35 instance also counts.
     */
    @Override
    public final boolean isUnderlyingProperty(b35 name) {
        return this.underlyingPropertyName.equals(name);
    }

    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
    }
}
