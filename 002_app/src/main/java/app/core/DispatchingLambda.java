/*
 * Implements a single Kotlin Function1 whose invoke runs one of 29 numbered branches (caseId 0 to
 * 28) or a default branch, each using up to three captured objects plus the one invocation
 * argument. The branches are unrelated: settings toggles, Compose drawing and placement, scroll
 * animation steps, menu building, device list mapping, snackbar, dialog and focus callbacks, and
 * lifecycle or LiveData observer registration. Each branch casts the capture fields to the types
 * it expects, so an instance only works when its caseId matches what was captured. Most branches
 * return kotlin.Unit; the rest return a disposer, a mapped DeviceInfo, a traversal flag or a
 * Boolean.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.text.android.TextLayout;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixnevan.apidefinitions.policies.models.PolicyAssignmentEvent;
import com.ixnevan.apidefinitions.policies.models.PolicyUnassignmentEvent;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.remotecontrolviewlib.activity.LockScreenActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDevicePreferenceViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDevicePreferenceViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 shared by many call sites; {@link #caseId} selects which behaviour runs.
 */
public final class DispatchingLambda implements Function1 {
    /**
     * Fixed at construction and read only by the switch in invoke; values 0 to 28 pick a numbered
     * branch, and any other value runs the default branch that shows or hides three views.
     */
    public final byte caseId;
    /**
     * The meaning of the three captures depends on caseId; they are cast only inside invoke, so a
     * mismatched type surfaces as a ClassCastException on the first call, not when the lambda is
     * built.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * General constructor: stores the captures in the given slots unchanged, so callers must place
     * each object in the slot its branch reads.
     */
    public DispatchingLambda(Object firstCapture, Object secondCapture, Object thirdCapture, byte caseId) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Fixes caseId 9 and places the owner, job and scroller in the first, second and third slots,
     * which is the order branch 9 casts them in.
     */
    public DispatchingLambda(LicenseOwner licenseOwner, ScrollContext scrollContext, JobRef jobRef,
            EdgeEffectScroller edgeEffectScroller) {
        caseId = 9;
        this.firstCapture = licenseOwner;
        this.secondCapture = jobRef;
        this.thirdCapture = edgeEffectScroller;
    }

    /**
     * Fixes caseId 11; the three stored objects line up with the animatable, consumer and velocity
     * holder that branch 11 reads.
     */
    public DispatchingLambda(OptionHolder animatable, ScrollConsumer consumer, OptionHolder anim,
            AnimationContext animationContext) {
        caseId = 11;
        this.firstCapture = animatable;
        this.secondCapture = consumer;
        this.thirdCapture = anim;
    }

    /**
     * Fixes caseId 23; note the context goes to the second slot and the visuals callback to the
     * first, matching the casts in branch 23.
     */
    public DispatchingLambda(Context context, Function1 onVisualsUpdate, Function0 onDismiss) {
        caseId = 23;
        this.secondCapture = context;
        this.firstCapture = onVisualsUpdate;
        this.thirdCapture = onDismiss;
    }

