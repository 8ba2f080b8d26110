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
    public final int compare(Object o1, Object o2) {
        CursorState first = (CursorState) o1;
        CursorState second = (CursorState) o2;
        first.getClass();
        second.getClass();
        int firstWidth = first.width;
        int secondWidth = second.width;
        if (firstWidth != secondWidth) {
            return firstWidth < secondWidth ? 1 : -1;
        }
        int firstHeight = first.height;
        int secondHeight = second.height;
        if (firstHeight != secondHeight) {
            return firstHeight < secondHeight ? 1 : -1;
        }
        int firstDepth = first.bitsPerPixel;
        int secondDepth = second.bitsPerPixel;
        if (firstDepth != secondDepth) {
            return firstDepth < secondDepth ? 1 : -1;
        }
        int firstRate = first.refreshRate;
        int secondRate = second.refreshRate;
        if (firstRate == secondRate) {
            return 0;
        }
        return firstRate < secondRate ? 1 : -1;
    }
}
