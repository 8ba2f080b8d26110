/*
 * Provides a two-argument function object that calls MemberLoader.loadProperty. A single shared
 * instance is created statically. getName, getOwner and getSignature describe the target method by
 * name, owning class and a JVM signature string.
 */
package app.core;

import kotlin.jvm.functions.Function2;


public final class LoadPropertyReference2 extends FunctionReferenceBase implements Function2
{
    public static final LoadPropertyReference2 instance;
    
    static {
        instance = new LoadPropertyReference2(2);
    }
    
    public LoadPropertyReference2(final int arity) {
        super(arity);
    }
    
    @Override
    public final String getName() {
        return "loadProperty";
    }
    
    @Override
    public final ReferenceOwner getOwner() {
        return ReflectionAccess.factory.classOwner(MemberLoader.class);
    }
    
    @Override
    public final String getSignature() {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
    }
    
    @Override
    public final Object invoke(final Object receiver, final Object property) {
        final MemberLoader loader = (MemberLoader)receiver;
        final SettingsMessage settingsMessage = (SettingsMessage)property;
        return loader.loadProperty(settingsMessage);
    }
}
