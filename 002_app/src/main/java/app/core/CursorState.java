package app.core;

/**
 * One display resolution of the partner's screen, as the remote-control session keeps it in
 * RemoteSettings: width and height in pixels, colour depth (bits per pixel) and refresh rate.
 * Two resolutions are equal when all four match (a labelled copy, LabeledBounds, equals its
 * original). Natural order is by width, then height, colour depth and refresh rate; the session's
 * RemoteSettings.COMPARATOR orders the other way round. Written from its readers (RemoteSettings,
 * ScreenCommandProcessor, ClientScreenModule, the resolution preference's view model).
 */
public class CursorState implements Comparable<CursorState> {
    public final int width;
    public final int height;
    public final int bitsPerPixel;
    public final int refreshRate;

    /** An empty resolution (0x0), what RemoteSettings holds until the partner reports one. */
    public CursorState() {
        this(0, 0, 0, 0);
    }

    public CursorState(int width, int height, int bitsPerPixel, int refreshRate) {
        this.width = width;
        this.height = height;
        this.bitsPerPixel = bitsPerPixel;
        this.refreshRate = refreshRate;
    }

    /**
     * One entry of the partner's mode list (DevModes, ScreenCommandProcessor.parseDisplayResolutions):
     * width, height, colour depth and refresh rate, in this order. The entry format is not in the
     * tree; this reads the app's own text form of a display mode (its logs write "1920x1080x32",
     * "1920X1080X32X60"): numbers separated by x. An entry with fewer than four numbers throws
     * ArrayIndexOutOfBoundsException, which the caller catches.
     */
    public CursorState(String mode) {
        String[] parts = mode.split("[xX]");
        this.width = Integer.parseInt(parts[0].trim());
        this.height = Integer.parseInt(parts[1].trim());
        this.bitsPerPixel = Integer.parseInt(parts[2].trim());
        this.refreshRate = Integer.parseInt(parts[3].trim());
    }

    /**
     * The label the resolution list shows, for example "1920x1080" (the size only, as the native
     * session's resolution items show it).
     */
    public String getName() {
        return this.width + "x" + this.height;
    }

    @Override
    public final int compareTo(CursorState other) {
        if (this.width != other.width) {
            return Integer.compare(this.width, other.width);
        }
        if (this.height != other.height) {
            return Integer.compare(this.height, other.height);
        }
        if (this.bitsPerPixel != other.bitsPerPixel) {
            return Integer.compare(this.bitsPerPixel, other.bitsPerPixel);
        }
        return Integer.compare(this.refreshRate, other.refreshRate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CursorState)) {
            return false;
        }
        CursorState other = (CursorState) obj;
        return this.width == other.width && this.height == other.height
                && this.bitsPerPixel == other.bitsPerPixel && this.refreshRate == other.refreshRate;
    }

    @Override
    public final int hashCode() {
        return ((this.width * 31 + this.height) * 31 + this.bitsPerPixel) * 31 + this.refreshRate;
    }

    /** The list dialog shows each entry by toString, so a labelled copy shows its label. */
    @Override
    public final String toString() {
        return getName();
    }
}
