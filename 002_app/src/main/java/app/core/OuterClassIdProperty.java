/*
 * Property reference to ClassIdentifier.getOuterClassId: get casts its argument to ClassIdentifier
 * and calls that getter, while the name, owner class and JVM signature describe the same property
 * for reflection.
 */
package app.core;

public final class OuterClassIdProperty extends PropertyReferenceBase {
    public static final OuterClassIdProperty INSTANCE = new OuterClassIdProperty();

    @Override
    public final Object get(Object obj) {
        return ((ClassIdentifier) obj).getOuterClassId();
    }

    @Override
    public final String getName() {
        return "outerClassId";
    }

    @Override
    public final ReflectedClass getOwner() {
        return ReflectionSupport.FACTORY.getOrCreateKotlinClass(ClassIdentifier.class);
    }

    @Override
    public final String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }
}
