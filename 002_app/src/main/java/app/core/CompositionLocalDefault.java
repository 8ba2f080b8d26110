/*
 * Supplies a default value for a composition local, chosen by `type`: values 0 to 19 return the
 * shared SentinelMarker instance, 20 a new LayoutNode(2), 26 a new NoOpListener, and 21 to 23 and
 * 27 return null, while 24, 25, 28 and every other value call noLocalProvidedFor with the local's
 * name instead of returning.
 */
package app.core;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefault implements Function0 {
    /**
     * Fixed at construction; one instance always yields the same kind of default.
     */
    public final byte type;

    public CompositionLocalDefault(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.type;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (b) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return sentinelMarker;
            case 20:
                // Types 20 and 26 build a new object on every invoke rather than sharing one.
                return new LayoutNode(2);
            case 21:
            case 22:
            case 23:
                return null;
            case 24:
                CompositionLocalErrorsKt.noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            case 25:
                CompositionLocalErrorsKt.noLocalProvidedFor("LocalWindowInfo");
                throw null;
            case 26:
                return new NoOpListener();
            case 27:
                return null;
            case 28:
                CompositionLocalErrorsKt.noLocalProvidedFor("LocalAutofillTree");
                throw null;
            // Reached by any type above 28 and by negative bytes, so all of these report the
            // autofill manager local.
            default:
                CompositionLocalErrorsKt.noLocalProvidedFor("LocalAutofillManager");
                throw null;
        }
    }
}
