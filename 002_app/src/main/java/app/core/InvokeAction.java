package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import app.core.zc0;

public final class InvokeAction implements Function2 {

    public InvokeAction(zc0 brush, Modifier modifier, String deviceId, int flags, int mode) {
        this.brush = brush;
        this.modifier = modifier;
        this.deviceId = deviceId;
        // flags is narrowed to short and mode to byte; larger values wrap.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    public final zc0 brush;
    public final Modifier modifier;
    public final String deviceId;
    public final short flags;
    public final byte mode;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // The low bit is forced on before interleaveBits. changedArg is only null-checked, never
        // used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        UiUtilsKt.DeviceItemShimmer(this.brush, this.modifier, this.deviceId, composer, flags, this.mode);
        return SentinelMarker.INSTANCE;
    }
}
