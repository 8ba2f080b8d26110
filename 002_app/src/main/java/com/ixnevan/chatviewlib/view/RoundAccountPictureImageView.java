package com.ixnevan.chatviewlib.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import io.sentry.android.core.l2;
import io.sentry.android.core.n1;

import app.core.CircularBitmapDrawable;
import app.core.DrawableImages;
import app.core.FixedSizeResolver;
import app.core.ImageWrapper;
import app.core.MultiWrapper;
import app.core.MutableOptionMap;
import app.core.OptionKey;
import app.core.OptionMap;
import app.core.PathUtils;
import app.core.PictureLoader;
import app.core.PictureRequestBuilder;
import app.core.PixelDimension;
import app.core.Size2;
import app.core.SwitchLambda;
import app.core.UiHelpers2;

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
            sizedUrl = PathUtils.replaceAll(url, "[size]", String.valueOf(size));
         }

         if (sizedUrl != null && sizedUrl.length() != 0) {
            PictureLoader pictureLoader = (PictureLoader)loader.e;
            Context context = (Context)loader.c;
            CircularBitmapDrawable placeholder;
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
                  placeholder = new CircularBitmapDrawable(resources, bitmap);
                  placeholder.setCircular(true);
               } else {
                  placeholder = null;
               }
            } else {
               placeholder = null;
            }

            PictureRequestBuilder builder = new PictureRequestBuilder(context);
            OptionKey baseKey = UiHelpers2.BASE_KEY;
            Object extras = builder.extras;
            MutableOptionMap mutableExtras;
            // Extras must already be a MutableOptionMap or an OptionMap. An OptionMap is copied
            // once and stored back; any other type fails with AssertionError.
            if (extras instanceof MutableOptionMap) {
               mutableExtras = (MutableOptionMap)extras;
            } else {
               if (!(extras instanceof OptionMap)) {
                  throw new AssertionError();
               }

               mutableExtras = new MutableOptionMap((OptionMap)extras);
               builder.extras = mutableExtras;
            }

            OptionKey flagKey = UiHelpers2.FLAG_KEY;
            mutableExtras.entries.put(flagKey, Boolean.FALSE);
            builder.data = sizedUrl;
            int pixelSize = loader.b;
            // The same loader.b value is used for width and height, so the request is square.
            PixelDimension.validate(pixelSize);
            PixelDimension width = new PixelDimension(pixelSize);
            PixelDimension.validate(pixelSize);
            PixelDimension height = new PixelDimension(pixelSize);
            Size2 requestSize = new Size2(width, height);
            builder.sizeResolver = new FixedSizeResolver(requestSize);
            ImageWrapper placeholderImage = placeholder != null ? DrawableImages.wrap(placeholder) : null;
            builder.placeholder = new SwitchLambda(placeholderImage, (byte)24);
            builder.target = new n1((byte)5, placeholder, loader, drawableOnly);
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
      this.imageLoader = new l2(context, new MultiWrapper(this));
   }

   public RoundAccountPictureImageView(Context context) {
      super(context);
      this.imageLoader = new l2(context, new MultiWrapper(this));
   }
}
