package app.core;

import app.core.l13;
import app.core.xz2;
import app.core.zc0;

public final class InvokeAction implements xz2 {

    public InvokeAction(zc0 brush, Modifier2 modifier, String deviceId, int flags, int mode) {
        this.brush = brush;
        this.modifier = modifier;
        this.deviceId = deviceId;
        // flags is narrowed to short and mode to byte; larger values wrap.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    public final zc0 brush;
    public final Modifier2 modifier;
    public final String deviceId;
    public final short flags;
    public final byte mode;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l13 composer = (l13) composerArg;
        ((Integer) changedArg).getClass();

        // The low bit is forced on before interleaveBits. changedArg is only null-checked, never
        // used.
        int flags = ComposeUtilsKt.interleaveBits(this.flags | 1);
        UiUtilsKt.DeviceItemShimmer(this.brush, this.modifier, this.deviceId, composer, flags, this.mode);
        return SentinelMarker.INSTANCE;
    }
}
