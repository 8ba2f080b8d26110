package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the values of the layout node being emitted (measure policy, composition locals, key hash,
 * modifier) through the node setters of ComposeUiNode, as Compose's node updater does: a value is
 * applied to the node when the node is new or the value differs from the one remembered last time.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object value, Function2 setter, Composer composer) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // Called between the key hash and the modifier. set() has already applied every changed value
    // to the node, so nothing is pending and the composer is left as it is.
    public static void applyPending(Composer composer) {
    }
}
