/*
 * A RelativeLayout that darkens the screen except for a circular hole over an anchor view, and
 * shows either a max-zoom message or two looping intro videos. showOverlayView chooses the type,
 * inflates the matching layout and calls updateHoleLayout, which places the text and computes
 * holeCenter and holeRadius from the anchor's bounds. onDraw paints into an off-screen bitmap
 * sized in onSizeChanged, cuts the hole with a CLEAR paint and copies the bitmap onto the view.
 * The anchor is looked up in the parent on attach, and the bitmap is released on detach.
 */
package com.ixnevan.remotecontrolviewlib.view.session;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import io.sentry.android.core.p2;

import java.util.Objects;

import app.core.LoopingPreparedListener;
import app.core.InstructionsScrollTask;
import app.core.OverlayType;
import app.core.ResourceIds;
import app.core.VideoErrorListener;

public final class InstructionsOverlayView extends RelativeLayout implements View.OnLayoutChangeListener {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Resource id of the anchor from attribute index 0; 0 means no anchor is looked up on attach.
    */
   public int anchorId;
   public View anchorView;
   public final int backgroundColor;
   /**
    * The CLEAR transfer mode sets covered pixels to fully transparent, so drawing a circle with
    * this paint removes the background inside it.
    */
   public final Paint clearPaint;
   /**
    * Taken from the anchor's left and top, which are relative to the anchor's own parent.
    */
   public final PointF holeCenter;
   public float holeRadius;
   /**
    * Matches the view size; null before the first size change and after detach, and onDraw then
    * copies nothing.
    */
   public Bitmap overlayBitmap;
   public Canvas overlayCanvas;
   public OverlayType overlayType;

   public InstructionsOverlayView(Context context) {
      // 14 & 2 is 2, so attributes are dropped; the two-argument constructor passes 12, where 12 &
      // 2 is 0 and attributes are kept.
      this(context, (AttributeSet)null, 14);
   }

   public InstructionsOverlayView(Context context, AttributeSet attrs) {
      this(context, attrs, 12);
   }

   // Bit 2 of the mask drops the given attributes.
   public InstructionsOverlayView(Context context, AttributeSet attrs, int mask) {
      super(context, (mask & 2) != 0 ? null : attrs, 0, 0);
      // The parameter is cleared too, so the anchor attribute is never read from dropped
      // attributes.
      if ((mask & 2) != 0) {
         attrs = null;
      }

      this.holeCenter = new PointF();
      if (attrs != null) {
         TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.iconAttrs, 0, 0);
         this.anchorId = attributes.getResourceId(0, 0);
         attributes.recycle();
      }

