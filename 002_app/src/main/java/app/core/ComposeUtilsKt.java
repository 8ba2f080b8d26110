/*
 * Collects standalone helpers and Compose UI functions used across the app. The helpers cover
 * context-to-activity lookup, a cached text-size calculator, camera selection, key-event mapping,
 * a projective resampler for bit grids, shadow elevation for drawable backgrounds,
 * editor-to-ExtractedText conversion and a graphics-layer draw routine. The only state kept
 * between calls is the static TextSizeCalculator.instance cache, which every caller of
 * cachedTextLayout shares. The composables follow one protocol: start a restart group with a fixed
 * key, fold the caller's changed bits and their own comparisons into a dirty mask, then either
 * emit content or skip to the group end. Finally they end the group and register a lambda that
 * calls the same function again with the same arguments. Several composables nest:
 * DeviceActionsPanel builds its column from the text-button functions, PinEntryField uses
 * ErrorText, and SignInWelcomeContent draws its logo through IconImage.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.material3.ChipColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeUtilsKt {
    /**
     * Wraps the array in an EnumList. The getClass() call only makes a null values argument throw
     * NullPointerException here; the same idiom guards required arguments throughout this class.
     */
    public static final EnumList toEnumEntries(Enum[] values) {
        values.getClass();
        return new EnumList(values);
    }

    /**
     * Returns the context itself when it is an Activity. Otherwise it unwraps one ContextWrapper
     * layer per recursive call through getBaseContext. The result is null as soon as it reaches a
     * context that is neither an Activity nor a wrapper, and a null argument throws at the
     * getClass() check.
     */
    public static final Activity findActivity(Context context) {
        context.getClass();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    /**
     * Returns a TextSizeCalculator for the given direction, style, density and font resolver,
     * reusing an existing one when it matches. A candidate matches only when layoutDir and
     * fontFamilyResolver are the same instances held in its fontResolver and layoutDirection
     * fields (reference ==), the style resolved for layoutDir equals its stored style, and the
     * density number is exactly equal. A new calculator is built only when the candidate below
     * also fails.
     */
    public static TextSizeCalculator cachedTextLayout(TextSizeCalculator previous, LayoutDir layoutDir, TextStyleSpec textStyle, DensityConverter densityConverter, FontFamilyResolver fontFamilyResolver) {
        // First candidate: the calculator the caller got last time. A null previous falls straight
        // through to the shared cache.
        if (previous != null && layoutDir == previous.fontResolver && ArrangementFactory.resolveStyle(textStyle, layoutDir).equals(previous.textStyle) && densityConverter.getDensity() == previous.density.density && fontFamilyResolver == previous.layoutDirection) {
            return previous;
        }
        // Second candidate: the static cache. Any caller's miss overwrites it at the end of this
        // method, so two callers that alternate between different styles keep replacing each
        // other's entry.
        TextSizeCalculator cached = TextSizeCalculator.instance;
        if (cached != null && layoutDir == cached.fontResolver && ArrangementFactory.resolveStyle(textStyle, layoutDir).equals(cached.textStyle) && densityConverter.getDensity() == cached.density.density && fontFamilyResolver == cached.layoutDirection) {
            return cached;
        }
        // On a miss the style is resolved against layoutDir once more and stored already resolved,
        // which is the form the equality checks above compare against.
        TextStyleSpec resolvedStyle = ArrangementFactory.resolveStyle(textStyle, layoutDir);
        float density = densityConverter.getDensity();
        float fontScale = densityConverter.getFontScale();
        // Density and font scale are read out of the converter as plain floats and kept together
        // in a DensityScale owned by the new calculator.
        DensityScale densityScale = new DensityScale(density, fontScale);
        // Publishes the new calculator as the shared instance and returns it in the same
        // expression.
        return TextSizeCalculator.instance = new TextSizeCalculator(layoutDir, resolvedStyle, densityScale, fontFamilyResolver);
    }

    /**
     * Picks a camera index for android.hardware.Camera. A non-negative cameraId is an explicit
     * request, and a negative one asks for the first back-facing camera. The result is -1 when the
     * device has no cameras or when an explicit index is out of range.
     */
    public static int findCameraId(int cameraId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        // With zero cameras there is nothing to choose, so -1 is returned before any of the index
        // logic runs.
        if (numberOfCameras == 0) {
            io.sentry.android.core.v0.j("o.mn1", "No cameras!");
            return -1;
        }
        // Records whether the caller asked for a specific index, because the loop below reuses
        // cameraId as its counter and loses the original value.
        boolean explicit = cameraId >= 0;
        if (!explicit) {
            // no camera requested: take the first one facing back
            for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                // Facing value 0 is Camera.CameraInfo.CAMERA_FACING_BACK. The loop stops on the
                // first such camera, leaving cameraId at its index.
                if (cameraInfo.facing == 0) {
                    break;
                }
            }
        }
        // Reached with a valid explicit index or with the index of the first back camera. Example:
        // two cameras, the back one at index 1, and cameraId -1 give 1.
        if (cameraId < numberOfCameras) {
            return cameraId;
        }
        // Here cameraId is at or past the camera count. An explicit request such as 5 on a device
        // with two cameras fails with -1.
        if (explicit) {
            return -1;
        }
        // The search ran to numberOfCameras without finding a back camera, so the first camera,
        // index 0, is used instead.
        return 0;
    }

    /**
     * Returns false only when the style carries platform options whose paragraph options have mode
     * 1. Missing platform options or missing paragraph options count as true. The MatchMode
     * wrapper is built only to read its value back in the test below.
     */
    public static final boolean isNormalFontWeight(TextStyleSpec textStyle) {
        PlatformTextOptions platformOptions = textStyle.platformOptions;
        ParagraphOptions paragraphOptions;
        MatchMode matchMode;
        if (platformOptions != null && (paragraphOptions = platformOptions.paragraphOptions) != null) {
            int mode = paragraphOptions.mode;
            matchMode = new MatchMode(mode);
        } else {
            matchMode = null;
        }
        return !(matchMode != null && matchMode.value == 1);
    }

    /**
     * Maps the Android key code to the app's long key identifier through IntPackers.keyOf. The
     * event's action and meta state play no part in the result.
     */
    public static final long keyEventToKeyId(KeyEvent keyEvent) {
        return IntPackers.keyOf(keyEvent.getKeyCode());
    }

    /**
     * Returns the layout child's parent data when it is an AlphaHolder, and null for any other or
     * missing parent data. getAlphaOrZero turns that null into 0.
     */
    public static final AlphaHolder getClickableFrom(LayoutChild child) {
        Object parentData = child.getParentData();
        if (parentData instanceof AlphaHolder) {
            return (AlphaHolder) parentData;
        }
        return null;
    }

    /**
     * Chooses the text direction used at an offset. For non-empty text, the bidi run direction at
     * offset is used when the character at offset shares a line with its left or right neighbour;
     * otherwise the paragraph direction is used. Example: in a one-line "ab", offset 0 has no left
     * neighbour but offset 1 is on the same line, so bidiDirectionAt(0) is returned.
     */
    public static final MeasurePolicyResult getLinkAtOffset(TextLayoutData textLayoutData, int offset) {
        TextInputSpec input = textLayoutData.input;
        TextLayoutLines lines = textLayoutData.lines;
        // Empty text has no neighbours to compare, so it goes straight to the paragraph direction.
        if (input.text.rawText.length() != 0) {
            int line = lines.lineForOffset(offset);
            // The offset != 0 and offset != length guards keep offset - 1 and offset + 1 inside
            // 0..length, so lineForOffset is never asked for -1 or length + 1.
            if (offset != 0 && line == lines.lineForOffset(offset - 1) || offset != input.text.rawText.length() && line == lines.lineForOffset(offset + 1)) {
                return textLayoutData.bidiDirectionAt(offset);
            }
        }
        return textLayoutData.paragraphDirectionAt(offset);
    }

    /**
     * Translates KeyEvent actions into the app's codes: ACTION_DOWN (0) becomes 2, ACTION_UP (1)
     * becomes 1, and any other action, such as ACTION_MULTIPLE, becomes 0.
     */
    public static final int mapKeyActionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Reads the alpha from the holder returned by getClickableFrom, treating an absent holder as
     * 0.
     */
    public static final float getAlphaOrZero(AlphaHolder alphaHolder) {
        if (alphaHolder != null) {
            return alphaHolder.alpha;
        }
        return 0.0f;
    }

    /**
     * Copies into a new ClearableList the elements that are neither null nor the
     * SentinelMarkers.NONE marker, keeping their order. The input list is not modified. Every
     * element must be a SentinelMarkerHolder or null, otherwise the cast throws
     * ClassCastException.
     */
    public static final ClearableList filterNonNullItems(ArrayList arrayList) {
        ClearableList objectList = new ClearableList();
        for (Object obj : arrayList) {
            SentinelMarkerHolder sentinelMarkerHolder = (SentinelMarkerHolder) obj;
            if (sentinelMarkerHolder != null && sentinelMarkerHolder != SentinelMarkers.NONE) {
                objectList.add(obj);
            }
        }
        return objectList;
    }

    /**
     * Builds a DeviceInfo for previews with the fixed id 123 and the name "Preview device". Only
     * status, type and flag set come from the caller; the other fields are fixed nulls or
     * constants passed straight to the constructor.
     */
    public static final DeviceInfo createPreviewDevice(DeviceStatus deviceStatus, DeviceType deviceType, DeviceFlagSet deviceFlagSet) {
        return new DeviceInfo(123L, "Preview device", deviceStatus, null, null, deviceFlagSet, null, null, null, null, true, null, null, deviceType, null, 3143512);
    }

    /**
     * Both arguments are required, and each getClass() throws on null. The holder is always
     * constructed with false as its third argument.
     */
    public static final PresenceStateHolder createSessionStore(ConnectState connectState, ProviderLookup providerLookup) {
        connectState.getClass();
        providerLookup.getClass();
        return new PresenceStateHolder(connectState, providerLookup, false);
    }

    // Samples the source grid through the projective transform, one row of points at a time.
    public static BitGrid transformBitMatrix(BitGrid source, int width, int height, ProjectiveTransform transform) throws GridNotFoundException {
        // A non-positive output size cannot be sampled, so it is reported as GridNotFoundException
        // instead of producing an empty grid.
        if (width <= 0 || height <= 0) {
            throw GridNotFoundException.create();
        }
        BitGrid result = new BitGrid(width, height);
        // points holds one row as interleaved pairs, x at even indexes and y at odd ones, so a
        // width of 3 needs 6 floats. The array is refilled and reused for every row.
        int pointsLength = width * 2;
        float[] points = new float[pointsLength];
        for (int row = 0; row < height; row++) {
            // Sampling uses cell centres, so row 4 samples at y = 4.5.
            float rowCenter = row + 0.5F;
            for (int index = 0; index < pointsLength; index += 2) {
                // index / 2 is the column, so for width 3 the x values are 0.5, 1.5 and 2.5.
                points[index] = index / 2 + 0.5F;
                points[index + 1] = rowCenter;
            }
            float a = transform.a;
            float b = transform.b;
            float c = transform.c;
            float d = transform.d;
            float e = transform.e;
            float f = transform.f;
            float g = transform.g;
            float h = transform.h;
            float i = transform.i;
            // last is pointsLength - 1, so index < last visits every even index up to pointsLength
            // - 2, which is each pair exactly once.
            int last = pointsLength - 1;
            for (int index = 0; index < last; index += 2) {
                float x = points[index];
                int yIndex = index + 1;
                float y = points[yIndex];
                // Applies the 3x3 projective transform in homogeneous form: x' = (a x + d y + g) /
                // w and y' = (b x + e y + h) / w, with w = c x + f y + i. With a = e = i = 1 and
                // every other coefficient 0, w is 1 and each point stays where it was.
                float denominator = f * y + c * x + i;
                // x and y were already copied into locals, so overwriting points[index] first does
                // not disturb the y computation on the next line.
                points[index] = (d * y + a * x + g) / denominator;
                points[yIndex] = (y * e + x * b + h) / denominator;
            }
            // The transformed points are checked against the source grid's size, not against the
            // output size.
            int maxX = source.width;
            int maxY = source.height;
            // nudge points lying just outside the image back inside, from the start
            boolean nudged = true;
            // Walks from the first pair for as long as the previous pair needed a nudge, so the
            // first pair lying fully inside stops the walk. Casting truncates toward zero: -0.7
            // becomes 0, and only values from -1 down to just above -2 become -1.
            for (int index = 0; index < last && nudged; index += 2) {
                int x = (int) points[index];
                int yIndex = index + 1;
                int y = (int) points[yIndex];
                // A point more than one cell outside on either axis means the transform does not
                // land on this grid, so the whole grid is rejected.
                if (x < -1 || x > maxX || y < -1 || y > maxY) {
                    throw GridNotFoundException.create();
                }
                // An x just left of the grid moves onto column 0, and the walk goes on to the next
                // pair.
                if (x == -1) {
                    points[index] = 0.0F;
                    nudged = true;
                } else if (x != maxX) {
                    // An x inside the grid stops the walk, unless this pair's y still needs
                    // clamping below.
                    nudged = false;
                } else {
                    // An x equal to the width is pulled back onto the last column, maxX - 1.
                    points[index] = maxX - 1;
                    nudged = true;
                }
                if (y == -1) {
                    points[yIndex] = 0.0F;
                } else {
                    if (y != maxY) {
                        // A y inside the grid keeps whatever the x check decided about continuing.
                        continue;
                    }
                    points[yIndex] = maxY - 1;
                }
                // A clamped y also keeps the walk going, even when x was already inside.
                nudged = true;
            }
            // and from the end
            nudged = true;
            // Applies the same clamping rules starting from the last pair (pointsLength - 2) and
            // moving left, so both ends of the row are repaired before sampling.
            for (int index = pointsLength - 2; index >= 0 && nudged; index -= 2) {
                int x = (int) points[index];
                int yIndex = index + 1;
                int y = (int) points[yIndex];
                if (x < -1 || x > maxX || y < -1 || y > maxY) {
                    throw GridNotFoundException.create();
                }
                if (x == -1) {
                    points[index] = 0.0F;
                    nudged = true;
                } else if (x != maxX) {
                    nudged = false;
                } else {
                    points[index] = maxX - 1;
                    nudged = true;
                }
                if (y == -1) {
                    points[yIndex] = 0.0F;
                } else {
                    if (y != maxY) {
                        continue;
                    }
                    points[yIndex] = maxY - 1;
                }
                nudged = true;
            }
            // Samples the source at the truncated coordinates and sets column index / 2 of this
            // row in the result whenever that source bit is set.
            for (int index = 0; index < pointsLength; index += 2) {
                try {
                    if (source.get((int) points[index], (int) points[index + 1])) {
                        result.set(index / 2, row);
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {
                    throw GridNotFoundException.create();
                }
            }
        }
        return result;
    }

    /**
     * Forwards the elevation to the view group's background only when it is an
     * ElevatedBackgroundDrawable. Any other background, or none, is left untouched.
     */
    public static void setBackgroundElevation(ViewGroup viewGroup, float f) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ElevatedBackgroundDrawable) {
            ((ElevatedBackgroundDrawable) background).setElevation(f);
        }
    }

    /**
     * Keeps the drawable's parentElevation equal to the summed getElevation() of all View
     * ancestors, so that its shadow can take them into account. Nothing happens when the drawable
     * has no overlay helper or when the helper is disabled.
     */
    public static void updateShadowElevation(View view, ElevatedBackgroundDrawable elevatedBackgroundDrawable) {
        ElevationOverlayHelper elevationOverlayHelper = elevatedBackgroundDrawable.state.overlay;
        if (elevationOverlayHelper == null || !elevationOverlayHelper.enabled) {
            return;
        }
        ViewParent parent = view.getParent();
        float cardViewElevation = 0.0f;
        // Climbs the parent chain only while each parent is a View. The walk ends at the first
        // parent that is not a View, or at null.
        while (parent instanceof View) {
            View view2 = (View) parent;
            WeakHashMap weakHashMap = ViewCompatStore.registry;
            cardViewElevation += view2.getElevation();
            parent = parent.getParent();
        }
        ElevationState elevationState = elevatedBackgroundDrawable.state;
        // updateShadow runs only when the sum actually changed, so repeated calls on an unchanged
        // hierarchy cost just the walk. The comparison is an exact float comparison.
        if (elevationState.parentElevation != cardViewElevation) {
            elevationState.parentElevation = cardViewElevation;
            elevatedBackgroundDrawable.updateShadow();
        }
    }

    /**
     * Entry point for a view group: recomputes the ancestor elevation only when its background is
     * an ElevatedBackgroundDrawable.
     */
    public static void refreshBackgroundElevation(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ElevatedBackgroundDrawable) {
            updateShadowElevation(viewGroup, (ElevatedBackgroundDrawable) background);
        }
    }

    /**
     * Builds a TypeHolder in which bits of mask switch arguments to their defaults. Bit 1 forces
     * value to false, bit 2 makes the flag passed second false (it is true while the bit is
     * clear), and bit 4 drops the descriptor source. Example: mask 5 gives value false, flag true
     * and no descriptor set. A remaining source is wrapped in a one-element set through
     * CollectionUtils4.setOf; otherwise null is passed.
     */
    public static TypeHolder createTypeHolder(SupertypeKind supertypeKind, boolean value, ClassDescriptorSource classDescriptorSource, int mask) {
        boolean effectiveValue = (mask & 1) != 0 ? false : value;
        boolean defaultFlag = (mask & 2) == 0;
        Set noDescriptors = null;
        if ((mask & 4) != 0) {
            classDescriptorSource = null;
        }
        Set descriptors = classDescriptorSource != null ? CollectionUtils4.setOf(classDescriptorSource) : noDescriptors;
        return new TypeHolder(supertypeKind, defaultFlag, effectiveValue, descriptors, 34);
    }

    /**
     * Reports the whole editor text to the input method. startOffset 0 together with
     * partialStartOffset -1 marks a full-text report rather than a partial change, and
     * partialEndOffset spans the whole string.
     */
    public static final ExtractedText toExtractedText(EditorValue editorValue) {
        ExtractedText extractedText = new ExtractedText();
        String str = editorValue.text.rawText;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        // The selection long packs start and end together, and SelectionRange unpacks each one.
        long selection = editorValue.selection;
        extractedText.selectionStart = SelectionRange.start(selection);
        extractedText.selectionEnd = SelectionRange.end(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, which is set only when the text contains no
        // line break.
        extractedText.flags = !StringExtensionsKt.containsChar(editorValue.text.rawText, '\n') ? 1 : 0;
        return extractedText;
    }

    // Rotates each 3-bit group of the flags.
    public static final int interleaveBits(int value) {
        // For each 3-bit group (b2 b1 b0, counted from bit 0 upward): b0 is kept, the middle bit
        // becomes b1 OR b2, and the top bit becomes b1 AND b2. Bit 31 is also kept. Examples:
        // group 100 becomes 010, 110 stays 110, and 001 stays 001.
        int middle = 0x12492492 & value;
        int upper = 0x24924924 & value;
        return value & 0xc9249249 | (upper >> 1 | middle) | middle << 1 & upper;
    }

    /**
     * Draws the accent text button with padding built from 12.0F and function0 as its click
     * action. Each parameter owns a 3-bit slot of changed, starting at bit 1. When the caller
     * leaves slot 0 blank ((changed & 6) == 0), the lambda instance is compared here: 4 means
     * different and 2 means unchanged.
     */
    public static final void AccentIconButton(Function0 function0, Composer composer, int changed) {
        composer.startRestartGroup(-1107778482);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when function0 is unchanged (slot value 2), bit 0 of changed is clear and the
        // composer allows skipping; in every other case the button is emitted again.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            PaddingSpec padding = PaddingModifiers.paddingValues(2, 12.0F);
            // dirty << 3 & 0x70 moves function0's slot from bits 1-3 to bits 4-6, the slot of
            // textButton's second parameter, where function0 is passed. The rest of that mask is
            // fixed.
            ButtonCore.textButton(ActionButtonContents.accentIcon, function0, null, ActionButtonContents.accentText, false, null, padding, composer, dirty << 3 & 0x70 | 0xc00c06, 372);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it is given a lambda that calls this function
        // again with the same function0 and changed. The byte tag differs for each button function
        // in this class.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaRecord(function0, changed, (byte) 4));
        }
    }

    /**
     * Launches an effect, keyed on progressState, whose block holds the state, the variant and an
     * animated progress value that starts at 0. progressState is compared by equality and
     * progressVariant by instance; they fill slots 0 and 1 of dirty.
     */
    public static final void ProgressIndicatorSection(ProgressState progressState, ProgressVariant progressVariant, Composer composer, int changed) {
        composer.startRestartGroup(1196134678);
        int dirty = (composer.changed(progressState) ? 4 : 2) | changed | (composer.changedInstance(progressVariant) ? 32 : 16);
        boolean stateUnchanged = false;
        // 0x13 selects bit 0 and the low bits of slots 0 and 1. 18 means both arguments are
        // unchanged and bit 0 is clear, the only case in which skipping is allowed.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            ProgressAnimation progressAnimation = ProgressAnimationFactory.animatedProgress(0.0F, composer);
            // Slot 0 equal to 4 means progressState differs from the one used in the last
            // composition.
            boolean stateChanged = (dirty & 0xe) == 4 ? true : stateUnchanged;
            // The effect block is rebuilt when the animation object, the state or the variant
            // changes, so the stored block never holds stale references. A first composition,
            // which finds the slot empty, also builds it.
            boolean effectChanged = composer.changedInstance(progressAnimation) | stateChanged | composer.changedInstance(progressVariant);
            Object remembered = composer.rememberedValue();
            if (effectChanged || remembered == Composer.Companion.getEmpty()) {
                ProgressLambda progressLambda = new ProgressLambda(progressState, progressVariant, progressAnimation, null, (byte) 14);
                composer.updateRememberedValue(progressLambda);
                remembered = progressLambda;
            }
            // progressState is passed as the effect key together with the remembered block.
            PermissionRequestor.launchedEffect(progressState, (Lambda2) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressRestartLambda((byte) 14, changed, progressState, progressVariant));
        }
    }

    /**
     * Draws a small rounded bar. The spacer is inset by the combined system-bar and cutout insets,
     * padded by 12 and 16 on two sides, clipped with rounded corners of 2 and filled with the
     * handle color in the sheet-handle shape.
     */
    public static final void SessionInfoCard(NodeBox nodeBox, Composer composer, int changed) {
        ChipColors chipColors = nodeBox.chipColors;
        composer.startRestartGroup(-1339254271);
        // nodeBox is compared by equality. chipColors is read before the group starts and is only
        // null-checked.
        int dirty = (composer.changed(nodeBox) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            WeakHashMap insetsRegistry = InsetsStore.registry;
            InsetsValue barsInsets = ViewUtilsHelper.insets(composer).barsInsets;
            InsetsValue cutoutInsets = ViewUtilsHelper.insets(composer).cutoutInsets;
            CombinedInsets combinedInsets = new CombinedInsets(barsInsets, cutoutInsets);
            InsetsPadding insetsPadding = new InsetsPadding(combinedInsets, 16);
            Modifier padded = PaddingModifiers.padding(AnimationHelpers.applyInsets(Modifier.Companion, insetsPadding), 0.0F, 12.0F, 0.0F, 16.0F, 5);
            chipColors.getClass();
            Modifier sized = androidx.compose.foundation.layout.b.m(padded, 32.0F, 4.0F);
            chipColors.getClass();
            Modifier clipped = BorderFactory.clip(sized, DpUnits.rounded(2.0F));
            composer.startReplaceGroup(1466862500);
            long handleColor = nodeBox.colors.handleColor;
            // A handleColor of 16L is treated as unset and replaced by the theme's muted color at
            // alpha 0.5; any other value is used as given. The replace group keeps this theme read
            // in its own group.
            long color = handleColor == 16L ? ColorOps.withAlpha(0.5F, ((ThemeHolder) composer.consume(ThemeLocal.local)).colors.mutedColor) : handleColor;
            composer.endReplaceGroup();
            // The spacer's background uses BorderDefaults.sheetHandleShape on top of the clipped
            // modifier chain.
            ColorResources.spacer(BorderModifiers.background(clipped, color, BorderDefaults.sheetHandleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionInfoLambda(nodeBox, changed));
        }
    }

    /**
     * Shows the connection-method rows of a device details screen: either a loading placeholder,
     * or a titled column holding the idle-device row or the prompt and file-transfer rows. Bits of
     * defaults mark omitted trailing arguments: 4 the modifier, 8 the prompt callback, 0x10 the
     * idle callback and 0x20 the file-transfer callback. An omitted modifier becomes
     * Modifier.Companion, and each omitted callback becomes a remembered DefaultClickAction.
     */
    public static final void DeviceDetailsSection(DeviceInfoScreenUiState uiState, DeviceInfo deviceInfo, Modifier modifier2, Function0 function0, Function0 function02, Function0 function03, Composer composer, int changed, int defaults) {
        // idle is read before the group starts because it drives the placeholder rule, the title
        // choice and the row choice.
        boolean idle = uiState.idle;
        deviceInfo.getClass();
        composer.startRestartGroup(1754882232);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(deviceInfo) ? 32 : 16;
        }
        // A defaulted argument gets both bits of its slot set (0x180 here). The skip test below
        // reads only the low bit of each slot, so a defaulted slot never blocks skipping.
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        int defaultPrompt = defaults & 8;
        Function0 onPrompt = function0;
        if (defaultPrompt != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        int defaultIdle = defaults & 0x10;
        Function0 onIdle = function02;
        if (defaultIdle != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(function02) ? 16384 : 8192;
        }
        int defaultFileTransfer = defaults & 0x20;
        Function0 onFileTransfer = function03;
        if (defaultFileTransfer != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(function03) ? 131072 : 65536;
        }
        Modifier modifier;
        // 0x12493 picks bit 0 and the low bit of slots 0 to 5. 74898 (0x12492) means all six
        // arguments are unchanged or defaulted and bit 0 is clear.
        if (((dirty & 0x12493) != 74898 || !composer.getSkipping())) {
            Modifier.Companion companion = Modifier.Companion;
            if (defaultModifier != 0) {
                modifier = companion;
            } else {
                modifier = modifier2;
            }
            Object empty = Composer.Companion.getEmpty();
            if (defaultPrompt != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClickAction((byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                onPrompt = (Function0) remembered;
            }
            if (defaultIdle != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClickAction((byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                onIdle = (Function0) remembered;
            }
            if (defaultFileTransfer != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultClickAction((byte) 8);
                    composer.updateRememberedValue(remembered);
                }
                onFileTransfer = (Function0) remembered;
            }
            Set actions = uiState.availableActions;
            DeviceType deviceType = deviceInfo.type;
            // Mobile and IoT devices never get the placeholder, prompt or file-transfer rows; only
            // the idle row can still appear for them.
            boolean mobile = deviceType == DeviceType.Mobile || deviceType == DeviceType.IoT;
            boolean offline = deviceInfo.status == DeviceStatus.Offline;
            // Example: a desktop device that is loading and not idle shows only the placeholder.
            // Once loading ends, an online desktop gets the prompt row, plus the file-transfer row
            // when uiState offers SessionAction2.FileTransfer.
            boolean showPlaceholder = uiState.loading && !idle && !mobile;
            boolean showPrompt = !mobile && !offline;
            boolean showFileTransfer = !mobile && actions.contains(SessionAction2.FileTransfer);
            // With nothing to show, the restart group is closed here together with its restart
            // lambda, and no node is emitted, so the caller's layout gets no column at all.
            if (!showPlaceholder && !idle && !showPrompt && !showFileTransfer) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DeviceDetailsRestartLambda(uiState, deviceInfo, modifier, onPrompt, onIdle, onFileTransfer, changed, defaults, (byte) 0));
                }
                return;
            }
            // The placeholder replaces the whole section and also returns early, closing the
            // restart group before leaving.
            if (showPlaceholder) {
                composer.startReplaceGroup(1355797012);
                ModalSheet.placeholder(modifier, composer, dirty >> 6 & 0xe);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new DeviceDetailsRestartLambda(uiState, deviceInfo, modifier, onPrompt, onIdle, onFileTransfer, changed, defaults, (byte) 1));
                }
                return;
            }
            // An empty replace group is placed before the column content that the remaining paths
            // emit.
            composer.startReplaceGroup(1355879658);
            composer.endReplaceGroup();
            // Each title is read through GroupedStrings with its own group key, so the idle and
            // non-idle branches keep separate groups.
            String title = idle ? GroupedStrings.stringInGroup(composer, 1355941007, R.string.device_tab_device_details_connection_methods_title, composer, false)
                    : GroupedStrings.stringInGroup(composer, 1356036611, R.string.other_connection_methods_title, composer, false);
            // Emits the column layout node by hand. The measure policy, the composition locals and
            // the compound key hash are taken first, a node is created on first insert and reused
            // afterwards, and its properties are then set in a fixed order. The children follow,
            // and endNode closes the node at the end of this branch.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // The section title comes first in the column, above the rows.
            ProgressAnimationFactory.sectionTitle(0, title, composer, null);
            if (idle) {
                composer.startReplaceGroup(2045265100);
                Modifier itemModifier = BorderFactory.clip(companion, DpUnits.rounded(8.0F));
                TextResource itemTitle = SizeSpec.fromResource(R.string.device_tab_device_details_idle_device_title);
                TextResource itemSubtitle = SizeSpec.fromResource(R.string.device_tab_device_details_idle_device_subtitle);
                SettingsItem2 settingsItem2 = new SettingsItem2(itemTitle, itemSubtitle, null, ComposableLambdaKt.composableLambda(composer, 605109412, true, new DeviceIconLambda(uiState, (byte) 19)), 4);
                // Slot 4 of dirty (bits 13-15) holds onIdle. 16384 means the callback changed, so
                // the remembered click wrapper is rebuilt around the new one.
                boolean clickChanged = (0xe000 & dirty) == 16384;
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == empty) {
                    remembered = new StatisticsClickAction(onIdle, (byte) 25);
                    composer.updateRememberedValue(remembered);
                }
                // The string argument is the row's test tag for UI tests.
                TextUnits.itemRow(settingsItem2, itemModifier, null, (Function0) remembered, "TVTA-devicesScreen-deviceInfoScreen-idleDevice", composer, 24576, 36);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2047427443);
                // The prompt row needs a device that is neither mobile nor offline. When it is
                // absent, an empty replace group takes its place.
                if (showPrompt) {
                    composer.startReplaceGroup(2047435472);
                    Modifier itemModifier = BorderFactory.clip(companion, DpUnits.rounded(8.0F));
                    TextResource itemTitle = SizeSpec.fromResource(R.string.device_tab_device_details_prompt_action_title);
                    TextResource itemSubtitle = SizeSpec.fromResource(R.string.device_tab_device_details_prompt_action_subtitle);
                    SettingsItem2 settingsItem2 = new SettingsItem2(itemTitle, itemSubtitle, null, BorderDefaults.promptTrailing, 4);
                    // 0x1c00 is slot 3, onPrompt; 2048 means that callback changed.
                    boolean clickChanged = (dirty & 0x1c00) == 2048;
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == empty) {
                        remembered = new StatisticsClickAction(onPrompt, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    TextUnits.itemRow(settingsItem2, itemModifier, null, (Function0) remembered, "TVTA-devicesScreen-deviceInfoScreen-promptForConfirmationAction", composer, 24576, 36);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2049144564);
                    composer.endReplaceGroup();
                }
                if (showFileTransfer) {
                    composer.startReplaceGroup(2049246833);
                    Modifier itemModifier = BorderFactory.clip(companion, DpUnits.rounded(8.0F));
                    TextResource itemTitle = SizeSpec.fromResource(R.string.option_file_transfer);
                    TextResource itemSubtitle = SizeSpec.fromResource(R.string.option_file_transfer_description);
                    SettingsItem2 settingsItem2 = new SettingsItem2(itemTitle, itemSubtitle, null, BorderDefaults.fileTransferTrailing, 4);
                    // 0x70000 is slot 5, onFileTransfer; 131072 means that callback changed.
                    boolean clickChanged = (dirty & 0x70000) == 131072;
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == empty) {
                        remembered = new StatisticsClickAction(onFileTransfer, (byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    TextUnits.itemRow(settingsItem2, itemModifier, null, (Function0) remembered, "TVTA-devicesScreen-deviceInfoScreen-transferFileAction", composer, 24576, 36);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2050801204);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When the function is skipped, the caller's modifier is kept so the restart lambda
            // replays the same arguments.
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeviceDetailsRestartLambda(uiState, deviceInfo, modifier, onPrompt, onIdle, onFileTransfer, changed, defaults, (byte) 2));
        }
    }

    /**
     * Builds a search header: a full-width column holding a row with a back icon and an
     * auto-focused text field, followed by a divider. str supplies the field's text, function1 is
     * handed to the change handler, and function0 goes into the back icon's modifier chain. The
     * modifier slot is marked static with 0xc00, and modifier2 is not read while composing.
     */
    public static final void SearchBar(String str, Function1 function1, Function0 function0, Modifier modifier2, Composer composer, int changed) {
        str.getClass();
        composer.startRestartGroup(-836769660);
        // dirty compares str by equality and both lambdas by instance.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | 0xc00;
        Modifier modifier;
        // Skipping needs bit 0 clear and slots 0 to 3 unchanged or static: 0x493 checked against
        // 1170.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // The focus handle is created once for this position. The text field's modifier and
            // the focus effect share it.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new FocusHandle();
                composer.updateRememberedValue(remembered);
            }
            FocusHandle focusHandle = (FocusHandle) remembered;
            Object[] inputs = new Object[0];
            int strDirty = dirty & 0xe;
            boolean strChanged = strDirty == 4;
            // The saver-backed field state takes its initial value from this initializer, which is
            // rebuilt whenever slot 0 reports that str changed.
            Object initialValue = composer.rememberedValue();
            if (strChanged || initialValue == empty) {
                initialValue = new InitialValueLambda(str, (byte) 0);
                composer.updateRememberedValue(initialValue);
            }
            Function0 initializer = (Function0) initialValue;
            MutableState fieldState = AppComponents.rememberSavedWith(inputs, EditorValue.saver, initializer, composer);
            // The effect block holding str and fieldState is rebuilt when either of them changes,
            // and is launched with str as its key.
            boolean syncChanged = strDirty == 4 | composer.changed(fieldState);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new SyncTextEffect(str, fieldState, null, (byte) 1);
                composer.updateRememberedValue(syncEffect);
            }
            PermissionRequestor.launchedEffect(str, (Lambda2) syncEffect, composer);
            Object focusEffect = composer.rememberedValue();
            // Keyed on kotlin.Unit, the focus request runs once, when the bar enters composition.
            if (focusEffect == empty) {
                focusEffect = new FocusRequestEffect(focusHandle, null, (byte) 1);
                composer.updateRememberedValue(focusEffect);
            }
            Lambda2 focusBlock = (Lambda2) focusEffect;
            PermissionRequestor.launchedEffect(UnitHolder.INSTANCE, focusBlock, composer);
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the width and uses top arrangement with start alignment.
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            LayoutNodeKey layoutNodeKey = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(layoutNodeKey);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(columnPolicy, setPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(columnLocals, setLocals, composer);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(columnKeyHashValue, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(columnMaterialized, setModifier, composer);
            // The inner row fills the width and centres its children vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            AlignmentKey centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(AlignmentConstants.start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeKey);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            NodeUpdater.set(rowLocals, setLocals, composer);
            NodeHashes.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(rowMaterialized, setModifier, composer);
            ImageSource backIcon = Painters.fromResource(R.drawable.ic_arrow_back, composer, 0);
            String backDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.navigation_back_content_description, composer, 0);
            ThemeKey themeKey = ThemeLocal.local;
            long iconColor = ((ThemeHolder) composer.consume(themeKey)).colors.iconColor;
            // The back icon is tinted with the theme icon color and tagged
            // TVTA-devicesScreen-searchBack; function0 is passed into its modifier chain.
            IconState.icon(backIcon, backDescription,
                    TestTagKt.testTag(androidx.compose.foundation.layout.b.l(PaddingModifiers.paddingAll(androidx.compose.foundation.b.b(BorderFactory.clip(PaddingModifiers.padding(companion,
                    4.0F, 0.0F, 0.0F, 0.0F, 14), DpUnits.circleShape), false, null, null, function0, 15), 8.0F), 24.0F),
                    "TVTA-devicesScreen-searchBack"), iconColor, composer, 8, 0);
            EditorValue value = (EditorValue) fieldState.getValue();
            // The text field is attached to the shared focus handle, which lets the focus effect
            // target it, and carries the search-field test tag.
            Modifier fieldModifier = TestTagKt.testTag(ActionButtonContents.focusRequester(companion, focusHandle).then(new SpacerLayout(1.0F, true)),
                    "TVTA-devicesScreen-searchField");
            long transparent = ColorOps.TRANSPARENT;
            // All five color arguments are transparent.
            TextFieldColorsHolder fieldColors = TextFieldColorDefaults.colors(transparent, transparent, transparent, transparent, transparent, composer);
            TextFieldStyle keyboardOptions = new TextFieldStyle(0, 3, 119);
            KeyboardActionsSpec keyboardActions = new KeyboardActionsSpec(null, 63);
            // The value handler is rebuilt when fieldState changes or when slot 1 (function1)
            // reports a change (32).
            boolean handlerChanged = composer.changed(fieldState) | (dirty & 0x70) == 32;
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new ValueChangeHandler(function1, fieldState, (byte) 4);
                composer.updateRememberedValue(handler);
            }
            ChipActions.textField(value, (Function1) handler, fieldModifier, false, null, ShapeSpecFactory.searchIcon, ComposableLambdaKt.composableLambda(composer, -1655735529, true, new SearchPlaceholderLambda(str, function1, (byte) 22)),
                    null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldColors, composer, 817889280);
            // The first endNode closes the row. The divider is then placed in the column below it,
            // and the second endNode closes the column.
            composer.endNode();
            Dividers.divider(null, 0.0F, ((ThemeHolder) composer.consume(themeKey)).colors.outlineColor, composer, 0, 3);
            composer.endNode();
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextActionRestartLambda(str, function1, function0, modifier, changed, (byte) 0));
        }
    }

    /**
     * Settings row showing the ID hint label, with the ID itself as subtitle, read from a LiveData
     * on the settings view model. 0x36 marks the slots of both str and modifier2 static, so
     * skipping depends only on bit 0 of changed and the composer. The emitted row uses
     * Modifier.Companion and the tag "TVTA-settings-tvId".
     */
    public static final void TeamViewerIdField(int changed, String str, Composer composer, Modifier modifier2) {
        composer.startRestartGroup(645909190);
        int dirty = changed | 0x36;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            ViewModelOwner viewModelOwner = LocalViewModelOwner.current(composer);
            DynamicString noSubtitle = null;
            SettingsIdObserver callbackViewModel;
            // Without a view-model owner there is no model and therefore no ID. With an owner,
            // AppComponents.provider must be set, otherwise ErrorThrower2.fail is called.
            if (viewModelOwner != null) {
                ViewModelFactory factory = AppComponents.provider;
                if (factory == null) {
                    ErrorThrower2.fail("Required value was null.");
                    return;
                }
                callbackViewModel = factory.settingsModel(viewModelOwner);
            } else {
                callbackViewModel = null;
            }
            LiveData idData;
            if (callbackViewModel != null) {
                idData = callbackViewModel.idValue;
            } else {
                idData = null;
            }
            StateValue idState;
            // Without a LiveData an empty replace group holds the place, and the row is shown
            // without a subtitle.
            if (idData == null) {
                composer.startReplaceGroup(827534955);
                composer.endReplaceGroup();
                idState = null;
            } else {
                composer.startReplaceGroup(-2051515306);
                Object value = idData.getValue();
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerLocal.local);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    // The state is created once, starting from the LiveData's current value; later
                    // values reach it through the observer effect below.
                    remembered = CommonUtils.createMutableState(idData.isInitialized() ? idData.getValue() : value);
                    composer.updateRememberedValue(remembered);
                }
                idState = (MutableState) remembered;
                // The observer effect is rebuilt when the LiveData or the lifecycle owner instance
                // changes, and disposableEffect receives both of them as its keys.
                boolean observerChanged = composer.changedInstance(idData) | composer.changedInstance(lifecycleOwner);
                Object observer = composer.rememberedValue();
                if (observerChanged || observer == empty) {
                    observer = new LiveDataObserverEffect(idData, lifecycleOwner, idState, (byte) 28);
                    composer.updateRememberedValue(observer);
                }
                PermissionRequestor.disposableEffect(idData, lifecycleOwner, (Function1) observer, composer);
                composer.endReplaceGroup();
            }
            String id;
            if (idState != null) {
                id = (String) idState.getValue();
            } else {
                id = null;
            }
            ImageResource imageResource = new ImageResource(R.drawable.id_password);
            TextResource textResource = SizeSpec.fromResource(R.string.tv_teamViewerIDHint);
            // A null ID leaves the row without a subtitle.
            DynamicString subtitle = id != null ? new DynamicString(id) : noSubtitle;
            SettingsItem2 settingsItem2 = new SettingsItem2(textResource, subtitle, imageResource, null, 8);
            Modifier.Companion companion = Modifier.Companion;
            TextUnits.itemRow(settingsItem2, companion, null, null, "TVTA-settings-tvId", composer, 24624, 44);
            // These are the values the restart lambda receives after composing, replacing whatever
            // the caller passed in.
            modifier2 = companion;
            str = "TVTA-settings-tvId";
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRunner(changed, str, modifier2));
        }
    }

    /**
     * Follows the same slot handling as AccentIconButton, but the button carries the test tag of
     * the edit-session action.
     */
    public static final void EditSessionButton(Function0 function0, Composer composer, int changed) {
        composer.startRestartGroup(1837612416);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "TVTA-devicesScreen-serviceQueue-editSessionAction");
            PaddingSpec padding = PaddingModifiers.paddingValues(2, 12.0F);
            ButtonCore.textButton(ActionButtonContents.editSessionIcon, function0, modifier, ActionButtonContents.editSessionText, false, null, padding, composer, dirty << 3 & 0x70 | 0xc00d86, 368);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaRecord(function0, changed, (byte) 8));
        }
    }

    /**
     * One line of caption-style text in the theme's error color. str is compared here, while
     * modifier2's slot is taken exactly as the caller reports it. Example: PinEntryField passes 48
     * (0x30), which marks the modifier slot static, so only str and bit 0 decide skipping.
     */
    public static final void ErrorText(int changed, String str, Composer composer, Modifier modifier2) {
        composer.startRestartGroup(1211359361);
        int dirty = (composer.changed(str) ? 4 : 2) | changed;
        // 0x13 covers bit 0 and the low bits of slots 0 and 1; 18 means both are unchanged.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            ThemeKey themeKey = ThemeLocal.local;
            TextStyleSpec textStyle = ((ThemeHolder) composer.consume(themeKey)).typography.captionStyle;
            // dirty & 0x7e hands the text call the slots of str and modifier2, which sit at the
            // same positions there.
            TextViews.text(str, modifier2, ((ThemeHolder) composer.consume(themeKey)).colors.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0x7e, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRunner(str, modifier2, changed, (byte) 4));
        }
    }

    /**
     * Header row of the sign-in screen: an inner row holding the logo and the welcome headline,
     * then a skip link whose click handler wraps function0. 0x30 marks the modifier slot static.
     * The outer row is built from Modifier.Companion at full width with 28 of padding, and
     * modifier2 is not read while composing.
     */
    public static final void SignInWelcomeContent(int changed, Function0 function0, Composer composer, Modifier modifier2) {
        function0.getClass();
        composer.startRestartGroup(-834092629);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(function0) ? 4 : 2) : changed) | 0x30;
        Modifier modifier;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 0.0F, 0.0F, 28.0F, 7);
            AlignmentKey centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(AlignmentConstants.start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            LayoutNodeKey layoutNodeKey = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(layoutNodeKey);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(rowPolicy, setPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(rowLocals, setLocals, composer);
            Integer rowKeyHashValue = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(rowKeyHashValue, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(rowMaterialized, setModifier, composer);
            SpacerLayout weight = new SpacerLayout(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new LayoutWeight(8.0F, new ErrorThrower2((byte) 2)), centerVertically, composer, 54);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeKey);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(innerPolicy, setPolicy, composer);
            NodeUpdater.set(innerLocals, setLocals, composer);
            NodeHashes.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(innerMaterialized, setModifier, composer);
            // The logo goes through IconImage without a content description, so no semantics
            // modifier is added. Its defaults value 120 (0x78) leaves alignment, scale, alpha and
            // color filter at IconImage's defaults: center, fit, 1 and none.
            IconImage(Painters.fromResource(R.drawable.ic_teamviewer_logo, composer, 0), null, androidx.compose.foundation.layout.b.l(companion, 25.0F), null,
                    null, 0.0F, null, composer, 440, 120);
            String welcomeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sign_in_welcome_text, composer, 0);
            ThemeKey themeKey = ThemeLocal.local;
            TextStyleSpec headlineStyle = ((ThemeHolder) composer.consume(themeKey)).typography.headlineStyle;
            TextViews.text(welcomeText, null, ColorPalette.headlineColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, headlineStyle, composer, 0, 24960, 110586);
            composer.endNode();
            String skipText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sign_in_skip, composer, 0);
            TextStyleSpec linkStyle = ((ThemeHolder) composer.consume(themeKey)).typography.linkStyle;
            long textColor = ((ThemeHolder) composer.consume(themeKey)).colors.textColor;
            Modifier skipModifier = PaddingModifiers.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The link's interaction source comes from the remembered slot, or from
            // NfSerializer.newSource when that slot is empty.
            ChannelHandler channelHandler = (ChannelHandler) (remembered == empty ? NfSerializer.newSource(composer) : remembered);
            // The click handler is rebuilt only when slot 0, function0, reports a change (4).
            boolean clickChanged = (dirty & 0xe) == 4;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new SkipClickHandler(function0, (byte) 13);
                composer.updateRememberedValue(clickHandler);
            }
            TextViews.text(skipText, androidx.compose.foundation.b.a(skipModifier, channelHandler, null, false, null, (Function0) clickHandler, 28), textColor, 0L, null, 0L,
                    new AlignValue(6), 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 130040);
            composer.endNode();
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WelcomeRestartLambda(function0, modifier, changed, (byte) 0));
        }
    }

    /**
     * Image node that paints imageSource with alignment, scale, alpha and color filter, adding a
     * content-description semantics node only when str is not null. Defaults bits 4, 8, 0x10, 0x20
     * and 0x40 select Modifier.Companion, center alignment, BorderDefaultsHolder.fit, alpha 1 and
     * no color filter.
     */
    public static final void IconImage(ImageSource imageSource, String str, Modifier modifier2, Alignment alignment2, ScaleMode scaleMode, float f, ColorSpecHolder colorFilter, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty = (composer.changedInstance(imageSource) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        Modifier modifier = modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        int defaultAlignment = defaults & 8;
        Alignment alignment = alignment2;
        if (defaultAlignment != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(alignment2) ? 2048 : 1024;
        }
        int defaultScale = defaults & 0x10;
        if (defaultScale != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(scaleMode) ? 16384 : 8192;
        }
        int defaultAlpha = defaults & 0x20;
        if (defaultAlpha != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(f) ? 131072 : 65536;
        }
        int defaultColorFilter = defaults & 0x40;
        if (defaultColorFilter != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        }
        ScaleMode scale;
        ColorSpecHolder filter;
        // 0x92493 is bit 0 plus the low bit of slots 0 to 6; 599186 means all seven arguments are
        // unchanged or defaulted.
        if (((dirty & 0x92493) != 599186 || !composer.getSkipping())) {
            Modifier semantics = Modifier.Companion;
            if (defaultModifier != 0) {
                modifier = semantics;
            }
            if (defaultAlignment != 0) {
                alignment = Alignment.Companion.getCenter();
            }
            if (defaultScale != 0) {
                scale = BorderDefaultsHolder.fit;
            } else {
                scale = scaleMode;
            }
            if (defaultAlpha != 0) {
                f = 1.0F;
            }
            if (defaultColorFilter != 0) {
                filter = null;
            } else {
                filter = colorFilter;
            }
            Object empty = Composer.Companion.getEmpty();
            // With a description, the semantics lambda is rebuilt only when slot 1 (str) changed.
            // Without one, an empty replace group takes the branch's place.
            if (str != null) {
                composer.startReplaceGroup(1899222916);
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (descriptionChanged || remembered == empty) {
                    remembered = new SemanticsDescriptionLambda(str, (byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                semantics = ClickableModifiers.semantics(semantics, false, (Function1) remembered);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1899381698);
                composer.endReplaceGroup();
            }
            // The semantics modifier follows the caller's modifier, and clipToBounds keeps the
            // painting inside the node.
            Modifier painted = androidx.compose.ui.draw.a.a(BorderFactory.clipToBounds(modifier.then(semantics)), imageSource, alignment, scale, f, filter, 2);
            Object remembered = composer.rememberedValue();
            // The image measure policy is a shared constant, stored in the slot table once.
            if (remembered == empty) {
                remembered = LayoutPolicy.imagePolicy;
                composer.updateRememberedValue(remembered);
            }
            NodePolicy nodePolicy = (NodePolicy) remembered;
            int keyHash = composer.getCompoundKeyHash();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, painted);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(nodePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            scale = scaleMode;
            filter = colorFilter;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconImageRestartLambda(imageSource, str, modifier, alignment, scale, f, filter, changed, defaults));
        }
    }

    /**
     * Bottom sheet presenting the connection status. The sheet shape, colors and insets come from
     * nodeBox and the theme, the content is a StatusSheetContent built from the status, nodeBox
     * and settingsColors, and function0 is the sheet's first argument. extraContent and dragHandle
     * have defaults: an empty composable and a composable built from nodeBox, with
     * Modifier.Companion as the default modifier.
     */
    public static final void ConnectionStatusCard(ConnectionStatus connectionStatus, Function0 function0, NodeBox nodeBox, Modifier modifier2, SettingsColors settingsColors, SheetVisibilityState sheetState, Lambda2 extraContent, Lambda2 dragHandle, Composer composer, int changed) {
        connectionStatus.getClass();
        function0.getClass();
        IconColors iconColors = nodeBox.colors;
        composer.startRestartGroup(1907609118);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(connectionStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        // 0xc00 marks slot 3 static. The slots of the remaining parameters are compared only when
        // changed leaves them blank.
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.changed(nodeBox) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(0) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(settingsColors) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(sheetState) ? 1048576 : 524288;
        }
        dirty = ((0xc00000 & changed) == 0 ? dirty | 0x400000 : dirty) | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        Modifier modifier;
        Lambda2 handle;
        Lambda2 extra;
        // 0x12492493 is checked against 306783378: bit 0 must be clear and slots 0 to 9 unchanged
        // or static.
        if (((0x12492493 & dirty) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed values are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                extra = extraContent;
                handle = dragHandle;
                // 0xfe3fffff clears bits 22 to 24 of the dirty mask.
                flags = dirty & 0xfe3fffff;
                modifier = modifier2;
            } else {
                EmptyComposableLambda emptyContent = new EmptyComposableLambda((byte) 8);
                ComposableLambda defaultHandle = ComposableLambdaKt.composableLambda(composer, -68067672, true, new SessionInfoLambda(nodeBox));
                Modifier.Companion companion = Modifier.Companion;
                extra = emptyContent;
                handle = defaultHandle;
                flags = dirty & 0xfe3fffff;
                modifier = companion;
            }
            composer.endDefaults();
            WeakHashMap insetsRegistry = InsetsStore.registry;
            InsetsValue barsInsets = ViewUtilsHelper.insets(composer).barsInsets;
            InsetsValue cutoutInsets = ViewUtilsHelper.insets(composer).cutoutInsets;
            CombinedInsets combinedInsets = new CombinedInsets(barsInsets, cutoutInsets);
            // The sheet modifier is inset by the combined system-bar and cutout insets.
            Modifier sheetModifier = AnimationHelpers.applyInsets(modifier, new InsetsPadding(combinedInsets, 15));
            Shape shape = nodeBox.shapes.sheetShape;
            int sheetFlags = flags >> 15;
            composer.startReplaceGroup(-1311597361);
            // Only a CornerShape can be reshaped; any other shape is passed to the sheet
            // unchanged.
            if (!(shape instanceof CornerShape)) {
                composer.endReplaceGroup();
            } else {
                // 32 converted from dp to pixels with the current density. Together with the sheet
                // state it feeds a derived progress value.
                float threshold = ((DensityConverter) composer.consume(Locals.localDensity)).dpToPx(32.0F);
                // sheetFlags brings sheetState's slot (bits 19-21) down to bits 4-6. The state
                // counts as changed when the caller left its slot blank and composer.changed
                // reports a change, or when the slot itself says changed (32).
                boolean stateChanged = (sheetFlags & 0x70 ^ 0x30) > 32 && composer.changed(sheetState) || (sheetFlags & 0x30) == 32;
                boolean progressChanged = composer.changed(threshold) | stateChanged;
                Object remembered = composer.rememberedValue();
                if (progressChanged || remembered == Composer.Companion.getEmpty()) {
                    // The derived progress is rebuilt when the threshold or the sheet state
                    // changes, and on first composition.
                    remembered = DerivedStates.of(new SheetProgressCalculation(threshold, sheetState));
                    composer.updateRememberedValue(remembered);
                }
                StateValue progress = (StateValue) remembered;
                // round the top corners off while the sheet is not fully expanded
                if (!(((Number) progress.getValue()).floatValue() >= 1.0F)) {
                    CornerShape cornerShape;
                    // The top-start and top-end corners are wrapped with the progress factor,
                    // while the bottom corners are copied unchanged.
                    shape = new CornerShape(new ScaledCorner((cornerShape = (CornerShape) shape).topStart, ((Number) progress.getValue()).floatValue()),
                            new ScaledCorner(cornerShape.topEnd, ((Number) progress.getValue()).floatValue()), cornerShape.bottomEnd, cornerShape.bottomStart);
                }
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-738640965);
            long containerColor = iconColors.containerColor;
            // Each color falls back to the theme when it holds 16L: the container to the sheet
            // color, the content to the text color, and the scrim to the theme scrim at alpha 0.4.
            long container = containerColor == 16L ? ((ThemeHolder) composer.consume(ThemeLocal.local)).colors.sheetColor : containerColor;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-738637296);
            long contentColor = iconColors.contentColor;
            long content = contentColor == 16L ? ((ThemeHolder) composer.consume(ThemeLocal.local)).colors.textColor : contentColor;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-738634177);
            long scrimColor = iconColors.scrimColor;
            long scrim = scrimColor == 16L ? ColorOps.withAlpha(0.4F, ((ThemeHolder) composer.consume(ThemeLocal.local)).colors.scrimColor) : scrimColor;
            composer.endReplaceGroup();
            // flags >> 3 & 0xe hands the sheet function0's slot as slot 0, and flags >> 12 & 0x380
            // hands it sheetState's slot as slot 2.
            ModalSheet.bottomSheet(function0, sheetModifier, sheetState, 0.0F, false, shape, container, content, scrim, handle, extra, null,
                    ComposableLambdaKt.composableLambda(composer, 1369378812, true, new StatusSheetContent(connectionStatus, nodeBox, settingsColors)), composer, flags >> 3 & 0xe | flags >> 12 & 0x380,
                    flags >> 24 & 0xe | 0xc00, 4376);
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
            extra = extraContent;
            handle = dragHandle;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusCardRestartLambda(connectionStatus, function0, nodeBox, modifier, settingsColors, sheetState, extra, handle, changed));
        }
    }

    /**
     * Settings row with a task-list icon and the show-log-file label, with function0 as its
     * action. The tag is a fixed string; str comes back into play only when the function is
     * skipped and its arguments are replayed.
     */
    public static final void ShowLogFileItem(int changed, String str, Function0 function0, Composer composer, Modifier modifier2) {
        function0.getClass();
        composer.startRestartGroup(2014702776);
        // function0 and modifier2 are compared, and 0x180 marks slot 2 static.
        int dirty = (composer.changedInstance(function0) ? 4 : 2) | changed | (composer.changed(modifier2) ? 32 : 16) | 0x180;
        String tag;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            ImageResource imageResource = new ImageResource(R.drawable.task_list_square);
            TextResource textResource = SizeSpec.fromResource(R.string.settings_menuShowLogFile);
            SettingsItem2 settingsItem2 = new SettingsItem2(textResource, null, imageResource, null, 26);
            tag = "TVTA-settings-showLogFile";
            // dirty << 9 & 0x1c00 moves function0's slot from bits 1-3 to bits 10-12, the slot of
            // itemRow's fourth parameter. dirty & 0x70 keeps modifier2's slot where itemRow
            // expects its second parameter.
            TextUnits.itemRow(settingsItem2, modifier2, null, function0, "TVTA-settings-showLogFile", composer, dirty << 9 & 0x1c00 | dirty & 0x70 | 0x6000, 36);
        } else {
            composer.skipToGroupEnd();
            tag = str;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsItemRestartLambda(function0, modifier2, tag, changed, (byte) 3));
        }
    }

    /**
     * Full-width banner in the theme's warning color with the offline text and a test tag. changed
     * | 6 marks the modifier slot static, and the banner is built from Modifier.Companion instead
     * of modifier2.
     */
    public static final void OfflineBanner(Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(-1293075263);
        int dirty = changed | 6;
        Modifier modifier;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            modifier = Modifier.Companion;
            Banner.show(TestTagKt.testTag(androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(modifier,
                    1.0F), 36.0F), "TVTA-devicesOfflineScreen-noInternetBanner"), null, ((ThemeHolder) composer.consume(ThemeLocal.local)).colors.warningColor, 0L,
                    0.0F, 0.0F, BannerContents.offlineText, composer, 12582912, 122);
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier, changed, (byte) 9));
        }
    }

    /**
     * One box of a PIN input, showing the digit at index. The box whose index equals the entered
     * length is the next to fill and gets the accent border. When z is set and nothing has been
     * entered, the other boxes get the error border; otherwise the outline color is used. Example:
     * for str "12", index 2 is accented and empty, and index 0 shows "1" with the outline border.
     */
    public static final void PinDigitCell(int index, String str, boolean z, Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(666791779);
        // index, str and z are compared by value, and 0xc00 marks the modifier slot static.
        int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | 0xc00;
        Modifier modifier;
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            boolean current = str.length() == index;
            // Indexes at or past the entered length show an empty string instead of reading past
            // the end of str.
            String strValueOf = index >= str.length() ? "" : String.valueOf(str.charAt(index));
            long borderColor;
            if (current) {
                composer.startReplaceGroup(170437358);
                borderColor = ModalSheet.colors(composer).accentColor;
                composer.endReplaceGroup();
            } else if (z && str.length() == 0) {
                composer.startReplaceGroup(170542448);
                borderColor = ModalSheet.colors(composer).errorColor;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(170595303);
                borderColor = ModalSheet.colors(composer).outlineColor;
                composer.endReplaceGroup();
            }
            ColorKey center = Alignment.Companion.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // The border, clip and background all use rounded corners of 6, with a border width of
            // 1; the fill is the field color from ModalSheet.colors.
            Modifier cellModifier = BorderModifiers.background(ComposableLambdaFactory.border(BorderFactory.clip(androidx.compose.foundation.layout.b.p(androidx.compose.foundation.layout.b.d(companion,
                    56.0F), 48.0F), DpUnits.rounded(6.0F)), 1.0F, borderColor, DpUnits.rounded(6.0F)), ModalSheet.colors(composer).fieldColor, DpUnits.rounded(6.0F));
            NodePolicy boxPolicy = ColorResources.measurePolicy(center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            TextStyleSpec textStyle = ModalSheet.typography(composer).digitStyle;
            long textColor = ModalSheet.colors(composer).textColor;
            AlignValue alignValue = new AlignValue(3);
            modifier = companion;
            TextViews.text(strValueOf, null, textColor, 0L, null, 0L, alignValue, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PinDigitRestartLambda(index, str, z, modifier, changed));
        }
    }

    /**
     * PIN input built on a basic text field drawn through a decoration lambda, with an error line
     * below it when few attempts remain. The field value is rebuilt from str on each composition
     * with the cursor at its end, and edits go to a remembered handler built from str and
     * function1.
     */
    public static final void PinEntryField(String str, int attemptsLeft, Modifier modifier2, Function1 function1, Composer composer, int changed) {
        str.getClass();
        composer.startRestartGroup(-194292869);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(attemptsLeft) ? 32 : 16) | (composer.changedInstance(function1) ? 16384 : 8192);
        // 0x2493 checked against 9362 tests bit 0 and the low bits of slots 0 to 4.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            boolean fewAttempts;
            // Fewer than 3 attempts counts as few, so 2, 1 or fewer left.
            if (attemptsLeft < 3) {
                fewAttempts = true;
            } else {
                fewAttempts = false;
            }
            boolean showError;
            // The error shows only while the field is empty, so typing hides it. Example:
            // attemptsLeft 2 with str "" shows the error, and with str "5" it does not.
            if (fewAttempts && str.length() == 0) {
                showError = true;
            } else {
                showError = false;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new FocusHandle();
                composer.updateRememberedValue(remembered);
            }
            FocusHandle focusHandle = (FocusHandle) remembered;
            Boolean errorKey = showError;
            // The error effect is keyed on showError, so a new key reaches it each time the error
            // appears or disappears.
            boolean errorChanged = composer.changed(showError);
            Object errorEffect = composer.rememberedValue();
            if (errorChanged || errorEffect == empty) {
                errorEffect = new PinErrorEffect(showError, null);
                composer.updateRememberedValue(errorEffect);
            }
            PermissionRequestor.launchedEffect(errorKey, (Lambda2) errorEffect, composer);
            // Keyed on Boolean.TRUE, the focus effect is launched when the field enters
            // composition and uses the shared focus handle.
            Boolean focusKey = Boolean.TRUE;
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusRequestEffect(focusHandle, null, (byte) 2);
                composer.updateRememberedValue(focusEffect);
            }
            PermissionRequestor.launchedEffect(focusKey, (Lambda2) focusEffect, composer);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fieldModifier = ActionButtonContents.focusRequester(companion, focusHandle);
            int length;
            // packRange(length, length) gives a collapsed selection at the end of the text, for
            // example 4 and 4 for "1234".
            EditorValue editorValue = new EditorValue(4, TextFieldValueHelper.packRange(length = str.length(), length), str);
            Object interactions = composer.rememberedValue();
            ChannelHandler channelHandler = (ChannelHandler) (interactions == empty ? NfSerializer.newSource(composer) : interactions);
            TextFieldStyle keyboardOptions = new TextFieldStyle(8, 0, 123);
            // The handler is rebuilt when function1's slot (0xe000) reports a change or when str
            // changed (slot 0 equal to 4).
            boolean handlerChanged = (dirty & 0xe000) == 16384 | (dirty & 0xe) == 4;
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new PinChangeHandler(str, function1, (byte) 23);
                composer.updateRememberedValue(handler);
            }
            TextFieldHelper.basicField(editorValue, (Function1) handler, fieldModifier, false, false, null, keyboardOptions, null, false, 0, 0, null, null, channelHandler, null,
                    ComposableLambdaKt.composableLambda(composer, 1315828782, true, new PinDecorationLambda((byte) 1, str, fewAttempts)), composer, 1572864, 199680, 24504);
            if (showError) {
                composer.startReplaceGroup(-462461351);
                String message;
                // Exactly one remaining attempt has its own string. Any other count uses the
                // formatted string with the number filled in, for example 2.
                if (attemptsLeft == 1) {
                    message = GroupedStrings.stringInGroup(composer, -462397398, R.string.scan_qr_incorrect_pin_one_attempt_left, composer, false);
                } else {
                    composer.startReplaceGroup(-462288991);
                    message = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.scan_qr_incorrect_pin_x_attempts_left, new Object[]{attemptsLeft}, composer, 0);
                    composer.endReplaceGroup();
                }
                // 48 (0x30) marks ErrorText's modifier slot static, so only the message text
                // decides skipping; the message is padded by 8 on one side.
                ErrorText(48, message, composer, PaddingModifiers.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-462100015);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PinEntryRestartLambda(str, attemptsLeft, modifier2, function1, changed));
        }
    }

    /**
     * Bottom sheet listing three quality options (automatic, optimize quality, optimize speed),
     * each with a label, a settings event and a test tag. The selection is saved and keyed on str,
     * starting from an initializer built from str. The sheet's content lambda receives the
     * options, the selection with its setter, function1, function0 and the sheet state.
     */
    public static final void QualityBottomSheet(String str, Function1 function1, Function0 function0, Modifier modifier2, Composer composer, int changed) {
        str.getClass();
        function1.getClass();
        function0.getClass();
        composer.startRestartGroup(1176321990);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | 0xc00;
        Modifier modifier;
        // Skipping needs bit 0 clear and slots 0 to 3 unchanged or static, with slot 3 forced
        // static by 0xc00.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            SheetVisibilityState sheetState = ModalSheet.rememberSheetState(null, composer, 6, 2);
            List options = EnumValues.listOf(new QualityOption[]{new QualityOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_options_Automatic, composer, 0), SettingsEvent.OnQualityAdjustedAutomatic,
                    "TVTA-settings-quality-automatic", 2),
                    new QualityOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_options_OptimizeQuality, composer, 0), SettingsEvent.OnQualityAdjustedOptimizeQuality,
                    "TVTA-settings-quality-optimizeQuality", 2),
                    new QualityOption(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_options_OptimizeSpeed, composer, 0), SettingsEvent.OnQualityAdjustedOptimizeSpeed,
                    "TVTA-settings-quality-optimizeSpeed", 2)});
            Object[] inputs = {str};
            boolean strChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (strChanged || remembered == empty) {
                remembered = new InitialValueLambda(str, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            // component1 and component2 split the MutableState into its current value and its
            // setter.
            MutableState selection = (MutableState) AppComponents.rememberSaved(inputs, (Function0) remembered, composer, 0);
            String selected = (String) selection.component1();
            Function1 onSelect = selection.component2();
            Modifier.Companion companion = Modifier.Companion;
            Modifier sheetModifier = TestTagKt.testTag(companion, "TVTA-settings-quality-bottomSheet");
            // The semantics block is created once and reused on every composition.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsConfigLambda((byte) 17);
                composer.updateRememberedValue(semanticsBlock);
            }
            ModalSheet.bottomSheet(function0, ClickableModifiers.semantics(sheetModifier, false, (Function1) semanticsBlock), sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, -1076802908, true, new QualitySheetContent(options, selected, onSelect, function1, function0, sheetState, (byte) 2)), composer,
                    dirty >> 6 & 0xe, 3072, 8184);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextActionRestartLambda(str, function1, function0, modifier, changed, (byte) 2));
        }
    }

    /**
     * Alert dialog whose first argument, the dismiss request, is function02. Two button lambdas
     * wrap function0 and function02, and two text lambdas carry str and str2. str3 is passed to
     * all four lambdas without a null check, and its slot is taken from changed as given.
     */
    public static final void ConfirmationDialog(String str, String str2, String str3, Function0 function0, Function0 function02, Modifier modifier2, Composer composer, int changed) {
        str.getClass();
        str2.getClass();
        function0.getClass();
        function02.getClass();
        composer.startRestartGroup(-384338661);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changedInstance(function0) ? 2048 : 1024)
                | (composer.changedInstance(function02) ? 16384 : 8192) | 0x30000;
        Modifier modifier;
        // 0x12493 against 74898 requires slots 0 to 5 unchanged or static; the modifier's slot 5
        // is forced static by 0x30000.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SemanticsConfigLambda((byte) 19);
                composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            Modifier.Companion companion = Modifier.Companion;
            Modifier dialogModifier = ClickableModifiers.semantics(companion, false, semanticsBlock);
            // dirty >> 12 & 0xe moves function02's slot (bits 13-15) into slot 0 of alertDialog,
            // whose first argument it is.
            BorderFactory.alertDialog(function02, ComposableLambdaKt.composableLambda(composer, -1498480173, true, new DialogButtonLambda(function0, str3, (byte) 1)), dialogModifier,
                    ComposableLambdaKt.composableLambda(composer, 801184401, true, new DialogButtonLambda(function02, str3, (byte) 2)),
                    ComposableLambdaKt.composableLambda(composer, -1194118321, true, new DialogTextLambda(str3, str, (byte) 1)), ComposableLambdaKt.composableLambda(composer, -44286034, true, new DialogTextLambda(str3, str2, (byte) 2)),
                    null, 0L, 0L, 0L, 0L, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 0, 16272);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogRestartLambda(str, str2, str3, function0, function02, modifier, changed, (byte) 4));
        }
    }

    /**
     * Dismiss text button with the same slot handling as AccentIconButton, using its own group key
     * and restart tag.
     */
    public static final void DismissButton(Function0 function0, Composer composer, int changed) {
        composer.startRestartGroup(-1128713350);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            PaddingSpec padding = PaddingModifiers.paddingValues(2, 12.0F);
            ButtonCore.textButton(ActionButtonContents.dismissIcon, function0, null, ActionButtonContents.dismissText, false, null, padding, composer, dirty << 3 & 0x70 | 0xc00c06, 372);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaRecord(function0, changed, (byte) 5));
        }
    }

    /**
     * Column of session actions in this order: accent, accept, divider, refresh, reconnect, edit
     * session, divider, dismiss. Bits 8, 0x10, 0x20, 0x40, 0x80, 0x100 and 0x200 of defaults mark
     * omitted trailing arguments. An omitted callback becomes a remembered DefaultPanelAction,
     * except refresh, which becomes null and so hides the refresh button.
     */
    public static final void DeviceActionsPanel(boolean hideRefresh, boolean showAccept, boolean showAccentWithAccept, Modifier modifier2, Function0 function0, Function0 function02,
            Function0 function03, Function0 function04, Function0 function05, Function0 function06, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1004418959);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(hideRefresh) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showAccept) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showAccentWithAccept) ? 256 : 128;
        }
        int defaultModifier = defaults & 8;
        Modifier modifier = modifier2;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier2) ? 2048 : 1024;
        }
        int defaultAccept = defaults & 0x10;
        Function0 onAccept = function0;
        if (defaultAccept != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changedInstance(function0) ? 16384 : 8192;
        }
        int defaultAccent = defaults & 0x20;
        Function0 onAccent = function02;
        if (defaultAccent != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changedInstance(function02) ? 131072 : 65536;
        }
        int defaultRefresh = defaults & 0x40;
        Function0 onRefresh = function03;
        if (defaultRefresh != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changedInstance(function03) ? 1048576 : 524288;
        }
        int defaultEditSession = defaults & 0x80;
        if (defaultEditSession != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.changedInstance(function04) ? 8388608 : 4194304;
        }
        int defaultReconnect = defaults & 0x100;
        if (defaultReconnect != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.changedInstance(function05) ? 67108864 : 33554432;
        }
        int defaultDismiss = defaults & 0x200;
        if (defaultDismiss != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.changedInstance(function06) ? 536870912 : 268435456;
        }
        Function0 onReconnect;
        Function0 onDismiss;
        Function0 onEditSession;
        // Skipping needs bit 0 clear and all ten slots unchanged or defaulted.
        if (((dirty & 0x12492493) != 306783378 || !composer.getSkipping())) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Object empty = Composer.Companion.getEmpty();
            if (defaultAccept != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultPanelAction((byte) 20);
                    composer.updateRememberedValue(remembered);
                }
                onAccept = (Function0) remembered;
            }
            if (defaultAccent != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultPanelAction((byte) 21);
                    composer.updateRememberedValue(remembered);
                }
                onAccent = (Function0) remembered;
            }
            if (defaultRefresh != 0) {
                onRefresh = null;
            }
            if (defaultEditSession != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultPanelAction((byte) 22);
                    composer.updateRememberedValue(remembered);
                }
                onEditSession = (Function0) remembered;
            } else {
                onEditSession = function04;
            }
            if (defaultReconnect != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultPanelAction((byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                onReconnect = (Function0) remembered;
            } else {
                onReconnect = function05;
            }
            if (defaultDismiss != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultPanelAction((byte) 24);
                    composer.updateRememberedValue(remembered);
                }
                onDismiss = (Function0) remembered;
            } else {
                onDismiss = function06;
            }
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            // The accent button is hidden only when accept is shown and showAccentWithAccept is
            // false; with showAccept false it is shown in every case.
            if (!showAccentWithAccept && showAccept) {
                composer.startReplaceGroup(-462560503);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-462666213);
                // dirty >> 15 & 0xe lifts onAccent's slot (bits 16-18) into the button's slot 0.
                // The other shifts below do the same for each callback's slot.
                AccentIconButton(onAccent, composer, dirty >> 15 & 0xe);
                composer.endReplaceGroup();
            }
            if (showAccept) {
                composer.startReplaceGroup(-462532417);
                AcceptButton(onAccept, composer, dirty >> 12 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-462430551);
                composer.endReplaceGroup();
            }
            Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            // Refresh needs hideRefresh to be false and a non-null callback.
            if (!hideRefresh && onRefresh != null) {
                composer.startReplaceGroup(-462340775);
                RefreshButton(onRefresh, composer, dirty >> 18 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-462233143);
                composer.endReplaceGroup();
            }
            // Reconnect and edit session are shown in every case.
            ReconnectButton(onReconnect, composer, dirty >> 24 & 0xe);
            EditSessionButton(onEditSession, composer, dirty >> 21 & 0xe);
            Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            DismissButton(onDismiss, composer, dirty >> 27 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            onReconnect = function05;
            onEditSession = function04;
            onDismiss = function06;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionsPanelRestartLambda(hideRefresh, showAccept, showAccentWithAccept, modifier, onAccept, onAccent, onRefresh, onEditSession, onReconnect, onDismiss, changed, defaults));
        }
    }

    /**
     * Reconnect text button with the slot handling shared with AccentIconButton.
     */
    public static final void ReconnectButton(Function0 function0, Composer composer, int changed) {
        composer.startRestartGroup(-1465094343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            PaddingSpec padding = PaddingModifiers.paddingValues(2, 12.0F);
            ButtonCore.textButton(ActionButtonContents.reconnectIcon, function0, null, ActionButtonContents.reconnectText, false, null, padding, composer, dirty << 3 & 0x70 | 0xc00c06, 372);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaRecord(function0, changed, (byte) 6));
        }
    }

    /**
     * Refresh text button; DeviceActionsPanel calls it only with a non-null callback.
     */
    public static final void RefreshButton(Function0 function0, Composer composer, int changed) {
        composer.startRestartGroup(-1940051257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            PaddingSpec padding = PaddingModifiers.paddingValues(2, 12.0F);
            ButtonCore.textButton(ActionButtonContents.refreshIcon, function0, null, ActionButtonContents.refreshText, false, null, padding, composer, dirty << 3 & 0x70 | 0xc00c06, 372);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaRecord(function0, changed, (byte) 3));
        }
    }

    /**
     * Accept text button, which DeviceActionsPanel shows when showAccept is set.
     */
    public static final void AcceptButton(Function0 function0, Composer composer, int changed) {
        composer.startRestartGroup(-1799412536);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(function0) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            PaddingSpec padding = PaddingModifiers.paddingValues(2, 12.0F);
            ButtonCore.textButton(ActionButtonContents.acceptIcon, function0, null, ActionButtonContents.acceptText, false, null, padding, composer, dirty << 3 & 0x70 | 0xc00c06, 372);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaRecord(function0, changed, (byte) 7));
        }
    }

    /**
     * Returns a remembered boolean state that is created once as false. It also launches an
     * effect, keyed on channelHandler, whose block holds both the handler and that state.
     */
    public static final MutableState rememberBooleanState(ChannelHandler channelHandler, Composer composer, int changed) {
        Object objRememberedValue = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (objRememberedValue == emptyMarker) {
            objRememberedValue = CommonUtils.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(objRememberedValue);
        }
        MutableState mutableState = (MutableState) objRememberedValue;
        // channelHandler counts as changed when the caller left its slot blank and
        // composer.changed reports a change, or when the slot itself says changed (4).
        boolean zChanged = (changed & 0xe ^ 6) > 4 && composer.changed(channelHandler) || (changed & 6) == 4;
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == emptyMarker) {
            objRememberedValue2 = new PressInteractionEffect(channelHandler, mutableState, null, (byte) 1);
            composer.updateRememberedValue(objRememberedValue2);
        }
        PermissionRequestor.launchedEffect(channelHandler, (Lambda2) objRememberedValue2, composer);
        return mutableState;
    }

    /**
     * Union that copies only when it must. An empty second collection returns the first as is,
     * possibly null; a null first returns the second itself; a LinkedHashSet first is mutated in
     * place and returned; anything else is copied into a new LinkedHashSet. Order is first-seen
     * with duplicates dropped, so [a, b] with [b, c] gives {a, b, c}. collection2 must not be
     * null.
     */
    public static final Collection unionCollections(Collection collection, Collection collection2) {
        collection2.getClass();
        if (collection2.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return collection2;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return collection;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    /**
     * Index 1 selects the compact layout; 0 and every other value get the default layout.
     */
    public static ModifierLayout createMeasurePolicy(int i) {
        if (i != 0) {
            return i != 1 ? new DefaultModifierLayout() : new CompactModifierLayout();
        }
        return new DefaultModifierLayout();
    }

    // Draws the layer into the current canvas; software canvases are clipped and offset by hand.
    public static final void drawRenderNode(DrawScopeHolder drawScopeHolder, GraphicsLayerHolder graphicsLayerHolder) {
        DrawCanvas drawCanvas = drawScopeHolder.getDrawContext().getCanvas();
        GraphicsLayerHolder parentLayer = (GraphicsLayerHolder) drawScopeHolder.getDrawContext().layer;
        LayerImpl layerImpl = graphicsLayerHolder.impl;
        // A released layer draws nothing and leaves the canvas untouched.
        if (graphicsLayerHolder.released) {
            return;
        }
        // drawOffset is saved here and restored at the very end, because the software path shifts
        // it by the insets while drawing.
        long savedOffset = graphicsLayerHolder.drawOffset;
        Canvas androidCanvas = CanvasHelper.nativeCanvas(drawCanvas);
        boolean hardwareAccelerated = androidCanvas.isHardwareAccelerated();
        if (!hardwareAccelerated) {
            // Unpacks topLeft and size, with x in the high 32 bits and y in the low 32, and widens
            // the box by the insets. Example: topLeft (10, 20), size 100 x 50 and insets of 2 give
            // the box 8, 18, 112, 72.
            long topLeft = graphicsLayerHolder.topLeft;
            float x = (int) (topLeft >> 32);
            float left = x - graphicsLayerHolder.insetLeft;
            float y = (int) (topLeft & 0xffffffffL);
            float top = y - graphicsLayerHolder.insetTop;
            long size = graphicsLayerHolder.size;
            float right = x + (int) (size >> 32) + graphicsLayerHolder.insetRight;
            float bottom = y + (int) (size & 0xffffffffL) + graphicsLayerHolder.insetBottom;
            float alpha = layerImpl.getAlpha();
            ColorSpecHolder colorFilter = layerImpl.getColorFilter();
            int blendMode = layerImpl.getBlendMode();
            // A plain save is enough when alpha is at least 1, the blend mode is 3, there is no
            // color filter and the compositing strategy is not 1. Otherwise an offscreen layer is
            // needed, with a paint carrying the alpha, blend mode and filter.
            if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && layerImpl.getCompositingStrategy() != 1) {
                androidCanvas.save();
            } else {
                DrawPaintHolder drawPaintHolder = graphicsLayerHolder.paint;
                // The paint is created on first need and cached on the layer holder for later
                // draws.
                if (drawPaintHolder == null) {
                    drawPaintHolder = ShapeSpecFactory.newPaint();
                    graphicsLayerHolder.paint = drawPaintHolder;
                }
                drawPaintHolder.setAlpha(alpha);
                drawPaintHolder.setBlendMode(blendMode);
                drawPaintHolder.setColorFilter(colorFilter);
                androidCanvas.saveLayer(left, top, right, bottom, (Paint) drawPaintHolder.paint);
            }
            // Moves the origin to the box corner, then applies the layer matrix shifted by the
            // insets, so that the content lands at topLeft.
            androidCanvas.translate(left, top);
            Matrix matrix = layerImpl.calculateMatrix();
            matrix.preTranslate(graphicsLayerHolder.insetLeft, graphicsLayerHolder.insetTop);
            androidCanvas.concat(matrix);
            long currentOffset = graphicsLayerHolder.drawOffset;
            float insetLeft = graphicsLayerHolder.insetLeft;
            float insetTop = graphicsLayerHolder.insetTop;
            long packedLeft = Float.floatToRawIntBits(insetLeft);
            // Adds the insets to drawOffset, packing left into the high 32 bits and top into the
            // low 32 bits as raw float bits.
            graphicsLayerHolder.drawOffset = OffsetMath.plus(currentOffset, Float.floatToRawIntBits(insetTop) & 0xffffffffL | packedLeft << 32);
        }
        graphicsLayerHolder.prepare();
        // Records the display list when none exists. Any Throwable from recording is swallowed, so
        // drawing continues with whatever the layer holds.
        if (!layerImpl.hasDisplayList()) {
            try {
                graphicsLayerHolder.impl.record(graphicsLayerHolder.density, graphicsLayerHolder.layoutDirection, graphicsLayerHolder, graphicsLayerHolder.drawBlock);
            } catch (Throwable ignored) {
            }
        }
        // Shadows need Z ordering on the canvas; enableZ here is paired with disableZ after
        // drawing.
        boolean elevated = layerImpl.getShadowElevation() > 0.0F;
        if (elevated) {
            drawCanvas.enableZ();
        }
        // Outline clipping is done by hand only on a software canvas, and only when the layer asks
        // for clipping.
        boolean clip = !hardwareAccelerated && graphicsLayerHolder.clip;
        if (clip) {
            drawCanvas.save();
            OutlineHolder outline = graphicsLayerHolder.getOutline();
            // A RoundedOutline clips to its bounds rectangle, a RectOutline is turned into a
            // round-rect path, and a GenericOutline uses its own path.
            if (outline instanceof RoundedOutline) {
                DrawCanvas.clipRect(drawCanvas, ((RoundedOutline) outline).bounds);
            } else if (outline instanceof RectOutline) {
                Path path2 = graphicsLayerHolder.clipPath;
                // The clip path is cached on the holder and rewound for reuse instead of being
                // allocated on every draw.
                if (path2 != null) {
                    path2.nativePath.rewind();
                } else {
                    path2 = PathFactory.newPath();
                    graphicsLayerHolder.clipPath = path2;
                }
                Path.addRoundRect(path2, ((RectOutline) outline).roundRect);
                drawCanvas.clipPath(path2, 1);
            } else {
                // Only these three outline types are handled; any other leads to
                // Unreachable.raise.
                if (!(outline instanceof GenericOutline)) {
                    Unreachable.raise();
                    return;
                }
                drawCanvas.clipPath(((GenericOutline) outline).path, 1);
            }
        }
        // When drawn inside a parent layer, the parent records this layer as a dependency.
        // Checks.fail is called when the parent is not in a tracking pass.
        if (parentLayer != null) {
            LayerDependencies dependencies = parentLayer.dependencies;
            if (!dependencies.tracking) {
                Checks.fail("Only add dependencies during a tracking");
            }
            LayerSet dependencySet = (LayerSet) dependencies.dependencySet;
            // Dependencies are held as a single reference until a second one arrives, then
            // promoted to a LayerSet holding both.
            if (dependencySet != null) {
                dependencySet.add(graphicsLayerHolder);
            } else if ((GraphicsLayerHolder) dependencies.single != null) {
                LayerSet emptySet = EmptySets.empty;
                LayerSet newSet = new LayerSet();
                GraphicsLayerHolder single = (GraphicsLayerHolder) dependencies.single;
                single.getClass();
                newSet.add(single);
                newSet.add(graphicsLayerHolder);
                dependencies.dependencySet = newSet;
                dependencies.single = null;
            } else {
                dependencies.single = graphicsLayerHolder;
            }
            // A layer already recorded in the parent's previous pass is removed from the old
            // tracking and not counted again, while a newly seen one increments parentRefCount.
            // Example: drawing the same child in two passes in a row increments the count only on
            // the first.
            LayerSet oldSet = (LayerSet) dependencies.oldSet;
            boolean added;
            if (oldSet != null) {
                added = !oldSet.remove(graphicsLayerHolder);
            } else if ((GraphicsLayerHolder) dependencies.oldSingle != graphicsLayerHolder) {
                added = true;
            } else {
                dependencies.oldSingle = null;
                added = false;
            }
            if (added) {
                graphicsLayerHolder.parentRefCount++;
            }
        }
        // On a software canvas the content is drawn directly through a cached RenderScopeHolder
        // whose context is switched to this layer's density, direction, canvas, size and layer.
        // Otherwise the recorded layer is drawn.
        if (!((CanvasWrapper) drawCanvas).canvas.isHardwareAccelerated()) {
            RenderScopeHolder renderScopeHolder = graphicsLayerHolder.drawScope;
            if (renderScopeHolder == null) {
                renderScopeHolder = new RenderScopeHolder();
                graphicsLayerHolder.drawScope = renderScopeHolder;
            }
            RenderContext renderContext = renderScopeHolder.drawContext;
            DensityConverter densityConverter = graphicsLayerHolder.density;
            LayoutDir layoutDir = graphicsLayerHolder.layoutDirection;
            long size = IntPackers.toSize(graphicsLayerHolder.size);
            DensityConverter previousDensity = renderContext.getDensity();
            LayoutDir previousLayoutDir = renderContext.getLayoutDirection();
            DrawCanvas previousCanvas = renderContext.getCanvas();
            long previousSize = renderContext.getSize();
            GraphicsLayerHolder previousLayer = (GraphicsLayerHolder) renderContext.layer;
            renderContext.setDensity(densityConverter);
            renderContext.setLayoutDirection(layoutDir);
            renderContext.setCanvas(drawCanvas);
            renderContext.setSize(size);
            renderContext.layer = graphicsLayerHolder;
            drawCanvas.save();
            // The finally block restores the canvas and the previous context values even when
            // drawContent throws, so an enclosing draw keeps its own state.
            try {
                graphicsLayerHolder.drawContent(renderScopeHolder);
            } finally {
                drawCanvas.restore();
                renderContext.setDensity(previousDensity);
                renderContext.setLayoutDirection(previousLayoutDir);
                renderContext.setCanvas(previousCanvas);
                renderContext.setSize(previousSize);
                renderContext.layer = previousLayer;
            }
        } else {
            layerImpl.draw(drawCanvas);
        }
        // Restores run in reverse order of setup: the clip first, then Z, then the outer save or
        // saveLayer.
        if (clip) {
            drawCanvas.restore();
        }
        if (elevated) {
            drawCanvas.disableZ();
        }
        if (!hardwareAccelerated) {
            androidCanvas.restore();
        }
        // Puts drawOffset back to the value read on entry, undoing the inset shift made on the
        // software path.
        graphicsLayerHolder.drawOffset = savedOffset;
    }
}
