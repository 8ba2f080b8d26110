package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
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
        this.badgeRadius = (int) (2.0f * resources.getDisplayMetrics().density + 0.5f);
        this.clearPaint = new Paint();
        this.clearPaint.setColor(0x00000000);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int n;
        int n2;
        int n3;
        canvas.getClass();
        var canvas2 = this.bufferCanvas;
        if (canvas2 != null) {
            canvas2.drawColor(0, PorterDuff.Mode.CLEAR);
            super.onDraw(canvas2);
            var imageView = this.badgeView;
            if (imageView != null && imageView.getVisibility() == 0) {
                // Cut a transparent ring around the badge in the lower right corner.
                n3 = imageView.getHeight() / 2;
                n2 = this.badgeRadius;
                n = canvas2.getWidth() - imageView.getHeight() / 2;
                int n4 = canvas2.getHeight() - imageView.getHeight() / 2;
                canvas2.drawCircle((float) n, (float) n4, (float) (n3 + n2), this.clearPaint);
            }
        }
        var bitmap = this.buffer;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
    }

    @Override
    public final void onSizeChanged(int n, int n2, int n3, int n4) {
        super.onSizeChanged(n, n2, n3, n4);
        var bitmap = this.buffer;
        if (bitmap != null) {
            bitmap.recycle();
        }
        var bitmap2 = Bitmap.createBitmap(n, n2, Bitmap.Config.ARGB_8888);
        bitmap2.getClass();
        this.buffer = bitmap2;
        bitmap2.eraseColor(0);
        this.bufferCanvas = new Canvas(Objects.requireNonNull(this.buffer));
    }
}
