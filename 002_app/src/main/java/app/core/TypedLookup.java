/*
 * A TypeTransformer whose meaning depends on kind: kind 0 treats payload as an ArrayList of
 * projections and resolves a listed projection to a TypeReference built from its classifier, while
 * any other kind looks the projection up directly in a Map payload.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class TypedLookup extends TypeTransformer {
    public final byte kind;
    public final Object payload;

    public TypedLookup(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public boolean canSkip() {
        // Kind 1 is never skippable; other kinds use the base class rule.
        switch (kind) {
            case 1:
                return false;
            default:
                return super.canSkip();
        }
    }

    @Override
    public boolean isEmpty2() {
        // Kind 1 is empty exactly when its map is empty.
        switch (kind) {
            case 1:
                return ((Map) payload).isEmpty();
            default:
                return super.isEmpty2();
        }
    }

    @Override
    public final TypeReference resolve(TypeProjection type) {
        switch (kind) {
            case 0:
                // Throws NullPointerException for a null type before any lookup.
                type.getClass();
                if (((ArrayList) payload).contains(type)) {
                    ClassifierDescriptor classifier = type.getClassifier();
                    classifier.getClass();
                    return TypeReferences.toTypeReference((ViewModelHandle) classifier);
                }
                // A projection that is not in the list resolves to null.
                return null;
            default:
                type.getClass();
                // A projection that is not a key resolves to null.
                return (TypeReference) ((Map) payload).get(type);
        }
    }
}
