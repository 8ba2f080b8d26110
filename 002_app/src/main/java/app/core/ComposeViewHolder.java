/*
 * Creates and releases graphics layers for one compose view, choosing the layer implementation by
 * platform level. It also keeps lazily created shared helpers: a connection-args holder and a
 * hidden child container view used by view-based layers. At construction, a memory-trim callback
 * is registered with the application context if the view is already attached, and an attach-state
 * listener is added. Layer creation and layer release both run under the shared lock.
 */
package app.core;

import androidx.compose.ui.graphics.CanvasHolder;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ComposeViewHolder implements LayerProvider {
    /**
     * Process-wide switch shared by all instances. Once the reflective layer fails to construct,
     * the switch is turned off and later calls below API 29 go straight to view-based layers.
     */
    public static boolean useNativeFallback = true;
    public final Object lock;
    public final MemoryTrimCallback callbacks;
    public ConnectionArgs cachedHolder;
    public final AndroidComposeView view;
    /**
     * Tracks whether the callbacks are registered, so that they are not registered twice.
     */
    public boolean registered;
    public NoDrawContainer cachedView;

    public ComposeViewHolder(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
        this.lock = new Object();
        this.callbacks = new MemoryTrimCallback(this, (byte) 0);
        // The callbacks are registered at once only when the view is already attached; the
        // listener added below receives later attach-state changes.
        if (androidComposeView.isAttachedToWindow()) {
            Context appContext = androidComposeView.getContext();
            if (!registered) {
                appContext.getApplicationContext().registerComponentCallbacks(callbacks);
                registered = true;
            }
        }
        androidComposeView.addOnAttachStateChangeListener(new ViewAttachListener(this, (byte) 1));
    }

    @Override
    public final void releaseLayer(LayerHandle layer) {
        synchronized (lock) {
            // The released flag makes repeated release calls a no-op, so each layer is released
            // once.
            if (!layer.released) {
                layer.released = true;
                layer.release();
            }
        }
    }

    @Override
    public final ConnectionArgs getSharedArgs() {
        // Created lazily on the first call and reused until releaseHolder clears it.
        if (cachedHolder == null) {
            ConnectionArgs objectHolder = new ConnectionArgs((byte) 12, false);
            cachedHolder = objectHolder;
        }
        return cachedHolder;
    }

    @Override
    public final LayerHandle createLayer() {
        LayerHandle renderNode;
        synchronized (lock) {
            AndroidComposeView androidComposeView = view;
            if (Build.VERSION.SDK_INT >= 29) {
                androidComposeView.getUniqueDrawingId();
            }
            LayerImpl graphicsLayer;
            // API 29 and above always use the render-node layer. Older levels try the reflective
            // layer while the static switch is on, and use the view-based layer otherwise.
            if (Build.VERSION.SDK_INT >= 29) {
                graphicsLayer = new RenderNodeLayerImpl();
            } else if (useNativeFallback) {
                try {
                    graphicsLayer = new ReflectiveLayerImpl(view, new CanvasHolder(), new DrawScopeHolder());
                } catch (Throwable th) {
                    // Fall back to view-based layers for good once the reflective path fails
                    useNativeFallback = false;
                    graphicsLayer = new ViewLayerImpl(getOrCreateView(view));
                }
            } else {
                graphicsLayer = new ViewLayerImpl(getOrCreateView(view));
            }
            renderNode = new LayerHandle(graphicsLayer);
        }
        return renderNode;
    }

    public final void releaseHolder() {
        // Clears the holder's map and cached object under the holder's own monitor, then drops the
        // reference so that the next getSharedArgs call builds a fresh holder.
        ConnectionArgs objectHolder = cachedHolder;
        if (objectHolder != null) {
            synchronized (objectHolder) {
                ObjectMap androidTransactionOutcomeUnknownExceptions = (ObjectMap) objectHolder.objectMap;
                if (androidTransactionOutcomeUnknownExceptions != null) {
                    androidTransactionOutcomeUnknownExceptions.clear();
                }
                objectHolder.cachedObject = null;
            }
        }
        cachedHolder = null;
    }

    public final LayerContainer getOrCreateView(AndroidComposeView androidComposeView) {
        // The container is created once per holder, with clipping disabled and an inspector-hiding
        // tag, and added as the last child of the compose view.
        NoDrawContainer composeAndroidTextPaint = cachedView;
        if (composeAndroidTextPaint != null) {
            return composeAndroidTextPaint;
        }
        Context context = androidComposeView.getContext();
        NoDrawContainer composeAndroidTextPaint2 = new NoDrawContainer(context);
        composeAndroidTextPaint2.setClipChildren(false);
        composeAndroidTextPaint2.setClipToPadding(false);
        composeAndroidTextPaint2.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        androidComposeView.addView(composeAndroidTextPaint2, -1);
        cachedView = composeAndroidTextPaint2;
        return composeAndroidTextPaint2;
    }
}
