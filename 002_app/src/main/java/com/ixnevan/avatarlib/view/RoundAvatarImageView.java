/*
 * Shows an avatar bitmap, clipped to a circle or left square, in an image view, with a placeholder
 * resource used when no URL is given. Setup reads the placeholder and the shape from XML
 * attributes and registers a layout-change listener. loadAvatar picks a power-of-two size from the
 * view's bounds, puts it into the URL template and queues a Coil request that targets this view.
 * onAvatarLoaded then takes the bitmap Coil placed in the view, wraps it in a
 * CircularBitmapDrawable and drops the request handle from pendingRequests.
 */
package com.ixnevan.avatarlib.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import coil3.target.ImageViewTarget;

import io.sentry.android.replay.h0;

import java.util.HashSet;

import app.core.BitmapConfigDefaults;
import app.core.CircularBitmapDrawable;
import app.core.ConfigKey;
import app.core.ContextFunction;
import app.core.ContextInvoker;
import app.core.ContinuationState;
import app.core.IllegalStateReporter;
import app.core.ImageRequestBuilder;
import app.core.MultiTypeHolder;
import app.core.PathUtils;
import app.core.SingletonHolder3;
import app.core.ThemeAttributes;
import app.core.WakeOnLanHelper;

public final class RoundAvatarImageView extends AppCompatImageView {
   public static final int NO_PLACEHOLDER = 0;
   /**
    * Resource id of the placeholder; 0 means none, so the image is cleared instead.
    */
   public int placeholderRes;
   /**
    * Set only when loadAvatar runs before the view has a size.
    */
   public String avatarUrl;
   /**
    * Shape used by setAvatar; from XML it defaults to true when the attribute is absent.
    */
   public boolean circular = true;
   /**
    * Holds the handle of each queued request until onAvatarLoaded removes it.
    */
   public final HashSet pendingRequests = new HashSet();

   public RoundAvatarImageView(Context context) {
      super(context);
      this.initFromAttributes(context, null);
   }

   public RoundAvatarImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initFromAttributes(context, attrs);
   }

   /**
    * Wraps the bitmap in a CircularBitmapDrawable whose circular flag follows the circular field.
    */
   private void setAvatar(Bitmap image) {
      Object avatarDrawable;
      if (this.circular) {
         Resources resources = this.getResources();
         CircularBitmapDrawable drawable = new CircularBitmapDrawable(resources, image);
         drawable.setCircular(true);
         avatarDrawable = drawable;
      } else {
         Resources resources = this.getResources();
         CircularBitmapDrawable drawable = new CircularBitmapDrawable(resources, image);
         drawable.setCircular(false);
         avatarDrawable = drawable;
      }

      this.setImageDrawable((Drawable)avatarDrawable);
   }

   /**
    * A bitmap drawable gives its bitmap directly; any other drawable is drawn onto a new ARGB_8888
    * bitmap.
    */
   private void setAvatarFromResource(int resourceId) {
      if (resourceId != 0) {
         Context context = this.getContext();
         Drawable drawable = context.getDrawable(resourceId);
         Bitmap bitmap;
         if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
         } else if (drawable != null) {
            // Intrinsic sizes can be -1 for drawables that have none, so each side is at least 1;
            // such a drawable becomes a 1x1 bitmap.
            bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
         } else {
            bitmap = null;
         }

         if (bitmap != null) {
            this.setAvatar(bitmap);
         } else {
            IllegalStateReporter.throwIllegalState("bitmap is null");
         }
      } else {
         // Resource id 0 means no placeholder, so the view is left empty.
         this.setImageDrawable(null);
      }

   }

   public final void initFromAttributes(Context context, AttributeSet attrs) {
      // Registered before the attributes are read, so it is added whether or not attrs is null.
      this.addOnLayoutChangeListener(new h0(this, (byte)1));
      if (attrs != null) {
         int placeholderId = 0;
         TypedArray styledAttr = context.obtainStyledAttributes(attrs, ThemeAttributes.attributeIds, 0, 0);
         int attrCount = styledAttr.getIndexCount();

         // getIndex gives the position in ThemeAttributes.attributeIds: position 1 is the
         // placeholder resource and position 0 the circular flag.
         for(int i = 0; i < attrCount; ++i) {
            int attr = styledAttr.getIndex(i);
            if (attr == 1) {
               placeholderId = styledAttr.getResourceId(attr, 0);
            } else if (attr == 0) {
               this.circular = styledAttr.getBoolean(attr, true);
            }
         }

         // TypedArray must be recycled once read; the values are already copied into locals and
         // fields.
         styledAttr.recycle();
         if (placeholderId != 0) {
            this.setPlaceHolder(placeholderId);
         }
      } else {
         this.setImageDrawable(null);
      }

   }

   public final void loadAvatar(final String avatarUrl, final boolean circular) {
      // The smaller of width and height; it is 0 when the view has not been laid out.
      int requestedSize = (int)Math.min((double)this.getWidth(), (double)this.getHeight());
      if (requestedSize == 0) {
         this.avatarUrl = avatarUrl;
      }

      final WakeOnLanHelper requestId = new WakeOnLanHelper((byte)5);
      final int fallbackResId = this.placeholderRes;
      final Context context = this.getContext();
      if (avatarUrl != null && avatarUrl.length() != 0) {
         // smallest power of two from 16 that covers the view, capped at 512
         int downsampleSize;
         // For example, a 100 px view tries 16, 32 and 64 and stops at 128. A 0 px view keeps 16,
         // and a 1000 px view stops at the 512 cap.
         for(downsampleSize = 16; downsampleSize < requestedSize && downsampleSize < 512; downsampleSize *= 2) {
         }

         // The URL is a template whose "[size]" marker becomes the chosen size.
         String url = PathUtils.replaceString(avatarUrl, "[size]", String.valueOf(downsampleSize));
         ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
         requestBuilder.data = url;
         // The placeholder and error handlers share the request handle and fall back to the same
         // resource; only their last flag differs.
         requestBuilder.placeholder = new ContextInvoker(requestId, context, fallbackResId, (byte)0);
         requestBuilder.error = new ContextInvoker(requestId, context, fallbackResId, (byte)1);
         // The circular argument goes to this transform and is not stored in the circular field.
         requestBuilder.transform = new ContextFunction(circular, requestId, context, fallbackResId);
         ConfigKey defaultKey = BitmapConfigDefaults.defaultKey;
         requestBuilder.target = new ImageViewTarget(this);
         requestBuilder.listener = new MultiTypeHolder(this, requestId, this, (byte)18);
         ContinuationState request = requestBuilder.build();
         SingletonHolder3.getOrCreate(context).enqueue(request);
         this.pendingRequests.add(requestId);
      } else {
         // A null or empty URL shows the placeholder, or clears the image when none is set.
         this.setAvatarFromResource(this.placeholderRes);
      }

   }

   public final void onAvatarLoaded(WakeOnLanHelper requestId) {
      Drawable drawable = this.getDrawable();
      // Expects the drawable the Coil target placed in this view to be a BitmapDrawable.
      Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
      this.setAvatar(bitmap);
      this.invalidate();
      this.pendingRequests.remove(requestId);
   }

   /**
    * Also shows the placeholder right away, replacing whatever the view currently displays.
    */
   public final void setPlaceHolder(int resourceId) {
      this.placeholderRes = resourceId;
      this.setAvatarFromResource(this.placeholderRes);
   }
}
