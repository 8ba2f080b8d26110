/*
 * Shows an avatar bitmap, optionally rounded, and drives its loading through AvatarRequest
 * objects. The constructor reads the placeholder and rounded attributes and installs a layout
 * listener. Both public load methods go through startRequest. It asks the factory for a request
 * and keeps it in activeRequests while it runs, or shows the placeholder when the request cannot
 * start. The view passes itself as listener, so onLoadSucceeded and onLoadFailed drop the finished
 * request. A request started at zero size also records its source in pendingSource, which the
 * layout listener restarts once the view is measured.
 */
package com.ixnevan.commonuilib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import internal.AvatarBitmaps;
import internal.AvatarRequest;
import internal.AvatarRequestFactory;
import internal.AvatarStyleable;

public class RoundAvatarImageView extends ImageView implements AvatarRequest.RequestListener
{
  /**
   * Set when startRequest runs at zero size; the layout listener reads it and clears it before
   * restarting.
   */
  public String pendingSource = null;
  /**
   * Read by setAvatar on each call, so changing it affects only avatars set afterwards; the
   * rounded attribute can override the default.
   */
  public boolean rounded = true;
  /**
   * Zero means no placeholder: setAvatarFromResource then clears the image instead of decoding.
   */
  public int placeholderResId;
  /**
   * A request is held here from a successful start until one of the load callbacks removes it; as
   * a HashSet, adding the same request twice keeps one entry.
   */
  public final Set<AvatarRequest> activeRequests = new HashSet<>();

  public RoundAvatarImageView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);

    initAttributes(context, attrs);
  }

  private void setAvatar(@NonNull Bitmap avatar)
  {
    final Drawable drawable;
    if (rounded)
    {
      drawable = AvatarBitmaps.createRoundedDrawable(getResources(), avatar);
    }
    else
    {
      drawable = AvatarBitmaps.createDrawable(getResources(), avatar);
    }
    setImageDrawable(drawable);
  }

  /**
   * A zero id clears the drawable. Any other id must decode to a bitmap, otherwise
   * IllegalStateException is thrown, and it propagates out of setPlaceHolder and startRequest.
   */
  private void setAvatarFromResource(@DrawableRes int resId)
  {
    if (resId != 0)
    {
      final Bitmap avatarBitmap = AvatarBitmaps.decodeResource(getContext(), resId);
      if (avatarBitmap != null)
      {
        setAvatar(avatarBitmap);
      }
      else
      {
        throw new IllegalStateException("bitmap is null");
      }
    }
    else
    {
      setImageDrawable(null);
    }
  }

  @Override
  public void onLoadFailed(AvatarRequest request)
  {
    removeRequest(request);
  }

  @Override
  public void onLoadSucceeded(AvatarRequest request)
  {
    // The loaded image is read back from the drawable currently on the view, which must be a
    // BitmapDrawable for the cast. It is then rewrapped so the rounded setting applies.
    final Bitmap avatarBitmap = ((BitmapDrawable)getDrawable()).getBitmap();
    setAvatar(avatarBitmap);
    invalidate();
    removeRequest(request);
  }


  public final void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    // Registered before attributes are read, so a request deferred at zero size is retried on the
    // first layout change that gives a positive width and height.
    addOnLayoutChangeListener(new View.OnLayoutChangeListener()
    {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
      {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom)  //Only react when the view layout has changed
        {
          if (pendingSource != null)
          {
            if ((right - left) > 0 && (bottom - top) > 0) //Restart the pending request once the view has a known size
            {
              // Cleared before restarting so the same source is not restarted again on the next
              // layout change. The restart passes true as retry, no callback, and skips the cache
              // check.
              final String tmpPendingSource = pendingSource;
              pendingSource = null;
              startRequest(tmpPendingSource, true, null, false);
            }
          }
        }
      }
    });

    if (attrs != null)
    {
      // getIndexCount and getIndex visit only attributes actually set, so unset ones keep their
      // defaults.
      final TypedArray setAttrs = context.obtainStyledAttributes(attrs, AvatarStyleable.STYLEABLE);
      final int attrCount = setAttrs.getIndexCount();
      int placeholderId = 0;
      for (int i = 0; i < attrCount; i++)
      {
        final int attr = setAttrs.getIndex(i);
        if (attr == AvatarStyleable.PLACEHOLDER)
        {
          placeholderId = setAttrs.getResourceId(attr, 0);
        }
        else if (attr == AvatarStyleable.ROUNDED)
        {
          rounded = setAttrs.getBoolean(attr, true);
        }
      }
      // Recycled before setPlaceHolder runs, since the array is not read afterwards.
      setAttrs.recycle();
      if (placeholderId != 0)
      {
        setPlaceHolder(placeholderId);
      }
    }
    else
    {
      // Without attributes the image starts empty and placeholderResId stays 0.
      setImageDrawable(null);
    }
  }

  public final void addRequest(AvatarRequest request)
  {
    activeRequests.add(request);
  }

  /**
   * Requests the avatar for the given source
   *
   * @param avatarUrl source of the desired avatar
   * @param placeholder flag passed on to the request
   */
  public void loadAvatar(@Nullable String avatarUrl, boolean placeholder)
  {
    loadAvatarWithCallback(avatarUrl, placeholder, null);
  }

  /**
   * Requests the avatar for the given source and reports completion to completionCallback
   *
   * @param avatarUrl source of the desired avatar
   * @param placeholder flag passed on to the request
   * @param completionCallback callback handed to the request, or invoked directly if no request could be started
   */
  public void loadAvatarWithCallback(@Nullable String avatarUrl, boolean placeholder, @Nullable AvatarRequest.CompletionCallback completionCallback)
  {
    // Public loads always check the cache, and the placeholder flag becomes startRequest's retry
    // argument.
    startRequest(avatarUrl, placeholder, completionCallback, true);
  }

  public final void startRequest(@Nullable String avatarUrl, boolean retry, @Nullable AvatarRequest.CompletionCallback completionCallback, boolean checkCache)
  {
    // The smaller side is the size given to the request; for example, width 120 and height 80
    // gives 80, and an unmeasured view gives 0.
    final int viewSize = Math.min(getWidth(), getHeight());
    if (viewSize == 0)
    {
      // The request below still starts with size 0; pendingSource lets the layout listener start
      // it again once the view is measured.
      pendingSource = avatarUrl;
    }
    final AvatarRequest request = AvatarRequestFactory.getInstance().createRequest();
    // A false return means nothing is loading, so the placeholder is shown and the callback runs
    // at once instead of being left to the request.
    if (request.start(viewSize, avatarUrl, placeholderResId, this, getContext(), checkCache, retry, completionCallback, this))
    {
      addRequest(request);
    }
    else
    {
      setAvatarFromResource(placeholderResId);
      if (completionCallback != null)
      {
        completionCallback.onCompleted();
      }
    }
  }

  public void setPlaceHolder(@DrawableRes int placeholderResId)
  {
    // Stored before it is applied, so later failed starts fall back to the same placeholder;
    // passing 0 clears the image.
    this.placeholderResId = placeholderResId;
    setAvatarFromResource(placeholderResId);
  }

  public final void removeRequest(AvatarRequest request)
  {
    activeRequests.remove(request);
  }
}
