/*
 * Defers one of three Firebase factory calls until get is invoked, chosen by the kind code. The
 * two stored objects are passed as that call's arguments and must have the types its cast expects.
 */
package app.core;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a ComponentRuntime and a Component.
                return ComponentRuntime.a((ComponentRuntime) this.first, (Component<?>) this.second);
            case 1:
                return DefaultHeartBeatController.b((Context) this.first, (String) this.second);
            // Any kind other than 0 or 1 lands here, so first must be a FirebaseApp and second a
            // Context, or the casts fail.
            default:
                return FirebaseApp.b((FirebaseApp) this.first, (Context) this.second);
        }
    }

    public ComponentProvider(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
