package app.core;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory implements ViewModelProviderFactory {
    public final byte type;
    public final Function0 factory;

    public ViewModelFactory(Function0 function0, byte b) {
        this.type = b;
        this.factory = function0;
    }

    /**
     * Every type invokes the factory, rejects null and casts. The requested class is ignored, so a
     * mismatched factory fails with ClassCastException.
     */
    @Override // app.core.ViewModelProviderFactory
    public final CloseableHolder create(Class cls) {
        switch (this.type) {
            case 0: {
                Object created = this.factory.invoke();
                created.getClass();
                return (CloseableHolder) created;
            }
            default: {
                Object created = this.factory.invoke();
                created.getClass();
                return (CloseableHolder) created;
            }
            // Listed after default but still selected by value: only type 2 lands here.
            case 2: {
                Object created = this.factory.invoke();
                created.getClass();
                return (CloseableHolder) created;
            }
        }
    }
}