    /**
     * Most cases return kotlin.Unit.INSTANCE. Cases 3, 13, 15, 16, 17, 20, 24, 27 and 28 return a
     * value the caller uses: a disposer, a partition, a DeviceInfo, a traversal flag or a Boolean.
     */
    @Override
    public final Object invoke(Object invocationValue) {
        // Everything, including the casts, runs inside this try, so any throwable reaches rethrow
        // and propagates without being wrapped.
        try {
            switch (caseId) {
                case 0: {
                    // Handles a trusted-device switch change; the argument is the new switch value
                    // and the outcome is either a rollback of the switch with a shown restriction,
                    // or a native enable/disable call.
                    MainSettingsViewModel viewModel = (MainSettingsViewModel) firstCapture;
                    Context context = (Context) secondCapture;
                    SettingsActionHandler settingsActions = (SettingsActionHandler) thirdCapture;
                    Boolean isEnabled = (Boolean) invocationValue;
                    boolean enabled = isEnabled;
                    // On unsupported versions the checkbox is put back to its prior state (the
                    // opposite of the requested value) and the trusted-device settings destination
                    // is opened instead.
                    if (!VersionChecks.isSupported()) {
                        viewModel.setTrustedDeviceChecked(!enabled);
                        SettingsNavigation.open(settingsActions, context, SettingsDestinations.TRUSTED_DEVICE);
                    } else {
                        Object systemService = context.getSystemService("connectivity");
                        // 3 is ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
                        if (((ConnectivityManager) systemService).getRestrictBackgroundStatus() == 3) {
                            // When the background data restriction is on, the switch is forced off
                            // whatever was requested, not just reverted.
                            viewModel.showRestriction(PermissionIssue.BackgroundDataAccess);
                            viewModel.setTrustedDeviceChecked(false);
                        } else if (!MainSettingsViewModel.areNotificationsEnabled(context)) {
                            // Notifications disabled: the switch is reverted and the
                            // notification-channel restriction is shown, in that order.
                            viewModel.setTrustedDeviceChecked(!enabled);
                            viewModel.showRestriction(PermissionIssue.NotificationChannel);
                        } else {
                            IStatisticsHandler statisticsHandler = StatisticsTracker.handler;
                            // The statistics event is recorded before checking the native state,
                            // so it is logged even when no native call follows.
                            StatisticsTracker.track(enabled
                                    ? StatisticsEvents.TRUSTED_DEVICE_ENABLED
                                    : StatisticsEvents.TRUSTED_DEVICE_DISABLED);
                            ITrustedDevicePreferenceViewModelNative preferences = viewModel.trustedDevicePreferences;
                            // Reads the current native value through the preferences handle; if it
                            // already equals the requested value the change is taken as coming
                            // from elsewhere and nothing is sent. A null native value never equals
                            // the Boolean, so the native call is made.
                            if (isEnabled.equals(NativeLiveDataBool.newInstance(
                                    ITrustedDevicePreferenceViewModelSWIGJNI.ITrustedDevicePreferenceViewModelNative_IsTrustedDeviceEnabled(
                                            preferences.nativePointer, preferences), false).getValue())) {
                                Logging.log("AccountViewModel",
                                        "Updating trusted device from another device should not trigger it again");
                            } else {
                                // The same native pointer and wrapper are passed to whichever of
                                // the enable or disable calls runs.
                                long handle = preferences.nativePointer;
                                if (enabled) {
                                    ITrustedDevicePreferenceViewModelSWIGJNI.ITrustedDevicePreferenceViewModelNative_EnableTrustedDeviceNotification(
                                            handle, preferences);
                                } else {
                                    ITrustedDevicePreferenceViewModelSWIGJNI.ITrustedDevicePreferenceViewModelNative_DisableTrustedDeviceNotification(
                                            handle, preferences);
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    // Draws an embedded Android view into the Compose draw canvas; nothing happens
                    // while the view's visibility is GONE (8) or when the layout node's owner is
                    // not an AndroidComposeView.
                    EmbeddedViewHolder onDraw = (EmbeddedViewHost) firstCapture;
                    LayoutNode layoutNode = (LayoutNode) secondCapture;
                    View viewLockEntry = (EmbeddedViewHost) thirdCapture;
                    Draw draw = (Draw) invocationValue;
                    DrawCanvas canvas = draw.getDrawContext().getCanvas();
                    if (onDraw.view.getVisibility() != 8) {
                        // isDrawing stays true only for the span of this draw; it is reset after
                        // the owner check whether or not anything was drawn.
                        onDraw.isDrawing = true;
                        Owner owner = layoutNode.owner;
                        AndroidComposeView composeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                        if (composeView != null) {
                            // The Compose canvas is converted to a native android.graphics.Canvas
                            // because View.draw needs one.
                            Canvas c = CanvasHelper.getCanvas(canvas);
                            // getClass here only forces a NullPointerException if the views
                            // handler is null; its result is unused.
                            composeView.getAndroidViewsHandler$ui().getClass();
                            viewLockEntry.draw(c);
                        }
                        onDraw.isDrawing = false;
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 2: {
                    // Places the child using the offset returned for the source size plus the
                    // child's position measured in the placement's coordinates; if the placement
                    // has no coordinates yet, nothing is placed this pass.
                    ZoomBoxMeasurePolicy zoomBoxMeasurePolicy = (ZoomBoxMeasurePolicy) firstCapture;
                    PixelBounds source = (PixelBounds) secondCapture;
                    PlaceableItem placeable = (PlaceableItem) thirdCapture;
                    PlacementContext placement = (PlacementContext) invocationValue;
                    if (placement.getCoordinates() != null) {
                        // sizeChangeCallback maps the source size to a packed offset, and its
                        // value field becomes the base offset j that the child position is added
                        // to.
                        long j = ((OffsetUtils) zoomBoxMeasurePolicy.sizeChangeCallback.invoke(
                                new OffsetUtils(source.getSize()))).value;
                        CoordinateSpace childCoordinates = zoomBoxMeasurePolicy.zoomState.tracker.coordinatesIn(placement);
                        CoordinateSpace coordinates = placement.getCoordinates();
                        // positionOf with 0L gives where the child's origin lands in the
                        // placement's space, rounded to whole pixels before adding.
                        long childOffset = GeometryUtils.roundToIntOffset(childCoordinates.positionOf(coordinates, 0L));
                        PlacementContext.placeRelative(placement, placeable, OffsetUtils.plus(j, childOffset));
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 3: {
                    // Schedules a wrapped action on the deferred executor, or parks it as the
                    // pending task, and returns a DisposeAction bound to that executor for the
                    // caller to keep.
                    DeferredExecutor deferredExecutor = (DeferredExecutor) firstCapture;
                    TaskWrapper taskWrapper = (TaskWrapper) secondCapture;
                    StateHolder state = (StateHolder) thirdCapture;
                    LiveDataValue scope = (LiveDataValue) invocationValue;
                    CapturedAction action = new CapturedAction(taskWrapper, state, (byte) 9);
                    Executor executor = deferredExecutor.executor;
                    if (executor != null) {
                        try {
                            // With an executor present the task is submitted directly; the catch
                            // handles only a rejected submission.
                            executor.execute(new ExecutorTask(taskWrapper, action, deferredExecutor, (byte) 1));
                        } catch (RejectedExecutionException e) {
                            Runnable runnableB = taskWrapper.wrap(action);
                            boolean z;
                            // The closed check and the pendingTask write happen under the
                            // executor's lock so they are seen together; if already closed the
                            // wrapped runnable runs on this thread after the lock is released.
                            synchronized (deferredExecutor) {
                                if (deferredExecutor.closed) {
                                    z = true;
                                } else {
                                    deferredExecutor.pendingTask = runnableB;
                                    z = false;
                                }
                            }
                            if (z) {
                                runnableB.run();
                            }
                        }
                    } else {
                        // Without an executor the wrapped action is stored as the pending task,
                        // replacing any task stored earlier.
                        deferredExecutor.pendingTask = taskWrapper.wrap(action);
                    }
                    return new DisposeAction(deferredExecutor, (byte) 4);
                }

                case 4: {
                    // Text field update: stores the whole new value, then calls function1 with the
                    // text only when the text differs from the last string seen.
                    Function1 function1 = (Function1) firstCapture;
                    StateHolder mutableState = (StateHolder) secondCapture;
                    StateHolder mutableState2 = (StateHolder) thirdCapture;
                    TextInputValue textFieldValue = (TextInputValue) invocationValue;
                    mutableState.setValue(textFieldValue);
                    // Compares against the string held before this update; for example moving the
                    // cursor in "ab" changes only the selection, so the strings match and
                    // function1 is not called.
                    boolean zO = ObjectUtils.areEqual((String) mutableState2.getValue(), textFieldValue.text.content);
                    String str = textFieldValue.text.content;
                    // The string state is updated even when unchanged, so it always holds the
                    // latest text before any callback runs.
                    mutableState2.setValue(str);
                    if (!zO) {
                        function1.invoke(str);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 5: {
                    // On each focus change a coroutine is launched in the captured scope, carrying
                    // the focus info, the captured state and the flow controller into the suspend
                    // block.
                    TaskScope coroutineScope = (TaskScope) firstCapture;
                    StateHolder mutableState3 = (StateHolder) secondCapture;
                    FlowController flowController = (FlowController) thirdCapture;
                    FocusInfo focusState = (FocusInfo) invocationValue;
                    CoroutineUtils.launch(coroutineScope, null, null, new SuspendBlock(
                            focusState, mutableState3, flowController, null, (byte) 9), 3);
                    return kotlin.Unit.INSTANCE;
                }

                case 6: {
                    // Adds a click accessibility action labelled with the captured string, whose
                    // action closes over the coroutine scope and flow controller.
                    String label = (String) firstCapture;
                    TaskScope coroutineScope = (TaskScope) secondCapture;
                    FlowController flowController = (FlowController) thirdCapture;
                    SemanticsBuilder semanticsBuilder = (SemanticsBuilder) invocationValue;
                    CapturedAction action = new CapturedAction(coroutineScope, flowController, (byte) 13);
                    PropertyRef[] properties = ActionTargets.properties;
                    // Setting clickAction on the semantics builder replaces any click action
                    // already set in this builder.
                    semanticsBuilder.set(SemanticsKeys.clickAction, new AccessibilityActionInfo(label, action));
                    return kotlin.Unit.INSTANCE;
                }

                case 7: {
                    // Draws a rounded-rectangle outline with a brush in one of three ways: fill
                    // the shape when the stroke is too wide, fill-and-clip when the corners are
                    // tighter than half the stroke, or a centred stroke otherwise.
                    ConnectState bound = (ConnectState) firstCapture;
                    RoundRectBounds bounds = (RoundRectBounds) secondCapture;
                    PaintBrush brush = (PaintBrush) thirdCapture;
                    Draw draw = (Draw) invocationValue;
                    StrokeSpec strokeSpec = (StrokeSpec) bound.strokeSpec;
                    strokeSpec.getClass();
                    // Negative widths are clamped to zero; f is half the width and f2 twice the
                    // width, used for the inset and the fill test.
                    float fFloatValue = Float.valueOf(strokeSpec.width).floatValue();
                    if (fFloatValue < 0.0f) {
                        fFloatValue = 0.0f;
                    }
                    // Example: width 10 on bounds 15 by 40 gives f2 = 20 > 15, so the fill branch
                    // runs.
                    float f = fFloatValue / 2.0f;
                    float f2 = 2.0f * fFloatValue;
                    float minDimension = Math.min(Math.abs(bounds.width()), Math.abs(bounds.height()));
                    float left = bounds.left;
                    float top = bounds.top;
                    // A stroke at least as wide as half the shape covers it, so the shape is filled instead.
                    boolean fillArea = f2 > minDimension;
                    // cornerRadius is packed; only the x radius in its high 32 bits is compared
                    // with half the stroke width below.
                    long cornerRadius = bounds.cornerRadius;
                    StrokeStyle strokeStyle = new StrokeStyle(fFloatValue, 0.0f, 0, 0, 30);
                    if (fillArea) {
                        // Packs two floats into one long, x in the high 32 bits and y in the low
                        // 32; the mask keeps a negative y from overwriting the high half.
                        long j2 = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                        float fB2 = bounds.width();
                        float fA2 = bounds.height();
                        Draw.drawRoundRect(draw, brush, j2,
                                (long) Float.floatToRawIntBits(fB2) << 32 | Float.floatToRawIntBits(fA2) & 4294967295L,
                                cornerRadius, 0.0f, null, null, 240);
                    } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < f) {
                        // Corners tighter than the stroke: fill the shape and clip away its inner part.
                        float f3 = left + fFloatValue;
                        // The clip rectangle is the bounds inset by the full stroke width on each
                        // side, and the whole rounded shape is drawn under that clip.
                        float f4 = top + fFloatValue;
                        float f5 = bounds.right - fFloatValue;
                        float f6 = bounds.bottom - fFloatValue;
                        ContainerHolder r0 = draw.getDrawContext();
                        // The draw size is captured before the clip so the finally block can hand
                        // it back to restoreSize even if drawing throws.
                        long D2 = r0.getSize();
                        r0.getCanvas().save();
                        try {
                            ((DrawTransform) r0.transform).clipRect(f3, f4, f5, f6, 0);
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 4294967295L;
                            float fB = bounds.width();
                            float fA = bounds.height();
                            Draw.drawRoundRect(draw, brush, topLeft,
                                    (long) Float.floatToRawIntBits(fB) << 32 | Float.floatToRawIntBits(fA) & 4294967295L,
                                    cornerRadius, 0.0f, null, null, 240);
                        } finally {
                            DrawContextUtils.restoreSize(r0, D2);
                        }
                    } else {
                        // Centred stroke: the path is inset by half the width so the stroke stays
                        // inside the bounds. Example: width 4 on bounds at (0,0) size 100 by 40
                        // gives top-left (2,2) and size 96 by 36.
                        long insetLeft = Float.floatToRawIntBits(left + f);
                        long topLeft = Float.floatToRawIntBits(top + f) & 4294967295L | insetLeft << 32;
                        float fB = bounds.width() - fFloatValue;
                        float fA = bounds.height() - fFloatValue;
                        Draw.drawRoundRect(draw, brush, topLeft,
                                (long) Float.floatToRawIntBits(fB) << 32 | Float.floatToRawIntBits(fA) & 4294967295L,
                                MathUtils.offsetRadius(f, cornerRadius), 0.0f, strokeStyle, null, 208);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 8: {
                    // Plain-rectangle version of branch 7: the same width clamp, then either the
                    // full bounds drawn with SentinelMarker.INSTANCE as style, or a stroke inset
                    // by half its width.
                    ConnectState bound2 = (ConnectState) firstCapture;
                    RectBounds bounds2 = (RectBounds) secondCapture;
                    float f7 = bounds2.top;
                    float f8 = bounds2.bottom;
                    float f9 = bounds2.left;
                    float f10 = bounds2.right;
                    PaintBrush brush2 = (PaintBrush) thirdCapture;
                    Draw draw2 = (Draw) invocationValue;
                    StrokeSpec strokeSpec2 = (StrokeSpec) bound2.strokeSpec;
                    strokeSpec2.getClass();
                    float fFloatValue2 = Float.valueOf(strokeSpec2.width).floatValue();
                    if (fFloatValue2 < 0.0f) {
                        fFloatValue2 = 0.0f;
                    }
                    // Fill test: twice the width against the smaller side; width 6 on a 10 by 50
                    // rectangle gives 12 > 10, so the full bounds are used.
                    boolean z3 = fFloatValue2 * 2.0f > Math.min(Math.abs(f10 - f9), Math.abs(f8 - f7));
                    long j3;
                    if (z3) {
                        j3 = bounds2.getTopLeft();
                    } else {
                        float halfStroke = fFloatValue2 / 2.0f;
                        // Stroke case: top-left moves in by half the width and each side shrinks
                        // by the full width; width 4 on left 0, top 0, 80 by 30 gives (2,2) and 76
                        // by 26.
                        j3 = (long) Float.floatToRawIntBits(f9 + halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke + f7) & 4294967295L;
                    }
                    Draw.drawRect(draw2, brush2, j3,
                            z3 ? bounds2.getSize()
                            : (long) Float.floatToRawIntBits(f10 - f9 - fFloatValue2) << 32
                            | Float.floatToRawIntBits(f8 - f7 - fFloatValue2) & 4294967295L, 0.0f,
                            z3 ? SentinelMarker.INSTANCE : new StrokeStyle(fFloatValue2, 0.0f, 0, 0, 30), null, 104);
                    return kotlin.Unit.INSTANCE;
                }

                case 9: {
                    // Applies one step of a scroll animation and cancels the animation job when
                    // the scroller consumes less than requested.
                    LicenseOwner licenseOwner = (LicenseOwner) firstCapture;
                    JobRef jobRef = (JobRef) secondCapture;
                    EdgeEffectScroller edgeEffectScroller = (EdgeEffectScroller) thirdCapture;
                    float fFloatValue3 = (Float) invocationValue;
                    boolean z4 = licenseOwner.reverseDirection;
                    // The sign flips with reverseDirection: true keeps the delta, false negates
                    // it, and the same factor is applied again to the consumed amount so both are
                    // compared in the same direction.
                    float f11 = (z4 ? 1.0f : -1.0f) * fFloatValue3;
                    Dispatcher dispatcher = licenseOwner.dispatcher;
                    // The float delta becomes an offset along the dispatcher's axis, is passed to
                    // performScroll on the scroller's scope, and the consumed result is converted
                    // back to a float.
                    long jF = dispatcher.reverseIfNeeded(dispatcher.toOffset(f11));
                    Dispatcher dispatcher2 = edgeEffectScroller.logic;
                    float fH = (z4 ? 1.0f : -1.0f) * dispatcher.toFloat(dispatcher.reverseIfNeeded(
                            dispatcher2.performScroll(dispatcher2.scrollScope, jF, 1)));
                    // Compared by magnitude; for example a request of 10 with 4 consumed cancels
                    // the job with the message ending "(4.0 < 10.0)".
                    if (Math.abs(fH) < Math.abs(fFloatValue3)) {
                        StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                        sb.append(fH);
                        sb.append(" < ");
                        sb.append(fFloatValue3);
                        sb.append(')');
                        String string = sb.toString();
                        CancellationException cancellationException = new CancellationException(string);
                        cancellationException.initCause(null);
                        jobRef.cancel(cancellationException);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 10: {
                    // Draws a text field: at most one highlight is painted behind the text, then
                    // the text itself, and nothing at all when no layout result exists yet.
                    TextLayoutHolder state = (TextLayoutHolder) firstCapture;
                    TextInputValue value = (TextInputValue) secondCapture;
                    OffsetMapper result = (OffsetMapper) thirdCapture;
                    Draw drawScope = (Draw) invocationValue;
                    TextLayout textLayoutD = state.getLayoutResult();
                    if (textLayoutD != null) {
                        DrawCanvas canvas2 = drawScope.getDrawContext().getCanvas();
                        long j4 = ((TextSpan) state.previewHighlight.getValue()).packed;
                        long j5 = ((TextSpan) state.deletionPreviewHighlight.getValue()).packed;
                        TextLayoutData layoutResult = textLayoutD.layoutData;
                        HighlightPaint drawStyle = state.highlightPaint;
                        long j6 = state.selectionBackgroundColor;
                        // Priority order: preview highlight first, then deletion preview, then the
                        // selection; a non-collapsed earlier span hides the later ones.
                        if (!TextSpan.isCollapsed(j4)) {
                            drawStyle.setColor(j6);
                            // Span ends are mapped from original to transformed offsets; if the
                            // mapped range is empty no path is drawn.
                            int iT = result.originalToTransformed(TextSpan.min(j4));
                            int iT2 = result.originalToTransformed(TextSpan.max(j4));
                            if (iT != iT2) {
                                canvas2.drawPath(layoutResult.getPathForRange(iT, iT2), drawStyle);
                            }
                        } else if (!TextSpan.isCollapsed(j5)) {
                            long jC = layoutResult.input.style.getColor();
                            // 16 marks an unspecified colour
                            ColorOps colorOps = jC != 16L ? new ColorOps(jC) : null;
                            // When the text style's colour is unspecified, ColorOps.DEFAULT is
                            // used as the base colour.
                            long j7 = colorOps != null ? colorOps.value : ColorOps.DEFAULT;
                            // The deletion preview uses the text colour at a fifth of its alpha;
                            // an opaque colour (alpha 1.0) gives alpha 0.2.
                            drawStyle.setColor(ColorOps.withAlpha(ColorOps.alpha(j7) * 0.2f, j7));
                            int iT3 = result.originalToTransformed(TextSpan.min(j5));
                            int iT4 = result.originalToTransformed(TextSpan.max(j5));
                            if (iT3 != iT4) {
                                canvas2.drawPath(layoutResult.getPathForRange(iT3, iT4), drawStyle);
                            }
                        } else if (!TextSpan.isCollapsed(value.selection)) {
                            drawStyle.setColor(j6);
                            long j8 = value.selection;
                            int iT5 = result.originalToTransformed(TextSpan.min(j8));
                            int iT6 = result.originalToTransformed(TextSpan.max(j8));
                            if (iT5 != iT6) {
                                canvas2.drawPath(layoutResult.getPathForRange(iT5, iT6), drawStyle);
                            }
                        }
                        // Text is painted after the highlight so the glyphs sit on top of it.
                        TextPainter.paint(canvas2, layoutResult);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 11: {
                    // One frame of an animation driving a scroll: the delta since the last frame
                    // is scrolled, and the animation stops when the consumer leaves too much
                    // unconsumed.
                    OptionHolder animatable = (OptionHolder) firstCapture;
                    ScrollConsumer consumer = (ScrollConsumer) secondCapture;
                    OptionHolder anim = (OptionHolder) thirdCapture;
                    AnimationEvent fadeInEvent = (AnimationEvent) invocationValue;
                    // The delta is the new animated value minus the last value stored in
                    // animatable.
                    float fFloatValue4 = ((Number) fadeInEvent.valueState.getValue()).floatValue() - animatable.value;
                    float fA2 = consumer.scrollBy(fFloatValue4);
                    // animatable and the velocity holder are updated even when the scroll was
                    // partly consumed, so the next frame's delta starts from the animated value.
                    animatable.value = ((Number) fadeInEvent.valueState.getValue()).floatValue();
                    anim.value = ((Number) fadeInEvent.converter.getConvertFromVector()
                            .invoke(fadeInEvent.velocityVector)).floatValue();
                    // More than half a pixel unconsumed cancels; a delta of 10 with 9 consumed
                    // leaves 1 > 0.5 and cancels.
                    if (Math.abs(fFloatValue4 - fA2) > 0.5f) {
                        fadeInEvent.cancelAnimation();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 12: {
                    // Fills a menu builder from the model's items in list order, with actions,
                    // text classification actions and separators each added their own way.
                    MenuModel menuModel = (MenuModel) firstCapture;
                    Context context2 = (Context) secondCapture;
                    MenuState selectionState = (MenuState) thirdCapture;
                    ItemBuilder header = (ItemBuilder) invocationValue;
                    List list = menuModel.items;
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        MenuEntry menuItem = (MenuEntry) list.get(i3);
                        if (menuItem instanceof ActionMenuEntry) {
                            ActionMenuEntry actionEntry = (ActionMenuEntry) menuItem;
                            EntryLabel entryLabel = new EntryLabel(actionEntry, (byte) 15);
                            IconContent icon;
                            // An iconId of 0 means the entry gets no icon.
                            if (actionEntry.iconId == 0) {
                                icon = null;
                            } else {
                                icon = new IconContent(-1930700965, true, new DrawingLambda(actionEntry, (byte) 2));
                            }
                            ItemBuilder.addItem(header, entryLabel, icon,
                                    new MenuClickAction(actionEntry, selectionState, (byte) 2), 6);
                        } else {
                            if (menuItem instanceof TextClassificationMenuItem) {
                                // Text classification items are only added on API 28 or higher and
                                // only when a context is present; otherwise they are silently left
                                // out.
                                int i5 = Build.VERSION.SDK_INT;
                                if (i5 >= 28) {
                                    TextClassificationMenuItem tcItem = (TextClassificationMenuItem) menuItem;
                                    if (context2 != null) {
                                        int iC = tcItem.actionIndex;
                                        TextClassification textClassification = tcItem.classification;
                                        Drawable drawable = tcItem.icon;

                                        // A negative actionIndex means the classification's own
                                        // label and click are used; otherwise the RemoteAction at
                                        // that index is used.
                                        if (iC < 0) {
                                            ClassificationLabel classificationLabel = new ClassificationLabel(textClassification, (byte) 24);
                                            IconContent icon = drawable != null
                                                ? new IconContent(-1123224187, true, new DrawingLambda(drawable, (byte) 0))
                                                : null;
                                            ItemBuilder.addItem(header, classificationLabel, icon,
                                                    new ClassificationClickAction(context2, textClassification, (byte) 25), 6);
                                        } else {
                                            // The index must be inside the classification's action
                                            // list, or get throws IndexOutOfBoundsException.
                                            RemoteAction nativeAction = (RemoteAction) textClassification.getActions().get(iC);
                                            ClassificationLabel classificationLabel = new ClassificationLabel(nativeAction, (byte) 25);
                                            IconContent icon = drawable != null
                                                ? new IconContent(1106162332, true, new DrawingLambda(drawable, (byte) 1))
                                                : null;
                                            ItemBuilder.addItem(header, classificationLabel, icon,
                                                    new RemoteActionClick(nativeAction, (byte) 2), 6);
                                        }
                                    }
                                }
                            } else if (menuItem instanceof SeparatorMenuEntry) {
                                // Separators add the shared MenuDefaults.SEPARATOR instance rather
                                // than a new entry.
                                header.entries.add(MenuDefaults.SEPARATOR);
                            }
                            // 其他类型直接忽略
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 13: {
                    // Maps each component through the captured mapper into an ItemRow, keeping
                    // order, and returns them with the click supplier and row type as
                    // PanePartitions.
                    ButtonLambda externalOnClickSupplier = (ButtonLambda) firstCapture;
                    ItemRowType rowType = (ItemRowType) secondCapture;
                    ListHolder contextAwareComponentsSupplier = (ListHolder) thirdCapture;
                    List components = (List) invocationValue;
                    ArrayList clickableTextListCellState = new ArrayList<>(components.size());
                    for (Object component : components) {
                        // A null component or a null mapper result throws NullPointerException
                        // through getClass before anything is added.
                        component.getClass();
                        Object contextAwareComponent = ((Function1) contextAwareComponentsSupplier.mapper).invoke(component);
                        contextAwareComponent.getClass();
                        clickableTextListCellState.add((ItemRow) contextAwareComponent);
                    }
                    return new PanePartitions(clickableTextListCellState, externalOnClickSupplier, rowType);
                }

                case 14: {
                    // Handles a text change: show is turned on only when nothing is saved and the
                    // new text is not empty; the change callback always runs.
                    DeviceInfoUiState state = (DeviceInfoUiState) firstCapture;
                    Function1 onBroadcastChange = (Function1) secondCapture;
                    StateHolder show = (StateHolder) thirdCapture;
                    String value = (String) invocationValue;
                    value.getClass();
                    // show is never set back to false here; clearing the text leaves it as it was.
                    if (state.savedValue == null && value.length() > 0) {
                        show.setValue(true);
                    }
                    onBroadcastChange.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }

                case 15: {
                    // Selects a device: updates the selected key, reuses or creates a cached
                    // entry, selects it, loads the policy for managed devices, marks the state
                    // true and returns a disposer for the view model.
                    DeviceInfoViewModel viewModel = (DeviceInfoViewModel) firstCapture;
                    DeviceInfo deviceInfo = (DeviceInfo) secondCapture;
                    StateHolder mutableState = (StateHolder) thirdCapture;
                    ((LiveDataValue) invocationValue).getClass();
                    deviceInfo.getClass();
                    DeviceKey key = DeviceInfoViewModel.keyOf(deviceInfo);
                    // Only a change of key bumps selectionVersion and drops that key from
                    // pendingKeys; reselecting the same key leaves both untouched.
                    boolean z5 = !ObjectUtils.areEqual(viewModel.selectedKey, key);
                    if (z5) {
                        viewModel.selectionVersion++;
                        viewModel.pendingKeys.remove(key);
                    }
                    viewModel.selectedKey = key;
                    LinkedHashMap cache = viewModel.deviceCache;
                    Object cached = cache.get(key);
                    // Cache miss: a new entry is built from the device and defaults and stored
                    // under the key, so later selections of the same key reuse it.
                    if (cached == null) {
                        cached = DeviceInfoViewModel.createEntry(deviceInfo, viewModel.defaults);
                        cache.put(key, cached);
                    }
                    DeviceInfo info = (DeviceInfo) cached;
                    viewModel.selectDevice(info, z5);
                    if (info.isManaged) {
                        viewModel.loadPolicy();
                    }
                    mutableState.setValue(Boolean.TRUE);
                    return new DisposeAction(viewModel, (byte) 9);
                }

                case 16: {
                    // Maps one DeviceInfo for a policy unassignment: a copy is returned only when
                    // the two captured keys differ, the device is managed and its id equals the
                    // event's id; otherwise the same instance is returned.
                    DeviceKey deviceKey = (DeviceKey) firstCapture;
                    DeviceKey deviceKey2 = (DeviceKey) secondCapture;
                    PolicyUnassignmentEvent policyUnassignmentEvent = (PolicyUnassignmentEvent) thirdCapture;
                    DeviceInfo deviceInfo2 = (DeviceInfo) invocationValue;
                    deviceInfo2.getClass();
                    // The key test compares the two captured keys, not the device's own key, so it
                    // gives the same answer for every device this lambda maps.
                    return !ObjectUtils.areEqual(deviceKey, deviceKey2) && deviceInfo2.isManaged
                            && deviceInfo2.dyngateId == policyUnassignmentEvent.getPolicyData().getDyngateId()
                            ? DeviceInfo.copy(deviceInfo2, 0L, null, null, null, null, false, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, 4145151) : deviceInfo2;
                }

                case 17: {
                    // Maps one DeviceInfo for a policy assignment; each early return hands back
                    // the same instance unchanged.
                    DeviceKey deviceKey3 = (DeviceKey) firstCapture;
                    DeviceKey deviceKey4 = (DeviceKey) secondCapture;
                    PolicyAssignmentEvent policyAssignmentEvent = (PolicyAssignmentEvent) thirdCapture;
                    DeviceInfo deviceInfo3 = (DeviceInfo) invocationValue;
                    deviceInfo3.getClass();
                    if (ObjectUtils.areEqual(deviceKey3, deviceKey4)) {
                        return deviceInfo3;
                    }
                    if (!deviceInfo3.isManaged) {
                        return deviceInfo3;
                    }
                    // The device matches when its id is among the event's ids; the id is boxed to
                    // Long so contains compares like with like.
                    if (!policyAssignmentEvent.getPolicyData().getDyngateIds().contains(Long.valueOf(deviceInfo3.dyngateId))) {
                        return deviceInfo3;
                    }
                    // Only matched devices get a copy carrying the event's policy id.
                    return DeviceInfo.copy(deviceInfo3, 0L, null, null, null, null, false, null, null, null, null, null, null,
                            policyAssignmentEvent.getPolicyData().getPolicyId(), null, null, null, null, null, null, null, 4177919);
                }

                case 18: {
                    // Dismisses the current snackbar when the request maps to the same message,
                    // category and duration as the visuals now shown.
                    MutableStateHolder state2 = (MutableStateHolder) firstCapture;
                    ResourceSource navigator = (ResourceScreen) secondCapture;
                    Function0 onDismiss2 = (Function0) thirdCapture;
                    SnackbarRequest request = (SnackbarRequest) invocationValue;
                    request.getClass();
                    SnackbarSpec spec = SnackbarMapper.toSpec(request);
                    // With no current entry, visuals and message are null, and the message test
                    // then compares null with the spec's resolved message.
                    SnackbarEntry entry = state2.currentEntry();
                    TVSnackbarVisuals visuals = entry != null ? entry.visuals : null;
                    if (visuals == null) {
                        visuals = null;
                    }
                    Object message = visuals != null ? visuals.message : null;
                    // The message is resolved through the captured screen's resources so it
                    // compares string to string; the && chain stops at the first mismatch.
                    if (ObjectUtils.areEqual(message, spec.messageFor(navigator.getResources()))
                            && visuals.category == (SnackbarCategory) spec.category
                            && visuals.duration == (ToastDuration) spec.duration) {
                        onDismiss2.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 19: {
                    // Forwards a tab click only when the tab differs by identity from the selected
                    // one, wrapping the selection callback and tab in OnTabSelected for the state
                    // callback.
                    TabBarState tabState = (TabBarState) firstCapture;
                    Function1 onStateChange = (Function1) secondCapture;
                    Function1 onTabSelected = (Function1) thirdCapture;
                    FilterTab tab = (FilterTab) invocationValue;
                    tab.getClass();
                    if (tab != tabState.selectedTab) {
                        onStateChange.invoke(new OnTabSelected(onTabSelected, tab, (byte) 0));
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 20: {
                    // Visitor for the start of a drag and drop session: each attached node
                    // resolves its target and is registered with the manager if it accepted.
                    DragEventWrapper dragEvent = (DragEventWrapper) firstCapture;
                    DragEventListener root = (DragEventListener) secondCapture;
                    ItemHolder subtreeHasDragNode = (ItemHolder) thirdCapture;
                    DragEventListener modifierNode = (DragEventListener) invocationValue;
                    // A detached node skips its whole subtree, but traversal continues elsewhere.
                    if (!modifierNode.isAttached) {
                        return ResultFlag.SkipSubtreeAndContinueTraversal;
                    }
                    if (modifierNode.currentTarget != null) {
                        Check.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    Function1 onResolve = modifierNode.onStart;
                    // A node without an onStart callback gets a null target.
                    DropTarget dragTarget = onResolve != null ? (DropTarget) onResolve.invoke(dragEvent) : null;
                    modifierNode.currentTarget = dragTarget;
                    if (dragTarget != null) {
                        ((DragAndDropManagerImpl) NodeUtils.requireOwner(root).getDragAndDropManager()).interestedNodes.add(modifierNode);
                    }
                    // Accumulated with OR across visits, so the flag stays true once any visited
                    // node has accepted the drag.
                    subtreeHasDragNode.value = subtreeHasDragNode.value || dragTarget != null;
                    return ResultFlag.ContinueTraversal;
                }

                case 21: {
                    // Places a child at its anchored offset along the node's orientation, throwing
                    // when no anchor exists for the current target.
                    Orientation orientation = Orientation.Horizontal;
                    LayoutScopeBase target = (ModifierLayoutHolder) firstCapture;
                    ModifierNodeHolder elementNode = (ModifierNodeHolder) secondCapture;
                    PlaceableItem placeable2 = (PlaceableItem) thirdCapture;
                    PlacementContext invocation = (PlacementContext) invocationValue;
                    boolean zL0 = target.isLookingAhead();
                    AnchoredState anchoredState = elementNode.anchoredState;
                    float fF;
                    // During lookahead the anchor position of the target value is used; otherwise
                    // the current offset.
                    if (zL0) {
                        fF = anchoredState.getAnchors().positionOf(((ValueHolder) elementNode.anchoredState.targetValueState).getValue());
                    } else {
                        fF = ((FloatCell) anchoredState.offsetState).getFloatValue();
                    }
                    boolean zL02 = target.isLookingAhead();
                    // NaN means no anchor was found, and MissingAnchorException reports the
                    // lookahead flag, source state, anchors and target value.
                    if (Float.isNaN(fF)) {
                        throw new MissingAnchorException(zL02, elementNode.sourceState, elementNode.anchoredState.getAnchors(),
                                ((ValueHolder) elementNode.anchoredState.targetValueState).getValue());
                    }
                    // Only horizontal placement in right-to-left layout is mirrored. Example:
                    // horizontal, RTL, offset 30 places at x = -30, y = 0; vertical offset 30
                    // places at x = 0, y = 30.
                    float f22 = NodeUtils.requireLayoutNode(elementNode).layoutDirection == LayoutDir.Rtl
                            && elementNode.orientation == orientation ? -1.0f : 1.0f;
                    Orientation nodeOrientation = elementNode.orientation;
                    float f23 = nodeOrientation == orientation ? f22 * fF : 0.0f;
                    float f24 = nodeOrientation == Orientation.Vertical ? fF : 0.0f;
                    // isPlacing is true only around this place call.
                    invocation.isPlacing = true;
                    PlacementContext.place(invocation, placeable2, MathUtils.roundToInt(f23), MathUtils.roundToInt(f24));
                    invocation.isPlacing = false;
                    return kotlin.Unit.INSTANCE;
                }

                case 22: {
                    // Dialog result: true runs onConfirm, false runs onDismiss, and the folder is
                    // hidden afterwards in both cases; a null argument throws on unboxing.
                    Function0 onConfirm = (Function0) firstCapture;
                    Function0 onDismiss3 = (Function0) secondCapture;
                    Bookmark folder = (Bookmark) thirdCapture;
                    Boolean b = (Boolean) invocationValue;
                    if (b) {
                        onConfirm.invoke();
                    } else {
                        onDismiss3.invoke();
                    }
                    folder.setShowing(false);
                    return kotlin.Unit.INSTANCE;
                }

                case 23: {
                    // Maps a feedback result to a long snackbar: error shows an error snackbar,
                    // success an action snackbar, and cancelled or any other result shows nothing.
                    ToastDuration toastDuration = ToastDuration.Long;
                    Context context3 = (Context) secondCapture;
                    Function1 onVisualsUpdate = (Function1) firstCapture;
                    Function0 onDismiss = (Function0) thirdCapture;
                    FeedbackResult feedbackResult = (FeedbackResult) invocationValue;
                    // These getClass calls throw NullPointerException for a null result, context
                    // or callback before any snackbar is built.
                    feedbackResult.getClass();
                    context3.getClass();
                    onVisualsUpdate.getClass();
                    onDismiss.getClass();
                    if (feedbackResult.equals(FeedbackError.INSTANCE)) {
                        // requireNonNull guards the string lookup; the dismiss callback is passed
                        // into the visuals, and the remaining arguments are fixed.
                        onVisualsUpdate.invoke(new TVSnackbarVisuals(SnackbarCategory.Error, Objects.requireNonNull(context3.getString(R.string.feedback_error_snackbar)), toastDuration, null, null, onDismiss, 184));
                        return kotlin.Unit.INSTANCE;
                    }
                    if (feedbackResult.equals(FeedbackCancelled.INSTANCE)) {
                        return kotlin.Unit.INSTANCE;
                    }
                    if (feedbackResult.equals(FeedbackSuccess.INSTANCE)) {
                        onVisualsUpdate.invoke(new TVSnackbarVisuals(SnackbarCategory.Action, Objects.requireNonNull(context3.getString(R.string.feedback_success_snackbar)), toastDuration, null, null, onDismiss, 184));
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 24: {
                    // Visitor for a focus search: returns false when it reaches the start target,
                    // null after reporting when it reaches the root, and otherwise the visit
                    // callback's answer.
                    FocusTarget focusTarget = (FocusTarget) firstCapture;
                    FocusOwner focusOwner = (FocusOwner) secondCapture;
                    Function1 onVisit2 = (Function1) thirdCapture;
                    FocusTarget currentlyVisited = (FocusTarget) invocationValue;
                    boolean z7 = ObjectUtils.areEqual(currentlyVisited, focusTarget);
                    boolean z8 = true;
                    if (z7) {
                        // Autoboxed to Boolean.FALSE; the root case below returns null, which
                        // callers must handle as a third outcome.
                        return false;
                    }
                    if (ObjectUtils.areEqual(currentlyVisited, focusOwner.rootTarget)) {
                        IllegalStateReporter.report("Focus search landed at the root.");
                        return null;
                    }
                    // The callback's result is unboxed, so a null result throws
                    // NullPointerException.
                    if (!((Boolean) onVisit2.invoke(currentlyVisited)).booleanValue()) {
                        z8 = false;
                    }
                    return Boolean.valueOf(z8);
                }

                case 25: {
                    // Launches a coroutine with a ScrollAction for the focus state and attaches a
                    // completion callback holding the confirm callback and the argument; the null
                    // check on the argument runs before launch.
                    TaskScope coroutineScope2 = (TaskScope) firstCapture;
                    FocusState focusState2 = (FocusState) secondCapture;
                    Function0 confirmVoiceOver2 = (Function0) thirdCapture;
                    Function0 function0 = (Function0) invocationValue;
                    function0.getClass();
                    CoroutineUtils.launch(coroutineScope2, null, null, new ScrollAction(focusState2, null, (byte) 10), 3)
                            .onCompletion(new CompletionCallback(confirmVoiceOver2, function0, (byte) 0));
                    return kotlin.Unit.INSTANCE;
                }

                case 26: {
                    // Runs ownDraw against the target draw scope but on the receiver's canvas,
                    // density, layout direction, size and layer, then puts the target's own values
                    // back.
                    LayerDrawScope targetDrawScope = (LayerDrawScope) firstCapture;
                    CanvasScope modifierHolder = targetDrawScope.canvasDrawScope;
                    DrawNodeRef targetSink = (DrawNodeRef) secondCapture;
                    Function1 ownDraw = (Function1) thirdCapture;
                    Draw originalReceiver = (Draw) invocationValue;
                    DrawNodeRef existingSink = targetDrawScope.drawNode;
                    // drawNode is swapped for the call and restored in the outer finally, after
                    // the inner finally has restored the draw parameters.
                    targetDrawScope.drawNode = targetSink;
                    try {
                        // Draw into the receiver's canvas with the target scope, then restore the target's own state.
                        DensityInfo tmpDensity = originalReceiver.getDrawContext().getDensity();
                        LayoutDir tmpLayoutDirection = originalReceiver.getDrawContext().getLayoutDirection();
                        DrawCanvas tmpCanvas = originalReceiver.getDrawContext().getCanvas();
                        long tmpSize = originalReceiver.getDrawContext().getSize();
                        LayerRef tmpLayer = (LayerRef) originalReceiver.getDrawContext().graphicsLayer;

                        DensityInfo targetDensity = modifierHolder.drawParams.getDensity();
                        LayoutDir targetLayoutDirection = modifierHolder.drawParams.getLayoutDirection();
                        DrawCanvas targetCanvas = modifierHolder.drawParams.getCanvas();
                        long targetSize = modifierHolder.drawParams.getSize();

                        LayerRef prevTargetLayer = (LayerRef) modifierHolder.drawParams.graphicsLayer;
                        modifierHolder.drawParams.setDensity(tmpDensity);
                        modifierHolder.drawParams.setLayoutDirection(tmpLayoutDirection);
                        modifierHolder.drawParams.setCanvas(tmpCanvas);
                        modifierHolder.drawParams.setSize(tmpSize);

                        modifierHolder.drawParams.graphicsLayer = tmpLayer;
                        // save and restore wrap ownDraw so any transform or clip it applies does
                        // not stay on the receiver's canvas.
                        tmpCanvas.save();
                        try {
                            ownDraw.invoke(targetDrawScope);
                        } finally {
                            tmpCanvas.restore();
                            modifierHolder.drawParams.setDensity(targetDensity);
                            modifierHolder.drawParams.setLayoutDirection(targetLayoutDirection);
                            modifierHolder.drawParams.setCanvas(targetCanvas);
                            modifierHolder.drawParams.setSize(targetSize);
                            modifierHolder.drawParams.graphicsLayer = prevTargetLayer;
                        }
                    } finally {
                        targetDrawScope.drawNode = existingSink;
                    }
                    return kotlin.Unit.INSTANCE;
                }

                case 27: {
                    // Registers a new StateLifecycleObserver on the owner's lifecycle, with a
                    // fresh MutableLiveData, and returns a LifecycleDisposer holding the owner,
                    // that observer and the same LiveData.
                    LifecycleOwner lifecycle = (LifecycleOwner) firstCapture;
                    LifecycleHelper handler = (LifecycleHelper) secondCapture;
                    Function1 onChange = (Function1) thirdCapture;
                    LiveDataValue initialValue = (LiveDataValue) invocationValue;
                    androidx.lifecycle.MutableLiveData disposed = new androidx.lifecycle.MutableLiveData();
                    StateLifecycleObserver observer = new StateLifecycleObserver(handler, disposed, onChange);
                    lifecycle.getLifecycle().a(observer);
                    return new LifecycleDisposer(lifecycle, observer, disposed, (byte) 1);
                }

                case 28: {
                    // Observes the captured LiveData with the host owner, feeding values to the
                    // scoped state through the observer, and returns a DispatchRunnable holding
                    // the LiveData and that observer.
                    final LiveData liveData = (androidx.lifecycle.MutableLiveData) firstCapture;
                    final LifecycleOwner hostLifecycleOwner = (LifecycleOwner) secondCapture;
                    final StateHolder scopedState = (StateHolder) thirdCapture;
                    LiveDataValue value = (LiveDataValue) invocationValue;

                    final LiveDataObserver observer = new LiveDataObserver(scopedState, (byte) 4);

                    liveData.observe(hostLifecycleOwner, observer);

                    return new DispatchRunnable(liveData, observer, (byte) 9);
                }

                default: {
                    // Fallback for any caseId outside 0 to 28: shows all three views (VISIBLE, 0)
                    // when the argument is true and hides them as INVISIBLE (4) otherwise, so they
                    // keep their layout space.
                    View button = (Button) firstCapture;
                    View consumeButton = (Button) secondCapture;
                    View titleView = (TextView) thirdCapture;
                    Boolean isEnabled = (Boolean) invocationValue;
                    int mode = LockScreenActivity.MODE;
                    // A null argument throws NullPointerException here, before any view changes.
                    isEnabled.getClass();
                    button.setVisibility(isEnabled ? 0 : 4);
                    consumeButton.setVisibility(isEnabled ? 0 : 4);
                    titleView.setVisibility(isEnabled ? 0 : 4);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only lets this compile as a statement that
            // ends the method.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
        // unchanged with its own stack trace.
        throw (T) thrown;
    }
}
