/*
 * Covers its parent with a layer that has one transparent circle cut out over a target view, which
 * is found by id in the parent, and hosts inflated instruction content. setMode picks the mode,
 * rebuilds the child layout, then places the text and the hole. In intro mode it also sets up and
 * starts two looping videos. Layout changes of the target are posted to refreshLayout, so the hole
 * follows the target. pauseVideos, resumeVideos and onActivityConfigurationChanged implement the
 * activity's listener interfaces. onDraw paints an offscreen bitmap kept at the view's size,
 * clears the circle with a CLEAR paint and copies the result to the screen.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixnevan.remotecontrollib.R;
import com.ixnevan.remotecontrollib.activity.M2MClientActivity;

import common.Logging;
import common.ResourceCompat;

/**
 * This view is put on top of another view, it has 1 transparent circular hole and the rest of view
 * is covered. Its design changes depending on the mode (whether we've reached max zoom or not)
 * and on the screen orientation.
 */

public class InstructionsOverlayView extends RelativeLayout implements View.OnLayoutChangeListener, M2MClientActivity.LifecycleListener,
    M2MClientActivity.ConfigurationListener
{

  // specifies origin of the circular hole
  public final PointF mCenter = new PointF();
  /**
   * Set by updateRadius. It stays 0 until a target view is known, so the circle drawn with it
   * clears nothing.
   */
  public float mRadius = 0; // specifies radius of the circular hole

  /**
   * Looked up in the parent by mTargetViewId on attach. While it is null, updateCenter,
   * updateRadius and updateInstructionsText leave their state unchanged.
   */
  public View mTargetView = null; //Center of the circular hole it's the Center of the View

  // id of the target view, read from the layout attributes
  public int mTargetViewId = 0;

  public int mOverlayColor; // color of the translucent view
  public Paint mClearPaint; // used for creating the hole in bitmap
  /**
   * Kept at the view's size: created on attach when a size is known, replaced in onSizeChanged and
   * recycled on detach.
   */
  public Bitmap mBitmap; // hole in the bitmap is what makes this view work
  public Canvas mCanvas;
  /**
   * Null until setMode runs. With a null mode, onDraw paints the translucent overlay and
   * updateRadius uses coefficient 1.
   */
  public ViewMode mMode; // showing videos or not

  public InstructionsOverlayView(Context context)
  {
    this(context, null, 0);
  }

  public InstructionsOverlayView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public InstructionsOverlayView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  /**
   * Switches overlay view to showing videos or not
   * @param isMaxZoom shows max zoom message (not videos)
   */
  public void setMode(boolean isMaxZoom)
  {
    // Order matters: the children are re-inflated before updateLayout places the instructions text
    // in them. setupVideos also looks up the video views of the newly inflated layout.
    mMode = isMaxZoom ? ViewMode.MaxZoomReachedView : ViewMode.IntroVideosView;
    rebuildViews(isMaxZoom);
    updateLayout();
    if(!isMaxZoom) {
      setupVideos();
      startVideos();
    }
  }

  /**
   * stops the videos while the intro videos are shown
   */
  @Override
  public void pauseVideos()
  {
    if(mMode == ViewMode.IntroVideosView) {
      stopVideos();
    }
  }

  @Override
  public void resumeVideos()
  {
    if(mMode == ViewMode.IntroVideosView) {
      // stopPlayback released the players, so the URIs and listeners are set again before
      // starting.
      setupVideos();
      startVideos();
    }
  }

  public final void startVideos()
  {
    VideoView lockedVideo = (VideoView)findViewById(R.id.locked_video);
    lockedVideo.start();

    VideoView unlockedVideo = (VideoView)findViewById(R.id.unlocked_video);
    unlockedVideo.start();
  }

  public final void stopVideos()
  {
    VideoView lockedVideo = (VideoView)findViewById(R.id.locked_video);
    lockedVideo.stopPlayback();

    VideoView unlockedVideo = (VideoView)findViewById(R.id.unlocked_video);
    unlockedVideo.stopPlayback();
  }

  // re-calculates the hole (mCenter, mRadius) and redraws the view
  public final void updateLayout()
  {
    // The text is moved only in max zoom mode; the hole is recomputed in both modes.
    if(mMode == ViewMode.MaxZoomReachedView)
    {
      updateInstructionsText();
    }
    updateCenter();
    updateRadius();
    invalidate();
  }

  public final void updateCenter()
  {
    if(mTargetView != null) {
      int locationX = mTargetView.getLeft();
      int locationY = mTargetView.getTop();
      int width = mTargetView.getWidth();
      int height = mTargetView.getHeight();
      // The target's left and top are relative to its parent. For example, left 40, top 100 and
      // size 80x60 give a center of (80, 130).
      mCenter.set(locationX + width / 2.0f, locationY + height / 2.0f);
    }
  }

  // in max zoom mode, update the instructions text so it's right below or right on the right side of
  // view we're pointing to
  public final void updateInstructionsText()
  {
    TextView instructionsTextView = (TextView)findViewById(R.id.instructions_text);
    if (mTargetView != null && instructionsTextView != null)
    {
      int topMargin = mTargetView.getTop();
      int rightMargin = mTargetView.getWidth();

      final int ori = getResources().getConfiguration().orientation;
      if (ori == Configuration.ORIENTATION_LANDSCAPE)
      {
        instructionsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.m2m_instructions_right_arrow, 0);
        // Centers the text vertically on the target. For example, top 200, target height 100 and
        // text height 40 give a top margin of 200 + 30 = 230.
        topMargin += (mTargetView.getHeight() - instructionsTextView.getHeight()) / 2;
        int arrowLength = getResources().getDimensionPixelSize(R.dimen.m2m_instructions_arrow_hole_margin);
        // For example, width 80 and an arrow margin of 16 give 80 + 40 + 16 = 136.
        rightMargin += mTargetView.getWidth() / 2 + arrowLength;
      }
      else
      {
        instructionsTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.m2m_instructions_up_arrow, 0);
        // Places the text half a target height below the target's bottom. For example, top 200 and
        // height 100 give a top margin of 350.
        topMargin += (int)(1.5f * mTargetView.getHeight());
      }

      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)instructionsTextView.getLayoutParams();
      layoutParams.setMargins(layoutParams.leftMargin, topMargin, rightMargin, layoutParams.bottomMargin);
      instructionsTextView.setLayoutParams(layoutParams);
    }
  }

  public final void updateRadius()
  {
    if(mTargetView != null)
    {
      // coefficients are hard-coded and scale the larger side of the target view

      boolean isMaxZoom = ViewMode.IntroVideosView.equals(mMode);
      final int ori = getResources().getConfiguration().orientation;
      float coeff = 1f;

      // The coefficient is 0.55 in landscape and 0.75 in portrait, but only when mMode is
      // IntroVideosView; otherwise it is 1. For example, a landscape intro with a 120x80 target
      // gives a radius of 0.55 * 120 = 66.
      if(ori == Configuration.ORIENTATION_LANDSCAPE) {
        coeff = isMaxZoom ? 0.55f : coeff;
        mRadius = coeff * Math.max(mTargetView.getWidth(), mTargetView.getHeight());
      } else {
        coeff = isMaxZoom ? 0.75f : coeff;
        mRadius = coeff * Math.max(mTargetView.getWidth(), mTargetView.getHeight());
      }
    }
  }

  @Override
  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();

    // The size can still be 0 at attach time; in that case onSizeChanged creates the bitmap later.
    if(mBitmap == null && getWidth() > 0 && getHeight() > 0) {
      mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      mCanvas = new Canvas(mBitmap);
    }

    ViewParent viewParent = getParent();
    // A target id of 0 means the layout attribute was absent. Listening to the target's layout
    // changes keeps the hole on it.
    if(viewParent instanceof ViewGroup && mTargetViewId != 0) {
      mTargetView = ((ViewGroup)viewParent).findViewById(mTargetViewId);
      mTargetView.addOnLayoutChangeListener(this);
    }
  }

  @Override
  public void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();

    // Removing the listener stops a detached overlay from being refreshed by the target's later
    // layouts.
    if(mTargetView != null) {
      mTargetView.removeOnLayoutChangeListener(this);
    }
    // The canvas lets go of the bitmap before it is recycled. Both are nulled so new ones are
    // created on the next attach or size change.
    if(mCanvas != null) {
      mCanvas.setBitmap(null);
      mCanvas = null;
    }
    if(mBitmap != null) {
      mBitmap.recycle();
      mBitmap = null;
    }
  }

  @Override
  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);

    // Intro mode starts from opaque black; the other mode starts from transparent filled with the
    // translucent overlay color. In both cases the circle is then cleared so the target shows
    // through.
    if (ViewMode.IntroVideosView == mMode) {
      mBitmap.eraseColor(Color.BLACK);
    } else {
      mBitmap.eraseColor(Color.TRANSPARENT);
      mCanvas.drawColor(mOverlayColor);
    }
    mCanvas.drawCircle(mCenter.x, mCenter.y, mRadius, mClearPaint);
    canvas.drawBitmap(mBitmap, 0, 0, null);
  }

  @Override
  public void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom)
  {
    // Unchanged bounds are ignored. post runs the refresh on a later turn of the message loop,
    // outside this layout callback.
    if(left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
      post(new Runnable() {
        @Override
        public void run()
        {
          refreshLayout(InstructionsOverlayView.this);
        }
      });
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldW, int oldH)
  {
    super.onSizeChanged(w, h, oldW, oldH);
    // The old bitmap is freed before it is replaced, and the canvas is rebuilt to draw into the
    // new one.
    if(mBitmap != null) {
      mBitmap.recycle();
    }
    mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    mCanvas = new Canvas(mBitmap);
  }

  @Override
  public void onActivityConfigurationChanged(Configuration newConfig)
  {
    // Re-applies the current mode so the layout for the new orientation gets inflated. Intro
    // videos are stopped first because rebuildViews removes their views.
    boolean isMaxZoom = (ViewMode.MaxZoomReachedView == mMode);
    if(!isMaxZoom) {
      stopVideos();
    }
    setMode(isMaxZoom);
  }

  public final void rebuildViews(boolean isMaxZoom)
  {
    // Removes the previous mode's children so the layouts don't stack.
    this.removeAllViews();
    inflateLayout(isMaxZoom);
    bindGotItButton();
  }

  public final void inflateLayout(boolean isMaxZoom)
  {
    if (isMaxZoom)
    {
      RelativeLayout.inflate(getContext(), R.layout.m2m_max_zoom_reached, this);
    }
    else
    {
      final int ori = getResources().getConfiguration().orientation;
      if (ori == Configuration.ORIENTATION_LANDSCAPE)
      {
        RelativeLayout.inflate(getContext(), R.layout.m2m_intro_zoom_land, this);
        // After 2000 ms, scrolls the video strip to its right end. The null check covers content
        // that was rebuilt during the delay.
        postDelayed(new Runnable() {
          @Override
          public void run() {
            HorizontalScrollView scroll = (HorizontalScrollView)findViewById(R.id.videos_scroll_container);
            if (scroll != null)
            {
              scroll.fullScroll(View.FOCUS_RIGHT);
            }
          }
        }, 2000);
      }
      else
      {
        RelativeLayout.inflate(getContext(), R.layout.m2m_intro_zoom_port, this);
      }
    }
  }

  public final void bindGotItButton()
  {
    Button gotItButton = (Button)findViewById(R.id.instructions_got_it_button);
    // The click handler casts the context to M2MClientActivity, so the view must be hosted by that
    // activity.
    gotItButton.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v)
      {

        ((M2MClientActivity)getContext()).dismissInstructions();
      }
    });
  }

  public final void init(Context context, AttributeSet attributeSet)
  {
    if (attributeSet != null)
    {
      // The instruction_target_view attribute gives the target's id; 0 when it is absent.
      TypedArray styled = context.obtainStyledAttributes(attributeSet, R.styleable.InstructionsOverlayView);
      mTargetViewId = styled.getResourceId(R.styleable.InstructionsOverlayView_instruction_target_view, 0);
      styled.recycle();
    }

    // A ViewGroup skips onDraw by default; this turns drawing on so the overlay is painted.
    setWillNotDraw(false);
    mOverlayColor = ResourceCompat.getColor(getContext(), R.color.m2m_instructions_background_translucent);

    mClearPaint = new Paint();
    // CLEAR turns every pixel drawn with this paint transparent, which cuts the hole into mBitmap.
    mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    ((M2MClientActivity)getContext()).registerInstructionsOverlay(this);
  }

  public final void setupVideos()
  {
    // Builds an android.resource URI from the package name and the raw resource id.
    String lockedVideoURI = "android.resource://" + getContext().getPackageName() + "/" +
        R.raw.locked_small;
    String unlockedVideoURI = "android.resource://" + getContext().getPackageName() + "/" +
        R.raw.unlocked_small;

    MediaPlayer.OnPreparedListener looping = new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp)
      {
        mp.setLooping(true);
      }
    };

    MediaPlayer.OnErrorListener eh = new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra)
      {
        Logging.error("InstructionsOverlayView",
            "VideoView can't be played, errorType:"+ what+", errorCode:" + extra);
        // Returning true marks the error as handled, so the VideoView's own error handling is
        // skipped.
        return true;
      }
    };

    VideoView lockedVideo = (VideoView)findViewById(R.id.locked_video);
    lockedVideo.setVideoURI(Uri.parse(lockedVideoURI));
    // Puts the video surfaces above the window, so the overlay drawing does not hide them.
    lockedVideo.setZOrderMediaOverlay(true);
    lockedVideo.setZOrderOnTop(true);
    lockedVideo.setOnPreparedListener(looping);
    lockedVideo.setOnErrorListener(eh);

    VideoView unlockedVideo = (VideoView)findViewById(R.id.unlocked_video);
    unlockedVideo.setVideoURI(Uri.parse(unlockedVideoURI));
    unlockedVideo.setZOrderMediaOverlay(true);
    unlockedVideo.setZOrderOnTop(true);
    unlockedVideo.setOnPreparedListener(looping);
    unlockedVideo.setOnErrorListener(eh);
  }

  /**
   * Static entry point used by the runnable posted in onLayoutChange.
   */
  public static void refreshLayout(InstructionsOverlayView v)
  {
    v.updateLayout();
  }

  public enum ViewMode
  {
    MaxZoomReachedView, // shown when max zoom is reached
    IntroVideosView // videos introducing the feature
  }
}
