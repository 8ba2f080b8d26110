package com.ixnevan.chatviewlib.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.core.AccountPictureLoader;
import app.core.AccountPictureTarget;

import coil3.Extras;
import coil3.Image;
import coil3.ImageLoader;
import coil3.Image_androidKt;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.target.ImageViewTarget;

/**
 * Image view that loads a round account picture from a URL through imageLoader.
 */
public class RoundAccountPictureImageView extends AppCompatImageView {

   public final AccountPictureLoader imageLoader;

   public final void setPlaceHolder(int resId) {
      AccountPictureLoader loader = this.imageLoader;
      if (loader != null) {
         loader.placeholderResId = resId;
         loader.showPlaceholder();
      }

   }

   /**
    * A null or empty URL skips the request and only calls showPlaceholder().
    */
   public final void loadImage(String url, boolean drawableOnly) {
      AccountPictureLoader loader = this.imageLoader;
      if (loader != null) {
         String sizedUrl;
         if (url == null) {
            sizedUrl = null;
         } else {
            // Smallest power of two from 16 that reaches the wanted size, at most 512
            int size;
            // loader.pictureSize = 100 gives 16, 32, 64, then 128. Values of 16 or less give 16,
            // and anything above 256 gives 512.
            for(size = 16; size < loader.pictureSize && size < 512; size *= 2) {
            }

            // The "[size]" token in the URL is replaced by the chosen size.
            sizedUrl = kotlin.text.StringsKt.replace(url, "[size]", String.valueOf(size), false);
         }

         if (sizedUrl != null && sizedUrl.length() != 0) {
            ImageLoader pictureLoader = (ImageLoader)loader.imageLoader;
            Context context = (Context)loader.context;
            RoundedBitmapDrawable placeholder;
            // A placeholder is built only when drawableOnly is false. Non-bitmap drawables are
            // drawn at their intrinsic size into an ARGB_8888 bitmap, then shown as a circle.
            if (!drawableOnly) {
               Drawable drawable = context.getDrawable(loader.placeholderResId);
               Bitmap bitmap;
               if (drawable instanceof BitmapDrawable) {
                  bitmap = ((BitmapDrawable)drawable).getBitmap();
               } else if (drawable != null) {
                  bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(bitmap);
                  drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                  drawable.draw(canvas);
               } else {
                  bitmap = null;
               }

               if (bitmap != null) {
                  Resources resources = context.getResources();
                  placeholder = RoundedBitmapDrawableFactory.create(resources, bitmap);
                  placeholder.setCircular(true);
               } else {
                  placeholder = null;
               }
            } else {
               placeholder = null;
            }

            // The request is built with the served coil 3: the extras flag set to false is coil's
            // allowHardware (the picture may be drawn into a software canvas, as
            // BadgedAccountPictureView does).
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            Extras.Builder mutableExtras = builder.getExtras();
            mutableExtras.set(ImageRequests_androidKt.getAllowHardware(Extras.Key.Companion), Boolean.FALSE);
            builder.data(sizedUrl);
            int pixelSize = loader.pictureSize;
            // The same loader.pictureSize value is used for width and height, so the request is
            // square.
            builder.size(pixelSize, pixelSize);
            Image placeholderImage = placeholder != null ? Image_androidKt.asImage(placeholder) : null;
            builder.placeholder(placeholderImage);
            builder.target(new AccountPictureTarget(placeholder, loader, drawableOnly));
            // The request goes to the loader's PictureLoader; this method does not call
            // showPlaceholder() on this path.
            pictureLoader.enqueue(builder.build());
            return;
         }

         loader.showPlaceholder();
      }
   }

   public RoundAccountPictureImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.imageLoader = new AccountPictureLoader(context, new ImageViewTarget(this));
   }

   public RoundAccountPictureImageView(Context context) {
      super(context);
      this.imageLoader = new AccountPictureLoader(context, new ImageViewTarget(this));
   }
}
