/*
 * Builds an Android CursorAnchorInfo from the current text field state. It fills in the transform
 * matrix of the field's coordinates, the selection range, an optional insertion marker and
 * optional composing text with per-character bounds, plus editor and visible-line bounds on newer
 * API levels. Four boolean fields choose which optional parts are added. One constructor copies
 * every field from a CursorAnchorInfoState; the other takes the collaborators directly and creates
 * a new builder, float array and Matrix. The builder, array and matrix are reused across calls and
 * reset at the start of each build.
 */
package app.core;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import app.core.e08;
import app.core.p44;
import app.core.pg6;
import app.core.q08;
import app.core.th1;

public final class CursorAnchorInfoBuilder {
    public final Object infoBuilder;
    public final Object matrix;
    public final Object matrixValues;
    public final Object scope;
    public Object selectionInfo;
    public final Object textFieldController;
    public boolean includeEditorBounds;
    public boolean includeSelectionAnchors;
    public boolean showComposingText;
    public boolean showInsertionMarker;
    public final Object viewportMapper;
    public final Object helper;

    public CursorAnchorInfoBuilder(final CursorAnchorInfoState state) {
        this.textFieldController = state.textFieldController;
        this.viewportMapper = state.viewportMapper;
        this.helper = (InputHelper) state.owner.helper;
        this.scope = state.scope;
        this.selectionInfo = state.selectionInfo;
        this.infoBuilder = state.infoBuilder;
        this.matrixValues = state.matrixValues;
        this.showInsertionMarker = state.showInsertionMarker;
        this.showComposingText = state.showComposingText;
        this.includeEditorBounds = state.includeEditorBounds;
        this.matrix = state.matrix;
        this.includeSelectionAnchors = state.includeSelectionAnchors;
    }

    public CursorAnchorInfoBuilder(final TextFieldController textFieldController, final ViewportMapper viewportMapper, final EditTextHelper helper, final th1 scope) {
        this.textFieldController = textFieldController;
        this.viewportMapper = viewportMapper;
        this.helper = helper;
        this.scope = scope;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixValues.create();
        this.matrix = new Matrix();
    }

