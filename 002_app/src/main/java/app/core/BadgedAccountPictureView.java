/*
 * Draws the round account picture into an offscreen bitmap, erases a transparent circle where the
 * badge sits at the lower right, then copies that bitmap onto the view's canvas. onSizeChanged
 * creates and replaces the bitmap and its canvas, and onDraw only reads them, so nothing shows
 * until a nonzero size arrives.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.widget.ImageView;

import com.ixnevan.chatviewlib.view.RoundAccountPictureImageView;

import java.util.Objects;

public final class BadgedAccountPictureView extends RoundAccountPictureImageView {
    public final ImageView badgeView;
    public final Paint clearPaint;
    public final int badgeRadius;
    public Bitmap buffer;
    public Canvas bufferCanvas;

    public BadgedAccountPictureView(Context context, ImageView imageView) {
        super(context);
        this.badgeView = imageView;
        Resources resources = this.getResources();
        resources.getClass();
        // Two dp, rounded by adding 0.5 before the cast; at density 2.625 this is 5.75, cast to 5.
        this.badgeRadius = (int) (2.0f * resources.getDisplayMetrics().density + 0.5f);
        this.clearPaint = new Paint();
        this.clearPaint.setColor(0x00000000);
        // CLEAR makes every pixel the circle covers transparent, whatever the color.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int centerX;
        int ringWidth;
        int badgeHalfHeight;
        canvas.getClass();
        var bufferCanvas = this.bufferCanvas;
        if (bufferCanvas != null) {
            // Wipes the previous frame so an old cut-out never lingers.
            bufferCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            super.onDraw(bufferCanvas);
            var imageView = this.badgeView;
            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                // Cut a transparent ring around the badge in the lower right corner.
                badgeHalfHeight = imageView.getHeight() / 2;
                ringWidth = this.badgeRadius;
                // For a 100 by 100 buffer, a 24-pixel-high badge and a ring of 5, the circle
                // centers at (88, 88) with radius 17.
                centerX = bufferCanvas.getWidth() - imageView.getHeight() / 2;
                int centerY = bufferCanvas.getHeight() - imageView.getHeight() / 2;
                bufferCanvas.drawCircle((float) centerX, (float) centerY, (float) (badgeHalfHeight + ringWidth), this.clearPaint);
            }
        }
        var bitmap = this.buffer;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        var bitmap = this.buffer;
        if (bitmap != null) {
            // Frees the old pixels before the field is replaced.
            bitmap.recycle();
        }
        // A bitmap can't have a zero side, so both fields go null and onDraw skips drawing.
        if (width == 0 || height == 0) {
            this.buffer = null;
            this.bufferCanvas = null;
            return;
        }
        var newBuffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newBuffer.getClass();
        this.buffer = newBuffer;
        newBuffer.eraseColor(0);
        this.bufferCanvas = new Canvas(Objects.requireNonNull(this.buffer));
    }
}
