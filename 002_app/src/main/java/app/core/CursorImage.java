package app.core;

/**
 * The partner's mouse cursor as decoded from a cursor command: its size and its ARGB pixels, row by
 * row (ScreenCommandProcessor turns it into the cursor bitmap).
 */
public final class CursorImage {
    public final int width;
    public final int height;
    public final int[] pixels;

    public CursorImage(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
