/*
 * Immutable value holder that ties a JSON name to an adapter, a property accessor, a constructor
 * parameter that may be null, and a property index, with value-based equality, hashing and a
 * readable string form.
 */
package app.core;

public final class Binding
{
    public final yt3 adapter;
    public final String jsonName;
    public final ParameterInfo parameter;
    public final PropertyAccessor property;
    public final int propertyIndex;
    
    public Binding(final String s, final yt3 adapter, final PropertyAccessor propertyAccessor, final ParameterInfo parameterInfo, final int propertyIndex) {
        // getClass() throws a NullPointerException on a null name, so jsonName is never null,
        // which hashCode relies on.
        s.getClass();
        this.jsonName = s;
        this.adapter = adapter;
        this.property = propertyAccessor;
        this.parameter = parameterInfo;
        this.propertyIndex = propertyIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // adapter and property are compared by calling equals on this object's values directly, so
        // a null adapter or property here throws instead of comparing.
        return this == o || (o instanceof Binding && ObjectUtils.areEqual(this.jsonName, ((Binding)o).jsonName) && this.adapter.equals(((Binding)o).adapter) && this.property.equals(((Binding)o).property) && ObjectUtils.areEqual(this.parameter, ((Binding)o).parameter) && this.propertyIndex == ((Binding)o).propertyIndex);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.jsonName.hashCode();
        final int hashCode2 = this.adapter.hashCode();
        final int hashCode3 = this.property.hashCode();
        final ParameterInfo parameter = this.parameter;
        // A null parameter contributes 0 to the hash.
        int hashCode4 = 0;
        if (parameter != null) {
            hashCode4 = parameter.hashCode();
        }
        // Combines the fields in declaration order with multiplier 31:
        // ((((name*31+adapter)*31+property)*31+parameter)*31)+index.
        return Integer.hashCode(this.propertyIndex) + ((hashCode4 + (hashCode3 + (hashCode2 + hashCode * 31) * 31) * 31) * 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Binding(jsonName=");
        sb.append(this.jsonName);
        sb.append(", adapter=");
        sb.append(this.adapter);
        sb.append(", property=");
        sb.append(this.property);
        sb.append(", parameter=");
        sb.append(this.parameter);
        sb.append(", propertyIndex=");
        return TextHelpers.appendIntAndChar(sb, this.propertyIndex, ')');
    }
}
