/*
 * An ImageView that shows avatars as circular drawables. A place-holder resource, given in XML or
 * through setPlaceHolder, is decoded, made circular and shown, and its intrinsic height becomes
 * avatarSize. loadAvatar replaces a "[size]" token in the URL with a power of two derived from
 * avatarSize, then starts an ImageLoader request resized to an avatarSize square and delivered
 * through an AvatarTarget bound to this view. avatarSize stays 0 until a bitmap is applied with
 * updateAvatarSize set, as setPlaceHolder does, so the place holder should be set before loading.
 * A null or empty URL falls back to the place holder.
 */
package com.ixnevan.chatviewlib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ixnevan.chatviewlib.R;
import com.ixnevan.chatviewlib.image.AvatarTarget;
import com.ixnevan.chatviewlib.image.CachePolicy;
import com.ixnevan.chatviewlib.image.ImageLoader;
import com.ixnevan.chatviewlib.image.ImageRequest;
import com.ixnevan.chatviewlib.image.LoadCallback;

public class RoundAvatarImageView extends ImageView {
    // The size of the avatar image, taken from the intrinsic height of the place holder
    private int avatarSize = 0;

    // The round drawable currently shown
    private RoundedBitmapDrawable avatarDrawable;

    // Resource id of the avatar place holder
    private int placeHolderResId;

    public RoundAvatarImageView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public RoundAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public RoundAvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundAvatarImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
    }

    /**
     * Extract and apply parameters from the xml file
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundAvatar);
            final int numAtts = attributes.getIndexCount();
            int placeHolderId = 0;

            // Only the attributes actually present are visited, so placeHolderId stays 0 when the
            // XML gives no place holder.
            for (int i = 0; i < numAtts; i++) {
                int attId = attributes.getIndex(i);

                if (attId == R.styleable.RoundAvatar_placeHolder) {
                    placeHolderId = attributes.getResourceId(attId, 0);
                }
            }

            attributes.recycle();

            // A resource id of 0 means no place holder, so the view is left unchanged.
            if (placeHolderId != 0) {
                setPlaceHolder(placeHolderId);
            }
        } else {
            // No attributes: show no image
            setImageDrawable(null);
        }
    }

    public void loadAvatar(String imageUrl, boolean isFixedSize) {
        loadAvatarWithCallback(imageUrl, isFixedSize, null);
    }

    void loadAvatarWithCallback(String imageUrl, boolean isFixedSize, LoadCallback callback) {
        // The null check is needed because replace would fail on null; with avatarSize 100 the
        // token becomes "128".
        if (imageUrl != null && imageUrl.contains("[size]")) {
            imageUrl = imageUrl.replace("[size]", String.valueOf(getOptimalAvatarSize()));
        }

        // A URL that is empty, or null, goes to the else branch and shows the place holder
        // instead.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ImageRequest request = ImageLoader.get(getContext())
                    .load(imageUrl)
                    .resize(avatarSize, avatarSize);

            if (isFixedSize) {
                request.noPlaceholder();
            } else {
                // Using round avatar as place holder
                Bitmap rawPlaceHolder = BitmapFactory.decodeResource(getResources(), placeHolderResId);
                RoundedBitmapDrawable placeHolder = RoundedBitmapDrawableFactory.create(getResources(), rawPlaceHolder);
                placeHolder.setCircular(true);

                request.placeholder(placeHolder);
            }

            if (callback != null) {
                // With a callback, neither use a cached image
                // nor cache the downloaded image
                request.cachePolicy(CachePolicy.NO_CACHE, CachePolicy.NO_STORE);
                // The callback also serves as the request tag, which the pause and resume calls
                // below rely on.
                request.tag(callback);
            }

            request.into(this, new AvatarTarget(this, callback));

            if (callback != null) {
                ImageLoader loader = ImageLoader.get(getContext());

                // The start notice is sent while requests tagged with this callback are paused,
                // and they are resumed only afterwards.
                loader.pauseTag(callback);
                callback.onRequestStarted();
                loader.resumeTag(callback);
            }
        } else {
            // With no URL, the place holder is shown and the callback, if any, is told that there
            // is no image.
            setAvatarFromResource(placeHolderResId);

            if (callback != null) {
                callback.onNoImage();
            }
        }
    }

    public void setPlaceHolder(int placeHolderResId) {
        // The id is stored so later loads can use it as the placeholder and as the fallback.
        this.placeHolderResId = placeHolderResId;
        setAvatarFromResource(placeHolderResId);
    }

    /**
     * Get the smallest power of two, from 16 up to 512,
     * that is not below the avatar size
     */
    private int getOptimalAvatarSize() {
        // Examples: avatarSize 0 gives 16; avatarSize 100 doubles 16, 32, 64, 128 and returns 128;
        // avatarSize 1000 stops at the 512 cap.
        int optimalSize = 16;

        while (optimalSize < avatarSize && optimalSize < 512) {
            optimalSize *= 2;
        }

        return optimalSize;
    }

    private void setAvatarFromResource(int placeHolderResId) {
        if (placeHolderResId != 0) {
            Bitmap rawPlaceHolder = BitmapFactory.decodeResource(getResources(), placeHolderResId);
            applyBitmap(rawPlaceHolder, true);
        } else {
            // An id of 0 clears the shown drawable but leaves avatarSize unchanged.
            avatarDrawable = null;
            setImageDrawable(null);
        }
    }

    /**
     * Update the avatar assuming the input bitmap is valid
     * @param iconBitmap a non-null, non-empty bitmap
     */
    private void applyBitmap(Bitmap iconBitmap, boolean updateAvatarSize) {
        avatarDrawable = RoundedBitmapDrawableFactory.create(getResources(), iconBitmap);
        avatarDrawable.setCircular(true);

        // The resource path always passes true, while callers of applyBitmapTo decide for
        // themselves.
        if (updateAvatarSize) {
            // Update the avatar size once we know it from the rawPlaceHolder
            avatarSize = avatarDrawable.getIntrinsicHeight();
        }

        setImageDrawable(avatarDrawable);
    }

    /* Static accessor for applyBitmap */
    public static void applyBitmapTo(RoundAvatarImageView targetView, Bitmap srcBitmap, boolean updateAvatarSize) {
        // Lets other classes reach the private applyBitmap on a given view.
        targetView.applyBitmap(srcBitmap, updateAvatarSize);
    }
}
