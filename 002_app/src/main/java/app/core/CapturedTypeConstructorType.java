/*
 * Represents a captured type as an immutable value: capture mode, captured type, an optional spec,
 * an attribute set, nullability and a flexible flag. Every with-, replace- and substitute method
 * returns a new instance and leaves this one unchanged. All of them except withAttributes() go
 * through the int-flag constructor, which resets flexible to false. substitute() pushes the
 * substitution into the captured type's projection and keeps the chain anchored at the first
 * captured type.
 */
package app.core;

import java.util.List;

public final class CapturedTypeConstructorType extends AnnotatedType implements CapturedMarker {
    public final ConfigurableSpec annotations;
    public final CaptureMode constructor;
    public final boolean flexible;
    public final TypeAttributeSet typeConstructor;
    public final CapturedType projection;
    public final boolean nullable;

    /**
     * captureMode, capturedType and attributes are null-checked through getClass(), which throws
     * NullPointerException. configurableSpec may be null.
     */
    public CapturedTypeConstructorType(final CaptureMode captureMode, final CapturedType capturedType, final ConfigurableSpec configurableSpec, final TypeAttributeSet attributes, final boolean nullable, final boolean flexible) {
        captureMode.getClass();
        capturedType.getClass();
        attributes.getClass();
        this.constructor = captureMode;
        this.projection = capturedType;
        this.annotations = configurableSpec;
        this.typeConstructor = attributes;
        this.nullable = nullable;
        this.flexible = flexible;
    }

    // flag 8 selects the default attributes, flag 0x10 a non-nullable type
    public CapturedTypeConstructorType(final CaptureMode captureMode, final CapturedType capturedType, final ConfigurableSpec configurableSpec, final TypeAttributeSet attributes, final boolean nullable, final int flags) {
        // Flexible is always false on this path. Callers in this class pass 32, which sets neither
        // bit 8 nor bit 0x10, so attributes and nullable pass through unchanged.
        this(captureMode, capturedType, configurableSpec, (flags & 8) != 0 ? TypeAttributeSet.DEFAULT : attributes, (flags & 0x10) != 0 ? false : nullable, false);
    }

    @Override
    public final List getArguments() {
        // Always the shared empty list; this type reports no arguments.
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final TypeAttributeSet getAnnotationsEmpty() {
        return this.typeConstructor;
    }

    @Override
    public final ClassDescriptor2 getConstructor() {
        return this.projection;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final ConfigurableSpec withFlag(final boolean nullable) {
        // Keeps every field except nullability, and resets flexible to false through the flag
        // value 32.
        return new CapturedTypeConstructorType(this.constructor, this.projection, this.annotations, this.typeConstructor, nullable, 32);
    }

    @Override
    public final ConfigurableSpec substituteSpec(final EmptyHolder empty) {
        return this.substitute(empty);
    }

    @Override
    public final ConfigurableSpec replaceSpecAttributes(final TypeAttributeSet attributes) {
        return this.withAttributes(attributes);
    }

    @Override
    public final AnnotatedType withAttributes(final TypeAttributeSet attributes) {
        attributes.getClass();
        // Unlike withFlag() and withNullability(), this path keeps the current flexible flag.
        return new CapturedTypeConstructorType(this.constructor, this.projection, this.annotations, attributes, this.nullable, this.flexible);
    }

    @Override
    public final MemberScope createEmptyDescriptor() {
        return ErrorTypes.createErrorType(PlatformAdapter.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }

    @Override
    public final AnnotatedType withNullability(final boolean nullable) {
        return new CapturedTypeConstructorType(this.constructor, this.projection, this.annotations, this.typeConstructor, nullable, 32);
    }

    @Override
    public final CapturedTypeConstructorType substitute(final EmptyHolder empty) {
        final TypeProjection substitute = this.projection.projection.substitute(empty);
        IndexedFunction a = null;
        // A supertypes function is built only when the current captured type has one; otherwise
        // the new captured type gets null there.
        if (this.projection.supertypesComputation != null) {
            a = new IndexedFunction((byte) 18, this.projection, empty, false);
        }
        final CapturedType projection = this.projection;
        CapturedType outerType = projection.original;
        // If this captured type is itself a substitution result, its original is reused. The new
        // captured type therefore always points at the first one in the chain, and repeated
        // substitution never nests more than one level deep.
        if (outerType == null) {
            outerType = projection;
        }
        final ViewModelHandle typeParameter = this.projection.parameter;
        final CapturedType capturedType = new CapturedType(substitute, a, outerType, typeParameter);
        ConfigurableSpec annotations = this.annotations;
        if (annotations == null) {
            annotations = null;
        }
        return new CapturedTypeConstructorType(this.constructor, capturedType, annotations, this.typeConstructor, this.nullable, 32);
    }
}
