/*
 * Declares the drawing surface contract: shape, line, image and path drawing, transforms, clipping
 * and save/restore calls. Every paint argument is typed as FilePickerResult, and points, offsets
 * and sizes are passed as single long values. The static helper clips a canvas to a BoundsRect.
 */
package app.core;

import androidx.compose.ui.graphics.Path;

import app.core.vi;

public interface DrawCanvas {
   void drawCircle(float radius, long center, FilePickerResult paint);

   void translate(float x, float y);

   void rotate(float a);

   void scale(float sx, float sy);

   void drawRect(float left, float top, float right, float bottom, FilePickerResult paint);

   void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, FilePickerResult paint);

   void drawLine(long p1, long p2, FilePickerResult paint);

   void drawImage(vi image, long topLeftOffset, FilePickerResult paint);

   void drawImageWithSize(vi image, long sourceOffset, long sourceSize, long destSize, FilePickerResult paint);

   void save();

   void restore();

   void flush();

   void clipRect(float left, float top, float right, float bottom, int clipOp);

   void drawPathWithMode(Path path, int mode);

   void reset();

   void concat(float[] matrix);

   void drawRoundRectPath(float left, float top, float right, float bottom, float radiusX, float radiusY, FilePickerResult paint);

   void drawPath(Path path, FilePickerResult paint);

   void saveLayer(BoundsRect bounds, FilePickerResult paint);

   /**
    * Throws NullPointerException through getClass when canvas is null, then clips to the four
    * edges of bounds, passing 1 as the clip operation.
    */
   public static void clipToBounds(DrawCanvas canvas, BoundsRect bounds) {
      canvas.getClass();
      canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
   }
}
