/*
 * Renders a remote screen on an OpenGL surface and overlays local and remote cursor image views on
 * it. The constructor picks a view model from the host activity's store according to the current
 * session type, installs the GL context factory, config chooser and renderer, and switches to
 * on-demand rendering. Bitmap size, view size and their aspect quotient live in state flows, which
 * the layout, size and invalidation callbacks keep current. Coroutines in a main scope drive the
 * mouse and zoom flows; attaching relaunches them and detaching cancels them, while the flows
 * themselves are kept.
 */
package com.ixnevan.remotecontrollib.gui;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.core.ActionTarget;
import androidx.fragment.app.FragmentActivity;
import app.core.BitmapDimension;
import kotlinx.coroutines.Job;
import app.core.ClientScreenModule;
import app.core.ClientViewGlCoroutine;
import kotlinx.coroutines.CoroutineScopeKt;
import app.core.ComputerConnector;
import app.core.ConnectBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import app.core.GlContextFactory;
import kotlinx.coroutines.CoroutineScope;
import app.core.CoroutineUtils;
import app.core.CursorState;
import app.core.EglConfigChooser2;
import app.core.FloatValue;
import kotlinx.coroutines.flow.StateFlowKt;
import app.core.ClientViewRenderer;
import app.core.RemoteControlSession;
import app.core.ClientScreenModuleFactory;
import app.core.ErrorThrower2;
import app.core.Logger3;
import app.core.MouseInputHandler2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.ClientViewRenderRequest;
import app.core.PathSink;
import kotlin.jvm.internal.Reflection;
import app.core.RemoteScreenPresenter;
import app.core.RemoteScreenPresenterFactory;
import app.core.RemoteSessionBase;
import app.core.RemoteViewController;
import androidx.lifecycle.ViewModelProvider;
import app.core.SessionInfo;
import app.core.SessionManager;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.CreationExtrasHelper;
import app.core.TouchInputHandler;
import app.core.SessionServices;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelStore;
import app.core.ViewportState;

public final class ClientViewOpenGL extends GLSurfaceView
{
    /**
     * Shared by every instance; refreshZoomBounds reads it to decide whether to call setRotation.
     */
    public static int sessionZoomLevel;

    /**
     * MainScope dispatches on the main thread, and the mouse and zoom coroutines are launched in
     * it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Bitmap aspect divided by view aspect; it starts at 1 and is replaced only by
     * updateAspectQuotient.
     */
    public final MutableStateFlow aspectQuotientState = StateFlowKt.MutableStateFlow(new FloatValue(1.0f));
    /**
     * Remote frame size copied from the renderer in refreshZoomBounds; it is 0x0 until then.
     */
    public final MutableStateFlow dimensionBitmapState = StateFlowKt.MutableStateFlow(new BitmapDimension(0, 0));
    public final MutableStateFlow dimensionViewState = StateFlowKt.MutableStateFlow(new BitmapDimension(0, 0));

    public StateFlow mouseState;
    /**
     * Job for the mouseState coroutine; setMouseState cancels and replaces it, and detaching
     * cancels it.
     */
    public Job mouseStateJob;
    /**
     * The zoom control's zoomState, cached by setControlZoom and returned by getZoomState.
     */
    public MutableStateFlow zoomStateSource;
    public Job zoomStateJob;
    public PathSink zoomControl;
    /**
     * Set by invalidateGui just before it requests a render.
     */
    public boolean redrawPending;

    /**
     * Chosen once in the constructor; input, render and lifecycle callbacks delegate to it.
     */
    public final RemoteViewController viewModel;

    public final RelativeLayout.LayoutParams mouseLayout;
    public final ImageView mouseView;

    public RelativeLayout.LayoutParams remoteMouseLayout;
    public ImageView remoteMouseView;
    /**
     * Set when the view model is not connected at construction; updateRemoteCursor clears it after
     * placing the cursor.
     */
    public boolean remoteMouseHidden;

    /**
     * Reused on each updateRemoteCursor call to hold the scaled cursor position.
     */
    public final PointF remoteCursorPoint = new PointF();
    /**
     * Set right after the renderer is installed; invalidateGui requests a render only when it is
     * true.
     */
    public final boolean ready;
    /**
     * Reused by onLayout to receive the window's visible frame.
     */
    public final Rect visibleFrame = new Rect();

