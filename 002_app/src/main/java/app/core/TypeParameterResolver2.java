/*
 * Zero-argument resolver over a TypeParameterOwner, chosen by kind. Kind 0 probes the owner's
 * descriptor and always returns null. Kind 1 maps the Java class's type parameters to resolved
 * sources in the order getTypeParameters gives them. Any other kind delegates to
 * UiUtils4.collectTypeParameters.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TypeParameterResolver2 implements Function0 {
    public final byte kind;
    public final TypeParameterOwner owner;

    public TypeParameterResolver2(TypeParameterOwner typeParameterOwner, byte b) {
        this.kind = b;
        this.owner = typeParameterOwner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TypeParameterOwner owner = this.owner;
        switch (kind) {
            case 0:
                if (DescriptorLookup.resolveOrNull(owner) != null) {
                    Object value = owner.parent.value;
                }
                return null;
            case 1: {
                JavaClassRef javaClassRef = owner.classRef;
                ArrayList typeParameters = javaClassRef.getTypeParameters();
                // The list is sized from the parameter count, using 10 when sizeOrDefault falls
                // back.
                ArrayList arrayList = new ArrayList<>(ArrayUtils.sizeOrDefault(typeParameters, 10));
                for (TypeParameter typeParameter : (ArrayList<TypeParameter>) typeParameters) {
                    // Every parameter must resolve through the owner's factory; one null result
                    // aborts the whole list with an AssertionError rather than returning a partial
                    // list.
                    TypeParameterSource typeParameterSource = ((TypeParameterFactory) owner.resultHolder.factory).create(typeParameter);
                    if (typeParameterSource == null) {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + javaClassRef + ", so it must be resolved");
                    }
                    arrayList.add(typeParameterSource);
                }
                return arrayList;
            }
            default:
                return UiUtils4.collectTypeParameters(owner);
        }
    }
}
