/*
 * Type wrapper that marks a type as definitely non-null. It delegates to the wrapped type, reports
 * itself as a non-nullable type variable, and rewraps itself on attribute changes.
 * substitutionResult turns a substituted type into its non-null form and wraps it again only when
 * the type was nullable.
 */
package app.core;

public final class DefinitelyNotNullType2 extends ForwardingTypeAdapter implements TypeVariableMarker {
    public final AnnotatedType original;

    public DefinitelyNotNullType2(AnnotatedType original) {
        super();
        this.original = original;
    }

    @Override
    public final boolean isTypeVariable() {
        return true;
    }

    @Override
    public final ConfigurableSpec substitutionResult(AbstractTypeBase abstractTypeBase) {
        ConfigurableSpec unwrapped = abstractTypeBase.getTypeArguments();
        // Types that are neither nullable nor type parameters are returned unchanged.
        if (TypeChecks.isNullableType(unwrapped) || TypeChecks.isTypeParameterType(unwrapped)) {
            if (unwrapped instanceof AnnotatedType) {
                AnnotatedType annotatedType = (AnnotatedType) unwrapped;
                AnnotatedType withNullability = annotatedType.withNullability(false);
                // A type that isn't nullable only needs its nullability cleared; a nullable one is
                // cleared and then wrapped again.
                if (!TypeChecks.isNullableType(annotatedType)) {
                    return withNullability;
                }
                return new DefinitelyNotNullType2(withNullability);
            } else if (unwrapped instanceof AbbreviatedType) {
                // An abbreviated type has both its abbreviation and its expanded form made
                // non-null the same way, and the two results are recombined through
                // ColorUtil.combineTypes and UiHelpers4.resolvePeer.
                AbbreviatedType abbreviatedType = (AbbreviatedType) unwrapped;
                AnnotatedType delegate = abbreviatedType.delegate;
                AnnotatedType withNullability2 = delegate.withNullability(false);
                if (TypeChecks.isNullableType(delegate)) {
                    withNullability2 = new DefinitelyNotNullType2(withNullability2);
                }
                AnnotatedType expanded = abbreviatedType.expandedType;
                AnnotatedType withNullability3 = expanded.withNullability(false);
                if (TypeChecks.isNullableType(expanded)) {
                    withNullability3 = new DefinitelyNotNullType2(withNullability3);
                }
                return UiHelpers4.resolvePeer(ColorUtil.combineTypes(withNullability2, withNullability3), UiHelpers4.unwrapPeer(unwrapped));
            } else {
                // Any other kind of type is reported through ErrorThrower2 as incorrect.
                ErrorThrower2.throwIllegalStateWithMessage(unwrapped, "Incorrect type: ");
                return null;
            }
        } else {
            return unwrapped;
        }
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final ConfigurableSpec withContext(KotlinBuiltIns kotlinBuiltIns) {
        return new DefinitelyNotNullType2(this.original.withAttributes(kotlinBuiltIns));
    }

    @Override
    public final AnnotatedType withNullability(boolean nullable) {
        // A request for a nullable version drops the wrapper and returns the original made
        // nullable; a request for non-null returns this unchanged.
        if (nullable) {
            return this.original.withNullability(true);
        }
        return this;
    }

    @Override
    public final AnnotatedType withAttributes(KotlinBuiltIns kotlinBuiltIns) {
        return new DefinitelyNotNullType2(this.original.withAttributes(kotlinBuiltIns));
    }

    @Override
    public final AnnotatedType getDelegate() {
        return this.original;
    }
}
