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

import io.sentry.android.core.l2;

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

   public final l2 imageLoader;

   public final void setPlaceHolder(int resId) {
      l2 loader = this.imageLoader;
      if (loader != null) {
         loader.a = resId;
         loader.e();
      }

   }

   /**
    * A null or empty URL skips the request and only calls e().
    */
   public final void loadImage(String url, boolean drawableOnly) {
      l2 loader = this.imageLoader;
      if (loader != null) {
         String sizedUrl;
         if (url == null) {
            sizedUrl = null;
         } else {
            // Smallest power of two from 16 that reaches the wanted size, at most 512
            int size;
            // loader.b = 100 gives 16, 32, 64, then 128. Values of 16 or less give 16, and
            // anything above 256 gives 512.
            for(size = 16; size < loader.b && size < 512; size *= 2) {
            }

            // The "[size]" token in the URL is replaced by the chosen size.
            sizedUrl = kotlin.text.StringsKt.replace(url, "[size]", String.valueOf(size), false);
         }

         if (sizedUrl != null && sizedUrl.length() != 0) {
            ImageLoader pictureLoader = (ImageLoader)loader.e;
            Context context = (Context)loader.c;
            RoundedBitmapDrawable placeholder;
            // A placeholder is built only when drawableOnly is false. Non-bitmap drawables are
            // drawn at their intrinsic size into an ARGB_8888 bitmap, then shown as a circle.
            if (!drawableOnly) {
               Drawable drawable = context.getDrawable(loader.a);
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

            // The request is built with the served coil 3 (the first commit inlined an obfuscated
            // copy): the extras flag set to false is coil's allowHardware (the picture may be drawn
            // into a software canvas, as BadgedAccountPictureView does).
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            Extras.Builder mutableExtras = builder.getExtras();
            mutableExtras.set(ImageRequests_androidKt.getAllowHardware(Extras.Key.Companion), Boolean.FALSE);
            builder.data(sizedUrl);
            int pixelSize = loader.b;
            // The same loader.b value is used for width and height, so the request is square.
            builder.size(pixelSize, pixelSize);
            Image placeholderImage = placeholder != null ? Image_androidKt.asImage(placeholder) : null;
            builder.placeholder(placeholderImage);
            builder.target(new AccountPictureTarget(placeholder, loader, drawableOnly));
            // The request goes to the loader's PictureLoader; this method does not call e() on
            // this path.
            pictureLoader.enqueue(builder.build());
            return;
         }

         loader.e();
      }
   }

   public RoundAccountPictureImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.imageLoader = new l2(context, new ImageViewTarget(this));
   }

   public RoundAccountPictureImageView(Context context) {
      super(context);
      this.imageLoader = new l2(context, new ImageViewTarget(this));
   }
}
