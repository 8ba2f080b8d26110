/*
 * Finds four corner points of a dark region around a start window in a BitMatrix. detect uses
 * containsBlack to grow the window one side at a time until every border comes back white. It then
 * walks diagonals in from each corner with findPointOnLine to find the nearest black pixel. The
 * constructors only set and check the start window, and every failure surfaces as the shared
 * CachedException.
 */
package app.core;

/**
 * Detects a candidate barcode-like rectangular region within an image. It
 * starts around the center of the image, increases the size of the candidate
 * region until it finds a white rectangular region. By keeping track of the
 * last black points it encountered, it determines the corners of the barcode.
 */
public final class QrCodeDetector {

  public final BitMatrix image;
  public final int height;
  public final int width;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public QrCodeDetector(BitMatrix image) throws CachedException {
    // Defaults to a 10-pixel window centred in the image.
    this(image, 10, image.width / 2, image.height / 2);
  }

  public QrCodeDetector(BitMatrix image, int initSize, int x, int y) throws CachedException {
    this.image = image;
    height = image.height;
    width = image.width;
    int halfsize = initSize / 2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;
    // The window must lie strictly inside the image, so a window touching the last row or column
    // is rejected. With width 100, height 80 and the defaults, halfsize 5 gives left 45, right 55,
    // top 35 and bottom 45, which passes.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw CachedException.getInstance();
    }
  }

  /**
   * Works on local copies of the bounds, so the fields never change and repeated calls start from
   * the same window.
   */
  public FloatPoint[] detect() throws CachedException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    boolean sizeExceeded = false;
    boolean aBlackPointFoundOnBorder = true;

    boolean atLeastOneBlackPointFoundOnRight = false;
    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;

    int width = this.width;
    // Each pass moves all four sides, and another pass runs only if some side found black on its
    // border during this one.
    while (aBlackPointFoundOnBorder) {

      aBlackPointFoundOnBorder = false;

      // .....
      // .   |
      // .....
      boolean rightBorderNotWhite = true;
      // Until a side first meets black, it moves outward over white. After that it moves only
      // while its border still holds black, and it stops at the first white line.
      while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
        rightBorderNotWhite = containsBlack(top, bottom, right, false);
        if (rightBorderNotWhite) {
          right++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnRight = true;
        } else if (!atLeastOneBlackPointFoundOnRight) {
          right++;
        }
      }

      // A side that reaches the image edge means the region could not be enclosed, so detection
      // ends with an exception after the loop.
      if (right >= width) {
        sizeExceeded = true;
        break;
      }

      // .....
      // .   .
      // .___.
      boolean bottomBorderNotWhite = true;
      while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
        bottomBorderNotWhite = containsBlack(left, right, bottom, true);
        if (bottomBorderNotWhite) {
          bottom++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnBottom = true;
        } else if (!atLeastOneBlackPointFoundOnBottom) {
          bottom++;
        }
      }

      if (bottom >= height) {
        sizeExceeded = true;
        break;
      }

      // .....
      // |   .
      // .....
      boolean leftBorderNotWhite = true;
      while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
        leftBorderNotWhite = containsBlack(top, bottom, left, false);
        if (leftBorderNotWhite) {
          left--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnLeft = true;
        } else if (!atLeastOneBlackPointFoundOnLeft) {
          left--;
        }
      }

      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      // .___.
      // .   .
      // .....
      boolean topBorderNotWhite = true;
      while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
        topBorderNotWhite = containsBlack(left, right, top, true);
        if (topBorderNotWhite) {
          top--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnTop = true;
        } else if (!atLeastOneBlackPointFoundOnTop) {
          top--;
        }
      }

      if (top < 0) {
        sizeExceeded = true;
        break;
      }
    }

    if (!sizeExceeded) {
      int maxSize = right - left;

      FloatPoint zForNextStep = null;
      // Slides a diagonal of growing length in from the bottom-left corner of the window, and the
      // first black pixel on it is taken as that corner. The same search follows for the top-left,
      // top-right and bottom-right corners.
      for (int i = 1; i < maxSize; i++) {
        zForNextStep = findPointOnLine(left, bottom - i, left + i, bottom);
        if (zForNextStep != null) {
          break;
        }
      }

      // A corner with no black pixel within maxSize steps makes detection fail; the same holds for
      // the three searches below.
      if (zForNextStep == null) {
        throw CachedException.getInstance();
      }

      FloatPoint t = null;
      for (int i = 1; i < maxSize; i++) {
        t = findPointOnLine(left, top + i, left + i, top);
        if (t != null) {
          break;
        }
      }

      if (t == null) {
        throw CachedException.getInstance();
      }

      FloatPoint K = null;
      for (int i = 1; i < maxSize; i++) {
        K = findPointOnLine(right, top + i, right - i, top);
        if (K != null) {
          break;
        }
      }

      if (K == null) {
        throw CachedException.getInstance();
      }

      FloatPoint L = null;
      for (int i = 1; i < maxSize; i++) {
        L = findPointOnLine(right, bottom - i, right - i, bottom);
        if (L != null) {
          break;
        }
      }

      if (L == null) {
        throw CachedException.getInstance();
      }

      float L_x = L.x;
      float L_y = L.y;

      float z_x = zForNextStep.x;
      float z_y = zForNextStep.y;

      float K_x = K.x;
      float K_y = K.y;

      float t_x = t.x;
      float t_y = t.y;

      // the corner offsets depend on which half of the image the last corner lies in
      if (L_x < width / 2.0f) {
        FloatPoint correctedT = new FloatPoint(t_x - 1.0f, t_y + 1.0f);
        FloatPoint correctedZ = new FloatPoint(z_x + 1.0f, z_y + 1.0f);
        FloatPoint correctedK = new FloatPoint(K_x - 1.0f, K_y - 1.0f);
        FloatPoint correctedL = new FloatPoint(L_x + 1.0f, L_y - 1.0f);

        // The points come back in the order of the top-left, bottom-left, top-right and
        // bottom-right searches, each moved by one pixel on both axes.
        return new FloatPoint[]{correctedT, correctedZ, correctedK, correctedL};
      } else {
        FloatPoint correctedT = new FloatPoint(t_x + 1.0f, t_y + 1.0f);
        FloatPoint correctedZ = new FloatPoint(z_x + 1.0f, z_y - 1.0f);
        FloatPoint correctedK = new FloatPoint(K_x - 1.0f, K_y + 1.0f);
        FloatPoint correctedL = new FloatPoint(L_x - 1.0f, L_y - 1.0f);

        return new FloatPoint[]{correctedT, correctedZ, correctedK, correctedL};
      }
    } else {
      throw CachedException.getInstance();
    }
  }

  /**
   * Both bounds are inclusive. With horizontalLine true it scans x across row fixedDimension,
   * otherwise it scans y down column fixedDimension, and it returns at the first set bit.
   */
  public boolean containsBlack(int startPixel, int endPixel, int fixedDimension,
      boolean horizontalLine) {
    BitMatrix image = this.image;
    if (horizontalLine) {
      for (int x = startPixel; x <= endPixel; x++) {
        if (image.get(x, fixedDimension)) {
          return true;
        }
      }
    } else {
      for (int y = startPixel; y <= endPixel; y++) {
        if (image.get(fixedDimension, y)) {
          return true;
        }
      }
    }
    return false;
  }

  public FloatPoint findPointOnLine(float startPixelX, float startPixelY, float endPixelX,
      float endPixelY) {
    BitMatrix image = this.image;

    // The step count is the rounded line length. For example, from (10,20) to (13,17) the length
    // 4.24 rounds to 4, which gives steps of 0.75 and -0.75 and samples for i from 0 to 3, so the
    // end point itself is never tested.
    int distance = ComposeUtils6.roundHalfAway(
        ComposeUtils6.distanceBetweenFloats(startPixelX, startPixelY, endPixelX, endPixelY));
    float dx = (endPixelX - startPixelX) / distance;
    float dy = (endPixelY - startPixelY) / distance;
    for (int i = 0; i < distance; i++) {
      int x = ComposeUtils6.roundHalfAway(startPixelX + i * dx);
      int y = ComposeUtils6.roundHalfAway(startPixelY + i * dy);
      if (image.get(x, y)) {
        return new FloatPoint(x, y);
      }
    }

    // A null result means no black pixel was met along the line.
    return null;
  }
}
