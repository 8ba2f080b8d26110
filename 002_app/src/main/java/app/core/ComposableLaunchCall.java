/*
 * Two-argument function object that re-runs one of two composables with the arguments it captured
 * at construction. The constructor used sets the mode: the DecodeCallback form (mode 0) calls
 * ConnectionScreens.ConnectionDetails, and the SettingsItem2 form (mode 1) calls
 * ComposeUtils7.showListEntry. Both forms share the generic fields, and invoke casts them back by
 * mode, so each field's type depends on which constructor ran.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableLaunchCall implements kotlin.jvm.functions.Function2 {
    public final byte mode;
    public final Object subject;
    public final Object details;
    public final Modifier modifier;
    public final Object handler;
    public final Object payload;
    public final int changedFlags;
    /**
     * Stored as a byte, so only the low 8 bits of the int passed in are kept; for example, 257 is
     * stored as 1.
     */
    public final byte defaultFlags;

    public ComposableLaunchCall(SettingsItem2 settingsItem, Modifier modifier, PackedColors colors, Function0 onClick, String title, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.subject = settingsItem;
        this.modifier = modifier;
        this.details = colors;
        this.handler = onClick;
        this.payload = title;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    public ComposableLaunchCall(DecodeCallback decodeCallback, CallbackSubscription subscription, Modifier modifier, DispatcherScheduler scheduler, Function1 callback, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.subject = decodeCallback;
        this.details = subscription;
        this.modifier = modifier;
        this.handler = scheduler;
        this.payload = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    /**
     * The first argument must be a Composer and the second an Integer. The cast on the second
     * throws NullPointerException for null and ClassCastException for any other type, but its
     * value is not otherwise read.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        byte b = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        int flags = this.changedFlags;
        Object payload = this.payload;
        Object handler = this.handler;
        Object details = this.details;
        Object subject = this.subject;
        switch (b) {
            case 0:
                {
                    DecodeCallback decodeCallback = (DecodeCallback) subject;
                    CallbackSubscription subscription = (CallbackSubscription) details;
                    DispatcherScheduler scheduler = (DispatcherScheduler) handler;
                    Function1 callback = (Function1) payload;
                    Composer composer = (Composer) obj;
                    ((Integer) changed).getClass();
                    // Bit 0 of the stored flags is set before updateChangedFlags. The result goes
                    // to the target composable together with the composer and defaultFlags.
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ConnectionScreens.ConnectionDetails(decodeCallback, subscription, this.modifier, scheduler, callback, composer, interleaveBits, this.defaultFlags);
                    return sentinelMarker;
                }
            default:
                {
                    // This branch is reached only through the SettingsItem2 constructor, which
                    // sets mode 1, so these casts match what that constructor stored.
                    SettingsItem2 settingsItem = (SettingsItem2) subject;
                    PackedColors colors = (PackedColors) details;
                    Function0 onClick = (Function0) handler;
                    String title = (String) payload;
                    Composer composer = (Composer) obj;
                    ((Integer) changed).getClass();
                    int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ComposeUtils7.showListEntry(settingsItem, this.modifier, colors, onClick, title, composer, interleaveBits, this.defaultFlags);
                    return sentinelMarker;
                }
        }
    }
}
