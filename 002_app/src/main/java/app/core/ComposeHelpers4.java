/*
 * Static helpers for several screens, in four groups: Compose UI functions, small numeric and
 * bit-packing utilities, a channel factory, and a deserializer that rebuilds a connection-history
 * entry from bytes. The composable functions share one pattern. Each one builds a dirty bit mask
 * from its `changed` flags and skips its body when nothing changed. Each one also registers itself
 * with `endRestartGroup` so it can run again with the same arguments. Several of them call each
 * other: `ProgressSection` feeds `ScaffoldPanel`, which renders through `ScaffoldLayout.render`,
 * and `LayoutDirectionBox` feeds `ShowPopupMenu`. The versioned list state is read and written
 * through `Clock2` snapshot records, with `SYNC_LOCK` guarding each version check and swap.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.graphics.GraphicsLayerElement;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextDirection;
import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.channels.BufferedChannel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers4 implements SerializerDecoder {

    public static SharedHolder sharedHolder;
    public static Context appContext;
    public static Boolean isLoaded;

    /**
     * Each cached lambda pairs a fixed composable key with a content object selected by its byte
     * argument; the `false` argument creates the lambda as untracked, so it is not observed for
     * recomposition.
     */
    public static final ComposableLambda cachedLambda1 = ComposableLambdaKt.composableLambdaInstance(-1412250206, false, new DialogContentLambda((byte) 18));
    public static final ComposableLambda cachedLambda2 = ComposableLambdaKt.composableLambdaInstance(920735249, false, new ByteProvider((byte) 27));
    public static final ComposableLambda cachedLambda3 = ComposableLambdaKt.composableLambdaInstance(-1817044928, false, new ByteProvider((byte) 28));
    public static final ComposableLambda cachedLambda4 = ComposableLambdaKt.composableLambdaInstance(-257122548, false, new CancelButtonContent((byte) 1));
    public static final ComposableLambda cachedLambda5 = ComposableLambdaKt.composableLambdaInstance(-1234449796, false, new DialogContentLambda((byte) 19));
    public static final ComposableLambda cachedLambda6 = ComposableLambdaKt.composableLambdaInstance(-1953428453, false, new DialogButtonContent((byte) 0));
    public static final ComposableLambda cachedLambda7 = ComposableLambdaKt.composableLambdaInstance(-1836538775, false, new DialogButtonContent((byte) 15));
    public static final ComposableLambda cachedLambda8 = ComposableLambdaKt.composableLambdaInstance(-1816997653, false, new DialogButtonContent((byte) 16));
    public static final ComposableLambda cachedLambda9 = ComposableLambdaKt.composableLambdaInstance(1134677168, false, new DialogContentLambda2((byte) 22));
    public static final ComposableLambda cachedLambda10 = ComposableLambdaKt.composableLambdaInstance(1144447729, false, new DialogContentLambda2((byte) 23));
    public static final ComposableLambda cachedLambda11 = ComposableLambdaKt.composableLambdaInstance(-284522535, false, new ComposeSheetLambda((byte) 1));
    public static final ComposableLambda cachedLambda12 = ComposableLambdaKt.composableLambdaInstance(224256279, false, new ComposeSheetLambda((byte) 2));
    public static final ComposableLambda cachedLambda13 = ComposableLambdaKt.composableLambdaInstance(-840823376, false, new ScreenContentSlot((byte) 23));
    public static final ComposableLambda cachedLambda14 = ComposableLambdaKt.composableLambdaInstance(-586433969, false, new ScreenContentSlot((byte) 24));

    static {
        ComposableLambdaKt.composableLambdaInstance(1024394416, false, new ScreenContentSlot((byte) 25));
    }

    public static final ComposableLambda cachedLambda16 = ComposableLambdaKt.composableLambdaInstance(451205380, false, new ComposeSheetLambda((byte) 18));
    public static final ComposableLambda cachedLambda17 = ComposableLambdaKt.composableLambdaInstance(1971646413, false, new ComposeSlotLambda((byte) 0));
    public static final ComposableLambda cachedLambda18 = ComposableLambdaKt.composableLambdaInstance(-130807090, false, new ComposeSlotLambda((byte) 1));

    /**
     * A `Failure` is replaced by whatever `SharedUtils.wrapThrowable` builds from its cause; any
     * other value, including null, is returned unchanged.
     */
    public static final Object unwrapValue(Object obj) {
        if (obj instanceof Failure) {
            return SharedUtils.wrapThrowable(((Failure) obj).cause);
        }
        return obj;
    }

	/**
	 * Constant vectors whose components are all positive or all negative infinity, in one to four
	 * dimensions.
	 */
	public static final ConstantFloatVector POSITIVE_INFINITY_1D = new ConstantFloatVector(Float.POSITIVE_INFINITY);

	public static final ConstantVector2 POSITIVE_INFINITY_2D = new ConstantVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

	public static final ConstantVector3 POSITIVE_INFINITY_3D = new ConstantVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

	public static final ConstantVector4 POSITIVE_INFINITY_4D = new ConstantVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

	public static final ConstantFloatVector NEGATIVE_INFINITY_1D = new ConstantFloatVector(Float.NEGATIVE_INFINITY);

	public static final ConstantVector2 NEGATIVE_INFINITY_2D = new ConstantVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

	public static final ConstantVector3 NEGATIVE_INFINITY_3D = new ConstantVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

	public static final ConstantVector4 NEGATIVE_INFINITY_4D = new ConstantVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final PlayLogger resumeToken = new PlayLogger("RESUME_TOKEN", (byte) 14);

    /**
     * Decodes a two-element list of the shape `encodeEntry` produces. A null first element leaves
     * the codec null, and the constructor receives that null. The second element is always decoded
     * with `DEFAULT_CODEC`. A list with fewer than two elements throws `IndexOutOfBoundsException`
     * from `get`.
     */
    public static OkClickListener deserializeEntry(Object val) {
        List list = (List) val;
        Object e0 = list.get(0);
        Object e1 = list.get(1);
        ValueCodec codec = null;
        if (e0 != null) {
            codec = (ValueCodec) ValueCodec.INSTANCE.decodeValue(e0);
        }
        ValueDescriptor descriptor = (ValueDescriptor) DEFAULT_CODEC.decodeValue(e1);
        return new OkClickListener(codec, descriptor);
    }

    /**
     * Builds the inverse of `deserializeEntry`: a list of the state's flattened fields (or null
     * when the state holds null) followed by the descriptor as encoded by `DEFAULT_CODEC`.
     */
    public static List encodeEntry(Scope scope, OkClickListener entry) {
        List intList;
        ValueCodec value = (ValueCodec) ((MutableState) entry.state).getValue();
        if (value != null) {
            Object second = value.second;
            Object third = value.third;
            long pos = value.position;
            // `position` and `size` each pack two 32-bit ints into one long, high half first. For
            // example, position `0x0000000A_00000014` splits into `posX` 10 and `posY` 20. The low
            // half is reinterpreted as signed, so `0xFFFFFFFF` becomes -1.
            Integer posX = (int) (pos >> 32);
            Integer posY = (int) (pos & 0xFFFFFFFFL);
            long size = value.size;
            Integer width = (int) (size >> 32);
            Integer height = (int) (size & 0xFFFFFFFFL);
            intList = ArrayUtils.listOf(value.first, second, third, posX, posY, width, height, value.label);
        } else {
            intList = null;
        }
        Object encodedValue = DEFAULT_CODEC.encodeValue(scope, (ValueDescriptor) entry.descriptor);
        return ArrayUtils.listOf(intList, encodedValue);
    }

    // RSA public key blob; placeholder bytes
    public static final byte[] PAYLOAD_BYTES = {0, 0, 0, 0};

    /**
     * Accepts only `0 <= index < size`; with `size` 3, index 2 passes and index 3 or -1 throws
     * through `ErrorHelpers` with a message that shows the half-open range.
     */
    public static final void checkIndex(int index, int size) {
        boolean inBounds = false;
        if (index >= 0) {
            if (index < size) {
                inBounds = true;
            }
        }
        if (!inBounds) {
            String msg = "index (" + index + ") is out of bound of [0, " + size + ")";
            ErrorHelpers.throwIndexOutOfBounds(msg);
        }
    }

    /**
     * Counts the bytes the string takes in UTF-8 without encoding it. Example: "aé€" has length 3.
     * The ASCII scan stops at index 1. 'é' adds 1, giving 4. '€' adds 2 in the inner loop, giving
     * 6, which matches 1 + 2 + 3 bytes.
     */
    public static int encodedUtf8Length(String text) {
        int length = text.length();
        int extra = 0;
        int index;
        // Skip the leading ASCII run
        for (index = 0; index < length && text.charAt(index) < '\u0080'; index++) {}
        // Starts from one byte per char; the rest of the loop only adds the extra bytes beyond
        // that.
        int utf8Length = length;
        while (index < length) {
            char current = text.charAt(index);
            if (current < '\u0800') {
                // Subtraction binds tighter than `>>>`, so this adds 1 exactly when the char is
                // above 127, which is a two-byte char below U+0800.
                utf8Length += 127 - current >>> 31;
                index++;
                continue;
            }
            // Once a char of U+0800 or above appears, this loop handles every remaining char. It
            // adds 2 extra bytes for each three-byte char. For a valid surrogate pair it adds 2
            // and skips the low half, so the pair's two chars plus 2 give 4 bytes.
            try {
                int fullLength = text.length();
                for (; index < fullLength; index++) {
                    char next = text.charAt(index);
                    if (next < '\u0800') {
                        extra += 127 - next >>> 31;
                    } else {
                        extra += 2;
                        if (next >= '\ud800' && next <= '\udfff') {
                            // A lone surrogate makes `codePointAt` return the surrogate itself,
                            // which is below 65536. That is what detects an unpaired half here.
                            if (Character.codePointAt(text, index) < 65536) {
                                String message = "Unpaired surrogate at index " + index + " of " + fullLength;
                                throw new UnpairedSurrogateException(message);
                            }
                            index++;
                        }
                    }
                }
            } catch (UnpairedSurrogateException e) {
                // With an unpaired surrogate the count comes from a real encode, where the JDK
                // substitutes a replacement byte for the lone half.
                return text.getBytes(StandardCharsets.UTF_8).length;
            }
            utf8Length += extra;
            break;
        }
        // A sum that wrapped past `Integer.MAX_VALUE` ends up below the char count; adding 2^32 in
        // the message shows the true length.
        if (utf8Length < length) {
            String message = "UTF-8 length does not fit in int: " + (utf8Length + 4294967296L);
            throw new IllegalArgumentException(message);
        }
        return utf8Length;
    }

	/**
	 * Shows a modal sheet whose content is `AccountRequiredContent`, built from the flag, the two
	 * callbacks, a remembered coroutine scope and a callback derived from the sheet state;
	 * `function03` is passed to the sheet as its dismiss handler. Each parameter owns a three-bit
	 * slot in `changed`/`dirty`. Bit 0 forces recomposition. A slot value of 2 means unchanged and
	 * 4 means changed.
	 */
	public static final void ShowOptionSection(boolean z, Function0 function0, Function0 function02, Function0 function03, Modifier modifier4, String str, ShapeSpec shapeSpec, Composer composer, int changed) {
		function0.getClass();
		function02.getClass();
		function03.getClass();
		composer.startRestartGroup(-512573956);
		int dirty = changed;
		if ((changed & 6) == 0) {
			dirty |= (composer.changed(z) ? 4 : 2);
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changedInstance(function0) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changedInstance(function02) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.changedInstance(function03) ? 2048 : 1024;
		}
		// The modifier slot is always marked static (24576 sets slot 4 to binary 11), and the
		// `shapeSpec` slot is always marked unchanged (524288), so neither is compared.
		dirty |= 24576;
		if ((196608 & changed) == 0) {
			dirty |= composer.changed(str) ? 131072 : 65536;
		}
		if ((1572864 & changed) == 0) {
			dirty |= 524288;
		}
		ShapeSpec sheetState;
		Modifier modifier;
		// The body is skipped only when every slot has its low bit set and bit 0 is clear, that
		// is, when nothing changed and no recomposition is forced, and the composer also allows
		// skipping.
		if (((599187 & dirty) != 599186 || !composer.getSkipping())) {
			composer.startDefaults();
			int dirtyArgs;
			// On a restart with valid defaults, the caller's modifier and sheet state are reused.
			// Otherwise the modifier becomes the empty `Modifier` and a new sheet state is
			// remembered, whatever was passed.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				// Clears slot 6 (bits 19–21), the `shapeSpec` slot, before the flags are
				// forwarded.
				dirtyArgs = dirty & ~0x380000;
				modifier = modifier4;
				sheetState = shapeSpec;
			} else {
				sheetState = UiUtils.rememberSheetState(null, composer, 6, 2);
				dirtyArgs = dirty & ~0x380000;
				modifier = Modifier.Companion;
			}
			composer.endDefaults();
			// The remember pattern: the `Empty` sentinel means this call site has no stored value
			// yet, so the scope is created once and reused on later recompositions.
			Object obj = composer.rememberedValue();
			Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
			if (obj == companion) {
				obj = PermissionRequestor.createCoroutineScope(composer);
				composer.updateRememberedValue(obj);
			}
			kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
			// Shifting right by 6 and masking with 0x70 moves slot 3 (`function03`, bits 10–12)
			// into slot 1, the callee's position for that argument.
			Function1 function1 = SharedUtils.rememberCallbackLambda(sheetState, function03, composer, dirtyArgs >> 6 & 0x70);
			Object obj2 = composer.rememberedValue();
			if (obj2 == companion) {
				obj2 = new ValueHolder(2, null, (byte) 0);
				composer.updateRememberedValue(obj2);
			}
			kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) obj2;
			// The effect is keyed on the constant `SentinelMarker.INSTANCE`, so its key never
			// changes between recompositions.
			PermissionRequestor.launchedEffect(SentinelMarker.INSTANCE, effect, composer);
			Modifier modifier4_2 = TestTagKt.testTag(modifier, str);
			// `dirtyArgs >> 9 & 0xe` moves slot 3 into slot 0, matching `function03` as the
			// sheet's first argument; 3072 and 8184 are the sheet's second flag word and its
			// default mask.
			UiUtils.ModalSheet(function03, modifier4_2, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdaKt.composableLambda(composer, 133436762, true, new AccountRequiredContent(coroutineScope, z, function1, function0, function02, str)), composer, dirtyArgs >> 9 & 0xe, 3072, 8184);
		} else {
			composer.skipToGroupEnd();
			modifier = modifier4;
			sheetState = shapeSpec;
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		// The lambda recorded here replays the call with the original `changed`, not `dirty`,
		// together with the resolved modifier and sheet state.
		if (endRestartGroup != null) endRestartGroup.updateScope(new ShowOptionSectionUpdate(z, function0, function02, function03, modifier, str, sheetState, changed));
	}

	/**
	 * Resolves defaults and forwards every argument to `ScaffoldLayout.render`. `changed` and `i2`
	 * are two words of per-parameter slots, and `i3` marks which arguments take defaults. Bit 2
	 * sets the modifier, bit 3 the dismiss content and bit 13 the flags.
	 */
	public static final void ScaffoldPanel(
			Function0 function0,
			ComposableLambda composableLambda2,
			Modifier modifier4,
			kotlin.jvm.functions.Function2 function2,
			kotlin.jvm.functions.Function2 function22,
			kotlin.jvm.functions.Function2 function23,
			BorderShape borderShape,
			long j,
			long j2,
			long j3,
			long j4,
			TransitionFlags transitionFlags,
			Composer composer,
			int changed,
			int i2,
			int i3) {
		composer.startRestartGroup(94478519);
		int dirty = changed;
		if ((changed & 6) == 0) {
			dirty |= (composer.changedInstance(function0) ? 4 : 2);
		}
		if ((changed & 48) == 0) {
			dirty |= (composer.changedInstance(composableLambda2) ? 32 : 16);
		}
		int modifierDefault = i3 & 4;
		Modifier modifier = modifier4;
		if (modifierDefault != 0) {
			dirty |= 384;
		} else if ((changed & 384) == 0) {
			dirty |= (composer.changed(modifier4) ? 256 : 128);
		}
		int dismissDefault = i3 & 8;
		kotlin.jvm.functions.Function2 dismissButton = function2;
		if (dismissDefault != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= (composer.changedInstance(function2) ? 2048 : 1024);
		}
		// Slot 4 is always static, and slots 7–9 are set to unchanged (4194304, 33554432,
		// 268435456) unless the caller already set them.
		dirty |= 24576;
		if ((196608 & changed) == 0) {
			dirty |= (composer.changedInstance(function22) ? 131072 : 65536);
		}
		if ((1572864 & changed) == 0) {
			dirty |= (composer.changedInstance(function23) ? 1048576 : 524288);
		}
		if ((12582912 & changed) == 0) {
			dirty |= 4194304;
		}
		if ((100663296 & changed) == 0) {
			dirty |= 33554432;
		}
		if ((805306368 & changed) == 0) {
			dirty |= 268435456;
		}
		// 0x192 marks slots 0 and 1 of the second word unchanged and slot 2 static. When the flags
		// are defaulted, 3474 also marks slot 3 static.
		int i2_2 = i2 | 0x192;
		int flagsDefault = i3 & 8192;
		TransitionFlags flags = transitionFlags;
		if (flagsDefault != 0) {
			i2_2 = 3474;
		} else if ((i2 & 3072) == 0) {
			i2_2 |= composer.changed(transitionFlags) ? 2048 : 1024;
		}
		BorderShape corners;
		// 306783379 selects bit 0 plus the low bit of every slot in the first word, and 1171 does
		// the same for the second word. Both words must show all slots unchanged with no forced
		// run before the body is skipped.
		if (((306783379 & dirty) != 306783378 || (i2_2 & 1171) != 1170 || !composer.getSkipping())) {
			composer.startDefaults();
			int dirtyArgs;
			int i2Args;
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				// 0x803fffff clears slots 7–9 (bits 22–30) and keeps everything else, so the
				// callee compares those arguments itself.
				dirtyArgs = dirty & 0x803fffff;
				corners = borderShape;
				i2Args = i2_2 & ~0x7e;
			} else {
				if (modifierDefault != 0) {
					modifier = Modifier.Companion;
				}
				if (dismissDefault != 0) {
					dismissButton = null;
				}
				// Outside a restart the corners and all four colors are resolved again from the
				// `AnimationHelpers` tokens in the current composition, replacing whatever the
				// caller passed.
				corners = TypeResolutionUtils.resolveFor(AnimationHelpers.shapeCornerExtraLarge, composer);
				j = ThemeFactory.resolveColor(AnimationHelpers.colorSurfaceContainerHigh, composer);
				j2 = ThemeFactory.resolveColor(AnimationHelpers.colorSecondary, composer);
				dirtyArgs = dirty & 0x803fffff;
				j3 = ThemeFactory.resolveColor(AnimationHelpers.colorOnSurface, composer);
				j4 = ThemeFactory.resolveColor(AnimationHelpers.colorOnSurfaceVariant, composer);
				i2Args = i2_2 & ~0x7e;
				if (flagsDefault != 0) {
					flags = new TransitionFlags(7);
				}
			}
			composer.endDefaults();
			// The final masks drop bit 0 and bit 31 from the first word and keep only bits 1–12 of
			// the second, so `render` never sees a forced-recompose bit.
			ScaffoldLayout.render(function0, composableLambda2, modifier, dismissButton, function22, function23, corners, j, j2, j3, j4, flags, composer, dirtyArgs & 0x7ffffffe, i2Args & 0x1ffe);
		} else {
			composer.skipToGroupEnd();
			corners = borderShape;
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) endRestartGroup.updateScope(new ComposeLambda7(function0, composableLambda2, modifier, dismissButton, function22, function23, corners, j, j2, j3, j4, flags, changed, i2, i3));
	}

	/**
	 * Wraps the initial value in an `AnimatableFloat` that uses the float converter, a fixed 0.01
	 * threshold argument and flag 8.
	 */
	public static AnimatableFloat createSpringSpec(float initialValue) {
		return new AnimatableFloat(Float.valueOf(initialValue), ModifierLayout.floatConverter, Float.valueOf(0.01f), 8);
	}

	/**
	 * Builds four dialog slots from the host, each a `DialogSlotContent` chosen by discriminator 0
	 * to 3, and passes them with `onRetry` to `ScaffoldPanel`. Once the body runs, the modifier
	 * passed in is not used; the empty `Modifier` is sent instead.
	 */
	public static final void ProgressSection(DialogHost2 colorSelectionHost, Modifier modifier4, Composer composer, int changed) {
		colorSelectionHost.getClass();
		composer.startRestartGroup(-2033590125);
		// The host slot is compared by instance, and 48 marks the modifier slot static, so `dirty
		// & 19` tests only the host slot and the forced bit.
		int dirty = changed | (composer.changedInstance(colorSelectionHost) ? 4 : 2) | 48;
		Modifier modifier;
		if (((dirty & 19) != 18 || !composer.getSkipping())) {
			Function0 function0 = colorSelectionHost.onRetry;
			ComposableLambda confirmContent = ComposableLambdaKt.composableLambda(composer, -1552572085, true, new DialogSlotContent(colorSelectionHost, (byte) 0));
			ComposableLambda dismissContent = ComposableLambdaKt.composableLambda(composer, 341761801, true, new DialogSlotContent(colorSelectionHost, (byte) 1));
			ComposableLambda titleContent = ComposableLambdaKt.composableLambda(composer, -2058871609, true, new DialogSlotContent(colorSelectionHost, (byte) 2));
			ComposableLambda textContent = ComposableLambdaKt.composableLambda(composer, -1111704666, true, new DialogSlotContent(colorSelectionHost, (byte) 3));
			modifier = Modifier.Companion;
			// Default mask 16272 leaves bits 2 and 3 clear, so the empty modifier and
			// `dismissContent` given here are kept, and sets bit 13 so `ScaffoldPanel` supplies
			// its own flags.
			ScaffoldPanel(function0, confirmContent, modifier, dismissContent, titleContent, textContent, null, 0L, 0L, 0L, 0L, null, composer, 1772976, 0, 16272);
		} else {
			composer.skipToGroupEnd();
			modifier = modifier4;
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) endRestartGroup.updateScope(new LambdaDispatcher((byte) 3, changed, colorSelectionHost, modifier));
	}

	/**
	 * Chooses a channel implementation from a capacity and an overflow policy. Bit 0 of
	 * `defaultMask` forces capacity 0, and bit 1 forces `SUSPEND`. For example, `(5, 0,
	 * DROP_OLDEST)` reaches the last line and returns a `BufferedChannel` of 5 with `DROP_OLDEST`.
	 */
	public static ArrayChannel createChannel(int capacity, int defaultMask, OverflowPolicy onBufferOverflow) {
		OverflowPolicy suspend;
		if ((defaultMask & 1) != 0) {
			capacity = 0;
		}
		if ((defaultMask & 2) != 0) {
			suspend = OverflowPolicy.SUSPEND;
		} else {
			suspend = onBufferOverflow;
		}
		// Capacity -2 with `SUSPEND` uses `ChannelDefaults.defaultCapacity`; with any other policy
		// it becomes a one-slot buffered channel.
		if (capacity == -2) {
			if (suspend == OverflowPolicy.SUSPEND) {
				return new ArrayChannel(ChannelDefaults.defaultCapacity);
			}
			return new BufferedChannel(1, suspend);
		}
		// Capacity -1, the conflated mode named in the error text, becomes a one-slot
		// `DROP_OLDEST` buffer. A non-suspending policy is rejected, and the `return null` after
		// the throw is only there to satisfy the compiler.
		if (capacity == -1) {
			if (suspend == OverflowPolicy.SUSPEND) {
				return new BufferedChannel(1, OverflowPolicy.DROP_OLDEST);
			}
			ErrorHelpers.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
			return null;
		}
		// Zero capacity gives a zero-size `ArrayChannel` only under `SUSPEND`; any dropping policy
		// turns it into a one-slot buffer.
		if (capacity == 0) {
			if (suspend == OverflowPolicy.SUSPEND) {
				return new ArrayChannel(0);
			}
			return new BufferedChannel(1, suspend);
		}
		// `Integer.MAX_VALUE` always yields an `ArrayChannel`, whatever the overflow policy.
		if (capacity == Integer.MAX_VALUE) {
			return new ArrayChannel(Integer.MAX_VALUE);
		}
		if (suspend == OverflowPolicy.SUSPEND) {
			return new ArrayChannel(capacity);
		}
		return new BufferedChannel(capacity, suspend);
	}

	/**
	 * Remembers a `ScrollDeltaComputer` for the anchor and placement and shows `content` in
	 * `PopupMenuHost` with fixed spacing.
	 */
	public static final void ShowPopupMenu(LengthProvider anchorRect, Alignment placement, ComposableLambda content, Composer composer, int changed) {
		composer.startRestartGroup(-1090171650);
		int dirty = changed;
		if ((changed & 6) == 0) {
			// Bit 3 of the caller's slot decides the comparison. When it is clear, `changed`
			// compares by equality; when it is set, `changedInstance` compares by identity.
			dirty |= ((changed & 8) == 0 ? composer.changed(anchorRect) : composer.changedInstance(anchorRect)) ? 4 : 2;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changed(placement) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changedInstance(content) ? 256 : 128;
		}
		if (((dirty & 147) != 146 || !composer.getSkipping())) {
			boolean changedFlags = false;
			// A slot-1 value of 32 means the placement changed. The anchor counts as changed when
			// slot 0 reads 4, or when bit 3 is set and a fresh comparison reports a change.
			boolean changed2 = (dirty & 112) == 32;
			if ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changed(anchorRect)) {
				changedFlags = true;
			}
			Object obj = composer.rememberedValue();
			// The computer is rebuilt whenever the anchor or placement changed, so a stale anchor
			// is never kept.
			if (changed2 | changedFlags || obj == Composer.Companion.getEmpty()) {
				obj = new ScrollDeltaComputer(placement, anchorRect);
				composer.updateRememberedValue(obj);
			}
			ScrollDeltaComputer controller = (ScrollDeltaComputer) obj;
			// `(dirty << 3) & 7168` moves the content slot from slot 2 to slot 3, its position in
			// `show`, and 384 marks the spacing argument in slot 2 static.
			PopupMenuHost.show(controller, null, new SpacingSpec(false, DirectionMode.Inherit, false), content, composer, (dirty << 3) & 7168 | 384, 2);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) endRestartGroup.updateScope(new ShowPopupMenuUpdater(anchorRect, placement, content, changed, (byte) 1));
	}

	/**
	 * Emits a vertical layout node holding two full-width buttons, sign-in and create-account.
	 * Both share `enabled` and carry test tags built from `testTagPrefix`. `modifier4` is never
	 * compared here, so its slot bits come only from the caller's `changed`.
	 */
	public static final void SignInOptions(boolean enabled, Function0 onSignIn, Function0 onCreateAccount, String testTagPrefix, Modifier modifier4, Composer composer, int changed) {
		composer.startRestartGroup(-1832087022);
		int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changedInstance(onSignIn) ? 32 : 16)
				| (composer.changedInstance(onCreateAccount) ? 256 : 128) | (composer.changed(testTagPrefix) ? 2048 : 1024);
		if (((dirty & 9363) != 9362 || !composer.getSkipping())) {
			// Measure policy, key hash and locals are read before the node starts so they can be
			// written into it.
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.topArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
			int hashCode = composer.getCompoundKeyHash();
			CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
			Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, modifier4);
            // Order matters: start the reusable node, create or reuse it, set its measure policy,
            // locals and key hash, prepare it, then set the modifier. Its children are the two
            // buttons emitted before `endNode`.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CommonUtils.setNodeValue(measurePolicy, AccountRepository.setMeasurePolicy, composer);
            CommonUtils.setNodeValue(compositionContext, AccountRepository.setCompositionLocalMap, composer);
            CommonUtils.setNodeValue(hashCode, AccountRepository.setCompositeKeyHash, composer);
            CommonUtils.prepareNode(composer);
            CommonUtils.setNodeValue(resolvedModifier, AccountRepository.setModifier, composer);
			String signInTag = testTagPrefix.concat("-signIn");
			Modifier baseModifier = Modifier.Companion;
			// Padding mask 7 defaults the first three sides, so only the bottom gets 8, which
			// separates the first button from the second.
			Modifier modifier4_2 = CertificateChainCleaner.padding(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
			ComposableLambda signInContent = ObjectUtils.signInButtonContent;
			// Shifting left by 9 moves slot 0 (`enabled`, bits 1–3) into slot 3 (bits 10–12), the
			// position of `enabled` in both button calls.
			int enabledFlags = dirty << 9 & 0x1c00;
			// `dirty >> 3 & 0xe` moves `onSignIn` from slot 1 to slot 0, and `dirty >> 6 & 0xe`
			// later moves `onCreateAccount` from slot 2. 0x180030 marks the modifier slot and the
			// content slot 6 static.
			WorkUiHelpers.TvButton(onSignIn, modifier4_2, null, enabled, signInTag, null, signInContent, composer, dirty >> 3 & 0xe | 0x180030 | enabledFlags, 36);
			String createAccountTag = testTagPrefix.concat("-createAnAccount");
			OutlineFieldStyler.outlinedButton(onCreateAccount, SizeKt.fillMaxWidth(baseModifier, 1.0f), null, enabled, createAccountTag, null, ObjectUtils.createAccountButtonContent, composer, dirty >> 6 & 0xe | 0x180030 | enabledFlags, 36);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) endRestartGroup.updateScope(new ComposeLambdaInvoker(enabled, onSignIn, onCreateAccount, testTagPrefix, modifier4, changed, (byte) 0));
	}

	/**
	 * Works out from the text direction whether to swap sides. It then shows a popup menu with one
	 * of two alignments and content that gets a semantics modifier and a maximum size. `maxSize`
	 * is defaulted when bit 4 of `i2` is set.
	 */
	public static final void LayoutDirectionBox(LengthProvider anchorRect, boolean swapDirection, TextDirection direction, boolean reversed, long maxSize, float spacing, Modifier modifier4, Composer composer, int changed, int i2) {
		composer.startRestartGroup(-466280168);
		int dirty = changed;
		if ((changed & 6) == 0) {
			dirty |= ((changed & 8) == 0 ? composer.changed(anchorRect) : composer.changedInstance(anchorRect)) ? 4 : 2;
		}
		if ((changed & 48) == 0) {
			dirty |= composer.changed(swapDirection) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			dirty |= composer.changed(reversed) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			// When `maxSize` is defaulted, its slot is reported unchanged (8192) without a
			// comparison.
			dirty |= (i2 & 16) == 0 && composer.changed(maxSize) ? 16384 : 8192;
		}
		if ((changed & 1572864) == 0) {
			dirty |= composer.changed(modifier4) ? 1048576 : 524288;
		}
		if (((dirty & 533651) != 533650 || !composer.getSkipping())) {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				if ((i2 & 16) != 0) {
					// -57345 is `~0xE000`, which clears slot 4 (bits 13–15) so a defaulted
					// `maxSize` carries no change state.
					dirty &= -57345;
				}
			} else if ((i2 & 16) != 0) {
				dirty &= -57345;
				// A defaulted `maxSize` is replaced by this fixed packed constant, but only
				// outside a restart.
				maxSize = 9205357640488583168L;
			}
			composer.endDefaults();
			TextDirection rtl = TextDirection.Rtl;
			TextDirection ltr = TextDirection.Ltr;
			boolean shouldSwapDirection;
			// With `swapDirection` true, the sides swap only for Ltr that is not reversed or Rtl
			// that is reversed. With it false, they swap in every other case, for example Ltr
			// reversed, Rtl not reversed, or any other direction.
			if (swapDirection) {
				shouldSwapDirection = direction == ltr && !reversed || direction == rtl && reversed;
			} else {
				shouldSwapDirection = (direction != ltr || reversed) && (direction != rtl || !reversed);
			}
			AbsoluteBiasAlignment placement = shouldSwapDirection ? ComposeSupportKt.positiveOneDp : ComposeSupportKt.negativeOneDp;
			int anchorDirty = dirty & 14;
			// The semantics block is rebuilt when the anchor changed, when `swapDirection` changed
			// (slot 1 equal to 32), or when the computed swap result differs from the last
			// composition.
			boolean recompute = (anchorDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(anchorRect)) | (dirty & 112) == 32 | composer.changed(shouldSwapDirection);
			Object obj = composer.rememberedValue();
			if (recompute || obj == Composer.Companion.getEmpty()) {
				obj = new SelectionAnchorInvoker(anchorRect, swapDirection, shouldSwapDirection);
				composer.updateRememberedValue(obj);
			}
			Modifier partial = PointerInputModifiers.semantics(modifier4, false, (Function1) obj);
			GestureTuning controller = (GestureTuning) composer.consume(CompositionLocalErrorsKt.localViewConfiguration);
			// The slot-0 anchor bits are forwarded as they are, and 384 marks the content lambda
			// in slot 2 static.
			ShowPopupMenu(anchorRect, placement, ComposableLambdaKt.composableLambda(composer, 1365123137, true, new LayoutDirectionContent(controller, maxSize, shouldSwapDirection, partial, anchorRect)), composer, anchorDirty | 384);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) endRestartGroup.updateScope(new LayoutDirectionBoxUpdate(anchorRect, swapDirection, direction, reversed, maxSize, spacing, modifier4, changed, i2));
	}

	/**
	 * Wraps `modifier4` through the 25/25 sizing call, then a draw-behind step built from
	 * `onClick` and `enabled`, and emits a layout node with it. Slots 1 and 2 are always compared,
	 * whatever the caller's bits say.
	 */
	public static final void OverlayButton(Modifier modifier4, Function0 onClick, boolean enabled, Composer composer, int changed) {
		composer.startRestartGroup(2111672474);
		int dirty = changed;
		if ((changed & 6) == 0) {
			dirty |= composer.changed(modifier4) ? 4 : 2;
		}
		dirty |= composer.changedInstance(onClick) ? 32 : 16;
		dirty |= composer.changed(enabled) ? 256 : 128;
		if (((dirty & 147) != 146 || !composer.getSkipping())) {
			Modifier baseModifier = androidx.compose.foundation.layout.b.m(modifier4, 25.0f, 25.0f);
			Modifier modifier4_2 = ModifierLayout.drawBehind(baseModifier, new ComposableLambda((byte) 2, onClick, enabled));
			UiHelpers4.emitLayoutNode(composer, modifier4_2);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) endRestartGroup.updateScope(new ComposableWrapper(modifier4, onClick, enabled, changed));
	}

    /**
     * Places an item of `layoutSize` within `[0, targetEdge)`. If it fills the space, it pins to 0
     * (front) or `targetEdge - layoutSize`. For a front anchor with size 80, edge 100 and offset
     * 50, the offset is not below 20 but is below 80, so the result is 20. For a back anchor with
     * size 30, edge 100 and offset 50, the offset is at least 30, so the result is 20.
     */
    public static final int clampOffset(int currentOffset, int layoutSize, int targetEdge, boolean isFrontAnchor) {
        if (layoutSize >= targetEdge) {
            if (isFrontAnchor) {
                return 0;
            }
            return targetEdge - layoutSize;
        }
        // Front anchor: an offset below `targetEdge - layoutSize` is kept. Back anchor: an offset
        // of at least `layoutSize` is shifted back by `layoutSize`.
        if (!isFrontAnchor ? layoutSize <= currentOffset : targetEdge - layoutSize > currentOffset) {
            if (!isFrontAnchor) {
                return currentOffset - layoutSize;
            }
        } else {
            if (isFrontAnchor ? layoutSize > currentOffset : targetEdge - layoutSize <= currentOffset) {
                if (!isFrontAnchor) {
                    return 0;
                }
                return targetEdge - layoutSize;
            }
            if (isFrontAnchor) {
                return currentOffset - layoutSize;
            }
        }
        return currentOffset;
    }

    /**
     * Compare-and-set on a state record. Only when the stored version equals `expectedVersion` are
     * the items replaced, the ref count incremented if asked, and the version bumped. For example,
     * expected 3 and stored 3 give version 4 and `true`; stored 4 gives `false` with no change.
     */
    public static final boolean tryCommitState(ControllerState state, int expectedVersion, ImmutableList newItems, boolean increaseRefCount) {
		synchronized (SYNC_LOCK) {
			int oldVersion = state.version;
			if (oldVersion == expectedVersion) {
				state.items = newItems;
				if (increaseRefCount) state.refCount = state.refCount + 1;
				state.version = oldVersion + 1;
				return true;
			}
			return false;
		}
	}

	/**
	 * Mask 1042431 leaves bits 11 and 12 clear, so the given corners and `clip = true` are used,
	 * and scale, alpha, elevation and camera distance take their defaults.
	 */
	public static final Modifier withClip(Modifier modifier4, BorderShape corners) {
		return ComposeHelpers4.withGraphicsLayer$default(modifier4, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, corners, true, 1042431);
	}

	/**
	 * Mask 1044479 leaves only bit 12 clear, so the shape falls back to `CertUtils.rectangleShape`
	 * and `clip` stays true.
	 */
	public static final Modifier withDefaults(Modifier modifier4) {
		return ComposeHelpers4.withGraphicsLayer$default(modifier4, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 1044479);
	}

    /**
     * Start packs to 0 and End to 1 in the low word, with the coordinate in the high word. Offset
     * 5 with End gives `0x00000005_00000001`, which `toEdge` maps back to End. Any other anchor
     * throws through `throwNoSuchElement`.
     */
    public static long packScrollOffset(int coordinateOffset, SelectionAnchor dropOffAnchor) {
        int packedOffset;

        switch (dropOffAnchor) {
            case Start:
                packedOffset = 0;
                break;
            case End:
                packedOffset = 1;
                break;
            default:
                $PlatformAdapter.throwNoSuchElement();
                return 0L;
        }

        // Coordinate in the high 32 bits, anchor marker in the low 32 bits
        return ((long)coordinateOffset << 32) | (packedOffset & 0xFFFFFFFFL);
    }

    /**
     * Draws shadow shapes into a bitmap shared through `AppComponents`, together with its canvas
     * and draw scope, and returns that bitmap. The bitmap is replaced only when it is missing or
     * smaller than needed, so it never shrinks and may be larger than `targetSize`.
     */
    public static final ImageBitmap createBlurredShadow(ShadowScope shadowScope, float blurRadiusPx) {
        // The cast to int applies before the multiply: a radius of 4.3 gives ceil 5.0, then 5 × 2
        // = 10 pixels.
        int targetSize = (int) (float) Math.ceil(blurRadiusPx) * 2;
        ImageBitmap bitmap = AppComponents.cachedBitmap;
        CanvasWrapper canvas = AppComponents.cachedCanvas;
        DrawScopeImpl drawScope = AppComponents.cachedDrawScope;

        if (bitmap == null || canvas == null || targetSize > bitmap.androidBitmap.getWidth() || targetSize > bitmap.androidBitmap.getHeight()) {
            ImageBitmap templateBitmap = ComposeUtils2.createBitmapFromSpec(targetSize, targetSize, 1, 24);

            bitmap = templateBitmap;
            AppComponents.cachedBitmap = templateBitmap;

            CanvasWrapper templateCanvas = CanvasHelper.createCanvas(templateBitmap);
            canvas = templateCanvas;
            AppComponents.cachedCanvas = templateCanvas;
        }

        if (drawScope == null) {
            drawScope = new DrawScopeImpl();
            AppComponents.cachedDrawScope = drawScope;
        }

        DrawContextState drawParams = drawScope.drawParams;
        TextDirection2 layoutDirection = shadowScope.density.getLayoutDirection();

        Bitmap androidBitmap = bitmap.androidBitmap;
        float widthPx = androidBitmap.getWidth();
        float heightPx = androidBitmap.getHeight();
        // Pack width and height into a single size value
        long canvasSize = ((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL);

        // Save the current draw parameters
        DensityConverter cachedDensity = drawParams.density;
        TextDirection2 cachedLayoutDir = drawParams.layoutDirection;
        CanvasBase cachedCanvasWrapper = drawParams.canvas;
        long cachedSize = drawParams.size;

        // Draw into the cached canvas
        drawParams.density = shadowScope;
        // The shared draw scope is pointed at the cached canvas, sized to the bitmap's full width
        // and height, and given the caller's density and layout direction. Its previous values
        // were saved first so they can be restored.
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvas;
        drawParams.size = canvasSize;

        canvas.save();

        // A rectangle of the scope's full size is drawn first, then a rectangle and a circle of
        // radius `blurRadiusPx` centred at (r, r), all between `save` and `restore` on the canvas.
        Draw.drawRect(drawScope, Color3.BLACK, drawScope.getSize(), 0.0f, 58);

        long radiusOffset = ((long) Float.floatToRawIntBits(blurRadiusPx) << 32) | (Float.floatToRawIntBits(blurRadiusPx) & 0xFFFFFFFFL);
        Draw.drawRect(drawScope, Alignment.color(4278190080L), radiusOffset, 0.0f, 120);

        Draw.drawCircle(drawScope, Alignment.color(4278190080L), blurRadiusPx,
                ((long) Float.floatToRawIntBits(blurRadiusPx) << 32) | (Float.floatToRawIntBits(blurRadiusPx) & 0xFFFFFFFFL), null, 120);

        canvas.restore();

        // Restoring the saved parameters matters because the draw scope is cached and reused;
        // without this, the next caller would draw onto this bitmap.
        drawParams.density = cachedDensity;
        drawParams.layoutDirection = cachedLayoutDir;
        drawParams.canvas = cachedCanvasWrapper;
        drawParams.size = cachedSize;

        return bitmap;
    }

    /**
     * Reads one Java-serialized map and copies its `m_`-prefixed entries into a new entry. A
     * missing gate id becomes 0. A missing or mistyped buddy id, buddy-id string or session flag
     * falls back to 0, "" or false. An unknown session result becomes `Unknown`.
     */
    public static ConnectionEntryWithIPs deserializeConnectionEntry(byte[] o1) {
		try {
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(o1));
			Map<?, ?> data;
			try {
				Object dataObj = ois.readObject();
				data = (Map<?, ?>) dataObj;
			} catch (NegativeArraySizeException negativeArraySizeException) {
				Logger3.error("ConnectionEntryWithIPs",
					"error in deserialization: " + (negativeArraySizeException.getMessage()));
				return null;
			}
			Long gateId = (Long) data.get("m_DynGateID");
			DyngateID dyngateID = DyngateID.FromLong(gateId == null ? 0 : gateId);
			String targetIP = (String) data.get("m_TargetIP");
			// The gate id, target IP, connection type, password, session result and both dates are
			// cast without type checks, so a value of another type escapes as a
			// `ClassCastException`.
			Integer connType = (Integer) data.get("m_ConnectionType");
			ConnectionType connectionType = null;
			if (connType != null) {
				connectionType = ConnectionTypeLookup.findByCode(connType);
			}
			String password = (String) data.get("m_Password");
			ConnectionEntryWithIPs entry = new ConnectionEntryWithIPs(Objects.requireNonNull(dyngateID), password, connectionType, targetIP);
			entry.endTime = (Date) data.get("m_EndTime");

			// The buddy-id fields use `instanceof` instead of a cast, so a wrong type falls back
			// to the default instead of throwing.
			Object partnerListBuddyID = data.get("m_PartnerListBuddyID");
			Integer partnerListBuddyIdValue = null;
			if (partnerListBuddyID instanceof Integer) {
				partnerListBuddyIdValue = (Integer) partnerListBuddyID;
			}
			entry.partnerListBuddyId = (partnerListBuddyIdValue != null ? partnerListBuddyIdValue : 0);

			Object partnerListBuddyIDString = data.get("m_PartnerListBuddyIDString");
			String partnerListBuddyIdStringValue = null;
			if (partnerListBuddyIDString instanceof String) {
				partnerListBuddyIdStringValue = (String) partnerListBuddyIDString;
			}
			entry.partnerListBuddyIdString = (partnerListBuddyIdStringValue == null ? "" : partnerListBuddyIdStringValue);

			Object partnerListSession = data.get("m_PartnerListSession");
			Boolean partnerListSessionValue = null;
			if (partnerListSession instanceof Boolean) {
				partnerListSessionValue = (Boolean) partnerListSession;
			}
			entry.partnerListSession = (partnerListSessionValue != null ? partnerListSessionValue : false);

			Integer sessionResultCode = (Integer) data.get("m_SessionResult");
			ConnectionHistoryState historyState = null;
			if (sessionResultCode != null) {
				historyState = MultiPurposeHelper2.fromCode(sessionResultCode);
			}
			entry.sessionResult = historyState == null ? ConnectionHistoryState.Unknown : historyState;
			entry.startTime = (Date) data.get("m_StartTime");
			return entry;
		} catch (StreamCorruptedException streamCorruptedException) {
			LogHelpers.logError("ConnectionEntryWithIPs( byte[] ): could not deserialize object - StreamCorruptedExc: ",
				streamCorruptedException.getMessage(), "ConnectionEntryWithIPs");
			return null;
		} catch (IOException ioException) {
			LogHelpers.logError("ConnectionEntryWithIPs( byte[] ): could not deserialize object - IOException: ",
				ioException.getMessage(), "ConnectionEntryWithIPs");
			return null;
		} catch (ClassNotFoundException classNotFoundException) {
			LogHelpers.logError("ConnectionEntryWithIPs( byte[] ): could not deserialize object - ClassNotFoundExc: ",
				classNotFoundException.getMessage(), "ConnectionEntryWithIPs");
			return null;
		} catch (IllegalArgumentException illegalArgumentException) {
			LogHelpers.logError("error in deserialization: ", illegalArgumentException.getMessage(), "ConnectionEntryWithIPs");
			return null;
		}
	}

    /**
     * Reads the record in a form readable for this holder through `Clock2.readable`, so the result
     * follows snapshot isolation.
     */
    public static final ControllerState getCurrentState(StateHolder $this$currentState) {
        ControllerState stateValue = $this$currentState.controllerState;
        stateValue.getClass();
        ControllerState c = (ControllerState) Clock2.readable(stateValue, $this$currentState);
        return c;
    }

    /**
     * Returns 0 with a tab bar and 8 without.
     */
    public static final int visibilityToPadding(boolean hasTabBar) {
        if (hasTabBar) return 0;
        return 8;
    }

	/**
	 * Reads the ref count from `Clock2.current`, the record for the current snapshot.
	 * `updateStateWith` increments it on each successful commit.
	 */
	public static final int getStateCount(StateHolder $this$stateCount) {
		ControllerState stateValue = $this$stateCount.controllerState;
		stateValue.getClass();
		return ((ControllerState) Clock2.current(stateValue)).refCount;
	}

    /**
     * Inverse of `packScrollOffset`'s low word: a negative value gives null, 0 gives Start, and
     * any other positive value gives End.
     */
    public static final SelectionAnchor toEdge(long em) {
        int selector;
        selector = (int) (em & 4294967295L);
        if (selector < 0) {
            return null;
        }
        if (selector != 0) {
            return SelectionAnchor.End;
        }
        return SelectionAnchor.Start;
    }

	/**
	 * Appends one `FunctionElement` that carries `block` to the modifier chain.
	 */
	public static final Modifier withLayoutBlock(Modifier modifier4, Function1 block) {
		return modifier4.then(new FunctionElement(block));
	}

	/**
	 * Only bits 0, 1, 2, 5, 8, 11 and 12 of `defaultMask` are read. Scale and alpha default to 1,
	 * elevation and camera distance to 0, the shape to `CertUtils.rectangleShape` and clip to
	 * false. The origin, shadow color (passed twice) and strategy are always the fixed defaults.
	 */
	public static Modifier withGraphicsLayer$default(Modifier modifier4, float scaleX, float scaleY, float alpha, float shadowElevation, float cameraDistance, BorderShape shape, boolean clip, int defaultMask) {
		float scaleXValue = (defaultMask & 1) != 0 ? 1.0f : scaleX;
		float scaleYValue = (defaultMask & 2) != 0 ? 1.0f : scaleY;
		float alphaValue = (defaultMask & 4) != 0 ? 1.0f : alpha;
		float elevationValue = (defaultMask & 32) != 0 ? 0.0f : shadowElevation;
		float cameraDistanceValue = (defaultMask & 256) != 0 ? 0.0f : cameraDistance;
		long origin = Mode.defaultOrigin;
		BorderShape shapeValue = (defaultMask & 2048) != 0 ? CertUtils.rectangleShape : shape;
		boolean clipValue = (defaultMask & 4096) != 0 ? false : clip;
		long shadowColor = TimeoutDefaults.defaultTimeout;
		ScaleDefaults strategy = ScaleDefaults.INSTANCE;
		return modifier4.then(new GraphicsLayerElement(
			scaleXValue,
			scaleYValue,
			alphaValue,
			elevationValue,
			cameraDistanceValue,
			origin,
			shapeValue,
			clipValue,
			shadowColor,
			shadowColor,
			strategy
		));
	}

	// True when the header is not a hop-by-hop header
	public static boolean isEndToEndHeader(String name) {
		// Matching ignores case, so "keep-alive" and "TE" both return false, while "Content-Type"
		// returns true.
		return !"Connection".equalsIgnoreCase(name)
			&& !"Keep-Alive".equalsIgnoreCase(name)
			&& !"Proxy-Authenticate".equalsIgnoreCase(name)
			&& !"Proxy-Authorization".equalsIgnoreCase(name)
			&& !"TE".equalsIgnoreCase(name)
			&& !"Trailers".equalsIgnoreCase(name)
			&& !"Transfer-Encoding".equalsIgnoreCase(name)
			&& !"Upgrade".equalsIgnoreCase(name);
	}

    /**
     * Optimistic update loop. It snapshots the version and items under `SYNC_LOCK`, runs `block`
     * on a builder outside any lock, and commits only if the version is still the same. Because of
     * this, `block` may run more than once and should not have side effects that must happen only
     * once.
     */
    public static final boolean updateStateWith(StateHolder $this$updateStateWith, Function1 block) {
        do {
            int oldVersion;
            ImmutableList oldItems;

            synchronized (SYNC_LOCK) {
                ControllerState cs = $this$updateStateWith.controllerState;
                cs.getClass();
                ControllerState localState = (ControllerState) Clock2.current(cs);
                oldVersion = localState.version;
                oldItems = localState.items;
            }

            oldItems.getClass();
            ListBuilder builder = oldItems.toBuilder();

            // The callback's result is cast to `Boolean` on return, so `block` must return a
            // `Boolean` or null.
            Object callbackResult = block.invoke(builder);

            ImmutableList newItems = builder.build();

            // If the rebuilt list equals the old one, nothing is written; no version bump, no
            // ref-count change and no write notification happen.
            if (ObjectUtils.areEqual(newItems, oldItems)) {
                return (Boolean) callbackResult;
            }

            ControllerState cs = $this$updateStateWith.controllerState;
            cs.getClass();

            SnapshotHandle handle;
            boolean commitSuccessful;

            // The writable record is obtained and the compare-and-set done under `Clock2.LOCK`,
            // with `SYNC_LOCK` nested inside `tryCommitState`.
            synchronized (Clock2.LOCK) {
                handle = Clock2.currentSnapshot();
                ControllerState currentAtomicState = (ControllerState) Clock2.writableRecord(cs, $this$updateStateWith, handle);
                commitSuccessful = tryCommitState(currentAtomicState, oldVersion, newItems, true);
            }

            // Writers are notified even when the commit fails, before the retry.
            Clock2.notifyWrite(handle, $this$updateStateWith);

            // A failed commit means another writer bumped the version after the first read, so the
            // loop rereads and runs `block` again.
            if (commitSuccessful) {
                return (Boolean) callbackResult;
            }
        } while (true);
    }

    public static void findHostViewParent(EditorInfo editorInfo, InputConnection pendingInputConnection, TextView body) {
        if (pendingInputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent p = body.getParent();
        while (p instanceof View) {
            p = p.getParent();
        }
    }

	public static final String[] EASING_NAMES;
	public static final Object HOLDER_LOCK;
	public static final float DEFAULT_SCALE;
	public static final CornerSize DEFAULT_SHAPE_SIZE;
	public static final StackTraceElement[] EMPTY_STACK_TRACE;
	/**
	 * Guards every read of `version` and `items` and every compare-and-set in `tryCommitState`.
	 */
	public static final Object SYNC_LOCK;
	/**
	 * Codec shared by `deserializeEntry` and `encodeEntry` for the descriptor element.
	 */
	public static final MultiPurposeHelper2 DEFAULT_CODEC;

	static {
         EASING_NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
         HOLDER_LOCK = new Object();
         DEFAULT_SCALE = 3.0F;
         DEFAULT_SHAPE_SIZE = CornerSize.CornerExtraSmall;
         EMPTY_STACK_TRACE = new StackTraceElement[0];
         SYNC_LOCK = new Object();
         DEFAULT_CODEC = new MultiPurposeHelper2((byte) 13);
    }

}
