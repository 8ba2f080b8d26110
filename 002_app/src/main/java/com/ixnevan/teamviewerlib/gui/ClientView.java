/*
 * Displays the remote screen image in an ImageView scaled by a single zoom factor, scrolled to
 * keep the remote mouse in view, with the remote cursor painted on top. Every zoom change goes
 * through the same clamp: zoom buttons, seek bar sync, new images and view resizes. Below 1 the
 * floor is minScale, the smallest scale at which the image still covers the view, and above 1 the
 * ceiling is 2. After clamping, the image matrix is rebuilt and the view scrolls so the cursor,
 * scaled by zoom, sits centred within the scaled image. Touch input goes to a single-touch or
 * multi-touch handler chosen in setClient.
 */
package com.ixnevan.teamviewerlib.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.ixnevan.teamviewerlib.AppConfig;
import com.ixnevan.teamviewerlib.CursorOverlay;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.IntegerRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.Session;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.activity.ClientActivity;
import com.ixnevan.teamviewerlib.gui.input.CursorLayer;
import com.ixnevan.teamviewerlib.gui.input.MultiTouchHandler;
import com.ixnevan.teamviewerlib.gui.input.SingleTouchHandler;
import com.ixnevan.teamviewerlib.gui.input.TouchListener;

public class ClientView extends ImageView implements ZoomableView
{
  public final float maxZoom = 2.0F;

  public final float minZoom = 0.2F;

  private final Paint highlightPaint = new Paint();
  private final Paint alertPaint = new Paint();
  /**
   * Drawable bounds in unscaled image pixels; updateDimensions replaces them on every image
   * change.
   */
  Rect imageBounds;

  /**
   * Drawing rect captured on each onDraw and compared with visibleRect to detect a resize.
   */
  final Rect currentRect;

  private final Rect drawingRect;
  private TouchListener touchListener = null;

  /**
   * Saved in setClient so finalize can find the session by id even after it is no longer current.
   */
  private int sessionId = 0;

  private PointF scaleCenter = new PointF(0.0F, 0.0F);
  float zoom = 1.0F;
  /**
   * Lower zoom limit computed by updateDimensions; it stays 0.2 until an image with a non-zero
   * size arrives.
   */
  float minScale = 0.2F;
  float zoomStep = 0.5F;

  int zoomStepCount = 10;

  /**
   * Visible area in scrolled view coordinates, as of the last updateDimensions or clampToBounds
   * call.
   */
  Rect visibleRect = new Rect();

