/*
 * Pairs a delegate type with an enhancement type and carries the enhancement through every
 * rebuild, while reads forward to the delegate. Attribute changes touch only the delegate.
 * Nullability changes touch both the delegate and the enhancement's type arguments. In both cases
 * the two parts are then joined through UiHelpers4.resolvePeer.
 */
package app.core;

import java.util.Objects;

public final class EnhancedTypeWrapper extends ForwardingTypeAdapter implements EnhancementMarker
{
    public final AnnotatedType delegateType;
    public final AbstractTypeBase enhancement;

    public EnhancedTypeWrapper(final AnnotatedType delegateType, final AbstractTypeBase enhancement) {
        super();
        // Calling getClass() here acts only as a null check: a null enhancement throws
        // NullPointerException before any field is set.
        enhancement.getClass();
        this.delegateType = delegateType;
        this.enhancement = enhancement;
    }

    @Override
    public final EnhancedTypeWrapper substitute(final EmptyHolder emptyHolder) {
        final AbstractTypeBase enhancement = Objects.requireNonNull(this.enhancement);
        return new EnhancedTypeWrapper(this.delegateType, enhancement);
    }

    @Override
    public final ConfigurableSpec getDelegate2() {
        return this.delegateType;
    }

    @Override
    public final ConfigurableSpec withOptions(final EmptyHolder emptyHolder) {
        return this.substitute(emptyHolder);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("[@EnhancedForWarnings(");
        sb.append(this.enhancement);
        sb.append(")] ");
        sb.append(this.delegateType);
        return sb.toString();
    }

    @Override
    public final ConfigurableSpec withContext(final TypeAnnotations typeAnnotations) {
        return this.withAttributes(typeAnnotations);
    }

    @Override
    public final AnnotatedType withNullability(final boolean b) {
        // Example: withNullability(true) applies true to the delegate and withFlag(true) to the
        // enhancement's type arguments, then casts the joined result, which must be an
        // AnnotatedType.
        final ConfigurableSpec resolvePeer = UiHelpers4.resolvePeer(this.delegateType.withNullability(b), this.enhancement.getTypeArguments().withFlag(b));
        resolvePeer.getClass();
        return (AnnotatedType)resolvePeer;
    }

    @Override
    public final AnnotatedType withAttributes(final TypeAnnotations typeAnnotations) {
        // The enhancement is passed on unchanged.
        final ConfigurableSpec resolvePeer = UiHelpers4.resolvePeer(this.delegateType.withAttributes(typeAnnotations), this.enhancement);
        resolvePeer.getClass();
        return (AnnotatedType)resolvePeer;
    }

    @Override
    public final AnnotatedType getDelegate() {
        return this.delegateType;
    }

    @Override
    public final AnnotatedType getWrappedDelegate(final EmptyHolder emptyHolder) {
        return this.substitute(emptyHolder);
    }

    @Override
    public final AbstractTypeBase getEnhancement() {
        return this.enhancement;
    }

    @Override
    public final ForwardingTypeAdapter wrapDelegate(final AnnotatedType annotatedType) {
        // Keeps the enhancement and swaps only the delegate.
        return new EnhancedTypeWrapper(annotatedType, this.enhancement);
    }
}
