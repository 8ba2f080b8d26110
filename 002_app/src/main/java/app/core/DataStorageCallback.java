/*
 * Adapts one of two static JavaDataStorage calls to a Kotlin one-argument function, picking the
 * call by the branch byte fixed at construction.
 */
package app.core;

import android.content.Context;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

public final class DataStorageCallback implements Function1 {
    public final byte branch;
    public final JavaDataStorage storage;

    public DataStorageCallback(JavaDataStorage javaDataStorage, byte b) {
        this.branch = b;
        this.storage = javaDataStorage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Branch 0 casts the input to AiInfo and calls b. Every other branch value casts it to
        // Context and calls a, so an input of the other type throws ClassCastException.
        switch (this.branch) {
            case 0:
                return JavaDataStorage.b(this.storage, (AiInfo) input);
            default:
                return JavaDataStorage.a(this.storage, (Context) input);
        }
    }
}
