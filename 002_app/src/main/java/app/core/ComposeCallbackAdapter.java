/*
 * Captures the arguments of one ActionBarController.render call so it can be run again with the
 * Composer passed to invoke. The constructor narrows two ints to byte and one to short, so larger
 * values wrap before reaching render; for example, an itemsAmount of 300 is stored as 44.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ComposeCallbackAdapter implements BinaryFunction {
    public final Modifier $callback;
    public final androidx.compose.ui.text.TextStyle $data;
    public final byte $$delegatedProperties;
    public final int $$forceRecomposition;
    public final boolean $connected;
    public final Function1 $items;
    public final byte $itemsAmount;
    public final int $sendGesture;
    public final short $wheelSpec;
    public final String $title;

    public ComposeCallbackAdapter(String title, Modifier callback, androidx.compose.ui.text.TextStyle data, Function1 items, int delegatedProperties, boolean connected, int sendGesture, int itemsAmount, int forceRecomposition, int wheelSpec) {
        this.$title = title;
        this.$callback = callback;
        this.$data = data;
        this.$items = items;
        this.$$delegatedProperties = (byte) delegatedProperties;
        this.$connected = connected;
        this.$sendGesture = sendGesture;
        this.$itemsAmount = (byte) itemsAmount;
        this.$$forceRecomposition = forceRecomposition;
        this.$wheelSpec = (short) wheelSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, or the preceding cast and getClass
        // throw, but its value is not used. render receives the stored $$forceRecomposition with
        // its lowest bit set, passed through updateChangedFlags.
        ActionBarController.render(this.$title, this.$callback, this.$data, this.$items, this.$$delegatedProperties, this.$connected, this.$sendGesture, this.$itemsAmount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$forceRecomposition | 1), this.$wheelSpec);
        return SentinelMarker.INSTANCE;
    }
}
