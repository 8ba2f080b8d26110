package app.core;

public final class BoundInvoker implements TwoArgFunction {
    public final int code; public final String label; public final String detail; public final Modifier2 origin; public final String tag; public final int level; public final byte mode;
    public BoundInvoker(int code, String label, String detail, Modifier2 origin, String tag, int level, int mode) { this.code = code; this.label = label; this.detail = detail; this.origin = origin; this.tag = tag; this.level = level; this.mode = (byte) mode; }
    /**
     * The second argument is unboxed but unused. The flags passed on are level with bit 0 set.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        Composer ui = (Composer) p1; ((Integer) p2).intValue();
        int m = ComposeUpdate.updateFlags(this.level | 1);
        UiUtils3.DeviceInfoRow(this.code, this.label, this.detail, this.origin, this.tag, ui, m, this.mode);
        return Unit.INSTANCE;
    }
}
