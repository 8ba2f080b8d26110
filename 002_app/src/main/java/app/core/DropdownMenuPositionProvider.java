/*
 * Positions a dropdown popup. calculatePosition takes the window size, the content size, the
 * anchor rectangle and the layout direction, asks the default anchor policies for candidate x and
 * y coordinates, and keeps the first candidate that fits. Sizes are packed longs, with the width
 * in the high 32 bits and the height in the low 32 bits. It then works out where the anchor's
 * middle falls inside the menu as a fraction on each axis and stores that pair in positionState,
 * which starts at Mode.INITIAL.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class DropdownMenuPositionProvider implements PositionProvider {
    public final long contentOffset;
    public final DensityConverter density;
    public final int verticalMargin;
    public final DoubleProvider onPositionCalculated;
    public final MutableState positionState;

    public DropdownMenuPositionProvider(long contentOffset, DensityConverter density) {
        float defaultDp = DpConstants.DEFAULT;
        // verticalMargin is 48 dp rounded to pixels with the density given here; the vertical
        // search keeps the menu at least this far from the top and bottom window edges.
        int margin = density.dpToRoundedPx(48.0F);
        DoubleProvider onPositionCalculated = new DoubleProvider((byte) 29);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        long initial = Mode.INITIAL;
        this.positionState = CommonUtils.createMutableState(new Mode(initial));
    }

    @Override
    public long calculatePosition(long windowSize, long contentSize, PixelRect anchorBounds, TextDirection2 layoutDirection) {
        TimedValue positionInput = new TimedValue(windowSize, contentSize, anchorBounds, layoutDirection);
        ConnectionArgs anchorPosition = ConnectionArgs.DEFAULT;
        // Both policies run on the same packed input and return ordered candidate lists; the loops
        // below try them in order, so earlier entries win.
        CandidatePositions xCandidates = (CandidatePositions) ((DispatchingFunction1) anchorPosition.horizontalPolicy).invoke(positionInput);
        CandidatePositions yCandidates = (CandidatePositions) ((ActionDispatcher2) anchorPosition.verticalPolicy).invoke(positionInput);
        long offset = this.contentOffset;
        float offsetXDp = DpOffset.unpackX(offset);
        DensityConverter density = this.density;
        int offsetXPx = density.dpToRoundedPx(offsetXDp);
        // The dp offset is converted to pixels, and its x part is negated for any direction other
        // than Ltr, so an offset of 8 px moves the menu left instead of right.
        int offsetX = offsetXPx * (layoutDirection == TextDirection2.Ltr ? 1 : -1);
        int offsetY = density.dpToRoundedPx(DpOffset.unpackY(offset));
        IndexRange xRange = SharedUtils.rangeFromSize(0, xCandidates.size);
        int xIndex = xRange.first;
        int xLast = xRange.last;
        int x;
        horizontal: {
            if (xIndex <= xLast) {
                while (true) {
                    x = xCandidates.get(xIndex) + offsetX;
                    // A horizontal candidate fits when the left edge is at or right of 0 and x
                    // plus the content width stays within the window width; no horizontal margin
                    // is applied.
                    if (x >= 0 && (int) (contentSize >> 32) + x <= (int) (windowSize >> 32)) {
                        break horizontal;
                    }
                    // When the last candidate also fails, a menu at least as wide as the window is
                    // centred, which gives a negative x (window 400, content 500 gives -50);
                    // otherwise x is clamped into 0..windowWidth-contentWidth.
                    if (xIndex == xCandidates.size - 1) {
                        int contentWidth = (int) (contentSize >> 32);
                        int windowWidth = (int) (windowSize >> 32);
                        x = contentWidth >= windowWidth
                                ? Math.round((1.0F + (layoutDirection == TextDirection2.Ltr ? 0.0F : -0.0F)) * ((windowWidth - contentWidth) / 2.0F))
                                : SharedUtils.coerceInInt(x, 0, windowWidth - contentWidth);
                        break horizontal;
                    }
                    if (xIndex == xLast) {
                        break;
                    }
                    xIndex++;
                }
            }
            // Reached only when the candidate range is empty or ends before any candidate is
            // accepted; x then falls back to 0.
            x = 0;
        }
        IndexRange yRange = SharedUtils.rangeFromSize(0, yCandidates.size);
        int yIndex = yRange.first;
        int yLast = yRange.last;
        int y;
        vertical: {
            if (yIndex <= yLast) {
                while (true) {
                    y = yCandidates.get(yIndex) + offsetY;
                    int margin = this.verticalMargin;
                    // The vertical fit applies the margin on both edges: y must be at least
                    // margin, and y plus the content height at most windowHeight minus margin.
                    if (y >= margin && (int) (contentSize & 0xffffffffL) + y <= (int) (windowSize & 0xffffffffL) - margin) {
                        break vertical;
                    }
                    if (yIndex == yCandidates.size - 1) {
                        int contentHeight = (int) (contentSize & 0xffffffffL);
                        int windowHeight = (int) (windowSize & 0xffffffffL);
                        // A menu taller than the window less both margins is centred; otherwise y
                        // is clamped, so window 1000, margin 48, content 300 and candidate 900
                        // give min(900, 1000-48-300) = 652.
                        y = contentHeight >= windowHeight - margin * 2
                                ? Math.round((windowHeight - contentHeight) / 2.0F * 1.0F)
                                : SharedUtils.coerceInInt(y, margin, windowHeight - margin - contentHeight);
                        break vertical;
                    }
                    if (yIndex == yLast) {
                        break;
                    }
                    yIndex++;
                }
            }
            y = 0;
        }
        // Packs x into the high 32 bits and y into the low 32 bits; the mask keeps a negative y
        // from filling the high half with sign bits.
        long position = (long) x << 32 | y & 0xffffffffL;
        PixelRect menuBounds = ComposeUtils3.intRectFromPacked(position, contentSize);
        float defaultDp = DpConstants.DEFAULT;
        int menuLeft = menuBounds.left;
        int menuBottom = menuBounds.bottom;
        int menuRight = menuBounds.right;
        int menuTop = menuBounds.top;
        int anchorRight = anchorBounds.right;
        int anchorTop = anchorBounds.top;
        int anchorBottom = anchorBounds.bottom;
        int anchorLeft = anchorBounds.left;
        float fractionX;
        // fractionX is the midpoint of the overlap between menu and anchor, measured across the
        // menu width: 1 when the menu lies wholly left of the anchor, 0 when it starts at or past
        // the anchor's right edge or has no width. Menu 100..300 and anchor 150..250 give a
        // midpoint of (250+150)/2 = 200 and (200-100)/200 = 0.5; the halving is integer division.
        if (menuLeft < anchorRight) {
            if (menuRight <= anchorLeft) {
                fractionX = 1.0F;
            } else if (menuBounds.getWidth() != 0) {
                int max = Math.max(anchorLeft, menuLeft);
                fractionX = (float) ((Math.min(anchorBounds.right, menuRight) + max) / 2 - menuLeft) / menuBounds.getWidth();
            } else {
                fractionX = 0.0F;
            }
        } else {
            fractionX = 0.0F;
        }
        float fractionY;
        // The same rule on the vertical axis, using top and bottom edges and the menu height.
        if (menuTop < anchorBottom) {
            if (menuBottom <= anchorTop) {
                fractionY = 1.0F;
            } else if (menuBounds.getHeight() != 0) {
                int max = Math.max(anchorTop, menuTop);
                fractionY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menuBounds.getHeight();
            } else {
                fractionY = 0.0F;
            }
        } else {
            fractionY = 0.0F;
        }
        // Written as a packed float pair on every call, so readers of positionState see the
        // fractions for the latest position.
        this.positionState.setValue(new Mode(ViewUtils.packFloatPair(fractionX, fractionY)));
        return position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DropdownMenuPositionProvider) {
            DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) obj;
            if (this.contentOffset != dropdownMenuPositionProvider.contentOffset) {
                return false;
            }
            // The anchor policy is always ConnectionArgs.DEFAULT here and is not compared;
            // onPositionCalculated is compared by identity, not with equals.
            if (ObjectUtils.areEqual(this.density, dropdownMenuPositionProvider.density) && this.verticalMargin == dropdownMenuPositionProvider.verticalMargin) {
                return this.onPositionCalculated == dropdownMenuPositionProvider.onPositionCalculated;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.contentOffset) * 31;
        result = (this.density.hashCode() + result) * 31;
        result = (ConnectionArgs.DEFAULT.hashCode() + result) * 31;
        // A constant 0 is mixed in after the margin, matching the horizontalMargin=0 that toString
        // prints.
        int combined = StringUtils2.combineHash(0, StringUtils2.combineHash(this.verticalMargin, result, 31), 31);
        return this.onPositionCalculated.hashCode() + combined;
    }

    @Override
    public String toString() {
        String offsetText = DpOffset.format(this.contentOffset);
        ConnectionArgs anchorPosition = ConnectionArgs.DEFAULT;
        return "DropdownMenuPositionProvider(contentOffset=" + offsetText + ", density=" + this.density + ", dropdownMenuAnchorPosition=" + anchorPosition + ", verticalMargin=" + this.verticalMargin + ", horizontalMargin=0, onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
