package app.core;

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
 * The picture state of a RoundAccountPictureImageView: the placeholder's resource id, the picture
 * size in pixels, the context, the view's target, the image loader (coil's, served).
 * showPlaceholder() shows the placeholder as a circle and takes its height as the picture size. Its
 * body is not in the tree; read as the older generation of the view (chatviewlib
 * RoundAvatarImageView) does: its placeholder is shown round, and the avatar size is the round
 * placeholder's intrinsic height.
 */
public final class AccountPictureLoader {
    public int placeholderResId;
    public int pictureSize;
    public final Object context;
    public final Object target;
    public final Object imageLoader;

    public AccountPictureLoader(Context context, ImageViewTarget target) {
        this.context = context;
        this.target = target;
        this.imageLoader = SingletonImageLoader.get(context);
    }

    public final void showPlaceholder() {
        ImageViewTarget target = (ImageViewTarget) this.target;
        if (this.placeholderResId == 0) {
            target.getView().setImageDrawable(null);
            return;
        }
        Context context = (Context) this.context;
        Drawable drawable = context.getDrawable(this.placeholderResId);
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
        this.pictureSize = round.getIntrinsicHeight();
        target.getView().setImageDrawable(round);
    }
}