      // ViewGroups skip onDraw by default; without this the overlay would never be painted.
      this.setWillNotDraw(false);
      this.backgroundColor = this.getContext().getColor(R.color.m2m_instructions_background_translucent);
      this.clearPaint = new Paint();
      this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      // The context must be an M2MClientActivity, or the cast below throws ClassCastException; it
      // gives the activity a reference to this view.
      Context activityContext = this.getContext();
      ((M2MClientActivity)activityContext).instructionsOverlayView = this;
   }

   public final void setupVideos() {
      // Both URIs are built from the package name and a fixed numeric resource id.
      String lockedUri = "android.resource://" + this.getContext().getPackageName() + "/2131820549";
      String unlockedUri = "android.resource://" + this.getContext().getPackageName() + "/2131820552";
      // One prepared listener and one error listener are shared by both videos.
      LoopingPreparedListener preparedListener = new LoopingPreparedListener();
      VideoErrorListener errorListener = new VideoErrorListener((byte)1);
      VideoView lockedVideo = (VideoView)this.findViewById(R.id.locked_video);
      lockedVideo.setVideoURI(Uri.parse(lockedUri));
      // Placing the video surfaces on top of the window keeps them visible above the overlay
      // bitmap drawn by this view.
      lockedVideo.setZOrderMediaOverlay(true);
      lockedVideo.setZOrderOnTop(true);
      lockedVideo.setOnPreparedListener(preparedListener);
      lockedVideo.setOnErrorListener(errorListener);
      VideoView unlockedVideo = (VideoView)this.findViewById(R.id.unlocked_video);
      unlockedVideo.setVideoURI(Uri.parse(unlockedUri));
      unlockedVideo.setZOrderMediaOverlay(true);
      unlockedVideo.setZOrderOnTop(true);
      unlockedVideo.setOnPreparedListener(preparedListener);
      unlockedVideo.setOnErrorListener(errorListener);
   }

   public final void updateHoleLayout() {
      // Only the max-zoom type repositions the instructions text, and only when both the text and
      // the anchor exist.
      if (OverlayType.MaxZoomReachedView == this.overlayType) {
         TextView instructionsText = (TextView)this.findViewById(R.id.instructions_text);
         if (instructionsText != null) {
            View anchor = this.anchorView;
            if (anchor != null) {
               int top = anchor.getTop();
               int rightMargin = anchor.getWidth();
               int topMargin;
               // Orientation 2 is landscape. Anchor top 100, height 80, width 60, text height 40,
               // margin 16 gives topMargin 100 + (80 − 40) / 2 = 120 and rightMargin 60 + 30 + 16
               // = 106; in portrait topMargin is 100 + 80 × 1.5 = 220 and rightMargin stays 60.
               if (this.getResources().getConfiguration().orientation == 2) {
                  instructionsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231144, 0);
                  topMargin = top + (anchor.getHeight() - instructionsText.getHeight()) / 2;
                  int holeMargin = this.getResources().getDimensionPixelSize(R.dimen.m2m_instructions_arrow_hole_margin);
                  rightMargin += anchor.getWidth() / 2 + holeMargin;
               } else {
                  instructionsText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231145, 0);
                  topMargin = top + (int)((float)anchor.getHeight() * 1.5F);
               }

               ViewGroup.LayoutParams layoutParams = instructionsText.getLayoutParams();
               RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)layoutParams;
               params.setMargins(params.leftMargin, topMargin, rightMargin, params.bottomMargin);
               instructionsText.setLayoutParams(params);
            }
         }
      }

      // The centre is the anchor's midpoint: left 20, width 60, top 100, height 80 gives (50,
      // 140).
      View anchor = this.anchorView;
      if (anchor != null) {
         int left = anchor.getLeft();
         int top = anchor.getTop();
         this.holeCenter.set((float)anchor.getWidth() / 2.0F + (float)left, (float)anchor.getHeight() / 2.0F + (float)top);
      }

      anchor = this.anchorView;
      if (anchor != null) {
         boolean introVideos;
         if (OverlayType.IntroVideosView == this.overlayType) {
            introVideos = true;
         } else {
            introVideos = false;
         }

         // The radius is the anchor's longer side times a factor: 0.55 in landscape and 0.75 in
         // portrait for intro videos, 1.0 otherwise; a 60 × 80 anchor in portrait intro gives 80 ×
         // 0.75 = 60.
         if (this.getResources().getConfiguration().orientation == 2) {
            this.holeRadius = (float)(Math.max((double)anchor.getWidth(), (double)anchor.getHeight()) * (double)(introVideos ? 0.55F : 1.0F));
         } else {
            this.holeRadius = (float)(Math.max((double)anchor.getWidth(), (double)anchor.getHeight()) * (double)(introVideos ? 0.75F : 1.0F));
         }
      }

      // Requests a redraw so onDraw cuts the hole at the new position.
      this.invalidate();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      ViewParent parent = this.getParent();
      // The anchor must be reachable from the parent; with no ViewGroup parent or an id of 0,
      // anchorView stays as it was.
      if (parent instanceof ViewGroup) {
         int id = this.anchorId;
         if (id != 0) {
            View anchor = ((ViewGroup)parent).findViewById(id);
            this.anchorView = anchor;
            if (anchor != null) {
               anchor.addOnLayoutChangeListener(this);
            }
         }
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      // The canvas is detached from the bitmap before the bitmap is recycled and both references
      // are dropped.
      super.onDetachedFromWindow();
      View anchor = this.anchorView;
      if (anchor != null) {
         anchor.removeOnLayoutChangeListener(this);
      }

      Canvas canvas = this.overlayCanvas;
      if (canvas != null) {
         canvas.setBitmap((Bitmap)null);
      }

      this.overlayCanvas = null;
      Bitmap bitmap = this.overlayBitmap;
      if (bitmap != null) {
         bitmap.recycle();
      }

      this.overlayBitmap = null;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      OverlayType type = this.overlayType;
      Bitmap bitmap = this.overlayBitmap;
      // Intro videos get an opaque black background (-16777216 is ARGB 0xFF000000); other types
      // are cleared to transparent and filled with the translucent colour.
      if (OverlayType.IntroVideosView == type) {
         if (bitmap != null) {
            bitmap.eraseColor(-16777216);
         }
      } else {
         if (bitmap != null) {
            bitmap.eraseColor(0);
         }

         Canvas backgroundCanvas = this.overlayCanvas;
         if (backgroundCanvas != null) {
            backgroundCanvas.drawColor(this.backgroundColor);
         }
      }

      // The hole is cut in both cases, after the background fill, so it stays transparent.
      Paint paint = this.clearPaint;
      if (paint != null) {
         Canvas holeCanvas = this.overlayCanvas;
         if (holeCanvas != null) {
            PointF center = this.holeCenter;
            holeCanvas.drawCircle(center.x, center.y, this.holeRadius, paint);
         }
      }

      bitmap = this.overlayBitmap;
      if (bitmap != null) {
         // Copied at the view's origin with no paint, so the hole shows the content behind the
         // overlay.
         canvas.drawBitmap(bitmap, 0.0F, 0.0F, (Paint)null);
      }

   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Only a real change of the anchor's bounds posts the task, which then runs after the
      // current layout pass.
      if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
         this.post(new InstructionsScrollTask(this, (byte)1));
      }

   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      // The old bitmap is recycled before a new one of the new size replaces it; a width or height
      // of 0 makes createBitmap throw IllegalArgumentException.
      Bitmap bitmap = this.overlayBitmap;
      if (bitmap != null) {
         bitmap.recycle();
      }

      this.overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      this.overlayCanvas = new Canvas(Objects.requireNonNull(this.overlayBitmap));
   }

   /**
    * true selects the max-zoom message and false the intro videos; removing the existing children
    * first stops layouts from piling up on repeated calls. Only the landscape intro posts the
    * scroll task tagged 0, delayed by 2000 ms.
    */
   public final void showOverlayView(boolean maxZoomReached) {
      OverlayType type;
      if (maxZoomReached) {
         type = OverlayType.MaxZoomReachedView;
      } else {
         type = OverlayType.IntroVideosView;
      }

      this.overlayType = type;
      this.removeAllViews();
      if (maxZoomReached) {
         View.inflate(this.getContext(), R.layout.m2m_max_zoom_reached, this);
      } else if (this.getResources().getConfiguration().orientation == 2) {
         View.inflate(this.getContext(), R.layout.m2m_intro_zoom_land, this);
         this.postDelayed(new InstructionsScrollTask(this, (byte)0), 2000L);
      } else {
         View.inflate(this.getContext(), R.layout.m2m_intro_zoom_port, this);
      }

      ((Button)this.findViewById(R.id.instructions_got_it_button)).setOnClickListener(new p2(this, (byte)12));
      this.updateHoleLayout();
      // Videos are set up only after inflation, so findViewById can find both video views before
      // they are started.
      if (!maxZoomReached) {
         this.setupVideos();
         ((VideoView)this.findViewById(R.id.locked_video)).start();
         ((VideoView)this.findViewById(R.id.unlocked_video)).start();
      }

   }
}
