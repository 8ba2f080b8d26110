/*
 * Compose modifier node that places a platform transition at an offset from the node's own
 * position. It publishes a magnifier position under a semantics key and derives the base position
 * lazily from snapshot state. updateOffset adds the offset from offsetProvider to that base and
 * pushes the sum to a transition built by the factory. updateSession rebuilds that transition, and
 * notifyBoundsChanged reports size changes through onSizeChanged. launchAnimation starts snapshot
 * observation and a coroutine, and the draw pass signals that coroutine through pendingJob. The
 * cached view, density, animator and last reported size are state shared by these methods.
 */
package app.core;

import androidx.compose.ui.Modifier;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AnimatedOffsetNode extends Modifier.Node implements DeviceListener, EventSink, ResultListener2, NodeObserver {
    public float maxZoom;
    public ViewTransitionFactory factory;

    public final kotlinx.coroutines.flow.MutableStateFlow pointerState;

    public EventChannel pendingJob;

    public Function1 offsetProvider;

    public Function1 onSizeChanged;

    public boolean clip;

    public long size;

    public float pivotX;

    public float pivotY;

    public boolean enabled;

    public LongFloatListener animator;

    public DensityConverter density;
    public PackedSize lastSize;

    public View anchorView;

    public DerivedStateImpl lazyIntrinsic;

    public long pendingOffset;

    public AnimatedOffsetNode(Function1 function1, Function1 function12, ViewTransitionFactory viewTransitionFactory) {
        this.offsetProvider = function1;
        this.onSizeChanged = function12;
        this.maxZoom = Float.NaN;
        this.clip = true;
        // size and pendingOffset start at the same packed marker that updateOffset treats as
        // unspecified.
        this.size = 9205357640488583168L;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.enabled = true;
        this.factory = viewTransitionFactory;
        // pointerState holds null until onEvent stores the first layout position.
        this.pointerState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null, AccountRepository.DEFAULT_POLICY);
        this.pendingOffset = 9205357640488583168L;
    }

    @Override
    public final void applySemantics(BindingCallback bindingCallback) {
        // Exposes the node's computed position to semantics under the magnifier position key.
        bindingCallback.set(MagnifierSupport.magnifierPositionInRootKey, new MagnifierCallback(this, (byte) 1));
    }

    /**
     * Builds the derived state on the first call and caches it in lazyIntrinsic, so later calls
     * reuse one derivation and only read its current packed value.
     */
    public final long currentOffset() {
        DerivedStateImpl derivedStateImpl = this.lazyIntrinsic;
        if (derivedStateImpl == null) {
            derivedStateImpl = StateFactory.derive(new MagnifierCallback(this, (byte) 2));
            this.lazyIntrinsic = derivedStateImpl;
        }
        return ((PackedOffset) derivedStateImpl.getValue()).packedValue;
    }

    @Override
    public final void cancelAnimation() {
        // Dismisses any live transition and clears the reference, so the next updateOffset creates
        // a fresh one through updateSession.
        LongFloatListener longFloatListener = this.animator;
        if (longFloatListener != null) {
            ((TransitionHandle) longFloatListener).dismiss();
        }
        this.animator = null;
    }

    @Override
    public final void handle(ContentDrawer contentDrawer) {
        // Content is drawn first, then the sentinel is sent so the coroutine waiting on the
        // channel learns a frame was drawn; nothing is sent before launchAnimation creates the
        // channel.
        contentDrawer.drawContent();
        ResetUseCase resetUseCase = this.pendingJob;
        if (resetUseCase != null) {
            resetUseCase.send(SentinelMarker.INSTANCE);
        }
    }

    @Override
    public final void launchAnimation() {
        // Observation starts before the channel exists, and UNDISPATCHED runs the loop in the
        // calling thread up to its first suspension.
        startObserving();
        this.pendingJob = ComposeHelpers4.createChannel(0, 7, null);
        CoroutineUtils.launch(coroutineScope(), null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new AnimationLoop(this, null, (byte) 2), 1);
    }

    @Override
    public final void onEvent(LayoutPosition layoutPosition) {
        // Setting the state flow value notifies its collectors of the new layout position.
        this.pointerState.setValue(layoutPosition);
    }

    @Override
    public final void startObserving() {
        ComposeHelpers5.observeSnapshot(this, new MagnifierCallback(this, (byte) 0));
    }

    /**
     * Any existing transition is dismissed before a new one is built, so this node never keeps
     * two. The view and density are looked up on the first call and cached for later calls.
     */
    public final void updateSession() {
        LongFloatListener longFloatListener = this.animator;
        if (longFloatListener != null) {
            ((TransitionHandle) longFloatListener).dismiss();
        }
        View view = this.anchorView;
        if (view == null) {
            view = UiHelpers2.requireView(this);
        }
        this.anchorView = view;
        DensityConverter densityConverter = this.density;
        if (densityConverter == null) {
            densityConverter = ComposeUtils3.requireLayoutNode(this).density;
        }
        this.density = densityConverter;
        this.animator = this.factory.createTransition(view, this.clip, this.size, this.pivotX, this.pivotY, this.enabled, densityConverter, this.maxZoom);
        // A rebuilt transition may have a new size, so the size listener is checked straight away.
        notifyBoundsChanged();
    }

    public final void updateOffset() {
        DensityConverter densityConverter = this.density;
        if (densityConverter == null) {
            densityConverter = ComposeUtils3.requireLayoutNode(this).density;
            this.density = densityConverter;
        }
        // The provider receives the density and returns the offset to add to the base position.
        long j = ((PackedOffset) this.offsetProvider.invoke(densityConverter)).packedValue;
        // The packed value 9205357640488583168L marks an unspecified offset
        if ((0x7fffffff7fffffffL & j) == 9205357640488583168L || (0x7fffffff7fffffffL & currentOffset()) == 9205357640488583168L) {
            // If either value is unspecified (the mask drops the sign bit of each packed half
            // before the compare), pendingOffset is cleared and any transition is dismissed
            // without building a new one.
            this.pendingOffset = 9205357640488583168L;
            LongFloatListener longFloatListener = this.animator;
            if (longFloatListener != null) {
                ((TransitionHandle) longFloatListener).dismiss();
                return;
            }
            return;
        }
        // Example: base position (100, 200) plus provider offset (10, -20) gives pendingOffset
        // (110, 180).
        this.pendingOffset = PackedOffset.plus(currentOffset(), j);
        // The transition is created lazily, on the first call where both values are specified.
        if (this.animator == null) {
            updateSession();
        }
        LongFloatListener longFloatListener2 = this.animator;
        if (longFloatListener2 != null) {
            longFloatListener2.onUpdate(this.pendingOffset, 9205357640488583168L, this.maxZoom);
        }
        notifyBoundsChanged();
    }

    /**
     * Reports the transition's size to onSizeChanged only when it differs from lastSize,
     * converting pixels to dp with the cached density. It does nothing when there is no transition
     * or no density yet. lastSize is updated even without a callback, so a callback set later
     * hears only of the next change.
     */
    public final void notifyBoundsChanged() {
        LongFloatListener longFloatListener = this.animator;
        if (longFloatListener != null) {
            DensityConverter densityConverter = this.density;
            if (densityConverter == null) {
                return;
            }
            if (PackedSize.equalsPacked(((TransitionHandle) longFloatListener).getSize(), this.lastSize)) {
                return;
            }
            Function1 function1 = this.onSizeChanged;
            if (function1 != null) {
                TransitionHandle transitionHandle = (TransitionHandle) longFloatListener;
                function1.invoke(new PackedDpSize(densityConverter.pxSizeToDp(UiHelpers2.toRawFloatBits(transitionHandle.getSize()))));
            }
            this.lastSize = new PackedSize(((TransitionHandle) longFloatListener).getSize());
        }
    }
}