    public CursorAnchorInfo buildCursorAnchorInfo() {
        final Matrix matrix = (Matrix) this.matrix;
        final float[] values = (float[]) this.matrixValues;
        final ViewportMapper viewportMapper = (ViewportMapper) this.viewportMapper;
        final p44 coordinates = viewportMapper.startAnchor();
        // Null is returned whenever any of the three coordinate objects is missing or fails its
        // l() check, or the layout is missing, so no partial info is ever built.
        if (coordinates == null) {
            return null;
        }
        if (!coordinates.l()) {
            return null;
        }
        final p44 innerCoordinates = (p44) viewportMapper.startPosition.getValue();
        if (innerCoordinates == null) {
            return null;
        }
        if (!innerCoordinates.l()) {
            return null;
        }
        final p44 decorationCoordinates = viewportMapper.currentMarker();
        if (decorationCoordinates == null) {
            return null;
        }
        if (!decorationCoordinates.l()) {
            return null;
        }
        final e08 layout = viewportMapper.timelineRef.current();
        if (layout == null) {
            return null;
        }
        final AnnotatedText2 value = ((TextFieldController) this.textFieldController).currentValue();
        // The array is reset before it is passed to coordinates.h, and the Matrix is then set from
        // it, so no values from an earlier call carry over.
        MatrixValues.reset(values);
        coordinates.h(values);
        PaddingModifiers.setFrom(matrix, values);
        // Both rectangles are root bounds shifted by the offset that coordinates.I returns for the
        // given coordinates; the inner one drives the visibility flags, and the decoration one
        // becomes the editor bounds.
        final BoundsRect innerBounds = UiHelpers6.getBoundsInRoot(innerCoordinates).translate(coordinates.I(innerCoordinates, 0L));
        final BoundsRect decorationBounds = UiHelpers6.getBoundsInRoot(decorationCoordinates).translate(coordinates.I(decorationCoordinates, 0L));
        final CursorAnchorInfo.Builder builder = (CursorAnchorInfo.Builder) this.infoBuilder;
        final long selection = value.selection;
        final q08 composition = value.composition;
        final boolean showInsertionMarker = this.showInsertionMarker;
        final boolean showComposingText = this.showComposingText;
        final boolean includeEditorBounds = this.includeEditorBounds;
        final boolean includeSelectionAnchors = this.includeSelectionAnchors;
        // Clears whatever the reused builder held from the previous call before any new value is
        // set.
        builder.reset();
        builder.setMatrix(matrix);
        int selectionStart = q08.g(selection);
        builder.setSelectionRange(selectionStart, q08.f(selection));
        final pg6 rtl = pg6.Rtl;

        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
        if (showInsertionMarker && selectionStart >= 0) {
            final BoundsRect cursorRect = layout.c(selectionStart);
            // The cursor x is clamped between 0 and the int held in the high 32 bits of layout.c;
            // e.g. a left edge of -3 becomes 0.
            final float x = IndexMapper.coerceInFloat(cursorRect.left, 0.0F, (int) (layout.c >> 32));
            final boolean topVisible = InputMethodMapper.containsPoint(innerBounds, x, cursorRect.top);
            final boolean bottomVisible = InputMethodMapper.containsPoint(innerBounds, x, cursorRect.bottom);
            final boolean isRtl = layout.a(selectionStart) == rtl;
            int flags;
            // Visible when either end of the cursor lies inside the inner bounds and flagged as
            // clipped when either end lies outside, so a half-clipped cursor gets 1 | 2 = 3.
            if (topVisible || bottomVisible) {
                flags = 1;
            } else {
                flags = 0;
            }
            if (!topVisible || !bottomVisible) {
                flags |= 0x2;
            }
            if (isRtl) {
                flags |= 0x4;
            }
            builder.setInsertionMarkerLocation(x, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
        }
        if (showComposingText) {
            int compositionStart;
            if (composition != null) {
                compositionStart = q08.g(composition.a);
            } else {
                compositionStart = -1;
            }
            int compositionEnd;
            if (composition != null) {
                compositionEnd = q08.f(composition.a);
            } else {
                compositionEnd = -1;
            }
            // Only a non-empty composition with a non-negative start is reported; with no
            // composition both ends are -1 and this block is skipped.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, value.text.subSequence(compositionStart, compositionEnd));
                // Four floats per character, read back as left, top, right and bottom; e.g. a
                // 3-character composition needs 12 floats, and the character at compositionStart +
                // 1 uses positions 4 to 7.
                final float[] bounds = new float[(compositionEnd - compositionStart) * 4];
                layout.b.a(ViewUtils.packRange(compositionStart, compositionEnd), bounds);
                for (int index = compositionStart; index < compositionEnd; index++) {
                    final int position = (index - compositionStart) * 4;
                    final float left = bounds[position];
                    final float top = bounds[position + 1];
                    final float right = bounds[position + 2];
                    final float bottom = bounds[position + 3];
                    // Each comparison is turned into 0 or 1 and combined with bitwise AND, so flag
                    // 1 is set only when the character's rectangle overlaps the inner bounds on
                    // both axes.
                    int flags = ((innerBounds.left < right) ? 1 : 0) & ((left < innerBounds.right) ? 1 : 0)
                            & ((innerBounds.top < bottom) ? 1 : 0) & ((top < innerBounds.bottom) ? 1 : 0);
                    // Flag 2 is added when either the top-left or the bottom-right corner falls
                    // outside, so a partly visible character carries both 1 and 2.
                    if (!InputMethodMapper.containsPoint(innerBounds, left, top) || !InputMethodMapper.containsPoint(innerBounds, right, bottom)) {
                        flags |= 0x2;
                    }
                    if (layout.a(index) == rtl) {
                        flags |= 0x4;
                    }
                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                }
            }
        }
        // The editor bounds and visible line bounds are added only on API 33 and 34 or later,
        // through the helpers named for those levels, and only when their own flag is on.
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33 && includeEditorBounds) {
            CursorAnchorInfoApi33.setEditorBounds(builder, decorationBounds);
        }
        if (sdkInt >= 34 && includeSelectionAnchors) {
            CursorAnchorInfoApi34.addVisibleLineBounds(builder, layout, innerBounds);
        }
        return builder.build();
    }
}
