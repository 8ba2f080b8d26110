package io.sentry.android.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import coil3.SingletonImageLoader;
import coil3.target.ImageViewTarget;

/**
 * The app's (not Sentry's) picture state of a RoundAccountPictureImageView (the class keeps the
 * short name its callers use): a the placeholder's resource id, b the picture size in pixels, c the
 * context, d the view's target, e the image loader (coil's, served). e() shows the placeholder as a
 * circle and takes its height as the picture size. Its body is not in the tree; read as the older
 * generation of the view (chatviewlib RoundAvatarImageView) does: its placeholder is shown round,
 * and the avatar size is the round placeholder's intrinsic height.
 */
public final class l2 {
    public int a;
    public int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public l2(Context context, ImageViewTarget target) {
        this.c = context;
        this.d = target;
        this.e = SingletonImageLoader.get(context);
    }

    public final void e() {
        ImageViewTarget target = (ImageViewTarget) this.d;
        if (this.a == 0) {
            target.getView().setImageDrawable(null);
            return;
        }
        Context context = (Context) this.c;
        Drawable drawable = context.getDrawable(this.a);
        Bitmap bitmap;
        // Non-bitmap drawables are drawn at their intrinsic size into a bitmap, as loadImage does.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            target.getView().setImageDrawable(null);
            return;
        }
        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        round.setCircular(true);
        this.b = round.getIntrinsicHeight();
        target.getView().setImageDrawable(round);
    }
}
