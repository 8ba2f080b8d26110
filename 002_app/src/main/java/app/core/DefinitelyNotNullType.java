/*
 * Wraps another type to state that it can never hold null, and prints as the original followed by
 * " & Any". isNullable always answers false. Asking for a nullable version returns the wrapped
 * type made nullable rather than this wrapper. Rebuilding with new attributes or a new delegate
 * keeps markNullable, and approximate chooses among three candidates in a fixed order.
 */
package app.core;

public final class DefinitelyNotNullType extends ForwardingTypeAdapter implements CustomTypeMarker
{
    public final AnnotatedType original;
    /**
     * Passed unchanged to every rebuilt copy and to wrapIfEligible during approximate.
     */
    public final boolean markNullable;
    
    public DefinitelyNotNullType(final AnnotatedType original, final boolean markNullable) {
        this.original = original;
        this.markNullable = markNullable;
    }
    
    @Override
    public ConfigurableSpec approximate(final AbstractTypeBase abstractTypeBase) {
        ConfigurableSpec approximate;
        final ConfigurableSpec typeArguments = abstractTypeBase.getTypeArguments();
        // Fallback order: the wrapIfEligible result when non-null, then the flattened union node
        // when non-null, then the type arguments with withFlag(false).
        final DefinitelyNotNullType wrapIfEligible = CapabilitiesHelper.wrapIfEligible(typeArguments, this.markNullable);
        if (wrapIfEligible != null) {
            approximate = wrapIfEligible;
        }
        else {
            final AnnotatedType flattenUnionNode = TextUnits.flattenUnionNode(typeArguments);
            if (flattenUnionNode != null) {
                approximate = flattenUnionNode;
            }
            else {
                approximate = typeArguments.withFlag(false);
            }
        }
        return approximate;
    }
    
    @Override
    public boolean isVariableType() {
        final AbstractTypeBase type = this.original;
        type.getConstructor();
        boolean b;
        // Reports a variable type only when the wrapped type's constructor descriptor is a
        // ViewModelHandle.
        if (type.getConstructor().getDescriptor() instanceof ViewModelHandle) {
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public boolean isNullable() {
        return false;
    }
    
    @Override
    public String toString() {
        return this.original + " & Any";
    }
    
    @Override
    public ConfigurableSpec withContext(final TypeAttributeSet attributes) {
        return this.withAttributes(attributes);
    }
    
    @Override
    public AnnotatedType withNullability(final boolean b) {
        AnnotatedType original = this;
        // Asking for non-null returns this unchanged, since the wrapper already excludes null.
        if (b) {
            original = this.original.withNullability(true);
        }
        return original;
    }
    
    @Override
    public AnnotatedType withAttributes(final TypeAttributeSet attributes) {
        return new DefinitelyNotNullType(this.original.withAttributes(attributes), this.markNullable);
    }
    
    @Override
    public AnnotatedType getOriginal() {
        return this.original;
    }
    
    @Override
    public ForwardingTypeAdapter wrapDelegate(final AnnotatedType annotatedType) {
        return new DefinitelyNotNullType(annotatedType, this.markNullable);
    }
}