  public ClientView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);

    this.imageBounds = new Rect();

    this.drawingRect = new Rect();
    this.currentRect = new Rect();

    Logger.debug("ClientView", "ClientView attrs defStyle");

    initPaints();
  }

  public ClientView(Context context)
  {
    super(context);

    this.imageBounds = new Rect();

    this.drawingRect = new Rect();
    this.currentRect = new Rect();

    Logger.debug("ClientView", "ClientView");

    initPaints();
  }

  public ClientView(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    this.imageBounds = new Rect();

    this.drawingRect = new Rect();
    this.currentRect = new Rect();

    Logger.debug("ClientView", "ClientView attrs");

    initPaints();
  }

  /**
   * Limits a scroll offset on each axis to the range 0 to (scaled image size minus view size). For
   * example, an image 1600 wide at zoom 0.5 in a view 600 wide allows x up to 200. When the scaled
   * image is smaller than the view, the upper limit is negative and any positive offset takes that
   * negative value.
   */
  private Point clampToBounds(Point p)
  {
    getDrawingRect(this.visibleRect);

    BitmapDrawable drawable = (BitmapDrawable)getDrawable();

    if (drawable == null)
    {
      return p;
    }
    Rect rect = drawable.getBounds();

    if (p.x < 0)
    {
      p.x = 0;
    }
    else
    {
      int overlap = (int)(rect.width() * this.zoom) - this.visibleRect.width();

      if (p.x > overlap)
      {
        p.x = overlap;
      }
    }

    if (p.y < 0)
    {
      p.y = 0;
    }
    else
    {
      int overlap = (int)(rect.height() * this.zoom) - this.visibleRect.height();

      if (p.y > overlap)
      {
        p.y = overlap;
      }
    }

    return p;
  }

  private void initPaints()
  {
    // The rects must already exist when this runs, because updateDimensions writes imageBounds and
    // visibleRect.
    updateDimensions();

    this.highlightPaint.setColor(-256);
    this.highlightPaint.setStrokeWidth(5.0F);
    this.highlightPaint.setStyle(Paint.Style.STROKE);

    this.alertPaint.setColor(-65536);
    this.alertPaint.setStrokeWidth(5.0F);
    this.alertPaint.setStyle(Paint.Style.STROKE);

    setFocusable(true);
  }

  private void updateZoomBar()
  {
    ClientActivity clientActivity = TVApplication.getInstance().getClientActivity();

    if (clientActivity != null)
    {
      SeekBar z = (SeekBar)clientActivity.findViewById(IdRes.zoomBar);

      if (z != null)
      {
        int progress;

        // With minScale above 1, zoom can only range from minScale to 2, and that range maps
        // linearly onto the whole bar.
        if (this.minScale > 1.0F)
        {
          float zrange = 2.0F - this.minScale;

          int maxProgress = getResources().getInteger(IntegerRes.zoomBar_ProgressSteps);

          progress = (int)((this.zoom - this.minScale) / zrange * maxProgress);
        }
        else
        {
          // Otherwise zoom 1 sits at the bar's midpoint, with [minScale, 1) filling the lower half
          // and [1, 2] the upper. With 100 steps and minScale 0.5, zoom 0.75 gives 25 and zoom 1.5
          // gives 75.
          int maxProgress;

          if (this.zoom < 1.0F)
          {
            float zrange = 1.0F - this.minScale;

            maxProgress = getResources().getInteger(IntegerRes.zoomBar_ProgressSteps) / 2;

            progress = (int)((this.zoom - this.minScale) / zrange * maxProgress);
          }
          else
          {
            maxProgress = getResources().getInteger(IntegerRes.zoomBar_ProgressSteps) / 2;

            progress = maxProgress + (int)((this.zoom - 1.0F) / 1.0F * maxProgress);
          }
        }

        z.setProgress(progress);
      }
    }
    else
    {
      Logger.error("ClientView", "zoom: client activity is null");
    }
  }

  public void resetTouchListener()
  {
    if (this.touchListener != null)
    {
      this.touchListener.reset();
    }

  }

  /**
   * When minScale is above 1, zoom is held between minScale and 2; otherwise only one bound
   * applies, chosen by which side of 1 z falls on. Pass false to leave the seek bar where it is.
   */
  public void setZoomLevel(float z, boolean updateZoomBar)
  {
    if (this.minScale > 1.0F)
    {
      this.zoom = Math.min(Math.max(z, this.minScale), 2.0F);
    }
    else
    {
      if (z < 1.0F)
      {
        this.zoom = Math.max(z, this.minScale);
      }
      else
      {
        this.zoom = Math.min(z, 2.0F);
      }
    }

    if (updateZoomBar)
    {
      updateZoomBar();
    }

    Matrix matrix = new Matrix();

    Rect drawingRect = new Rect();

    getDrawingRect(drawingRect);

    matrix.postScale(this.zoom, this.zoom);

    setImageMatrix(matrix);

    Session client = Session.getCurrent();
    if (client != null)
    {
      CursorLayer mouse = client.getCursorLayer();
      if (mouse != null)
      {
        Point p = mouse.getMousePosition();
        // Centres on the cursor in scaled pixels. For example, mouse (400,300) at zoom 2 in an
        // 800x480 view scrolls to (400,360) before clamping.
        this.scaleCenter.x = (p.x * this.zoom);
        this.scaleCenter.y = (p.y * this.zoom);

        int newX = (int)(this.scaleCenter.x - drawingRect.width() / 2.0F);
        int newY = (int)(this.scaleCenter.y - drawingRect.height() / 2.0F);

        Point pClamped = clampToBounds(new Point(newX, newY));
        super.scrollTo(pClamped.x, pClamped.y);
      }
    }
  }

  public void updateDimensions()
  {
    Logger.debug("ClientView", "updateDimensions");

    BitmapDrawable imageDrawable = (BitmapDrawable)getDrawable();

    if (imageDrawable != null)
    {
      this.imageBounds = imageDrawable.getBounds();

      getDrawingRect(this.visibleRect);

      int boundsWidth = this.imageBounds.width();
      int boundsHeight = this.imageBounds.height();

      if ((boundsWidth > 0) && (boundsHeight > 0))
      {
        // Taking the larger ratio makes the image cover the view on both axes at minScale. A
        // 1600x1200 image in an 800x480 view gives max(0.5, 0.4) = 0.5.
        this.minScale = Math.max((float)this.visibleRect.width() / boundsWidth, (float)this.visibleRect.height() / boundsHeight);

        this.minScale = Math.max(this.minScale, 0.2F);

        // Re-clamps the current zoom against the new minScale and recentres on the cursor.
        applyZoom();
      }
    }
  }

  @Override
  public void zoomIn()
  {
    // The view-centre scaleCenter set here is overwritten by setZoomLevel whenever a cursor layer
    // exists; zoomStep is 0.5 unless changed.
    this.scaleCenter.x = (getScrollX() + this.visibleRect.width() / 2);
    this.scaleCenter.y = (getScrollY() + this.visibleRect.height() / 2);

    this.zoom += this.zoomStep;

    setZoomLevel(this.zoom, true);
  }

  @Override
  public void zoomOut()
  {
    this.scaleCenter.x = (getScrollX() + this.visibleRect.width() / 2);
    this.scaleCenter.y = (getScrollY() + this.visibleRect.height() / 2);

    this.zoom -= this.zoomStep;

    setZoomLevel(this.zoom, true);
  }

  /**
   * Applies the same clamp and recentring as setZoomLevel, but to the stored zoom and always
   * syncing the seek bar; this is how a value from setZoom takes effect.
   */
  public void applyZoom()
  {
    if (this.minScale > 1.0F)
    {
      this.zoom = Math.min(Math.max(this.zoom, this.minScale), 2.0F);
    }
    else
    {
      if (this.zoom < 1.0F)
      {
        this.zoom = Math.max(this.zoom, this.minScale);
      }
      else
      {
        this.zoom = Math.min(this.zoom, 2.0F);
      }
    }

    updateZoomBar();

    Matrix matrix = new Matrix();

    Rect drawingRect = new Rect();

    getDrawingRect(drawingRect);

    matrix.postScale(this.zoom, this.zoom);

    setImageMatrix(matrix);

    Session client = Session.getCurrent();
    if (client != null)
    {
      CursorLayer mouse = client.getCursorLayer();
      if (mouse != null)
      {
        Point p = mouse.getMousePosition();
        this.scaleCenter.x = (p.x * this.zoom);
        this.scaleCenter.y = (p.y * this.zoom);

        int newX = (int)(this.scaleCenter.x - drawingRect.width() / 2.0F);
        int newY = (int)(this.scaleCenter.y - drawingRect.height() / 2.0F);

        Point pClamped = clampToBounds(new Point(newX, newY));
        super.scrollTo(pClamped.x, pClamped.y);
      }
    }
  }

  /**
   * Unlike clampToBounds, this limits against imageBounds right and bottom edges instead of the
   * drawable's width and height. It also invalidates the visible area so the cursor is repainted.
   */
  @Override
  public void scrollToMouse()
  {
    getDrawingRect(this.drawingRect);

    int width = this.drawingRect.right - this.drawingRect.left;
    int height = this.drawingRect.bottom - this.drawingRect.top;

    Session client = Session.getCurrent();
    if (client != null)
    {
      CursorLayer mouse = client.getCursorLayer();
      if (mouse != null)
      {
        Point pos = mouse.getMousePosition();
        int x = (int)(pos.x * this.zoom);
        int y = (int)(pos.y * this.zoom);

        x -= width / 2;
        y -= height / 2;

        if (x < 0)
        {
          x = 0;
        }
        else
        {
          int right = (int)(this.imageBounds.right * this.zoom);
          if (x > right - width)
          {
            x = right - width;
          }

        }

        if (y < 0)
        {
          y = 0;
        }
        else
        {
          int bottom = (int)(this.imageBounds.bottom * this.zoom);

          if (y > bottom - height)
          {
            y = bottom - height;
          }

        }

        scrollTo(x, y);

        invalidate(this.drawingRect);
      }
    }
  }

  @Override
  protected void finalize()
                   throws Throwable
  {
    // Looks up the session by the id saved in setClient and releases its cursor layer when this
    // view is collected.
    Session client = Session.getById(this.sessionId);
    if (client != null)
    {
      CursorLayer mouse = client.getCursorLayer();
      if (mouse != null)
      {
        mouse.release();
      }
    }

    Logger.debug("ClientView", "finalize");
    super.finalize();
  }

  public void postRedraw()
  {
    // The redraw is posted only while a client activity is registered; otherwise the call does
    // nothing.
    ClientActivity clientActivity = TVApplication.getInstance().getClientActivity();

    if (clientActivity != null)
    {
      Runnable run = new ZoomRedrawTask(this);
      clientActivity.runOnUiThread(run);
    }
  }

  public void centerOnMouse()
  {
    Rect drawingRect = new Rect();
    getDrawingRect(drawingRect);

    Session client = Session.getCurrent();
    if (client != null)
    {
      CursorLayer mouse = client.getCursorLayer();
      if (mouse != null)
      {
        Point p = mouse.getMousePosition();

        Point pRes = new Point();
        pRes.x = (int)(p.x * this.zoom);
        pRes.y = (int)(p.y * this.zoom);
        pRes.x += -drawingRect.width() / 2;
        pRes.y += -drawingRect.height() / 2;

        pRes = clampToBounds(pRes);
        super.scrollTo(pRes.x, pRes.y);
      }
    }
  }

  @Override
  public float getZoom()
  {
    return this.zoom;
  }

  public float getMinZoom()
  {
    return this.minScale;
  }

  @Override
  public Rect getImageBounds()
  {
    return this.imageBounds;
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    try
    {
      // A failure while drawing the image is logged as a recycled bitmap, and the cursor is still
      // drawn below.
      super.onDraw(canvas);
    }
    catch (RuntimeException e)
    {
      String str = e.getMessage();

      Logger.error("ClientView", "recycled bitmap exception: " + str);

      e.printStackTrace();
    }

    getDrawingRect(this.currentRect);

    // If the view size changed since the last updateDimensions, minScale is recomputed and the
    // view recentres, and the cursor is not drawn on this pass.
    if ((this.currentRect.width() != this.visibleRect.width()) || (this.currentRect.height() != this.visibleRect.height()))
    {
      updateDimensions();
      centerOnMouse();
    }
    else
    {
      Session client = Session.getCurrent();
      if (client != null)
      {
        CursorLayer mouse = client.getCursorLayer();
        if (mouse != null)
        {
          Point pos = mouse.getMousePosition();
          Point hs = mouse.getHotspot();

          // The canvas is already shifted by the scroll offset, so positions are in scaled-image
          // pixels. The hotspot is subtracted unscaled, and the cursor bitmap is drawn at its own
          // size.
          int x = (int)(pos.x * this.zoom) - hs.x;
          int y = (int)(pos.y * this.zoom) - hs.y;

          Bitmap cursor = mouse.getBitmap();
          if (cursor != null)
          {
            canvas.drawBitmap(cursor, x, y, null);
          }

          CursorOverlay overlay = client.getCursorOverlay();

          if ((overlay != null) && (overlay.isActive()))
          {
            Point overlayPos = mouse.getOverlayPosition();
            x = (int)(overlayPos.x * this.zoom) - hs.x;
            y = (int)(overlayPos.y * this.zoom) - hs.y;

            Bitmap overlayBitmap = mouse.getOverlayBitmap();
            if (overlayBitmap != null)
            {
              canvas.drawBitmap(overlayBitmap, x, y, null);
            }
          }
        }
        else
        {
          Logger.error("ClientView", "onDraw: mouse is null");
        }
      }
      else
      {
        Logger.error("ClientView", "onDraw: client is null");
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    if (this.touchListener != null)
    {
      // With no handler set, events are still consumed by returning true below.
      return this.touchListener.handleEvent(event);
    }

    return true;
  }

  @Override
  public void postInvalidate(int left, int top, int right, int bottom)
  {
    // Posts to the view's message queue so the invalidation always runs on the UI thread.
    post(new InvalidateTask(this, left, top, right, bottom));
  }

  public void setClient(Session client)
  {
    Logger.debug("ClientView", "setClient");
    if (client != null)
    {
      // The touch handler is chosen on each setClient call from the multitouch setting.
      if (AppConfig.getInstance().isMultiTouchEnabled())
      {
        this.touchListener = new MultiTouchHandler(this);

        Logger.debug("ClientView", "using multitouch");
      }
      else
      {
        this.touchListener = new SingleTouchHandler(this);
        Logger.debug("ClientView", "using singletouch");
      }

      CursorLayer mouse = client.getCursorLayer();
      if (mouse != null)
      {
        mouse.setView(this);
      }
      this.sessionId = client.getSettings().id;

      updateZoomBar();
    }
  }

  @Override
  public void setImageBitmap(Bitmap bitmap)
  {
    // Each way of setting the image recomputes bounds and minScale and re-clamps zoom.
    super.setImageBitmap(bitmap);

    updateDimensions();
  }

  @Override
  public void setImageDrawable(Drawable drawable)
  {
    super.setImageDrawable(drawable);

    updateDimensions();
  }

  @Override
  public void setImageResource(int resId)
  {
    super.setImageResource(resId);

    updateDimensions();
  }

  public void setScaleCenter(PointF scaleCenter)
  {
    this.scaleCenter = scaleCenter;
  }

  public void setZoom(float zoom)
  {
    // Stores the value without clamping or rebuilding the matrix; applyZoom must run for it to
    // take effect.
    this.zoom = zoom;
  }

  public void setZoomStepSize(float zoomStep)
  {
    this.zoomStep = zoomStep;
  }
}
