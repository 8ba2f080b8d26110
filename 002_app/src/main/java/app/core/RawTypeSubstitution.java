/*
 * Rewrites types so that the parameters of each class type are replaced by computed projections.
 * enhanceBounds is the entry point. It swaps a type parameter for its computed bound and processes
 * that bound again. It splits a class type into lower and upper halves, which enhanceClassType
 * handles with the static lower and upper attributes. The Boolean in each returned Pair tells
 * whether parameters were replaced, and enhanceBounds uses the two flags to choose between
 * combineTypes and a FlexibleType.
 */
package app.core;

import java.util.ArrayList;

public final class RawTypeSubstitution extends NoneBase
{
    public static final TypeAttributes flexibleLowerType;
    public static final TypeAttributes flexibleUpperType;
    /**
     * Built once per instance from an AppHelper2 of kind 3; it serves every computeBound call and
     * is passed to every computeProjection call.
     */
    public final OkClickListener typeEnhancer;

    public RawTypeSubstitution() {
        final AppHelper2 typeEnhancementState = new AppHelper2((byte)3);
        this.typeEnhancer = new OkClickListener(typeEnhancementState);
    }

    @Override
    public final TypeProjection findBinding(final AbstractTypeBase typeBase) {
        // Uses fresh COMMON attributes rather than either flexible bound, and wraps the enhanced
        // type as a projection.
        return new TypeProjectionImpl(this.enhanceBounds(typeBase, new TypeAttributes(SupertypeKind.COMMON, false, false, null, 62)));
    }

