/*
 * Composable content that emits one layout node driven by a PointerIconContent built from the
 * captured fields, then draws selection and hover icons through CallableHelpers. The node is
 * created on first composition and reused after that, and its content, composition locals,
 * compound key hash and modifier are set through NodeUpdater. Whether the selection icon is active
 * depends on the source's mode and handle and on enabled.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class PointerIconLambda implements kotlin.jvm.functions.Function2 {
    public final PlaybackController controller;
    public final SelectionSource source;
    public final boolean enabled;
    public final boolean hideCursor;
    public final Marker10 marker;
    public final kotlinx.coroutines.CoroutineScope scopeHolder;
    public final Function1 callback;
    public final StateSnapshot snapshot;
    public final TextLayoutResult layoutResult;
    public final DensityConverter densityConverter;
    public final IconOptions iconOptions;
    public final int flags;

    public PointerIconLambda(PlaybackController controller, SelectionSource source, boolean enabled, boolean hideCursor, Marker10 marker, kotlinx.coroutines.CoroutineScope scopeHolder, Function1 callback, StateSnapshot snapshot, TextLayoutResult layoutResult, DensityConverter densityConverter, IconOptions iconOptions, int flags) {
        this.controller = controller;
        this.source = source;
        this.enabled = enabled;
        this.hideCursor = hideCursor;
        this.marker = marker;
        this.scopeHolder = scopeHolder;
        this.callback = callback;
        this.snapshot = snapshot;
        this.layoutResult = layoutResult;
        this.densityConverter = densityConverter;
        this.iconOptions = iconOptions;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        boolean z = true;
        // Everything is skipped when the low changed bits are 2 and the composer allows it;
        // otherwise all the steps below run in this order.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            SelectionSource selectionSource = this.source;
            PlaybackController playbackController = this.controller;
            PointerIconContent pointerIconContent = new PointerIconContent(selectionSource, playbackController, this.marker, this.scopeHolder, this.callback, this.snapshot, this.layoutResult, this.densityConverter, this.iconOptions, this.flags);
            // Hash of the composer's current compound key, stored on the node as its composite key
            // hash.
            int hashCode = Long.hashCode(composer.compoundKey);
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier resolveModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(pointerIconContent, LayoutKeys.SET_CONTENT, composer);
            NodeUpdater.set(compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(resolveModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            composer.endNode();
            boolean enabled = this.enabled;
            // The flag is true only when a selection mode other than None is set, a handle exists,
            // the handle reports set and enabled holds; every other combination passes false.
            if (selectionSource.getSelectionMode() != HandleMode.None && selectionSource.getSelectionHandle() != null) {
                SelectionHandle selectionHandle = selectionSource.getSelectionHandle();
                // The handle is read a second time, and this fails with NullPointerException if
                // that second read is null.
                selectionHandle.getClass();
                if (!selectionHandle.isSet() || !enabled) {
                    z = false;
                }
            } else {
                z = false;
            }
            CallableHelpers.drawIcon(playbackController, z, composer, 0);
            // The hover icon appears only in Cursor mode, with hideCursor off and enabled on.
            if (selectionSource.getSelectionMode() == HandleMode.Cursor && !this.hideCursor && enabled) {
                composer.startReplaceGroup(-713510518);
                CallableHelpers.drawHoverIcon(playbackController, composer, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the two branches as distinct groups, so
                // switching between them replaces the hover icon's state rather than reusing it.
                composer.startReplaceGroup(-713433638);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
