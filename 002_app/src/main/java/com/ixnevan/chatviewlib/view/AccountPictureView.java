/*
 * Shows an account picture with a small online-state icon on the opposite corner, both as children
 * of one frame layout. Either constructor calls initViews, which builds both children, sets their
 * gravities, reads the placeholder and dim flag from XML attributes when present, and adds them.
 * setPicture is the per-bind call. It starts the image load, updates the marker through
 * setOnlineState, then sets the picture's alpha from the state and the dim flag.
 */
package com.ixnevan.chatviewlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.AccountPictureAttrs;
import app.core.BadgedAccountPictureView;
import app.core.ObjectUtils;
import app.core.OnlineState2;

public final class AccountPictureView extends FrameLayout {
   /**
    * Read from index 0 of the styled attributes when XML attributes are given; otherwise it stays
    * true.
    */
   public boolean dimWhenOffline = true;
   /**
    * Starts null, so the first setPicture with any non-null state passes the change check in
    * setOnlineState.
    */
   public OnlineState2 onlineState;
   public ImageView onlineStateMarker;
   public BadgedAccountPictureView accountPictureView;

   /**
    * Does nothing when the state is the same object as the last one applied, so repeated binds
    * with one state leave the marker untouched. NOSTATE hides the marker, and any other state
    * shows it with that state's iconRes.
    */
   private void setOnlineState(OnlineState2 state) {
      if (state != this.onlineState) {
         if (state == OnlineState2.NOSTATE) {
            ImageView hiddenMarker = this.onlineStateMarker;
            if (hiddenMarker == null) {
               ObjectUtils.throwUninitialized("onlineStateMarker");
               throw null;
            }

            // The marker is hidden but still takes up space.
            hiddenMarker.setVisibility(View.INVISIBLE);
         } else {
            ImageView shownMarker = this.onlineStateMarker;
            if (shownMarker == null) {
               ObjectUtils.throwUninitialized("onlineStateMarker");
               throw null;
            }

            // Needed because an earlier NOSTATE may have left the marker invisible.
            shownMarker.setVisibility(View.VISIBLE);
            ImageView iconMarker = this.onlineStateMarker;
            if (iconMarker == null) {
               ObjectUtils.throwUninitialized("onlineStateMarker");
               throw null;
            }

            iconMarker.setImageResource(state.iconRes);
         }

         this.onlineState = state;
      }
   }

   public final void initViews(Context context, AttributeSet attrs) {
      // The marker must exist before the picture, whose constructor receives it.
      this.onlineStateMarker = new ImageView(context);
      ImageView marker = this.onlineStateMarker;
      if (marker == null) {
         ObjectUtils.throwUninitialized("onlineStateMarker");
         throw null;
      }

      this.accountPictureView = new BadgedAccountPictureView(context, marker);
      LayoutParams pictureParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      pictureParams.gravity = Gravity.TOP | Gravity.LEFT;
      BadgedAccountPictureView picture = this.accountPictureView;
      if (picture == null) {
         ObjectUtils.throwUninitialized("accountPictureImageView");
         throw null;
      }

      picture.setLayoutParams(pictureParams);
      LayoutParams markerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      markerParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
      ImageView markerView = this.onlineStateMarker;
      if (markerView == null) {
         ObjectUtils.throwUninitialized("onlineStateMarker");
         throw null;
      }

      markerView.setLayoutParams(markerParams);
      if (attrs != null) {
         RoundAccountPictureImageView roundPicture = this.accountPictureView;
         if (roundPicture == null) {
            ObjectUtils.throwUninitialized("accountPictureImageView");
            throw null;
         }

         // The placeholder comes from the plain android:src attribute, or 0 when that is absent.
         // The badged picture is used here through its RoundAccountPictureImageView type.
         roundPicture.setPlaceHolder(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0));
         TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AccountPictureAttrs.ACCOUNT_PICTURE_VIEW, 0, 0);
         this.dimWhenOffline = styledAttributes.getBoolean(0, true);
         // Recycling hands the TypedArray back, and the boolean has already been copied into
         // dimWhenOffline.
         styledAttributes.recycle();
      }

      BadgedAccountPictureView addedPicture = this.accountPictureView;
      if (addedPicture == null) {
         ObjectUtils.throwUninitialized("accountPictureImageView");
         throw null;
      }

      // Order matters: a frame layout draws later children on top, so the marker is added second
      // to stay above the picture.
      this.addView(addedPicture);
      markerView = this.onlineStateMarker;
      if (markerView == null) {
         ObjectUtils.throwUninitialized("onlineStateMarker");
         throw null;
      }

      this.addView(markerView);
   }

   /**
    * The transparent flag is passed on as loadImage's drawableOnly argument.
    */
   public final void setPicture(String url, OnlineState2 state, boolean transparent) {
      RoundAccountPictureImageView picture = this.accountPictureView;
      if (picture == null) {
         ObjectUtils.throwUninitialized("accountPictureImageView");
         throw null;
      }

      picture.loadImage(url, transparent);
      this.setOnlineState(state);
      // Only the picture child is faded; the marker keeps full opacity. For example, OFFLINE with
      // dimWhenOffline true gives alpha 0.5. OFFLINE with it false, or any other state, gives 1.0,
      // which also undoes an earlier dim.
      if (this.dimWhenOffline && OnlineState2.OFFLINE == state) {
         BadgedAccountPictureView dimmedPicture = this.accountPictureView;
         if (dimmedPicture == null) {
            ObjectUtils.throwUninitialized("accountPictureImageView");
            throw null;
         }

         dimmedPicture.setAlpha(0.5F);
      } else {
         BadgedAccountPictureView opaquePicture = this.accountPictureView;
         if (opaquePicture == null) {
            ObjectUtils.throwUninitialized("accountPictureImageView");
            throw null;
         }

         opaquePicture.setAlpha(1.0F);
      }
   }

   public AccountPictureView(Context context) {
      super(context);
      // With no attributes, no placeholder is set and dimming stays on.
      this.initViews(context, null);
   }

   public AccountPictureView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initViews(context, attrs);
   }
}
