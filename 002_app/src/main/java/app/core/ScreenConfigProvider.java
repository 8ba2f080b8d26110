/*
 * Builds a ScreenConfig on demand and hands it, together with the stored ViewModelHandle, to the
 * OkClickListener held in the owner's content. The base config is copied twice: first to carry the
 * annotated type found through the session source, then to carry the qualifier's value.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScreenConfigProvider implements Function0 {
    public final ScreenConfig baseConfig;
    public final ViewModelHandle config;
    public final ClassReflectType qualifier;
    public final ContainerHolder owner;
    public final ClassDescriptor2 sessionSource;

    public ScreenConfigProvider(ContainerHolder owner, ViewModelHandle config, ScreenConfig baseConfig, ClassDescriptor2 sessionSource, ClassReflectType qualifier) {
        this.owner = owner;
        this.config = config;
        this.baseConfig = baseConfig;
        this.sessionSource = sessionSource;
        this.qualifier = qualifier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        // owner.content must be an OkClickListener, otherwise the cast throws ClassCastException.
        OkClickListener listener = (OkClickListener) this.owner.content;
        ScreenConfig withDefault = this.baseConfig;
        ValueProvider provider = this.sessionSource.find();
        // When find returns null, the annotated type passed into the first copy is null.
        AnnotatedType annotations = provider != null ? provider.getAnnotatedType() : null;
        // The inner copy sets the annotations and the outer copy sets the qualifier value. The
        // trailing numbers go to copy unchanged, so they must stay paired with the arguments
        // beside them.
        withDefault = ScreenConfig.copy(ScreenConfig.copy(withDefault, null, false, null, annotations, 31), null, this.qualifier.value(), null, null, 59);
        return listener.create(this.config, withDefault);
    }
}
