/*
 * A property reference with no bound receiver that reads and writes through the reflected
 * MutableProperty. get calls the reflected getter with the object, set calls the reflected setter
 * with the object and the value, and invoke just delegates to get. computeReflected asks
 * Reflection.factory for the mutable form that the other methods resolve through getReflected.
 */
package app.core;

import java.util.Objects;

public final class MutablePropertyReference extends BasePropertyReference implements MutableProperty {

    public MutablePropertyReference(int i, Class owner, String name, String signature) {
        super(ReceiverMode.NO_RECEIVER, owner, name, signature, i);
    }

    public MutablePropertyReference(ContentValue owner, String name, String signature) {
        super(ReceiverMode.NO_RECEIVER, ((ClassProvider) owner).getClassType(), name, signature, !Objects.nonNull(owner) ? 1 : 0);
    }

    @Override
    public final PropertySetter getRenderer() {
        return ((MutableProperty) this.getReflected()).getRenderer();
    }

    @Override
    public final KPropertyContainer computeReflected() {
        return Reflection.factory.mutableProperty(this);
    }

    @Override
    public final Object get(Object object) {
        PropertyGetter getter = this.getGetter();
        Object[] args = {object};
        // The getter is called with a one-element argument array that holds the receiver object.
        return ((CallableMethod) getter).call(args);
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((MutableProperty) this.getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object object) {
        return this.get(object);
    }

    @Override
    public final void set(Object object, Object value) {
        this.getRenderer().call(object, value);
    }
}
