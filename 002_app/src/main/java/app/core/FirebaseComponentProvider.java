/*
 * Lazy provider that defers one of three Firebase lookups until get is called, selected by the
 * type code given at construction. Code 0 treats the input as a String for ComponentDiscovery, 1
 * treats it as a ComponentRegistrar for ComponentRuntime.Builder, and any other code treats it as
 * a FirebaseApp for FirebaseInstallations.
 */
package app.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseComponentProvider implements Provider {
    public final byte type;
    public final Object input;

    public FirebaseComponentProvider(Object input, byte type) {
        this.type = type;
        this.input = (Object) input;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Object input = this.input;
        // The input's class must match the type code; a mismatch throws ClassCastException here,
        // on the first get, not at construction.
        switch (type) {
            case 0:
                return ComponentDiscovery.a((String) input);
            case 1:
                ComponentRegistrar registrar = (ComponentRegistrar) input;
                return ComponentRuntime.Builder.a(registrar);
            default:
                FirebaseApp app = (FirebaseApp) input;
                return FirebaseInstallations.d(app);
        }
    }
}
