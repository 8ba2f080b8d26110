/*
 * Lazily supplies runtime module data: moduleDataLazy starts empty and is filled by a
 * DispatchingFunction built from the constructor argument, while properties registers the
 * moduleData property reference for reflection.
 */
package app.core;

public abstract class RuntimeModuleHolder {

    public final LazyModuleData moduleDataLazy;

    public static final GetterHolder[] properties = {ReflectionRegistry.factory.property(new PropertyRef(ReflectionRegistry.factory.classOf(RuntimeModuleHolder.class), "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;"))};

    public RuntimeModuleHolder(ClassifierBase uy) {
        this.moduleDataLazy = ComposeHelpers5.lazySoft(null, new DispatchingFunction(uy, (byte) 21));
    }
}
