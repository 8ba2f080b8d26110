/*
 * Describes a value through a descriptor, a visibility and a supertype taken from an optional
 * binding source. Its type comes from a LazyValue built from the connect state's defaults and a
 * ConnectCallback that receives this holder. getType reads that value through
 * UiUtils4.awaitResult, keyed by the reflective "type" property reference. Annotations are always
 * an empty map.
 */
package app.core;

import java.util.Map;

public class LazyTypeHolder implements TypeDescriptorHolder
{
    public static final GetterHolder[] PROPERTIES;
    public final AnnotationName descriptor;
    public final AnnotationHolder visibility;
    public final LazyValue lazyType;
    public final ProxyBase supertype;

    static {
        final ReflectionFactory factory = Reflection.factory;
        // PROPERTIES[0] is the reflective reference to the "type" getter, passed to awaitResult in
        // getType.
        PROPERTIES = new GetterHolder[] { factory.property1(new PropertyReference(factory.getOrCreateKotlinClass(LazyTypeHolder.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;")) };
    }

    public LazyTypeHolder(final ConnectState connectState, final BindingSource bindingSource, final AnnotationName descriptor) {
        connectState.getClass();
        // The connect state's state must be a ConnectStateData, or the cast throws.
        final ConnectStateData state = (ConnectStateData)connectState.state;
        descriptor.getClass();
        this.descriptor = descriptor;
        AnnotationHolder visibility;
        // With no binding source, visibility is AnnotationHolder.EMPTY and supertype stays null.
        if (bindingSource != null) {
            visibility = AppHelper.visibilityOf(bindingSource);
        }
        else {
            visibility = AnnotationHolder.EMPTY;
        }
        this.visibility = visibility;
        final DefaultsContext defaults = state.defaults;
        final ConnectCallback connectCallback = new ConnectCallback((byte)9, connectState, this, false);
        this.lazyType = new LazyValue(defaults, connectCallback);
        // supertype is the first item of the source, or null when there is no source or it has no
        // items.
        this.supertype = (ProxyBase)((bindingSource != null) ? kotlin.collections.CollectionsKt.firstOrNull(bindingSource.getItems()) : null);
    }

    @Override
    public final AbstractTypeBase getType() {
        final GetterHolder getterHolder = LazyTypeHolder.PROPERTIES[0];
        return (SimpleTypeBase)UiUtils4.awaitResult(this.lazyType, getterHolder);
    }

    @Override
    public Map getAnnotations() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final AnnotationName getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final AnnotationHolder getVisibility() {
        return this.visibility;
    }
}