    public ClientViewOpenGL(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Construction needs the shared session UI provider and throws when it is absent.
        ConnectBinding sharedHolder = SessionServices.sessionUiProvider;
        if (sharedHolder == null) { ErrorThrower2.throwIllegalArgument("Required value was null."); throw null; }
        ContextWrapper contextWrapper = new ContextWrapper(context);
        Context ctx = contextWrapper.getBaseContext();
        // getBaseContext returns the context passed in, so this view must be created with a
        // FragmentActivity context, otherwise the cast fails.
        FragmentActivity host = (FragmentActivity) ctx;
        RemoteSessionBase session = ((SessionManager) sharedHolder.computerConnector).transport;
        RemoteViewController controller;
        // A remote control session gets a ClientScreenModule. Any other session must be non-null
        // with valid session info, and it gets a RemoteScreenPresenter.
        if (session instanceof RemoteControlSession) {
            ClientScreenModuleFactory modelFactory = new ClientScreenModuleFactory(session);
            ViewModelStore store = host.getViewModelStore();
            CreationExtras extras = CreationExtrasHelper.defaultExtras(host);
            ViewModelProvider provider = new ViewModelProvider(store, modelFactory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ClientScreenModule.class);
            String className = modelClass.getQualifiedName();
            if (className == null) { ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels"); throw null; }
            // The key has the same form ViewModelProvider uses for a class lookup, so lookups by
            // class in this activity return the same stored instance.
            controller = (RemoteViewController) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        } else {
            if (session == null) { ErrorThrower2.throwIllegalState("No proper session"); throw null; }
            SessionInfo info = session.getSessionInfo();
            // Missing or invalid session info fails the same way as a null session.
            if (info == null || !info.valid) { ErrorThrower2.throwIllegalState("No proper session"); throw null; }
            RemoteScreenPresenterFactory modelFactory = new RemoteScreenPresenterFactory(sharedHolder, session);
            ViewModelStore store = host.getViewModelStore();
            CreationExtras extras = CreationExtrasHelper.defaultExtras(host);
            ViewModelProvider provider = new ViewModelProvider(store, modelFactory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(RemoteScreenPresenter.class);
            String className = modelClass.getQualifiedName();
            if (className == null) { ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels"); throw null; }
            controller = (RemoteViewController) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        }
        this.viewModel = controller;
        // GLSurfaceView accepts the context factory and config chooser only before setRenderer,
        // which starts the GL thread.
        this.setEGLContextFactory(new GlContextFactory());
        this.setEGLConfigChooser(new EglConfigChooser2());
        this.setRenderer(new ClientViewRenderer(this));
        ready = true;
        // Set after setRenderer because the mode is forwarded to the GL thread that call created;
        // from now on frames are drawn only on requestRender.
        this.setRenderMode(RENDERMODE_WHEN_DIRTY);
        // Both cursor image matrices are scaled by the view model's zoom as read here.
        float zoom = viewModel.getZoom();

        ImageView mouseView = new ImageView(context);
        Matrix mouseMatrix = mouseView.getImageMatrix();
        mouseMatrix.setScale(zoom, zoom, 0, 0);
        mouseView.setScaleType(ImageView.ScaleType.MATRIX);
        mouseView.setImageMatrix(mouseMatrix);
        // The layout starts at 0x0; placeCursorView later sets its margins and size from the
        // cursor bitmap.
        RelativeLayout.LayoutParams mouseLayout = new RelativeLayout.LayoutParams(0, 0);
        mouseLayout.width = 0;
        mouseLayout.height = 0;
        this.mouseLayout = (mouseLayout);
        this.mouseView = (mouseView);

        // The remote cursor view is created only when the view model reports a connection;
        // otherwise remoteMouseView stays null and updateRemoteCursor skips placement.
        if (!this.viewModel.isConnected()) {
            Logger3.debug("ClientViewOpenGL", "Partner's device has no mouse");
            this.remoteMouseHidden = (true);
        } else {
            ImageView remoteMouseView = new ImageView(context);
            Matrix remoteMouseMatrix = remoteMouseView.getImageMatrix();
            remoteMouseMatrix.setScale(zoom, zoom, 0, 0);
            remoteMouseView.setScaleType(ImageView.ScaleType.MATRIX);
            remoteMouseView.setImageMatrix(remoteMouseMatrix);
            RelativeLayout.LayoutParams remoteMouseLayout = new RelativeLayout.LayoutParams(0, 0);
            remoteMouseLayout.width = 0;
            remoteMouseLayout.height = 0;

            this.remoteMouseLayout = remoteMouseLayout;
            this.remoteMouseView = remoteMouseView;
        }

        RemoteViewController vm = this.viewModel;
        vm.setListener(new ClientViewRenderRequest(this));

        // One initial frame is requested, since in when-dirty mode nothing is drawn without a
        // request.
        requestRender();
    }

    /**
     * Shows the bitmap and positions the view so its hotspot lands on position. The margins
     * subtract the zoomed hotspot and the viewport offset, and the size is the bitmap scaled by
     * zoom, each rounded up. Example: position (100, 50), hotspot (4, 2), zoom 2 and offset (10,
     * 5) give margins 82 and 41, and a 16x16 bitmap becomes 32x32.
     */
    public static void placeCursorView(ImageView imageView, Bitmap bitmap, RelativeLayout.LayoutParams params, PointF position, Point hotspotPixels, float zoom, float offsetX, float offsetY)
    {
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        // Account the mouse pointer hotspot.
        params.leftMargin = (int)Math.ceil(position.x - hotspotPixels.x * zoom - offsetX);
        params.topMargin = (int)Math.ceil(position.y - hotspotPixels.y * zoom - offsetY);
        params.width = (int)Math.ceil(bitmap.getWidth() * zoom);
        params.height = (int)Math.ceil(bitmap.getHeight() * zoom);
        imageView.setLayoutParams(params);
        imageView.invalidate();
    }

    /**
     * Rebinds the scaler to this view, refreshes both size flows and the quotient, then requests a
     * render. A null scaler is skipped, and the sizes are still refreshed.
     */
    public final void invalidateGui()
    {
        Logger3.debug("ClientViewOpenGL", "invalidateGui");
        MouseInputHandler2 mouse = viewModel.getScaler();
        if (mouse != null) {
            synchronized (mouse) {
                mouse.clientView = this;
            }
        }
        // The bitmap size is refreshed before the view size, so the final quotient below uses both
        // new values; the quotient update inside refreshZoomBounds still sees the previous view
        // size.
        refreshZoomBounds();
        updateDrawingDimension();
        BitmapDimension value = (BitmapDimension)this.getDimensionView().getValue();
        updateAspectQuotient(value.width, value.height);
        if (ready) {
            redrawPending = true;
            requestRender();
        }
    }

    public void setExternalMouseHandler(TouchInputHandler handler)
    {
        viewModel.setInputHandler(handler);
    }

    /**
     * Replaces the mouse coroutine: the old job is cancelled, then, when the flow is non-null, a
     * new coroutine built on that flow and this view is launched in the main scope. Passing null
     * only stops the old job. onAttachedToWindow calls this with the stored flow to restart it
     * after a detach.
     */
    public void setMouseState(StateFlow mouseState)
    {
        Job mouseStateJob = this.mouseStateJob;
        Job job = null;
        if (mouseStateJob != null) {
            mouseStateJob.cancel(null);
        }
        this.mouseState = mouseState;
        if (mouseState != null) {
            ClientViewGlCoroutine coroutine = new ClientViewGlCoroutine(mouseState, this, (byte) 1);
            job = CoroutineUtils.launch(scope, null, null, (Function2) (coroutineScope, continuation) -> coroutine.run((Continuation) continuation), 3);
        }
        this.mouseStateJob = job;
    }

    /**
     * Computes (bitmapWidth / bitmapHeight) / (viewWidth / viewHeight) in floats and publishes it
     * with compareAndSet. When the value is unchanged or NaN, the old object is kept. Example: a
     * 1920x1080 bitmap in a 960x1080 view gives 1.778 / 0.889 = 2.0. With the initial 0x0 bitmap,
     * 0f/0 is NaN, so the quotient stays 1.
     */
    public final void updateAspectQuotient(int viewWidth, int viewHeight)
    {
        BitmapDimension dimension = (BitmapDimension) getDimensionBitmap().getValue();
        int bitmapWidth = dimension.width;
        int bitmapHeight = dimension.height;
        MutableStateFlow flow;
        Object oldValue;
        FloatValue newValue;
        // Retry until the new quotient is published atomically.
        do {
            flow = this.getAspectQuotient();
            oldValue = flow.getValue();
            newValue = (FloatValue) oldValue;
            // The bitmap size is read once before the loop; a retry re-reads only the flow's
            // current value.
            float newQuotient = ((float) bitmapWidth / bitmapHeight) / (((float) viewWidth / viewHeight));
            if (newQuotient != (float) newValue.value && !Float.isNaN(newQuotient)) {
                newValue = new FloatValue(newQuotient);
            }
        } while (!flow.compareAndSet(oldValue, newValue));
    }

    /**
     * Places the remote cursor view at the scaler's tempPoint scaled by the viewport scale, using
     * lastPosition as the hotspot and cursorScale as the zoom. It returns early when the view
     * model is not ready, the scaler or cursor bitmap is missing, or there is no zoom state or
     * value. It also does nothing when the remote view or its layout was never created.
     */
    public final void updateRemoteCursor()
    {
        RemoteViewController viewModel = this.viewModel;

        if (!viewModel.isReady())
        {
            return;
        }

        MouseInputHandler2 mouseHandler = viewModel.getScaler();

        if (mouseHandler == null)
        {
            Logger3.error("ClientViewOpenGL", "updateRemoteCursor(): mouse is null");
            return;
        }

        StateFlow zoomState = this.getZoomState();
        if (zoomState != null)
        {
            ViewportState viewSize = (ViewportState) zoomState.getValue();
            if (viewSize != null)
            {
                Point tempPoint = mouseHandler.tempPoint;
                // Example: tempPoint (200, 100) with scale 1.5 on both axes gives (300, 150)
                // before the hotspot and offset are subtracted.
                float scaledX = tempPoint.x * viewSize.scaleX;
                float scaledY = tempPoint.y * viewSize.scaleY;
                PointF remotePoint = this.remoteCursorPoint;

                remotePoint.x = scaledX;
                remotePoint.y = scaledY;

                Bitmap remoteCursor = mouseHandler.hotspotBitmap;
                if (remoteCursor == null)
                {
                    Logger3.error("ClientViewOpenGL", "updateRemoteCursor(): mouse bitmap is null");
                    return;
                }

                ImageView remoteMouseView = this.remoteMouseView;
                if (remoteMouseView != null)
                {
                    RelativeLayout.LayoutParams remoteMouseLayout = this.remoteMouseLayout;
                    if (remoteMouseLayout != null)
                    {
                        placeCursorView(remoteMouseView, remoteCursor, remoteMouseLayout, remotePoint, mouseHandler.lastPosition, mouseHandler.cursorScale, viewSize.offsetX, viewSize.offsetY);
                        // Cleared only after placement; the early returns leave the flag as it
                        // was.
                        remoteMouseHidden = false;
                    }
                }
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event)
    {
        // The view model sees touches first; the default dispatch runs only when the view model
        // does not consume the event.
        return viewModel.dispatchTouchEvent(event) ? true : super.dispatchTouchEvent(event);
    }

    /**
     * Copies the renderer's frame size into the bitmap size flow and updates the quotient against
     * the current view size. It then passes sessionZoomLevel to setRotation, unless the level is
     * outside 1..width-1 and is also at least the height.
     */
    public final void refreshZoomBounds()
    {
        RemoteViewController vm = viewModel;
        CursorState framer = vm.getRenderer();
        MutableStateFlow flow = getDimensionBitmap();
        flow.setValue(new BitmapDimension(framer.width, framer.height));
        MutableStateFlow dimensionView = getDimensionView();
        BitmapDimension sizeView = (BitmapDimension) dimensionView.getValue();
        updateAspectQuotient(sizeView.width, sizeView.height);

        int width = framer.width;
        int height = framer.height;

        int zoom = ClientViewOpenGL.sessionZoomLevel;

        // Example with a 1920x1080 frame: level 2000 returns early, level 500 calls
        // setRotation(500), and level 0 also proceeds because 0 is below the height of 1080.
        if (1 > zoom || zoom >= width)
        {
            if (height <= zoom)
            {
                return;
            }
        }

        vm.setRotation(zoom);
    }

    @Override
    public final void onAttachedToWindow()
    {
        // Rebinds the view model and relaunches both coroutines from the stored flow and control,
        // which restarts what onDetachedFromWindow cancelled.
        super.onAttachedToWindow();
        viewModel.attachView(this);
        setMouseState(mouseState);
        setControlZoom(zoomControl);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        // The view model is unbound and the jobs are dropped, while mouseState and zoomControl are
        // kept, so a later attach can restart them.
        viewModel.attachView(null);
        if (mouseStateJob != null) { mouseStateJob.cancel(null); mouseStateJob = null; }
        if (zoomStateJob != null) { zoomStateJob.cancel(null); zoomStateJob = null; }
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event)
    {
        // Non-touch motion such as mouse or hover events goes to the view model first; unconsumed
        // events fall back to the default handling.
        return viewModel.handleMotionEvent(event) ? true : super.onGenericMotionEvent(event);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // View size is refreshed first, then the quotient is computed from the new bounds, then a
        // render is requested; after that the visible window frame is passed to the view model.
        super.onLayout(changed, l, t, r, b);
        updateDrawingDimension();
        updateAspectQuotient(r - l, b - t);
        requestRender();
        getWindowVisibleDisplayFrame(visibleFrame);
        viewModel.setVisibleRect(visibleFrame);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Width comes straight from the spec size, whatever the spec mode is.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps zoom consistent after a height change; the first sizing, with an old height of 0,
        // is skipped, and so is the case with no zoom control.
        if (oldh != 0) {
            PathSink control = getZoomControl();
            if (control != null) {
                if (oldh == 0) {
                    Logger3.error("ClientViewOpenGL", "Abort division, oldHeight is zero.");
                    return;
                }

                MutableStateFlow sink = ((ActionTarget) control).zoomState;
                ViewportState state = (ViewportState) sink.getValue();
                float zoom = state.scale;

                // For an ActionTarget the limits are recomputed and the current scale is stored as
                // a fraction of the new range. Example: scale 1.5 with limits 1 and 3 gives 0.25.
                if (control instanceof ActionTarget) {
                    ActionTarget source = (ActionTarget) control;
                    source.updateZoomLimits();
                    float minZoom = source.minZoom;
                    source.zoomFraction = (zoom - minZoom) / (source.maxZoom - minZoom);
                    return;
                }

                // Otherwise the scale follows the height ratio: going from 800 to 1200 pixels with
                // scale 2 sets scale 3. The target is computed from the scale read once above; a
                // retry re-reads the state but keeps that target.
                float ratio = ((float) h) / oldh;
                while (true) {
                    ViewportState oldValue = (ViewportState) sink.getValue();
                    ViewportState newState = oldValue.withScale(ratio * zoom);
                    if (sink.compareAndSet(oldValue, newState)) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Follows the same pattern as setMouseState: the old job is cancelled, the control and its
     * zoomState flow are stored, and a new coroutine is launched for that flow when there is one.
     * A null control clears both and leaves no job running.
     */
    public void setControlZoom(PathSink zoomControl) {
        Job zoomStateJob = this.zoomStateJob;
        Job jobResult = null;
        if (zoomStateJob != null) {
            zoomStateJob.cancel(null);
        }
        this.zoomControl = zoomControl;
        this.zoomStateSource = zoomControl != null ? ((ActionTarget) zoomControl).zoomState : null;

        StateFlow state = getZoomState();

        if (state != null) {
            ClientViewGlCoroutine coroutine = new ClientViewGlCoroutine(state, this, (byte) 0);
            jobResult = CoroutineUtils.launch(scope, null, null, (Function2) (coroutineScope, continuation) -> coroutine.run((Continuation) continuation), 3);
        }

        this.zoomStateJob = jobResult;
    }

    public PathSink getZoomControl() {
        return this.zoomControl;
    }

    /**
     * Returns the flow cached by setControlZoom rather than reading it from the control again.
     */
    public StateFlow getZoomState() {
        return this.zoomStateSource;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Logger3.log("ClientViewOpenGL", "surfaceDestroyed");
        // super lets the GL thread give up the surface first; only then is the view model paused.
        super.surfaceDestroyed(holder);
        viewModel.pause();
    }

    /**
     * These return the backing mutable flows. The *State getters expose the same objects as
     * StateFlow.
     */
    public MutableStateFlow getDimensionBitmap()
    {
        return dimensionBitmapState;
    }

    public MutableStateFlow getDimensionView()
    {
        return dimensionViewState;
    }

    public MutableStateFlow getAspectQuotient()
    {
        return aspectQuotientState;
    }

    public StateFlow getAspectQuotientState()
    {
        return getAspectQuotient();
    }

    public StateFlow getDimensionBitmapState()
    {
        return getDimensionBitmap();
    }

    public StateFlow getDimensionViewState()
    {
        return getDimensionView();
    }

    public final RelativeLayout.LayoutParams getMouseLayout()
    {
        return mouseLayout;
    }

    public final ImageView getMouseView()
    {
        return mouseView;
    }

    public final RelativeLayout.LayoutParams getRemoteMouseLayout()
    {
        return remoteMouseLayout;
    }

    public final ImageView getRemoteMouseView()
    {
        return remoteMouseView;
    }

    /**
     * Publishes the size of the drawing rectangle. getDrawingRect includes scroll offsets, but
     * only the width and height are used, so scrolling does not change the result.
     */
    public final void updateDrawingDimension() {
        Rect rect = new Rect();
        getDrawingRect(rect);

        MutableStateFlow flow = this.getDimensionView();
        flow.setValue(new BitmapDimension(rect.width(), rect.height()));
    }

}
