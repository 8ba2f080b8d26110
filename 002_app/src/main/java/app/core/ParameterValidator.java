/*
 * Two DescriptorCheck rules selected by a kind byte, where any kind other than 0 acts as
 * NO_VARARGS_RULE. Kind 0 builds a type from the class found through NameConstants.CLASS_ID and
 * requires it to be a subtype of the second value parameter's type. The other kind rejects any
 * value parameter that declares a default value or has a vararg element type. getDescription
 * returns each rule's text, and getFailureDescription passes this rule to KotlinHelpers.
 */
package app.core;

import java.util.List;

public final class ParameterValidator implements DescriptorCheck {
    public final byte kind;
    public static final ParameterValidator PROPERTY_PARAM_RULE = new ParameterValidator((byte) 0);
    public static final ParameterValidator NO_VARARGS_RULE = new ParameterValidator((byte) 1);

    public ParameterValidator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String getFailureDescription(ValidationTarget validationTarget) {
        switch (this.kind) {
            case 0:
                // Both kinds produce their failure text the same way.
                return KotlinHelpers.getDescriptionIfFailed(this, validationTarget);
            default:
                return KotlinHelpers.getDescriptionIfFailed(this, validationTarget);
        }
    }

    @Override
    public final boolean check(ValidationTarget validationTarget) {
        byte kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0: {
                // Reading index 1 requires at least two value parameters; with fewer, get throws
                // IndexOutOfBoundsException.
                ValueParameterInfo valueParameter = (ValueParameterImpl) validationTarget.getValueParameters().get(1);
                TypeFactoryConfig typeFactory = TypeFactories.typeFactory;
                int flags = ParameterUtils.flags;
                DeclarationContainer containingDeclaration = DescriptorUtils.getContainingDeclaration(valueParameter);
                typeFactory.getClass();
                ClassDescriptorRef propertyClass = DescriptorLookup.resolveClassDescriptor(containingDeclaration, NameConstants.CLASS_ID);
                SimpleTypeRef expectedType;
                // If the class cannot be resolved from the parameter's containing declaration,
                // expectedType stays null and the check returns false.
                if (propertyClass == null) {
                    expectedType = null;
                } else {
                    BuiltInsRef.Companion.getClass();
                    BuiltInsRef builtIns = BuiltInsRef.instance;
                    List parameters = propertyClass.getTypeConstructor().getParameters();
                    Object firstParameter = kotlin.collections.CollectionsKt.firstOrNull(parameters);
                    // firstOrNull returns null for a class without type parameters, and getClass
                    // then throws NullPointerException, so the resolved class must declare at
                    // least one.
                    firstParameter.getClass();
                    expectedType = SharedHelpers.createTypeFromClassifier(builtIns, propertyClass, KotlinHelpers.singletonList(new TypeProjectionRef((TypeParameterRef) firstParameter)));
                }
                if (expectedType != null) {
                    AbstractTypeBase type = valueParameter.getType();
                    UnwrappedTypeRef actualType = TypeUnwrapping.unwrap(type, false);
                    // The direction matters: the built type must be a subtype of the parameter's
                    // unwrapped type, so the parameter may be that type or any supertype of it.
                    result = TypeChecker.DEFAULT.isSubtypeOf(expectedType, actualType);
                }
                return result;
            }
            default: {
                List valueParameters = validationTarget.getValueParameters();
                if (!valueParameters.isEmpty()) {
                    for (ValueParameterImpl valueParameterImpl : (List<ValueParameterImpl>) valueParameters) {
                        // Parameters with neither property pass. For example, with (a: Int, vararg
                        // b: String) the loop returns false at b, while an empty list returns
                        // true.
                        if (!ParameterUtils.declaresDefaultValue(valueParameterImpl) && valueParameterImpl.varargElementType == null) {
                            continue;
                        }
                        return result;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return "second parameter must be of type KProperty<*> or its supertype";
            default:
                return "should not have varargs or parameters with default values";
        }
    }
}
