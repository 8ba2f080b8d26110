package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import coil3.Image;
import coil3.Image_androidKt;
import coil3.target.ImageViewTarget;
import coil3.target.Target;

/**
 * Where a RoundAccountPictureImageView's picture request ends (kind 5 of the app's R8-merged
 * io.sentry.android.core.n1, whose body for it is not in the tree): while loading the round
 * placeholder is shown (when one was made), the loaded picture is shown as a circle, and a failed
 * load shows the placeholder again (the loader's showPlaceholder()). Read as the older generation of
 * the view does (chatviewlib RoundAvatarImageView: round placeholder, round avatar).
 */
public final class AccountPictureTarget implements Target {
    public final Drawable placeholder;
    public final AccountPictureLoader loader;
    public final boolean drawableOnly;

    public AccountPictureTarget(Drawable placeholder, AccountPictureLoader loader, boolean drawableOnly) {
        this.placeholder = placeholder;
        this.loader = loader;
        this.drawableOnly = drawableOnly;
    }

    @Override
    public void onStart(Image image) {
        if (this.placeholder != null) {
            ((ImageViewTarget) this.loader.target).getView().setImageDrawable(this.placeholder);
        }
    }

    @Override
    public void onSuccess(Image image) {
        Context context = (Context) this.loader.context;
        Bitmap bitmap = Image_androidKt.toBitmap(image);
        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        round.setCircular(true);
        ((ImageViewTarget) this.loader.target).getView().setImageDrawable(round);
    }

    @Override
    public void onError(Image image) {
        this.loader.showPlaceholder();
    }
}
