/*
 * Represents a type built from a constructor descriptor, type arguments, a nullability flag and a
 * member scope, plus a refiner function. Nullability and attribute changes return this object when
 * nothing differs, and otherwise wrap it in NullabilityVariant or AttributedSimpleType. Refinement
 * asks refiner and falls back to this object when it returns null.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleType extends AnnotatedType {
    public final ClassDescriptor2 constructor;
    public final List arguments;
    public final boolean nullable;
    public final TypeScope delegate;
    public final Function1 refiner;

    public SimpleType(ClassDescriptor2 constructor, List arguments, boolean nullable, TypeScope memberScope, Function1 refiner) {
        // constructor, arguments and memberScope are null-checked; refiner is stored unchecked,
        // and substitute and withOptions invoke it.
        constructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.delegate = memberScope;
        this.refiner = refiner;
        // Failure scopes are rejected unless they are ThrowingFailureScope; the
        // IllegalStateException message names the scope and the constructor.
        if ((memberScope instanceof FailureScope) && !(memberScope instanceof ThrowingFailureScope)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + memberScope + "\n" + constructor);
        }
    }

    @Override
    public final TypeScope createEmptyDescriptor() {
        return this.delegate;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributeSet getAnnotationsEmpty() {
        // Attributes are not stored on this type, so this always returns the shared EMPTY set.
        TypeAttributeSet.ANNOTATIONS_HOLDER.getClass();
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public final ClassDescriptor2 getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final BaseSpec substitute(EmptyHolder refinement) {
        AnnotatedType refined = (AnnotatedType) this.refiner.invoke(refinement);
        // A null result from refiner means no refinement, so this same object is returned;
        // withOptions follows the same rule.
        return refined == null ? this : refined;
    }

    @Override
    public final ConfigurableSpec withFlag(boolean markedNullable) {
        return withNullability(markedNullable);
    }

    @Override
    public final ConfigurableSpec withOptions(EmptyHolder refinement) {
        AnnotatedType refined = (AnnotatedType) this.refiner.invoke(refinement);
        return refined == null ? this : refined;
    }

    @Override
    public final ConfigurableSpec withContext(TypeAttributeSet attributes) {
        return withAttributes(attributes);
    }

    @Override
    public final AnnotatedType withNullability(boolean markedNullable) {
        // The same nullability returns this object; otherwise true builds the variant with byte 1
        // and false the one with byte 0.
        if (markedNullable == this.nullable) {
            return this;
        }
        return markedNullable ? new NullabilityVariant(this, (byte) 1) : new NullabilityVariant(this, (byte) 0);
    }

    @Override
    public final AnnotatedType withAttributes(TypeAttributeSet attributes) {
        attributes.getClass();
        // An empty attribute set keeps this object; any other set wraps it in a new
        // AttributedSimpleType.
        return attributes.isEmpty() ? this : new AttributedSimpleType(this, attributes);
    }
}
