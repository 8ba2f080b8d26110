package app.core;

/**
 * The parameter keys of the partner's display parameters (DisplayParams): size, colour depth, monitors, virtual desktop offset, DPI factor, single window, quality, tiles, display modes and the original resolution.
 * The tree gives no key codes: each key's code is its place in this list.
 */
public enum DisplayParam implements ByteCoded {
    Width((byte) 1),
    Height((byte) 2),
    Bpp((byte) 3),
    MaxBPP((byte) 4),
    Monitors((byte) 5),
    CurrentMonitor((byte) 6),
    ViMoDriverInstalled((byte) 7),
    VDesktopOffsetX((byte) 8),
    VDesktopOffsetY((byte) 9),
    DPIFactor((byte) 10),
    IsSingleWindow((byte) 11),
    Quality((byte) 12),
    TileSize((byte) 13),
    TileFeatures((byte) 14),
    DevModes((byte) 15),
    OriginalResolutionX((byte) 16),
    OriginalResolutionY((byte) 17);

    public final byte code;

    DisplayParam(byte code) {
        this.code = code;
    }

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return this.code;
    }
}
