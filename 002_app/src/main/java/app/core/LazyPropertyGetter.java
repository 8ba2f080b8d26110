/*
 * Property reference whose getter accessor is built lazily from a PropertyInitializer, using
 * LazyMode.PUBLICATION. get, readValue, getAccessor and getGetter all read that one lazy value, so
 * the accessor is made at most once per instance and then reused. get and readValue return the
 * result of calling that accessor.
 */
package app.core;

public class LazyPropertyGetter extends PropertyReferenceImpl implements PropertyAccessor2 {
	public final ReadyValue getterLazy;

	public LazyPropertyGetter( PropertyContainer container, PropertyDescription descriptor) {
		super(container, descriptor);
		final PropertyInitializer getterInitializer = new PropertyInitializer(this, (byte) 0);
		LazyMode lazyMode = LazyMode.PUBLICATION;
		this.getterLazy = UiHelpers6.createScope(lazyMode, getterInitializer);
		UiHelpers6.createScope(lazyMode, new PropertyInitializer(this, (byte) 1));
	}

	public LazyPropertyGetter( PropertyContainer container, String name, String signature, Object boundReceiver) {
		super(container, name, signature, null, boundReceiver);
		final PropertyInitializer getterInitializer = new PropertyInitializer(this, (byte) 0);
		LazyMode lazyMode = LazyMode.PUBLICATION;
		this.getterLazy = UiHelpers6.createScope(lazyMode, getterInitializer);
		UiHelpers6.createScope(lazyMode, new PropertyInitializer(this, (byte) 1));
	}

	@Override
	public final BaseAccessor getAccessor() {
		// Returns the same cached accessor as getGetter.
		return (GetterAccessor) this.getterLazy.getValue();
	}

	@Override
	public final GetterAccessor getGetter() {
		return (GetterAccessor) this.getterLazy.getValue();
	}

	@Override
	public final Object get() {
		return ((GetterAccessor) this.getterLazy.getValue()).call();
	}

	@Override
	public final Object readValue() {
		return get();
	}
}
