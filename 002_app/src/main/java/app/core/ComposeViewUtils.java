/*
 * Attaches composable content to a container view, reusing an existing compose host child and its
 * wrapped composition when there is one. The first call in the process, guarded by an atomic flag,
 * launches a coroutine and registers a callback with Clock2, then drains it. Each call then makes
 * sure an AndroidComposeView hosts the content and points it at the given view configuration. It
 * then sets the content and installs a new frame-end scheduler.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import com.ixnevan.teamviewer.market.mobile.R;

public abstract class ComposeViewUtils {
    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedCompositionView setComposeContent(ComposeContainer container, ComposeViewConfig viewConfig, ContentLambda content) {
        AndroidComposeView android_composeView;
        // compareAndSet lets only the first caller run this setup, even when calls happen at the
        // same time.
        if (ComposeInitFlag.initialized.compareAndSet(false, true)) {
            SignalChannel created = ComposeHelpers4.createChannel(1, 6, null);
            CoroutineUtils.launch(ComposeSupportKt.createScopedContext((kotlin.coroutines.CoroutineContext) LocalsHolder.contextState.getValue()), null, null, new SwitchedSuspendLambda(created, null, (byte) 5), 3);
            SwitchLambda registration = new SwitchLambda(created, (byte) 19);
            // Under the lock, the registrations are replaced with a new collection that also holds
            // this callback.
            synchronized (Clock2.LOCK) {
                Clock2.registrations = CollectionOps.plus(Clock2.registrations, registration);
            }
            Clock2.drain();
        }
        // Only the first child is checked. If it is not a compose view, it stays, and a new host
        // is added next to it.
        if (container.getChildCount() > 0) {
            View childAt = container.getChildAt(0);
            if (childAt instanceof AndroidComposeView) {
                android_composeView = (AndroidComposeView) childAt;
            } else {
                android_composeView = null;
            }
            if (android_composeView != null) {
                android_composeView.setComposeViewContext(viewConfig);
            }
        } else {
            container.removeAllViews();
            android_composeView = null;
        }
        if (android_composeView == null) {
            android_composeView = new AndroidComposeView(container.getContext(), viewConfig);
            container.addView(android_composeView.getView(), WRAP_CONTENT_PARAMS);
        }
        android_composeView.setComposeViewContext(viewConfig);
        AndroidComposeView android_composeView2 = android_composeView;
        // When the container already has a view context, the configuration's reference count is
        // raised and the host records that this happened during init.
        if (container.getComposeViewContext$ui() != null) {
            viewConfig.incrementReferences();
            android_composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The wrapped composition is cached as a view tag, so later calls reuse it instead of
        // building a new ViewComposition.
        Object tag = android_composeView.getTag(R.id.wrapped_composition_tag);
        WrappedCompositionView wrappedCompositionView = tag instanceof WrappedCompositionView ? (WrappedCompositionView) tag : null;
        if (wrappedCompositionView == null) {
            LayoutNodeAdapter layoutNodeAdapter = new LayoutNodeAdapter(android_composeView.getRoot());
            RenderBackend createRenderBackend = viewConfig.createRenderBackend();
            wrappedCompositionView = new WrappedCompositionView(android_composeView2, new ViewComposition(createRenderBackend, layoutNodeAdapter));
            android_composeView.setTag(R.id.wrapped_composition_tag, wrappedCompositionView);
        }
        wrappedCompositionView.setContent(content);
        // A new scheduler is created on every call, even when the composition was reused.
        FrameEndScheduler frameEndScheduler = new FrameEndScheduler(viewConfig.createRenderBackend());
        android_composeView.setFrameEndScheduler$ui(frameEndScheduler);
        return wrappedCompositionView;
    }
}
