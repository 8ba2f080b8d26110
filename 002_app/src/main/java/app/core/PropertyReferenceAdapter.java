/*
 * Property reference whose value is read directly from a MutableState receiver. Its getter and
 * renderer are taken from the reflected property object.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import app.core.dz3;
import app.core.sd6;

public final class PropertyReferenceAdapter extends BasePropertyReference implements DataProvider {
    public PropertyReferenceAdapter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // app.core.BasePropertyReference
    public ReflectionInfo computeReflected() {
        return sd6.a.d(this);
    }

    @Override
    public Object get() {
        // Reads the value straight from the receiver, which must be an MutableState.
        return ((MutableState) this.receiver).getValue();
    }

    @Override
    public Object getValue() {
        // Delegates to get(), so both read paths return the current state value.
        return get();
    }

    @Override
    public StateSupplier getGetter() {
        // getReflected() must yield a DataProvider, otherwise this cast throws ClassCastException;
        // getRenderer relies on the same cast.
        return ((DataProvider) getReflected()).getGetter();
    }

    @Override
    public dz3 getRenderer() {
        return ((DataProvider) getReflected()).getRenderer();
    }
}
