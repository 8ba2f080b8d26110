/*
 * Pairs a map-backed store with a renderer. contains, lookup and getOrCreate go to a
 * ScopedMapStore built over the given map, while render and release go to the wrapped renderer.
 * render wraps the delegate's output in a Compose restart group and attaches a remembered effect
 * for each rendered object. entries() releases every key in the tracker set through the renderer
 * before returning the store's entries.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CachedStateHolder implements ScopedStore, Renderer {
    public final ScopedMapStore store;
    public final Renderer delegate;
    public final ObjectSet tracker;

    public CachedStateHolder(ScopedStore scopedStore, Map map, Renderer renderer) {
        // The given scoped store is wrapped in a StateChangeHandler of kind 4, which the map store
        // receives alongside the map.
        StateChangeHandler stateChangeHandler = new StateChangeHandler(scopedStore, (byte) 4);
        ValueRequestFactory valueRequestFactory = CompositionKeys.key;
        ScopedMapStore mapStore = new ScopedMapStore(map, stateChangeHandler);
        this.store = mapStore;
        this.delegate = renderer;
        ObjectSet emptySet = SnapshotHolder.emptySet;
        // Starts empty; DispatchRunnable kind 8 removes keys from it when disposed.
        this.tracker = new ObjectSet();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.store.contains(obj);
    }

    @Override
    public final void release(Object obj) {
        this.delegate.release(obj);
    }

    @Override
    public final void render(final Object obj, ComposableLambda composableLambda2, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-858296452);
        // If the caller sent no change bits for obj, the composer is asked: 4 marks it changed and
        // 2 unchanged. The lambda (32/16) and this (256/128) follow the same pattern.
        if ((i & 6) == 0) {
            if (composer.changedInstance(obj)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (composer.changedInstance(composableLambda2)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i & 384) == 0) {
            if (composer.changedInstance(this)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        // 146 is the all-unchanged value 2|16|128. Masking with 147 also keeps bit 0, so the body
        // is skipped only when nothing changed, that bit is clear and the composer allows
        // skipping.
        if (((i2 & 147) != 146 || !composer.getSkipping())) {
            // i2 & 126 keeps only the change bits of obj and the lambda, the two arguments the
            // delegate receives.
            this.delegate.render(obj, composableLambda2, composer, i2 & 126);
            boolean changed = composer.changedInstance(this) | composer.changedInstance(obj);
            Object rememberedValue = composer.rememberedValue();
            // The effect callback is rebuilt only when this or obj changed, or when nothing has
            // been remembered yet.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SwitchLambda3(this, obj, (byte) 7);
                composer.updateRememberedValue(rememberedValue);
            }
            PermissionRequestor.effect(obj, (Function1) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderScopeUpdate(this, obj, composableLambda2, i, (byte) 11));
        }
    }

    @Override
    public final Map entries() {
        // Release every key still tracked in the set before returning the stored entries.
        ObjectSet objectSet = this.tracker;
        Object[] objArr = objectSet.keys;
        long[] jArr = objectSet.controls;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // On the last control word (i == length), ~(i - length) is -1, so count is 7;
                    // every earlier word gives 8. A count below 8 ends the scan after that word.
                    int count = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < count; i3++) {
                        // Each control byte below 128 selects a key to release at index i*8 + i3.
                        // For example, word 1, byte 2 gives index 10.
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            Object obj = objArr[i4];
                            this.delegate.release(obj);
                        }
                        j >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.store.entries();
    }

    @Override
    public final Object lookup(String str) {
        return this.store.lookup(str);
    }

    @Override
    public final StoredEntry getOrCreate(String str, Function0 function0) {
        return this.store.getOrCreate(str, function0);
    }
}