    public final kotlin.Pair enhanceClassType(final AnnotatedType annotatedType, final ClassDescriptor classDescriptor, TypeAttributes typeAttributes) {
        // Types whose constructor has no parameters come back unchanged, with false.
        if (annotatedType.getConstructor().getParameters().isEmpty()) {
            return new kotlin.Pair(annotatedType, Boolean.FALSE);
        }
        if (BuiltInTypeChecks.isArrayType(annotatedType)) {
            // Arrays keep their single argument, with the argument's bounds enhanced
            final TypeProjection useSitePosition = (TypeProjection) annotatedType.getArguments().get(0);
            final Config variance = useSitePosition.getVariance();
            final AbstractTypeBase type = useSitePosition.getType();
            type.getClass();
            final AbstractTypeBase enhanceBounds = this.enhanceBounds(type, typeAttributes);
            final TypeProjectionImpl typeProjectionImpl = new TypeProjectionImpl(enhanceBounds, variance);
            // The rebuilt array keeps the original annotations, constructor and nullability, and
            // still reports false.
            return new kotlin.Pair(ComposeUtils6.buildTypeScope(kotlin.collections.CollectionsKt.listOf(typeProjectionImpl), annotatedType.getAnnotationsEmpty(), annotatedType.getConstructor(), annotatedType.isNullable()), Boolean.FALSE);
        }
        if (UiUtilsKt.isTextCompound(annotatedType)) {
            // The result is an error type of kind ERROR_RAW_TYPE, named after the constructor's
            // text.
            return new kotlin.Pair(ErrorTypes.createErrorClassType(ErrorTypeKind.ERROR_RAW_TYPE, new String[] {annotatedType.getConstructor().toString()}), Boolean.FALSE);
        }
        final ImTypedSet extendedMemberScope = classDescriptor.getMemberScope(this);
        extendedMemberScope.getClass();
        final TypeAnnotations annotationsEmpty = annotatedType.getAnnotationsEmpty();
        final ClassDescriptor2 typeConstructor = classDescriptor.getTypeConstructor();
        typeConstructor.getClass();
        // Parameters come from the class descriptor's constructor, not from the type's own
        // arguments. Each declared parameter therefore yields exactly one projection, in
        // declaration order.
        final Iterable parameters = classDescriptor.getTypeConstructor().getParameters();
        parameters.getClass();
        final int sizeOrDefault = kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10);
        final ArrayList projections = new ArrayList(sizeOrDefault);
        for (final ViewModelHandle viewModelHandle : (Iterable<ViewModelHandle>) parameters) {
            viewModelHandle.getClass();
            final OkClickListener typeEnhancer = this.typeEnhancer;
            // Each parameter's bound is computed first and then handed to computeProjection
            // together with the same attributes.
            projections.add(AppHelper2.computeProjection(viewModelHandle, typeAttributes, typeEnhancer, typeEnhancer.computeBound(viewModelHandle, typeAttributes)));
        }
        // true marks that the parameters were replaced.
        return new kotlin.Pair(ComposeUtils6.buildTypeScopeWithOwner(annotationsEmpty, typeConstructor, projections, annotatedType.isNullable(), extendedMemberScope, new ScopeProvider(classDescriptor, this, annotatedType, typeAttributes)), true);
    }

    public final AbstractTypeBase enhanceBounds(final AbstractTypeBase typeBase, final TypeAttributes typeAttributes) {
        final ViewStateHolder classifier = typeBase.getConstructor().getClassifier();
        // A type parameter is swapped for its bound, and that bound is enhanced again with the
        // caller's original attributes. Chains of parameters are followed this way until a
        // non-parameter classifier is reached.
        if (classifier instanceof ViewModelHandle) {
            final TypeAttributes copyWith = TypeAttributes.copyWith(typeAttributes, null, true, null, null, 59);
            return this.enhanceBounds(this.typeEnhancer.computeBound((ViewModelHandle)classifier, copyWith), typeAttributes);
        }
        if (classifier instanceof ClassDescriptor) {
            // Lower and upper bounds are enhanced separately and then recombined
            final ViewStateHolder classifier2 = ComposeUtils3.getCoordinatorFromNode(typeBase).getConstructor().getClassifier();
            // Both halves must be classes; a mismatch throws IllegalStateException naming both
            // classifiers.
            if (!(classifier2 instanceof ClassDescriptor)) {
                final StringBuilder sb = new StringBuilder("For some reason declaration for upper bound is not a class but \"");
                sb.append(classifier2);
                sb.append("\" while for lower it's \"");
                sb.append(classifier);
                sb.append('\"');
                throw new IllegalStateException(sb.toString().toString());
            }
            final kotlin.Pair enhanceClassType = this.enhanceClassType(ComposeUtils3.getNodeCoordinator(typeBase), (ClassDescriptor)classifier, RawTypeSubstitution.flexibleLowerType);
            final AnnotatedType annotatedType = (AnnotatedType) enhanceClassType.getFirst();
            final boolean booleanValue = (Boolean) enhanceClassType.getSecond();
            final kotlin.Pair enhanceClassType2 = this.enhanceClassType(ComposeUtils3.getCoordinatorFromNode(typeBase), (ClassDescriptor)classifier2, RawTypeSubstitution.flexibleUpperType);
            final AnnotatedType annotatedType2 = (AnnotatedType) enhanceClassType2.getFirst();
            final boolean booleanValue2 = (Boolean) enhanceClassType2.getSecond();
            AbstractTypeBase annotatedType3;
            // Example: if neither half had its parameters replaced, both flags are false and the
            // halves go to combineTypes. If either flag is true, the result is a FlexibleType of
            // the lower and upper halves.
            if (!booleanValue && !booleanValue2) {
                annotatedType3 = ComposeUtils6.combineTypes(annotatedType, annotatedType2);
            }
            else {
                annotatedType3 = new FlexibleType(annotatedType, annotatedType2);
            }
            return annotatedType3;
        }
        // Any other classifier kind is passed to throwIllegalStateWithMessage with this prefix.
        ErrorThrower2.throwIllegalStateWithMessage(classifier, "Unexpected declaration kind: ");
        return null;
    }

    static {
        final SupertypeKind common = SupertypeKind.COMMON;
        // The two attribute sets differ only in flexibility kind: lower versus upper bound.
        flexibleLowerType = TypeAttributes.copyWith(ComposeUtilsKt.createTypeAttributes(common, false, null, 5), FlexibilityKind.FLEXIBLE_LOWER_BOUND, false, null, null, 61);
        flexibleUpperType = TypeAttributes.copyWith(ComposeUtilsKt.createTypeAttributes(common, false, null, 5), FlexibilityKind.FLEXIBLE_UPPER_BOUND, false, null, null, 61);
    }
}
