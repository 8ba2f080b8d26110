package app.core;

import java.util.Comparator;

/**
 * Orders display resolutions largest first: by width, then height, colour depth and refresh rate,
 * each descending (for example 2560x1440 before 1920x1080). The role of MultiComparator's mode 8
 * (RemoteSettings.COMPARATOR), written beside the R8-merged class with the same body (that class
 * keeps its mode 8).
 */
public final class ResolutionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CursorState cursorState = (CursorState) obj;
        CursorState cursorState2 = (CursorState) obj2;
        cursorState.getClass();
        cursorState2.getClass();
        int i2 = cursorState.width;
        int i3 = cursorState2.width;
        if (i2 != i3) {
            return i2 < i3 ? 1 : -1;
        }
        int i4 = cursorState.height;
        int i5 = cursorState2.height;
        if (i4 != i5) {
            return i4 < i5 ? 1 : -1;
        }
        int i6 = cursorState.bitsPerPixel;
        int i7 = cursorState2.bitsPerPixel;
        if (i6 != i7) {
            return i6 < i7 ? 1 : -1;
        }
        int i8 = cursorState.refreshRate;
        int i9 = cursorState2.refreshRate;
        if (i8 == i9) {
            return 0;
        }
        return i8 < i9 ? 1 : -1;
    }
}
