/*
 * Exposes a two-argument callable whose invoke casts its first argument to MemberLoader and its
 * second to SettingsMessage, then forwards to loadProperty. The name, owner and signature getters
 * describe that target for reflection, and INSTANCE is the shared arity-2 object.
 */
package app.core;

// Function reference to MemberLoader.loadProperty.
public final class LoadPropertyReference extends FunctionReferenceBase implements kotlin.jvm.functions.Function2 {
    public LoadPropertyReference(int arity) { super(arity); }

    public static final LoadPropertyReference INSTANCE = new LoadPropertyReference(2);

    @Override
    public String getName() {
        return "loadProperty";
    }

    @Override
    public DeclarationContainer getOwner() {
        return Reflection.factory.getKotlinClass(MemberLoader.class);
    }

    @Override
    public String getSignature() {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        MemberLoader receiver = (MemberLoader) p1;
        final SettingsMessage proto = (SettingsMessage) p2;
        // Arguments of the wrong type raise ClassCastException before any loading happens.
        return receiver.loadProperty(proto);
    }
}
