/*
 * A ViewModelProvider factory that creates each view model by invoking a supplied zero-argument
 * function and casting the result to the requested type. The type byte has no effect on behaviour,
 * because every branch invokes the function in the same way.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final byte type;
    public final Function0 factory;

    public ViewModelFactory(Function0 factory, byte type) {
        this.type = type;
        this.factory = factory;
    }

    public ViewModelFactory(Function0 factory) {
        // The single-argument form uses type 0.
        this(factory, (byte) 0);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        switch (this.type) {
            case 0: {
                Object created = this.factory.invoke();
                // A null result throws NullPointerException here. The cast to T is unchecked, so a
                // result of the wrong type fails only later, where the caller uses it.
                created.getClass();
                return (T) created;
            }
            default: {
                Object created = this.factory.invoke();
                created.getClass();
                return (T) created;
            }
            case 2: {
                Object created = this.factory.invoke();
                created.getClass();
                return (T) created;
            }
        }
    }
}
