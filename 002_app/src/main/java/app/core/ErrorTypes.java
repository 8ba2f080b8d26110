/*
 * Singleton factory for error placeholders: error scopes, error type constructors and error types,
 * plus a shared error class descriptor. createAssignment builds a constructor with
 * createCyclicErrorType and hands it to createErrorTypeWithFc. That method adds an error-type
 * scope named after the constructor and an empty argument list. Static fields initialize from top
 * to bottom, so CYCLIC_ERROR and PROPERTY_ERROR are built through these methods while the class
 * loads.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final ErrorModuleDescriptor UNKNOWN_TYPE = ErrorModuleDescriptor.INSTANCE;
    /**
     * The name is formatted once, as "<Error class: unknown class>".
     */
    public static final ErrorClassDescriptor ERROR_CLASS = new ErrorClassDescriptor(Name.fromString(String.format("<Error class: %s>", Arrays.copyOf(new Object[]{"unknown class"}, 1))));
    public static final ErrorType CYCLIC_ERROR = createAssignment(ErrorTypeKind.CYCLIC_SUPERTYPES, new String[0]);
    public static final ErrorType PROPERTY_ERROR = createAssignment(ErrorTypeKind.ERROR_PROPERTY_TYPE);
    public static final Set ERROR_TYPE_SET = CollectionUtils4.setOf(new ErrorPropertyDescriptor());

    /**
     * Returns a ThrowingScope when throwing is true and a plain ErrorScope otherwise; both receive
     * a copy of the debug names.
     */
    public static final ErrorScope createErrorScope(ErrorScopeKind kind, boolean throwing, String... debugName) {
        if (throwing) {
            String[] copyOf = Arrays.copyOf(debugName, debugName.length);
            return new ThrowingScope(kind, Arrays.copyOf(copyOf, copyOf.length));
        }
        return new ErrorScope(kind, Arrays.copyOf(debugName, debugName.length));
    }

    public static final ErrorScope getClassifier(ErrorScopeKind kind, String... formatParams) {
        return createErrorScope(kind, false, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorType createAssignment(ErrorTypeKind kind, String... debugNames) {
        String[] copyOf = Arrays.copyOf(debugNames, debugNames.length);
        ErrorTypeConstructor constructor = createCyclicErrorType(kind, Arrays.copyOf(copyOf, copyOf.length));
        String[] copyOf2 = Arrays.copyOf(copyOf, copyOf.length);
        return createErrorTypeWithFc(kind, kotlin.collections.EmptyList.INSTANCE, constructor, copyOf2);
    }

    public static ErrorTypeConstructor createCyclicErrorType(ErrorTypeKind parameter, String... formatParams) {
        return new ErrorTypeConstructor(parameter, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static ErrorType createErrorTypeWithFc(ErrorTypeKind tag, List arguments, ClassDescriptor2 globalViewKey, String... formatParams) {
        // The scope's only format parameter is the constructor's string form, so each error type's
        // scope is named after its constructor.
        String[] globalIdentity = {globalViewKey.toString()};
        ErrorScope scope = getClassifier(ErrorScopeKind.ERROR_TYPE_SCOPE, globalIdentity);
        String[] params = Arrays.copyOf(formatParams, formatParams.length);
        return new ErrorType(globalViewKey, scope, tag, arguments, false, params);
    }

    public static final boolean isErrorType(DeclarationDescriptor descriptor) {
        // Null yields false; otherwise the result is true for an error class, for anything an
        // error class directly contains, or for the unknown-type module itself.
        return descriptor != null && (descriptor instanceof ErrorClassDescriptor || descriptor.getContainingDeclaration() instanceof ErrorClassDescriptor || descriptor == UNKNOWN_TYPE);
    }
}
