/*
 * Exposes a one-argument property read through a getter object that a GetterFactory with variant 0
 * builds on first use and then caches. getAccessor, getGetter, get and invoke all reach that same
 * cached object, so get(receiver) ends as a call on it.
 */
package app.core;

public class PropertyGetter extends s04 implements PropertyAccessor {
    public final Lazy getterLazy;

    public PropertyGetter(DeclarationContainer owner, bz5 descriptor) {
        super(owner, descriptor);
        // With PUBLICATION mode, concurrent first reads may each run the factory, but only one
        // result is kept and returned afterwards.
        this.getterLazy = UiHelpers6.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterFactory(this, (byte) 0));
        UiHelpers6.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterFactory(this, (byte) 1));
    }

    public PropertyGetter(DeclarationContainer owner, String name, String signature, Object receiver) {
        super(owner, name, signature, null, receiver);
        // Throws NullPointerException when signature is null, after the superclass constructor has
        // already run.
        signature.getClass();
        this.getterLazy = UiHelpers6.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterFactory(this, (byte) 0));
        UiHelpers6.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterFactory(this, (byte) 1));
    }

    @Override
    public final p04 getAccessor() {
        return (GetterImpl) this.getterLazy.getValue();
    }

    @Override
    public final c04 getGetter() {
        return (GetterImpl) this.getterLazy.getValue();
    }

    @Override
    public final Object get(Object receiver) {
        return ((GetterImpl) this.getterLazy.getValue()).call(receiver);
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
