/*
 * Static helpers for several parts of an app, all reached through this class's static members; the
 * class also declares one abstract method and three empty callback hooks for subclasses. A static
 * initializer builds shared composable lambdas and fills a set of theme-token aliases, many of
 * which resolve through chains to a few base tokens. The float-array math treats 3x3 matrices as
 * column-major and 4x4 matrices as row-major; the color-space code uses the 3x3 routines to move
 * an RGB space's white point to D50. The connect methods turn an ID text and an optional password
 * into session login data, attach a managed-device model when the native locator returns one, and
 * end in startSession, which rejects null or invalid data. The Compose functions build an
 * add-contact bottom sheet and an attraction-guide sheet, following the restart-group, dirty-bit
 * and remember protocol that Compose-generated code uses.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateIDSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerEditViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.DyngateViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.PartnerlistViewModelLocatorSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidResultCallback;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract only because of value(); every other member is static except the three no-op hooks near
 * the end. Subclasses must implement value() and may override any of onText, onFinish and onChunk.
 * Callers of the static helpers never need an instance.
 */
public abstract class UiHelpers3 {
   /**
    * Lowercase hex digits indexed by nibble value, so index 0 gives '0', index 10 gives 'a' and
    * index 15 gives 'f'. The array is public and mutable, so any writer changes it for every
    * reader.
    */
   public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   /**
    * One shared instance created during class initialization with the byte argument 4; every
    * reader of this field sees the same object.
    */
   public static final ToolbarAction2 toolbarAction = new ToolbarAction2((byte)4);
   /**
    * Every field from here down is a blank static final, assigned exactly once in the static block
    * below. Java's definite-assignment rule refuses a read of a blank final by simple name before
    * its assignment, so the alias chains in that block must keep their order or the class will not
    * compile.
    */
   public static final ComposableLambda fastSpringSpec;
   public static final ComposableLambda defaultSpringSpec;
   public static final ComposableLambda slowSpringSpec;
   public static final ComposableLambda snapSpringSpec;
   public static final ComposableLambda bounceSpringSpec;
   public static final ComposableLambda gentleSpringSpec;
   public static final ComposableLambda stiffSpringSpec;
   public static final ComposableLambda softSpringSpec;
   public static final ComposableLambda tweenFastSpec;
   public static final ComposableLambda tweenMediumSpec;
   public static final ComposableLambda tweenSlowSpec;
   public static final ComposableLambda tweenEasePlaceholder;
   public static final ComposableLambda tweenStandardSpec;
   public static final ComposableLambda tweenRegularSpec;
   public static final ComposableLambda tweenEmphasizedSpec;
   /**
    * The ColorToken, TypeToken and ShapeToken fields either take a base enum constant directly or
    * alias another field. Several long chains end in the same base token, so two differently named
    * fields are often the same value, as traced in the static block.
    */
   public static final ColorToken colorPrimary;
   public static final TypeToken typeLabelLarge;
   public static final ColorToken colorSurfaceContainerHigh;
   public static final ShapeToken shapeCornerExtraLarge;
   public static final ColorToken colorOnSurface;
   public static final TypeToken typeHeadlineSmall;
   public static final ColorToken colorOnSurfaceVariant;
   public static final TypeToken typeBodyMedium;
   public static final ColorToken colorSecondary;
   public static final ColorToken supportingTextColor;
   public static final ColorToken accentColor;
   public static final ColorToken colorSurfaceContainerHighest;
   public static final ShapeToken shapeCornerExtraSmallTop;
   public static final ColorToken disabledContentColor;
   public static final float disabledContentAlpha;
   public static final ColorToken disabledIconColor;
   public static final float disabledIconAlpha;
   public static final ColorToken disabledBorderColor;
   public static final float disabledBorderAlpha;
   public static final ColorToken disabledBackgroundColor;
   public static final float disabledBackgroundAlpha;
   public static final ColorToken disabledLabelColor;
   public static final float disabledLabelAlpha;
   public static final ColorToken disabledTextColor;
   public static final float disabledTextAlpha;
   public static final ColorToken colorError;
   public static final ColorToken errorLabelColor;
   public static final ColorToken disabledSupportingColor;
   public static final ColorToken errorSupportingColor;
   public static final ColorToken inputSupportingColor;
   public static final ColorToken errorIconColor;
   public static final ColorToken errorTrailingIconColor;
   public static final ColorToken focusedIndicatorColor;
   public static final ColorToken disabledIndicatorColor;
   public static final ColorToken focusedLabelColor;
   public static final ColorToken leadingIconColor;
   public static final ColorToken trailingIconColor;
   public static final ColorToken hoverLeadingIconColor;
   public static final ColorToken disabledLeadingIconColor;
   public static final ColorToken focusedLeadingIconColor;
   public static final ColorToken focusedTrailingIconColor;
   public static final ColorToken hoverTrailingIconColor;
   public static final ColorToken placeholderColor;
   public static final ColorToken prefixColor;
   public static final ColorToken suffixColor;
   public static final ColorToken labelColor;
   /**
    * Four plain int tables, filled in the static block; the arrays are public and mutable.
    */
   public static final int[] decimalPowersOfTen;
   public static final int[] patternStepsA;
   public static final int[] patternStepsB;
   public static final int[] patternStepsC;
   public static final ColorToken disabledPlaceholderColor;
   public static final float disabledPlaceholderAlpha;
   public static final ColorToken disabledPrefixColor;
   public static final ColorToken colorOutlineVariant;
   public static final ColorToken selectedColor;
   public static final WakeOnLanHelper defaultPaddingSpacing;
   public static final ColorToken colorSurface;
   public static final float scaleFull;
   public static final ColorToken disabledSelectedColor;
   public static final float disabledSelectedAlpha;
   public static final ColorToken disabledUnselectedColor;
   public static final float alphaFaint;
   public static final ColorToken disabledTrackColor;
   public static final float disabledTrackAlpha;
   public static final ColorToken containerHighestColor;
   public static final float disabledContainerAlpha;
   public static final ColorToken containerColor;
   public static final ColorToken disabledHandleColor;
   public static final ShapeToken shapeCornerFull;
   public static final float sizeIconLarge;
   public static final ColorToken colorOnPrimary;
   public static final float sizeIconMedium;
   public static final ColorToken colorOnPrimaryContainer;
   public static final ColorToken selectedHandleColor;
   public static final float sizeHeaderLarge;
   public static final float sizeHeaderMedium;
   public static final float strokeThin;
   public static final ShapeToken handleShape;
   public static final float sizeHeaderXL;
   public static final ColorToken colorOutline;
   public static final ColorToken unselectedOutlineColor;
   public static final float sizeSpacingMedium;
   public static final ColorToken unselectedContainerColor;
   public static final ColorToken unselectedTrackColor;

   static {
      // Each content object is created fresh with its own byte argument and passed to one
      // composableLambdaInstance call. The second argument false marks the lambda as untracked, so
      // Compose does not record reads inside it for recomposition. The int key passed with it is
      // the group key Compose uses for that lambda, so changing a key changes the lambda's
      // identity.
      DialogContentLambda dialogContent5 = new DialogContentLambda((byte)5);
      // Despite the field names, each of these fields holds a ComposableLambda built from an int
      // key and a content lambda. They do not hold animation specs.
      fastSpringSpec = ComposableLambdaKt.composableLambdaInstance(1998537711, false, dialogContent5);
      DialogContentLambda dialogContent6 = new DialogContentLambda((byte)6);
      defaultSpringSpec = ComposableLambdaKt.composableLambdaInstance(2101014704, false, dialogContent6);
      DialogContentLambda dialogContent7 = new DialogContentLambda((byte)7);
      slowSpringSpec = ComposableLambdaKt.composableLambdaInstance(2041944107, false, dialogContent7);
      DialogContentLambda dialogContent8 = new DialogContentLambda((byte)8);
      snapSpringSpec = ComposableLambdaKt.composableLambdaInstance(391300564, false, dialogContent8);
      ByteProvider byteProvider17 = new ByteProvider((byte)17);
      bounceSpringSpec = ComposableLambdaKt.composableLambdaInstance(-1308781702, false, byteProvider17);
      DialogButtonContent buttonContent9 = new DialogButtonContent((byte)9);
      gentleSpringSpec = ComposableLambdaKt.composableLambdaInstance(-140205703, false, buttonContent9);
      DialogContentLambda2 secondContent5 = new DialogContentLambda2((byte)5);
      stiffSpringSpec = ComposableLambdaKt.composableLambdaInstance(-1368974128, false, secondContent5);
      DialogContentLambda2 secondContent6 = new DialogContentLambda2((byte)6);
      softSpringSpec = ComposableLambdaKt.composableLambdaInstance(1942999791, false, secondContent6);
      DialogContentLambda2 secondContent7 = new DialogContentLambda2((byte)7);
      ComposableLambdaKt.composableLambdaInstance(-1010233274, false, secondContent7);
      DialogButtonContent buttonContent27 = new DialogButtonContent((byte)27);
      tweenFastSpec = ComposableLambdaKt.composableLambdaInstance(-1572358777, false, buttonContent27);
      DialogButtonContent buttonContent28 = new DialogButtonContent((byte)28);
      tweenMediumSpec = ComposableLambdaKt.composableLambdaInstance(-2117231351, false, buttonContent28);
      ScreenContentSlot screenSlot14 = new ScreenContentSlot((byte)14);
      tweenSlowSpec = ComposableLambdaKt.composableLambdaInstance(-1875952880, false, screenSlot14);
      ScreenContentSlot screenSlot15 = new ScreenContentSlot((byte)15);
      tweenEasePlaceholder = ComposableLambdaKt.composableLambdaInstance(2146578129, false, screenSlot15);
      ComposeSheetLambda sheetLambda13 = new ComposeSheetLambda((byte)13);
      tweenStandardSpec = ComposableLambdaKt.composableLambdaInstance(-561597274, false, sheetLambda13);
      ComposeSheetLambda sheetLambda14 = new ComposeSheetLambda((byte)14);
      tweenRegularSpec = ComposableLambdaKt.composableLambdaInstance(-1812092954, false, sheetLambda14);
      DoubleProvider doubleProvider17 = new DoubleProvider((byte)17);
      tweenEmphasizedSpec = ComposableLambdaKt.composableLambdaInstance(679232162, false, doubleProvider17);
      // From here the theme tokens are assigned. Base tokens come straight from the enums; every
      // other token copies a field already assigned above, which is why the assignment order
      // matters.
      colorPrimary = ColorToken.Primary;
      typeLabelLarge = TypeToken.LabelLarge;
      colorSurfaceContainerHigh = ColorToken.SurfaceContainerHigh;
      shapeCornerExtraLarge = ShapeToken.CornerExtraLarge;
      colorOnSurface = ColorToken.OnSurface;
      typeHeadlineSmall = TypeToken.HeadlineSmall;
      colorOnSurfaceVariant = ColorToken.OnSurfaceVariant;
      typeBodyMedium = TypeToken.BodyMedium;
      colorSecondary = ColorToken.Secondary;
      // Start of the longest alias chain. supportingTextColor, inputSupportingColor,
      // leadingIconColor, trailingIconColor, hoverLeadingIconColor, focusedLeadingIconColor,
      // focusedTrailingIconColor, hoverTrailingIconColor, placeholderColor, prefixColor,
      // suffixColor, labelColor, disabledPlaceholderColor and disabledPrefixColor all end up as
      // ColorToken.OnSurfaceVariant. So even the focused icon colors are OnSurfaceVariant, not
      // Primary.
      supportingTextColor = colorOnSurfaceVariant;
      // accentColor starts the second chain: focusedIndicatorColor, focusedLabelColor,
      // selectedColor and selectedHandleColor all resolve to ColorToken.Primary through it.
      accentColor = colorPrimary;
      colorSurfaceContainerHighest = ColorToken.SurfaceContainerHighest;
      shapeCornerExtraSmallTop = ShapeToken.CornerExtraSmallTop;
      // The disabled chain: disabledContentColor, disabledIconColor, disabledBorderColor,
      // disabledBackgroundColor, disabledLabelColor, disabledTextColor, disabledSupportingColor,
      // disabledIndicatorColor, disabledLeadingIconColor, disabledSelectedColor,
      // disabledUnselectedColor, disabledTrackColor and disabledHandleColor all resolve to
      // ColorToken.OnSurface. Every alpha paired with them is 0.38; the only other alpha is
      // alphaFaint at 0.12.
      disabledContentColor = colorOnSurface;
      disabledContentAlpha = 0.38F;
      disabledIconColor = disabledContentColor;
      disabledIconAlpha = 0.38F;
      disabledBorderColor = disabledIconColor;
      disabledBorderAlpha = 0.38F;
      disabledBackgroundColor = disabledBorderColor;
      disabledBackgroundAlpha = 0.38F;
      disabledLabelColor = disabledBackgroundColor;
      disabledLabelAlpha = 0.38F;
      disabledTextColor = disabledLabelColor;
      disabledTextAlpha = 0.38F;
      // colorError feeds errorLabelColor, errorSupportingColor, errorIconColor and
      // errorTrailingIconColor, so all four are ColorToken.Error.
      colorError = ColorToken.Error;
      errorLabelColor = colorError;
      disabledSupportingColor = disabledTextColor;
      errorSupportingColor = errorLabelColor;
      inputSupportingColor = supportingTextColor;
      errorIconColor = errorSupportingColor;
      errorTrailingIconColor = errorIconColor;
      focusedIndicatorColor = accentColor;
      disabledIndicatorColor = disabledSupportingColor;
      focusedLabelColor = focusedIndicatorColor;
      leadingIconColor = inputSupportingColor;
      trailingIconColor = leadingIconColor;
      hoverLeadingIconColor = trailingIconColor;
      disabledLeadingIconColor = disabledIndicatorColor;
      focusedLeadingIconColor = hoverLeadingIconColor;
      focusedTrailingIconColor = focusedLeadingIconColor;
      hoverTrailingIconColor = focusedTrailingIconColor;
      placeholderColor = hoverTrailingIconColor;
      prefixColor = placeholderColor;
      suffixColor = prefixColor;
      labelColor = suffixColor;
      // Index n holds 10 to the power n, for n from 0 to 9. The table stops at 1000000000 because
      // 10 to the power 10 exceeds the largest int, 2147483647.
      decimalPowersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
      // patternStepsA lists 1 to 14 without the multiples of 3 (3, 6, 9, 12 are skipped).
      // patternStepsB holds exactly those skipped values up to 6, and patternStepsC is the 1-to-8
      // part of patternStepsA.
      patternStepsA = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
      patternStepsB = new int[]{3, 6};
      patternStepsC = new int[]{1, 2, 4, 5, 7, 8};
      disabledPlaceholderColor = labelColor;
      disabledPlaceholderAlpha = 0.38F;
      disabledPrefixColor = disabledPlaceholderColor;
      colorOutlineVariant = ColorToken.OutlineVariant;
      selectedColor = focusedLabelColor;
      // A single shared instance built with the byte argument 7 during class initialization.
      defaultPaddingSpacing = new WakeOnLanHelper((byte)7);
      colorSurface = ColorToken.Surface;
      scaleFull = 1.0F;
      disabledSelectedColor = disabledLeadingIconColor;
      disabledSelectedAlpha = 0.38F;
      disabledUnselectedColor = disabledSelectedColor;
      alphaFaint = 0.12F;
      disabledTrackColor = disabledUnselectedColor;
      disabledTrackAlpha = 0.38F;
      // containerHighestColor, containerColor, unselectedContainerColor and unselectedTrackColor
      // all resolve to ColorToken.SurfaceContainerHighest, and unselectedOutlineColor further down
      // resolves to ColorToken.Outline.
      containerHighestColor = colorSurfaceContainerHighest;
      disabledContainerAlpha = 0.38F;
      containerColor = containerHighestColor;
      disabledHandleColor = disabledTrackColor;
      shapeCornerFull = ShapeToken.CornerFull;
      // The size and stroke values are plain floats; whoever reads them decides the unit.
      // handleShape, set just below, is the same ShapeToken as shapeCornerFull.
      sizeIconLarge = 28.0F;
      colorOnPrimary = ColorToken.OnPrimary;
      sizeIconMedium = 24.0F;
      colorOnPrimaryContainer = ColorToken.OnPrimaryContainer;
      selectedHandleColor = selectedColor;
      sizeHeaderLarge = 40.0F;
      sizeHeaderMedium = 32.0F;
      strokeThin = 2.0F;
      handleShape = shapeCornerFull;
      sizeHeaderXL = 52.0F;
      colorOutline = ColorToken.Outline;
      unselectedOutlineColor = colorOutline;
      sizeSpacingMedium = 16.0F;
      unselectedContainerColor = containerColor;
      unselectedTrackColor = unselectedContainerColor;
   }

   /**
    * Multiplies two 3x3 matrices stored column-major, so index 3*c+r holds row r of column c.
    * Result column j is lhs applied to rhs column j; for example result[0] = l0*r0 + l3*r1 +
    * l6*r2. With lhs the identity (1 at indices 0, 4, 8) the result is a copy of rhs. Neither
    * input is modified; a new 9-element array is always returned.
    */
   public static final float[] multiplyMatrix3(float[] lhs, float[] rhs) {
      float[] result = new float[9];
      // A too-short input does not throw; the caller gets a new all-zero 9-element matrix instead,
      // which will then zero out any later product it takes part in.
      if (lhs.length < 9 || rhs.length < 9) {
         return result;
      }
      // The element reads are hoisted into locals and reused across the nine sums, such as l6 in
      // result[0], result[3] and result[6]. Each result entry still equals the row-by-column sum
      // described above.
      float product00 = lhs[0] * rhs[0];
      float l3 = lhs[3];
      float r1 = rhs[1];
      float l6 = lhs[6];
      float r2 = rhs[2];
      result[0] = l6 * r2 + (l3 * r1 + product00);
      float l1 = lhs[1];
      float r0 = rhs[0];
      float l4 = lhs[4];
      float l7 = lhs[7];
      result[1] = l7 * r2 + (r1 * l4 + l1 * r0);
      float product20 = lhs[2] * r0;
      float l5 = lhs[5];
      float partial2 = rhs[1] * l5 + product20;
      float l8 = lhs[8];
      result[2] = r2 * l8 + partial2;
      float l0 = lhs[0];
      float product03 = rhs[3] * l0;
      float r4 = rhs[4];
      float r5 = rhs[5];
      result[3] = l6 * r5 + (l3 * r4 + product03);
      float lhs1 = lhs[1];
      float r3 = rhs[3];
      result[4] = l7 * r5 + (l4 * r4 + lhs1 * r3);
      float l2 = lhs[2];
      result[5] = r5 * l8 + (l5 * rhs[4] + r3 * l2);
      float product06 = l0 * rhs[6];
      float lhs3 = lhs[3];
      float r7 = rhs[7];
      float r8 = rhs[8];
      result[6] = l6 * r8 + (lhs3 * r7 + product06);
      float r6 = rhs[6];
      result[7] = l7 * r8 + (lhs[4] * r7 + lhs1 * r6);
      result[8] = l8 * r8 + (lhs[5] * rhs[7] + l2 * r6);
      return result;
   }

   /**
    * Multiplies a column-major 3x3 matrix by a 3-vector and writes the result back into the vector
    * array, returning that same array. For matrix indices m and vector (x, y, z), the new x is
    * m0*x + m3*y + m6*z. A short matrix or vector is returned unchanged, with no exception.
    */
   public static final float[] transformVector3(float[] matrix, float[] vector) {
      if (matrix.length < 9 || vector.length < 3) {
         return vector;
      }
      // All three components are copied out first because vector[0] is overwritten before
      // vector[1] and vector[2] are computed; reading vector[0] later would use the new x instead
      // of the original.
      float x = vector[0];
      float y = vector[1];
      float z = vector[2];
      float termX = matrix[0] * x;
      float partialX = matrix[3] * y + termX;
      vector[0] = matrix[6] * z + partialX;
      float termY = matrix[1] * x;
      float partialY = matrix[4] * y + termY;
      vector[1] = matrix[7] * z + partialY;
      float termZ = matrix[2] * x;
      float partialZ = matrix[5] * y + termZ;
      vector[2] = matrix[8] * z + partialZ;
      return vector;
   }

   /**
    * Appends an element wrapping block after the existing chain. Because then puts the new element
    * after everything already in modifier, its position relative to other modifiers follows the
    * call order.
    */
   public static final Modifier drawBehind(Modifier modifier, Function1 block) {
      return modifier.then(new FunctionCallbackElement2(block));
   }

   /**
    * Returns null when predicate accepts the character at index, otherwise an error object. For
    * input "ab", expected "digit" and index 1 with a digit predicate, the message reads Expected
    * digit, but got 'b' at position 1, followed by the Instant suffix from instantParseError.
    * charAt throws StringIndexOutOfBoundsException when index is outside the input, so callers
    * must check the length first.
    */
   public static final ParseErrorInfo expectCharAt(String input, String expected, int index, Function1 predicate) {
      char actual = input.charAt(index);
      if ((Boolean) predicate.invoke(actual)) {
         return null;
      }
      return instantParseError(input, "Expected " + expected + ", but got '" + actual + "' at position " + index);
   }

   /**
    * Builds the error message as the given text plus a quoted copy of the input cut by truncate to
    * 64 characters, so an input of 100 characters shows its first 64 followed by "...". The full,
    * untruncated input is kept as the second constructor argument.
    */
   public static final ParseErrorInfo instantParseError(String input, String message) {
      return new ParseErrorInfo(new StringBuilder(message).append(" when parsing an Instant from \"").append(truncate(64, input)).append('"')
            .toString(), input);
   }

   /**
    * Reads two ASCII digits starting at index and subtracts '0' (48) from each; "37" gives 3*10 +
    * 7 = 37. Nothing checks that the characters are digits: an 'a' in the tens place contributes
    * (97-48)*10 = 490. Index+1 must be inside the string or charAt throws.
    */
   public static final int twoDigitsAt(int index, String text) {
      int tens = (text.charAt(index) - 48) * 10;
      return text.charAt(index + 1) - 48 + tens;
   }

   /**
    * Replaces target with other multiplied by target, treating both as row-major 4x4 arrays: entry
    * (r, c) is row r of other dotted with column c of target. Both arrays need at least 16
    * elements, and other is only read.
    */
   public static final void multiplyMatrix4Into(float[] target, float[] other) {
      // All sixteen products are computed into locals before any write, because every dot product
      // reads columns of target. Writing target[0] early would corrupt the later sums that still
      // need the old column 0.
      float c00 = dotRowColumn(other, 0, target, 0);
      float c01 = dotRowColumn(other, 0, target, 1);
      float c02 = dotRowColumn(other, 0, target, 2);
      float c03 = dotRowColumn(other, 0, target, 3);
      float c10 = dotRowColumn(other, 1, target, 0);
      float c11 = dotRowColumn(other, 1, target, 1);
      float c12 = dotRowColumn(other, 1, target, 2);
      float c13 = dotRowColumn(other, 1, target, 3);
      float c20 = dotRowColumn(other, 2, target, 0);
      float c21 = dotRowColumn(other, 2, target, 1);
      float c22 = dotRowColumn(other, 2, target, 2);
      float c23 = dotRowColumn(other, 2, target, 3);
      float c30 = dotRowColumn(other, 3, target, 0);
      float c31 = dotRowColumn(other, 3, target, 1);
      float c32 = dotRowColumn(other, 3, target, 2);
      float c33 = dotRowColumn(other, 3, target, 3);
      target[0] = c00;
      target[1] = c01;
      target[2] = c02;
      target[3] = c03;
      target[4] = c10;
      target[5] = c11;
      target[6] = c12;
      target[7] = c13;
      target[8] = c20;
      target[9] = c21;
      target[10] = c22;
      target[11] = c23;
      target[12] = c30;
      target[13] = c31;
      target[14] = c32;
      target[15] = c33;
   }

   /**
    * scratch is overwritten: it is reset, translated by (x, y), then multiplied in as the left
    * factor, so matrix becomes scratch times matrix. The caller supplies scratch so no array is
    * allocated per call, and must not expect its contents to survive.
    */
   public static final void preTranslate(float[] matrix, float x, float y, float[] scratch) {
      MatrixOps.reset(scratch);
      MatrixOps.translate(scratch, x, y);
      multiplyMatrix4Into(matrix, scratch);
   }

   /**
    * Connects a remote-control session from typed text. The ID must parse to a valid DyngateID or
    * the method logs and stops before any login data exists. A session-code ID builds login data
    * directly from the code; any other ID uses the given password, falling back to the stored
    * partner-list password or "". When login data exists the native locator is asked for a
    * managed-device model, and the data always goes to startSession, which handles the null case.
    */
   public static void connectRemoteControl(String idText, String password) {
      DyngateID dyngateId = DyngateIds.parse(idText);
      if (!dyngateId.IsValid()) {
         Logging.error("ComputerConnector", "creating session failed");
         return;
      }
      PListDyngateID listId = new PListDyngateID(dyngateId);
      // The session-code check works on the raw text, not on the parsed ID, and the session-code
      // path below never reads the partner list.
      boolean isSessionCode = DyngateIds.isSessionCode(idText);
      String fallbackPassword = "";
      ManagedDeviceViewModel managedModel = null;
      SessionLoginData loginData;
      if (isSessionCode) {
         int sessionType = SessionLoginDataRemoteControl.sessionType;
         String sessionCode = DyngateIds.toSessionCode(idText);
         // A session-code ID that toSessionCode cannot convert leaves loginData null. The user
         // gets a toast only when NotificationHelper.context is set; otherwise the failure is only
         // logged. startSession then logs the creation failure as well.
         if (sessionCode == null) {
            Logging.error("SessionLoginDataRemoteControl", "exception caught on creation: invalid ID - ".concat(idText));
            Context context = NotificationHelper.context;
            if (context != null) {
               String message = context.getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
               // getClass() on a value is used throughout as a null check: a null throws
               // NullPointerException right here rather than later inside the toast code.
               message.getClass();
               UiUtils.showToast(message, 1, context, ThreadType.MAIN);
            } else {
               Logging.error("TVNotificationManager", "message: could not show toast. No context available");
            }
            loginData = null;
         } else {
            // A null password becomes "" for session-code logins, and the data is marked as coming
            // from a session code before it is handed on.
            loginData = new SessionLoginDataRemoteControl(sessionCode, password == null ? "" : password, false, false, false, null, null);
            loginData.fromSessionCode = true;
         }
      } else {
         // Three password cases. A non-empty password is kept as is. An empty password is replaced
         // by the stored one when the account is logged in and the partner list has a model for
         // this ID, otherwise it stays "". A null password follows the same lookup with "" as the
         // fallback. So empty and null end the same way, and only a non-empty password skips the
         // lookup.
         if (password != null) {
            if (password.length() == 0) {
               DyngateViewModel dyngateModel;
               if (BackendContainerAndroid.GetInstance().GetAccount().IsLoggedIn() && (dyngateModel = PartnerListLookup.getDyngateViewModel(listId)) != null) {
                  password = DyngateViewModelSWIGJNI.DyngateViewModel_GetPassword(dyngateModel.nativePtr, dyngateModel);
               } else {
                  password = null;
               }
               if (password == null) {
                  password = fallbackPassword;
               }
            }
         } else {
            String storedPassword;
            DyngateViewModel dyngateModel;
            if (BackendContainerAndroid.GetInstance().GetAccount().IsLoggedIn() && (dyngateModel = PartnerListLookup.getDyngateViewModel(listId)) != null) {
               storedPassword = DyngateViewModelSWIGJNI.DyngateViewModel_GetPassword(dyngateModel.nativePtr, dyngateModel);
            } else {
               storedPassword = null;
            }
            if (storedPassword != null) {
               fallbackPassword = storedPassword;
            }
            password = fallbackPassword;
         }
         int sessionType = SessionLoginDataRemoteControl.sessionType;
         // The non-session path always goes through the factory with the same int, the raw ID text
         // and the resolved password; the factory's result may still be rejected later by
         // startSession.
         loginData = SessionLoginDataFactory.create(48, idText, password, null);
      }
      if (loginData != null) {
         // The locator returns a native pointer, and 0 means no managed-device model exists for
         // this ID; only a nonzero pointer is wrapped. Being unmanaged is logged as a warning but
         // does not stop the connection.
         long managedPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_2(listId.nativePtr,
               listId);
         if (managedPtr != 0L) {
            managedModel = new ManagedDeviceViewModel(managedPtr);
         }
         if (managedModel != null) {
            ManagedDevices.attach(managedModel, loginData);
         } else {
            Logging.instance.warning("EasyAccessHelper", "Computer is not a managed device");
         }
      }
      // Called even when loginData is null; startSession logs and returns in that case, so no
      // second null check is needed here.
      startSession(loginData);
   }

   /**
    * Connects to a partner-list computer. An invalid or unknown computer ID is logged and ends the
    * call. loginDataFactory turns the edit view model into login data; its result is cast to
    * SessionLoginDataRemoteControl, so any other type throws ClassCastException, and null ends the
    * call silently. When mobile wake is off the session starts at once; when it is on, a toast is
    * shown and a native wake is triggered with a callback that holds the login data.
    */
   public static void connectComputer(PListComputerID computerId, ConnectionHandler handler, Context context, Function1 loginDataFactory) {
      if (!PListComputerIDSWIGJNI.PListComputerID_Valid(computerId.nativePtr, computerId)) {
         Logging.error("ComputerConnector", "The computer id is not valid.");
         return;
      }
      ComputerEditViewModel computerModel = PartnerListLookup.getComputerEditViewModel(computerId);
      if (computerModel == null) {
         Logging.error("ComputerConnector", "The computer id does not exists");
         return;
      }
      SessionLoginDataRemoteControl loginData = (SessionLoginDataRemoteControl) loginDataFactory.invoke(computerModel);
      if (loginData == null) {
         return;
      }
      // Same managed-device lookup as in connectRemoteControl, through the computer-ID overload of
      // the locator; a zero pointer means unmanaged and only produces a warning.
      long managedPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_0(computerId.nativePtr,
            computerId);
      ManagedDeviceViewModel managedModel;
      if (managedPtr == 0L) {
         managedModel = null;
      } else {
         managedModel = new ManagedDeviceViewModel(managedPtr);
      }
      if (managedModel != null) {
         ManagedDevices.attach(managedModel, loginData);
      } else {
         Logging.instance.warning("EasyAccessHelper", "Computer is not a managed device");
      }
      // Only the mobile-wake-off branch calls startSession here. On the wake branch this method
      // returns after triggering the wake, and the login data reaches later code only through
      // MobileWakeCallback.
      if (!ComputerEditViewModelSWIGJNI.ComputerEditViewModel_IsMobileWakeActivated(computerModel.nativePtr, computerModel)) {
         startSession(loginData);
         return;
      }
      Logging.info("ComputerConnector", "Starting Host app");
      Object[] formatArgs = new Object[1];
      // The display name fills the single format argument of the starting-host message. The
      // getClass() call after it is a null check that throws before context.getString runs.
      String displayName = ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetDisplayName(computerModel.nativePtr, computerModel);
      formatArgs[0] = displayName;
      displayName.getClass();
      String message = context.getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_startingHostApp, formatArgs);
      message.getClass();
      // The toast uses the shared NotificationHelper context, not the context parameter; the
      // parameter only resolves the string and is passed on to the wake callback.
      Context appContext = NotificationHelper.context;
      if (appContext != null) {
         NotificationHelper.showToast(appContext, message);
      } else {
         Logging.error("TVNotificationManager", "message: could not show toast. No context available");
      }
      MobileWakeCallback wakeCallback = new MobileWakeCallback(handler, context, displayName, loginData);
      // The callback is passed both as its native pointer and as the Java object. Keeping the Java
      // reference in the same call keeps the object reachable while native code holds the pointer.
      ComputerEditViewModelSWIGJNI.ComputerEditViewModel_TriggerMobileWake(computerModel.nativePtr, computerModel,
            VoidResultCallback.getCPtr(wakeCallback), wakeCallback);
   }

   /**
    * Builds login data from the string form of dyngateId and the password that the provider
    * returns for that string. The provider is cast to StoredPasswordProvider, so any other
    * implementation throws ClassCastException. No validity check is made here; startSession
    * rejects null or invalid login data.
    */
   public static void connectWithPasswordProvider(DyngateID dyngateId, PasswordProvider passwordProvider) {
      passwordProvider.getClass();
      PListDyngateID listId = new PListDyngateID(dyngateId);
      String idText = PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(listId.nativePtr, listId);
      idText.getClass();
      String password = ((StoredPasswordProvider) passwordProvider).getPassword(idText);
      int sessionType = SessionLoginDataRemoteControl.sessionType;
      startSession(SessionLoginDataFactory.create(60, idText, password, null));
   }

   /**
    * Returns a new instance on each call, built with the argument 0.
    */
   public static SpringSpec newSessionStub() {
      return new SpringSpec(0);
   }

   /**
    * Each set bit in defaultsMask replaces one argument with a default: bit 1 sets damping to 1.0,
    * bit 2 sets stiffness to 1500, bit 4 sets the threshold to null. For example spring(0.5F,
    * 200F, t, 3) gives damping 1.0 and stiffness 1500 but keeps t.
    */
   public static SpringAnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
      float resolvedDamping = (defaultsMask & 1) != 0 ? 1.0F : dampingRatio;
      float resolvedStiffness = (defaultsMask & 2) != 0 ? 1500.0F : stiffness;
      Object resolvedThreshold = (defaultsMask & 4) != 0 ? null : visibilityThreshold;
      return new SpringAnimationSpec(resolvedDamping, resolvedStiffness, resolvedThreshold);
   }

   /**
    * Never returns normally; it always throws MissingSerializerException. A null serialName means
    * no class discriminator was found, which gets the short message. A non-null name gets the
    * longer message naming the subclass and the simple name of baseClass.
    */
   public static final void throwSerializerNotFound(String serialName, ClassReference baseClass) {
      baseClass.getClass();
      String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
      String message;
      if (serialName == null) {
         message = TextHelpers.concat('.', "Class discriminator was missing and no default serializers were registered ", scope);
      } else {
         StringBuilder builder = BuilderHelpers.builderOf("Serializer for subclass '", serialName, "' is not found ", scope,
               ".\nCheck if class with serial name '");
         BuilderHelpers.appendParts(builder, serialName,
               "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
               serialName, "' has to be '@Serializable', and the base class '");
         message = builder.append(baseClass.getSimpleName()).append("' has to be sealed and '@Serializable'.").toString();
      }
      throw new MissingSerializerException(message);
   }

   /**
    * Lowercases only 'A' through 'Z' ('[' is the character right after 'Z'); every other
    * character, including non-ASCII capitals, is copied unchanged. So "ÄbC" becomes "Äbc", and the
    * result always has the same length as the input.
    */
   public static final String toLowerAscii(String text) {
      text.getClass();
      StringBuilder builder = new StringBuilder(text.length());
      int length = text.length();
      for (int index = 0; index < length; index++) {
         char current = text.charAt(index);
         if ('A' <= current && current < '[') {
            current = Character.toLowerCase(current);
         }
         builder.append(current);
      }
      return builder.toString();
   }

   /**
    * Leaves strings of at most maxLength characters as they are; longer ones keep their first
    * maxLength characters plus "...", so the result is maxLength+3 long. For example truncate(3,
    * "abcdef") gives "abc...". A negative maxLength makes subSequence throw.
    */
   public static final String truncate(int maxLength, String text) {
      if (text.length() <= maxLength) {
         return text.toString();
      }
      return text.subSequence(0, maxLength).toString() + "...";
   }

   /**
    * Bits in defaultsMask pick defaults: bit 1 sets the duration to 300, bit 4 sets the easing to
    * Easings.fastOutSlowIn. The delay has no parameter: it is 90 unless bit 2 is set, which makes
    * it 0. So mask 0 gives (durationMillis, 90, easing) and mask 7 gives (300, 0, fastOutSlowIn).
    */
   public static TweenSpec tween(int durationMillis, int defaultsMask, Easing easing) {
      int resolvedDuration = (defaultsMask & 1) != 0 ? 300 : durationMillis;
      int resolvedDelay = (defaultsMask & 2) != 0 ? 0 : 90;
      Easing resolvedEasing = (defaultsMask & 4) != 0 ? Easings.fastOutSlowIn : easing;
      return new TweenSpec(resolvedDuration, resolvedDelay, resolvedEasing);
   }

   /**
    * Appends an element carrying config after the current chain; its effect relative to other
    * modifiers depends on where in the chain this call sits.
    */
   public static final Modifier withLayoutConfig(Modifier modifier, LayoutConfig config) {
      return modifier.then(new LayoutConfigElement(config));
   }

   /**
    * Add-contact sheet body. It resolves defaults (scope, view model, group), collects the view
    * model's state, remembers bound view-model functions, launches effects, and draws a title, a
    * divider and either a no-permission notice or animated step content. changed carries caller
    * change bits and defaults carries the bits of parameters left at their default; bit 0x10 of
    * defaults means preSelectedGroup was not given.
    */
   public static final void addContactBottomSheet(ArrayList groups, Function0 onDismiss, Function1 onEvent, Modifier modifier,
         GroupInfo preSelectedGroup, UiScope scope, AddContactViewModel viewModel, Composer composer, int changed, int defaults) {
      onDismiss.getClass();
      onEvent.getClass();
      composer.startRestartGroup(712629569);
      // Each parameter has its own group of change bits: the ternaries write 4 when the composer
      // reports a change and 2 when it does not, shifted by 3 bits per parameter (4/2, 32/16,
      // 256/128). These bits decide both skipping and which remembered lambdas are rebuilt.
      int dirty = changed | (composer.changed(groups) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
            | (composer.changedInstance(onEvent) ? 256 : 128);
      int dirtyWithModifier = dirty | 0xc00;
      int groupDefault = defaults & 0x10;
      int dirtyWithGroup;
      GroupInfo group;
      if (groupDefault != 0) {
         dirtyWithGroup = dirty | 0x6c00;
         group = preSelectedGroup;
      } else {
         group = preSelectedGroup;
         dirtyWithGroup = dirtyWithModifier | (composer.changedInstance(preSelectedGroup) ? 16384 : 8192);
      }
      int dirtyAll = dirtyWithGroup | 0x90000;
      Modifier actualModifier;
      AddContactViewModel actualViewModel;
      UiScope actualScope;
      GroupInfo actualGroup;
      // The body is skipped only when the masked bits match the all-unchanged pattern and the
      // composer allows skipping; any changed or unknown parameter forces the full body to run.
      if (((0x92493 & dirtyAll) != 599186 || !composer.getSkipping())) {
         composer.startDefaults();
         Modifier.Companion companion = Modifier.Companion;
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         int dirtyResolved;
         // When the caller marks defaults as already resolved and they are still valid, the given
         // scope, modifier and view model are reused. Otherwise defaults are computed, and then
         // the modifier becomes Modifier.Companion, not the modifier argument.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            actualScope = scope;
            actualModifier = modifier;
            dirtyResolved = dirtyAll & ~0x3f0000;
            actualViewModel = viewModel;
         } else {
            if (groupDefault != 0) {
               group = null;
            }
            // The coroutine scope is remembered once per position in the composition, so
            // recompositions reuse it instead of creating a new one.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
               scopeValue = Effects.rememberScope(composer);
               composer.updateRememberedValue(scopeValue);
            }
            actualScope = (UiScope) scopeValue;
            ContactViewModelInitializer initializer = new ContactViewModelInitializer((byte)4);
            ViewModelFactory factory = new ViewModelFactory(initializer, (byte)1);
            ViewModelStoreOwner owner = LocalOwners.current(composer);
            // Without a ViewModelStoreOwner in the composition, fail is called with this message
            // and the method returns at once, so nothing below runs.
            if (owner == null) {
               AlignmentLambda.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            CreationExtras extras = ViewModelExtras.defaultExtras(owner);
            // The view model is looked up through the owner with the remembered factory and
            // default extras, so the same owner returns the same AddContactViewModel across
            // recompositions.
            actualViewModel = (AddContactViewModel) ViewModelProviders.viewModel(Reflection.factory.getOrCreateKotlinClass(AddContactViewModel.class),
                  owner, null, factory, extras, composer);
            dirtyResolved = dirtyAll & ~0x3f0000;
            actualModifier = companion;
         }
         composer.endDefaults();
         MutableState uiState = FlowStates.collectAsState(actualViewModel.state, composer);
         // Each bound view-model function is remembered and rebuilt only when the view model
         // instance changes or nothing is stored yet. The byte arguments 1 to 5 differ between the
         // bindings, and each binding names the view-model method it calls.
         boolean emailChanged = composer.changedInstance(actualViewModel);
         Object updateEmailValue = composer.rememberedValue();
         if (emailChanged || updateEmailValue == empty) {
            updateEmailValue = new BoundFunction1(1, actualViewModel, AddContactViewModel.class, "updateEmail", "updateEmail(Ljava/lang/String;)V", 0, (byte)1);
            composer.updateRememberedValue(updateEmailValue);
         }
         FunctionReference updateEmail = (FunctionReference) updateEmailValue;
         boolean groupChanged = composer.changedInstance(actualViewModel);
         Object updateGroupValue = composer.rememberedValue();
         if (groupChanged || updateGroupValue == empty) {
            updateGroupValue = new BoundFunction1(1, actualViewModel, AddContactViewModel.class, "updateGroup",
                  "updateGroup(Lcom/ixnevan/remotecontrolviewmodellib/devicetab/groups/data/GroupInfo;)V", 0,
                  (byte)2);
            composer.updateRememberedValue(updateGroupValue);
         }
         FunctionReference updateGroup = (FunctionReference) updateGroupValue;
         boolean preSelectChanged = composer.changedInstance(actualViewModel);
         Object preSelectValue = composer.rememberedValue();
         if (preSelectChanged || preSelectValue == empty) {
            preSelectValue = new BoundFunction1(1, actualViewModel, AddContactViewModel.class, "setPreSelectedGroup",
                  "setPreSelectedGroup(Lcom/ixnevan/remotecontrolviewmodellib/devicetab/groups/data/GroupInfo;)V",
                  0, (byte)3);
            composer.updateRememberedValue(preSelectValue);
         }
         FunctionReference setPreSelectedGroup = (FunctionReference) preSelectValue;
         boolean descriptionChanged = composer.changedInstance(actualViewModel);
         Object updateDescriptionValue = composer.rememberedValue();
         if (descriptionChanged || updateDescriptionValue == empty) {
            updateDescriptionValue = new BoundFunction1(1, actualViewModel, AddContactViewModel.class, "updateDescription", "updateDescription(Ljava/lang/String;)V", 0, (byte)4);
            composer.updateRememberedValue(updateDescriptionValue);
         }
         FunctionReference updateDescription = (FunctionReference) updateDescriptionValue;
         boolean clearChanged = composer.changedInstance(actualViewModel);
         Object clearValue = composer.rememberedValue();
         if (clearChanged || clearValue == empty) {
            clearValue = new BoundFunction0(0, actualViewModel, AddContactViewModel.class, "clearInputFields", "clearInputFields()V", 0, (byte)0);
            composer.updateRememberedValue(clearValue);
         }
         FunctionReference clearInputFields = (FunctionReference) clearValue;
         boolean sendChanged = composer.changedInstance(actualViewModel);
         Object sendValue = composer.rememberedValue();
         if (sendChanged || sendValue == empty) {
            sendValue = new BoundFunction0(0, actualViewModel, AddContactViewModel.class, "sendInvitation", "sendInvitation()V", 0, (byte)1);
            composer.updateRememberedValue(sendValue);
         }
         FunctionReference sendInvitation = (FunctionReference) sendValue;
         boolean sheetViewChanged = composer.changedInstance(actualViewModel);
         Object sheetViewValue = composer.rememberedValue();
         if (sheetViewChanged || sheetViewValue == empty) {
            sheetViewValue = new BoundFunction1(1, actualViewModel, AddContactViewModel.class, "showBottomSheetView",
                  "showBottomSheetView(Lcom/ixnevan/remotecontrolviewmodellib/devicetab/bottomsheets/data/BottomSheetView;)V",
                  0, (byte)5);
            composer.updateRememberedValue(sheetViewValue);
         }
         FunctionReference showBottomSheetView = (FunctionReference) sheetViewValue;
         // actions is built anew on every pass through this body. Compose's changedInstance
         // compares by reference, so each remembered value keyed on actions below is recreated on
         // every recomposition of this function.
         AddContactActions actions = new AddContactActions((Function1) updateEmail, (Function1) showBottomSheetView, (Function1) updateGroup,
               (Function1) setPreSelectedGroup, (Function1) updateDescription, (Function0) clearInputFields, (Function0) sendInvitation);
         // The dismiss handler is rebuilt when actions changes or when the onDismiss change bits
         // ((dirtyResolved & 0x70) == 32) report that the caller passed a new callback.
         boolean dismissChanged = composer.changedInstance(actions) | (dirtyResolved & 0x70) == 32;
         Object dismissValue = composer.rememberedValue();
         if (dismissChanged || dismissValue == empty) {
            dismissValue = new DismissHandler(actions, onDismiss, (byte)0);
            composer.updateRememberedValue(dismissValue);
         }
         Function0 dismiss = (Function0) dismissValue;
         // rememberUpdated keeps a state holding the latest onEvent, so the long-running group
         // effect can invoke the current callback without being relaunched.
         MutableState currentOnEvent = ComposeRuntime.rememberUpdated(onEvent, composer);
         boolean effectChanged = composer.changedInstance(actualViewModel) | composer.changed(currentOnEvent) | composer.changed(dismiss)
               | composer.changedInstance(group) | composer.changedInstance(actions);
         Object effectValue = composer.rememberedValue();
         if (!effectChanged && effectValue != empty) {
            actualGroup = group;
         } else {
            // actualGroup is assigned inside the constructor call as well as in the other branch,
            // so both paths leave it equal to group for the recompose lambda at the end.
            effectValue = new GroupSelectionEffect(actualViewModel, dismiss, currentOnEvent, actualGroup = group, actions, null);
            composer.updateRememberedValue(effectValue);
         }
         SuspendFunction groupEffect = (SuspendFunction) effectValue;
         kotlin.Unit unit = kotlin.Unit.instance;
         // The effect is keyed on the kotlin.Unit instance, which never changes. It is launched once for
         // as long as this composable stays in the composition.
         Effects.launched(unit, groupEffect, composer);
         // The list effect is keyed on the number of groups, so it relaunches only when the count
         // changes, for example from 3 to 4. Replacing one group with another keeps the count and
         // leaves the running effect in place, although the remembered effect object itself is
         // rebuilt when the list or state changes.
         Integer groupCount = groups.size();
         boolean listChanged = (dirtyResolved & 0xe) == 4 | composer.changed(uiState) | composer.changedInstance(actions);
         Object listEffectValue = composer.rememberedValue();
         if (listChanged || listEffectValue == empty) {
            listEffectValue = new ContactListEffect(groups, actions, uiState, null, (byte)0);
            composer.updateRememberedValue(listEffectValue);
         }
         Effects.launched(groupCount, (SuspendFunction) listEffectValue, composer);
         // The activity is resolved from the context in the composition; together with the view
         // model it keys the remembered disposable lambda.
         Activity activity = ContextUtils.findActivity((Context) composer.consume(PlatformLocals.localContext));
         boolean activityChanged = composer.changedInstance(activity) | composer.changedInstance(actualViewModel);
         Object disposableValue = composer.rememberedValue();
         if (activityChanged || disposableValue == empty) {
            disposableValue = new ActivityDisposable(activity, actualViewModel, (byte)2);
            composer.updateRememberedValue(disposableValue);
         }
         // The disposable effect is also keyed on kotlin.Unit. A later change of activity or view model
         // rebuilds the remembered lambda but does not re-register it.
         Effects.disposable(unit, (Function1) disposableValue, composer);
         androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
         // The caller's or default modifier is widened to full width and tagged for UI tests
         // before it becomes the column node's modifier.
         Modifier sheetModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(actualModifier, 1.0F),
               "TVTA-devices-add-contact-bottom-sheet");
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
         UiNode.companion.getClass();
         // Standard node emission: on first insertion a new layout node is created, otherwise the
         // existing one is reused. Then the measure policy, composition locals and key hash are
         // set, applyPending flushes them, and the modifier is set last. endNode must pair with
         // this startReusableNode.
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
         // The title reads the current step from the collected state; its back action is a
         // remembered lambda rebuilt only when actions changes.
         AddContactStep step = ((AddContactState) uiState.getValue()).step;
         boolean backChanged = composer.changedInstance(actions);
         Object backValue = composer.rememberedValue();
         if (backChanged || backValue == empty) {
            backValue = new ActionsClickLambda(actions, (byte)1);
            composer.updateRememberedValue(backValue);
         }
         addContactTitle(step, (Function0) backValue, null, composer, 0);
         CommonUi.divider(null, 0.0F, 0L, composer, 0, 7);
         AddContactState state = (AddContactState) uiState.getValue();
         // Picks the mode: NO_PERMISSION when the user cannot add to the group and the group is
         // fixed, DEFAULT in every other case. The ordinal 1 branch shows the no-permission notice
         // with dismiss as its action, the ordinal 0 branch shows the step content, and any other
         // ordinal throws.
         int ordinal = (!state.canAddToGroup && state.isGroupFixed ? AddContactMode.NO_PERMISSION : AddContactMode.DEFAULT).ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw UiUtils.unexpectedBranch(1806936439, composer, false);
            }
            composer.startReplaceGroup(184248481);
            PermissionViews.noPermissionInfo(384,
                  Widgets.stringResource(com.ixnevan.teamviewer.market.mobile.R.string.add_remote_device_to_selected_group_no_permission,
                  composer), dismiss, composer, Paddings.padding(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(180518995);
            AddContactStep currentStep = ((AddContactState) uiState.getValue()).step;
            Object transitionValue = composer.rememberedValue();
            // The transition lambda is created once and never rebuilt, because its remember has no
            // key apart from the empty check.
            if (transitionValue == empty) {
               transitionValue = new NoOpLambda((byte)2);
               composer.updateRememberedValue(transitionValue);
            }
            Function1 transition = (Function1) transitionValue;
            AddContactBody body = new AddContactBody(groups, actions, actualScope, dismiss, actualGroup, uiState);
            // animatedContent is keyed on the current step, so a change of step animates from the
            // old content to the new one. The body lambda captures groups, actions, scope,
            // dismiss, group and the state holder.
            LogicUtils.animatedContent(currentStep, null, transition, null, "AddContactContent", null, ComposableLambdaKt.composableLambda(composer, 1230991999, true, body), composer, 1597824);
            composer.endReplaceGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
         actualScope = scope;
         actualViewModel = viewModel;
         actualGroup = group;
      }
      // endRestartGroup returns a scope only when this function read state that may change. The
      // recompose lambda passes in the resolved modifier, scope, view model and group together
      // with the original changed and defaults bits.
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new AddContactSheetRecompose(groups, onDismiss, onEvent, actualModifier, actualGroup, actualScope, actualViewModel, changed, defaults));
      }
   }

   /**
    * Guide sheet. Change bits are computed only for parameters whose caller bits are 0, that is,
    * unknown; known bits pass through unchanged. Defaults supply the view model and a remembered
    * sheet state. The body remembers an expanded flag starting false, a coroutine scope, a text
    * state starting "" and a semantics lambda, then shows a modal bottom sheet whose content
    * lambda receives all of them.
    */
   public static final void attractionGuideSheet(boolean guideSeen, boolean guideAvailable, Function0 onDismiss, Modifier modifier,
         AttractionGuideViewModel viewModel, SheetState sheetState, Composer composer, int changed) {
      onDismiss.getClass();
      composer.startRestartGroup(-1107172191);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(guideSeen) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(guideAvailable) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         // This slot tests the constant true rather than a parameter; that slot's bits are filled
         // from it.
         dirty |= composer.changed(true) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
      }
      int dirtyWithModifier = dirty | 0x6000;
      if ((0x30000 & changed) == 0) {
         dirtyWithModifier = 0x16000 | dirty;
      }
      int dirtyAll = (0x180000 & changed) == 0 ? dirtyWithModifier | 0x80000 : dirtyWithModifier;
      SheetState actualSheetState;
      AttractionGuideViewModel actualViewModel;
      Modifier actualModifier;
      if (((0x92493 & dirtyAll) != 599186 || !composer.getSkipping())) {
         composer.startDefaults();
         AttractionGuideViewModel resolvedViewModel;
         int dirtyResolved;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
            actualSheetState = sheetState;
            dirtyResolved = dirtyAll & ~0x3f0000;
            actualModifier = modifier;
         } else {
            GuideViewModelInitializer initializer = new GuideViewModelInitializer((byte)12);
            ViewModelFactory factory = new ViewModelFactory(initializer, (byte)1);
            ViewModelStoreOwner owner = LocalOwners.current(composer);
            // Same owner check as in addContactBottomSheet: without a ViewModelStoreOwner, fail is
            // called and the method returns before any UI is emitted.
            if (owner == null) {
               AlignmentLambda.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            CreationExtras extras = ViewModelExtras.defaultExtras(owner);
            resolvedViewModel = (AttractionGuideViewModel) ViewModelProviders.viewModel(Reflection.factory.getOrCreateKotlinClass(AttractionGuideViewModel.class),
                  owner, null, factory, extras, composer);
            // In the defaults path the sheet state is a remembered default instance and the
            // modifier becomes Modifier.Companion, as in the other sheet functions.
            actualSheetState = BottomSheets.rememberSheetState(null, composer, 6, 2);
            dirtyResolved = dirtyAll & ~0x3f0000;
            actualModifier = Modifier.Companion;
         }
         composer.endDefaults();
         // Each remembered value here has no key apart from the empty check, so the expanded flag,
         // scope, text state and semantics lambda are created once and survive every recomposition
         // of this call site.
         Object expandedValue = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (expandedValue == empty) {
            expandedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(expandedValue);
         }
         MutableState expandedState = (MutableState) expandedValue;
         Object scopeValue = composer.rememberedValue();
         if (scopeValue == empty) {
            scopeValue = Effects.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         UiScope scope = (UiScope) scopeValue;
         Object textValue = composer.rememberedValue();
         if (textValue == empty) {
            textValue = ComposeRuntime.mutableStateOf("");
            composer.updateRememberedValue(textValue);
         }
         MutableState textState = (MutableState) textValue;
         Context context = (Context) composer.consume(PlatformLocals.localContext);
         Object semanticsValue = composer.rememberedValue();
         if (semanticsValue == empty) {
            semanticsValue = new ToolbarAction2((byte)2);
            composer.updateRememberedValue(semanticsValue);
         }
         // dirtyResolved >> 9 & 0xe moves onDismiss's change bits into the first parameter's slot
         // of modalBottomSheet, whose first argument is onDismiss, so the sheet can skip work when
         // that callback did not change.
         BottomSheets.modalBottomSheet(onDismiss, Semantics.semantics(actualModifier, false, (Function1) semanticsValue), actualSheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
               ComposableLambdaKt.composableLambda(composer, 1005704319, true, new GuideSheetContent(guideAvailable, guideSeen, actualViewModel = resolvedViewModel, actualSheetState, scope, onDismiss, expandedState, textState, context)), composer, dirtyResolved >> 9 & 0xe,
               3072, 8184);
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
         actualViewModel = viewModel;
         actualSheetState = sheetState;
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new GuideSheetRecompose(guideSeen, guideAvailable, onDismiss, actualModifier, actualViewModel, actualSheetState, changed));
      }
   }

   /**
    * Shows the guide title, a divider, a row with the description, and a spacer, or nothing. The
    * condition hides the header only when the guide is available, already opened and not yet seen.
    * For example available=true, opened=true, seen=false shows nothing, while seen=true always
    * shows the header.
    */
   public static final void attractionGuideHeader(boolean guideSeen, boolean guideAvailable, boolean guideOpened, Composer composer, int changed) {
      composer.startRestartGroup(601505625);
      int dirty = changed | (composer.changed(guideSeen) ? 32 : 16) | (composer.changed(guideAvailable) ? 256 : 128) | (composer.changed(guideOpened) ? 2048 : 1024);
      // Skipped only when every parameter reports unchanged and the composer allows skipping; the
      // empty else group below keeps group structure stable when nothing is shown.
      if (((dirty & 0x491) != 1168 || !composer.getSkipping())) {
         if (guideAvailable && !guideOpened || guideSeen || !guideAvailable) {
            composer.startReplaceGroup(850732899);
            String title = Widgets.stringResource(com.ixnevan.teamviewer.market.mobile.R.string.attractionGuid_modal_title, composer);
            CompositionLocal localTheme = ThemeLocals.localTheme;
            TextStyle titleStyle = ((AppTheme) composer.consume(localTheme)).typography.titleLarge;
            Modifier.Companion companion = Modifier.Companion;
            Texts.text(title, TestTagKt.testTag(Paddings.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                  "TVTA-settings-version-attractionGuidModalTitle"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  null, titleStyle, composer, 48, 0, 131068);
            CommonUi.divider(Paddings.padding(companion, 0.0F, 16.0F, 0.0F, 16.0F, 5), 0.0F, 0L, composer, 6, 6);
            // The description sits in a row node built the same way as the other nodes here:
            // create or reuse, set policy, locals, key hash, flush pending, then the modifier.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }
            NodeUpdater.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(rowModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            String description = Widgets.stringResource(com.ixnevan.teamviewer.market.mobile.R.string.attractionGuid_modal_description, composer);
            long descriptionColor = ((AppTheme) composer.consume(localTheme)).colors.onSurfaceVariant;
            TextStyle descriptionStyle = ((AppTheme) composer.consume(localTheme)).typography.bodyMedium;
            Texts.text(description, null, descriptionColor, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130042);
            composer.endNode();
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.d(companion, 28.0F));
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(851507465);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new GuideHeaderRecompose(changed, guideSeen, guideAvailable, guideOpened));
      }
   }

   /**
    * Invite and cancel buttons in a column spaced by 8. Invite is enabled only when there is no
    * email error, the email is non-empty, the description has at most 500 characters and the user
    * can add to the group. For example a valid email with a 501-character description leaves it
    * disabled.
    */
   public static final void addContactButtons(AddContactState state, Function0 onInvite, Function0 onCancel, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1441239763);
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onInvite) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128)
            | (composer.changed(modifier) ? 2048 : 1024);
      if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentLambda((byte)2)), UiConstants.start, composer, 6);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         UiNode.companion.getClass();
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
         NodeUpdater.set(columnModifier, ComposeUiNode.Companion.getSetModifier(), composer);
         boolean enabled = !state.emailError && state.email.length() > 0 && state.description.length() <= 500 && state.canAddToGroup;
         PaddingValues contentPadding = ButtonDefaults.contentPadding;
         ButtonColors buttonColors;
         // While sending, the colors take the theme's primary and onPrimary, each passed twice, so
         // the button keeps its primary look even when enabled is false.
         if (state.isSending) {
            composer.startReplaceGroup(1802400493);
            CompositionLocal localTheme = ThemeLocals.localTheme;
            buttonColors = ButtonDefaults.colors(((AppTheme) composer.consume(localTheme)).colors.primary, ((AppTheme) composer.consume(localTheme)).colors.onPrimary,
                  ((AppTheme) composer.consume(localTheme)).colors.primary, ((AppTheme) composer.consume(localTheme)).colors.onPrimary, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1802679090);
            buttonColors = ButtonDefaults.defaultColors(composer);
            composer.endReplaceGroup();
         }
         Modifier.Companion companion = Modifier.Companion;
         Modifier inviteModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
               "TVTA-devices-add-contact-bottom-sheet-invite-button");
         // The invite click lambda is rebuilt only when the onInvite change bits report a new
         // callback ((dirty & 0x70) == 32); the cancel lambda below does the same with the
         // onCancel bits ((dirty & 0x380) == 256).
         int inviteChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object inviteValue = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (inviteChanged != 0 || inviteValue == empty) {
            inviteValue = new ClickLambda(onInvite, (byte)0);
            composer.updateRememberedValue(inviteValue);
         }
         Widgets.button((Function0) inviteValue, inviteModifier, null, enabled, null, buttonColors, ComposableLambdaKt.composableLambda(composer, -1365191474, true, new InviteButtonLabel(state, (byte)0)), composer, 1572912, 20);
         Modifier cancelModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
               "TVTA-devices-add-contact-bottom-sheet-cancel-button");
         int cancelChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object cancelValue = composer.rememberedValue();
         if (cancelChanged != 0 || cancelValue == empty) {
            cancelValue = new ClickLambda(onCancel, (byte)1);
            composer.updateRememberedValue(cancelValue);
         }
         TextButtons.textButton((Function0) cancelValue, cancelModifier, null, false, null, AddContactSingletons.cancelText, composer, 196656, 28);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new AddContactRecompose(state, onInvite, onCancel, modifier, changed));
      }
   }

   /**
    * Wraps ContactSheetContent in a modal bottom sheet. Defaults supply a remembered sheet state
    * and Modifier.Companion; the semantics lambda is remembered once. dirtyResolved >> 3 & 0xe
    * moves onDismiss's change bits into the first slot of modalBottomSheet.
    */
   public static final void addContactSheet(ArrayList groups, Function0 onDismiss, Function1 onEvent, Modifier modifier, SheetState sheetState, Composer composer, int changed) {
      onDismiss.getClass();
      onEvent.getClass();
      composer.startRestartGroup(1523938915);
      int dirty = changed | (composer.changed(groups) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128) | 0x2c00;
      SheetState actualSheetState;
      Modifier actualModifier;
      if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
         composer.startDefaults();
         int dirtyResolved;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            actualSheetState = sheetState;
            dirtyResolved = dirty & ~0xe000;
            actualModifier = modifier;
         } else {
            actualSheetState = BottomSheets.rememberSheetState(null, composer, 6, 2);
            Modifier.Companion companion = Modifier.Companion;
            dirtyResolved = dirty & ~0xe000;
            actualModifier = companion;
         }
         composer.endDefaults();
         Object semanticsValue = composer.rememberedValue();
         if (semanticsValue == Composer.Companion.getEmpty()) {
            semanticsValue = new SheetSemantics((byte)11);
            composer.updateRememberedValue(semanticsValue);
         }
         BottomSheets.modalBottomSheet(onDismiss, Semantics.semantics(actualModifier, false, (Function1) semanticsValue), actualSheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
               ComposableLambdaKt.composableLambda(composer, -630578111, true, new ContactSheetContent(groups, onDismiss, onEvent, (byte)0)), composer, dirtyResolved >> 3 & 0xe, 3072, 8184);
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
         actualSheetState = sheetState;
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ContactSheetRecompose(groups, onDismiss, onEvent, actualModifier, actualSheetState, changed, (byte)2));
      }
   }

   /**
    * Column with an optional disclaimer and a subtitle that is always shown. No group adds
    * nothing, a managed group (isUnmanaged false) adds the disclaimer with 16 bottom padding, and
    * an unmanaged group adds nothing either. Each case opens its own replace group so the slot
    * table stays consistent when the case changes.
    */
   public static final void addContactSubtitle(GroupInfo group, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1420955201);
      int dirty = changed | (composer.changedInstance(group) ? 4 : 2);
      if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), UiConstants.start, composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         UiNode.companion.getClass();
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
         NodeUpdater.set(columnModifier, ComposeUiNode.Companion.getSetModifier(), composer);
         Modifier.Companion companion = Modifier.Companion;
         if (group == null) {
            composer.startReplaceGroup(1132731258);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1132731259);
            if (!group.isUnmanaged) {
               composer.startReplaceGroup(1141586225);
               String disclaimer = Widgets.stringResource(com.ixnevan.teamviewer.market.mobile.R.string.add_contact_managed_group_selected_disclaimer,
                     composer);
               CompositionLocal localTheme = ThemeLocals.localTheme;
               TextStyle disclaimerStyle = ((AppTheme) composer.consume(localTheme)).typography.bodyMedium;
               long disclaimerColor = ((AppTheme) composer.consume(localTheme)).colors.onSurfaceVariant;
               Texts.text(disclaimer, TestTagKt.testTag(Paddings.padding(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                     "TVTA-devices-add-contact-bottom-sheet-managed-group-selected-disclaimer"), disclaimerColor, 0L, null,
                     0L, null, 0L, 0, false, 0, 0, null, disclaimerStyle, composer, 48, 0, 131064);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1142044095);
               composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
         }
         String subtitle = Widgets.stringResource(com.ixnevan.teamviewer.market.mobile.R.string.device_tab_add_contact_bottom_sheet_subtitle,
               composer);
         CompositionLocal localTheme = ThemeLocals.localTheme;
         TextStyle subtitleStyle = ((AppTheme) composer.consume(localTheme)).typography.bodyMedium;
         long subtitleColor = ((AppTheme) composer.consume(localTheme)).colors.onSurfaceVariant;
         Texts.text(subtitle, TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
               "TVTA-devices-add-contact-bottom-sheet-subtitle"), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
               subtitleStyle, composer, 48, 0, 131064);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new SubtitleRecompose((byte)0, changed, group, modifier));
      }
   }

   /**
    * Header box whose title depends on the step: ordinal 0 uses the first title, ordinal 1 the
    * second, and any other ordinal throws. The change check uses the step's ordinal, not the step
    * object. The back button is emitted only on the GROUP_SELECTOR step and calls onBack.
    */
   public static final void addContactTitle(AddContactStep step, Function0 onBack, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(6634300);
      int dirty = changed | (composer.changed(step.ordinal()) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x180;
      Modifier actualModifier;
      if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
         int ordinal = step.ordinal();
         int groupKey;
         int titleRes;
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw UiUtils.unexpectedBranch(2080599600, composer, false);
            }
            groupKey = 74274981;
            titleRes = com.ixnevan.teamviewer.market.mobile.R.string.device_tab_add_contact_bottom_sheet_title_second;
         } else {
            groupKey = 74136070;
            titleRes = com.ixnevan.teamviewer.market.mobile.R.string.device_tab_add_contact_bottom_sheet_title_first;
         }
         String title = TextHelpers.groupedStringResource(composer, groupKey, titleRes, composer, false);
         Modifier.Companion companion = Modifier.Companion;
         Modifier headerModifier = androidx.compose.foundation.layout.b.d(SizeKt.fillMaxWidth(companion, 1.0F), 56.0F);
         Alignment center = UiConstants.center;
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
         UiNode.companion.getClass();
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
         NodeUpdater.set(boxModifier, ComposeUiNode.Companion.getSetModifier(), composer);
         TextStyle titleStyle = ((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.titleLarge;
         BoxScopeInstance boxScope = BoxScopeInstance.instance;
         Texts.text(title, TestTagKt.testTag(boxScope.align(companion, center), "TVTA-devices-add-contact-bottom-sheet-title"), 0L,
               0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
         if (step == AddContactStep.GROUP_SELECTOR) {
            composer.startReplaceGroup(-65172150);
            // dirty >> 3 & 0xe moves onBack's change bits into the icon button's first slot, which
            // receives onBack.
            IconButtons.iconButton(onBack,
                  TestTagKt.testTag(boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getCenterStart()),
                  "TVTA-devices-add-contact-bottom-sheet-back-button"), false, null, null, AddContactSingletons.backIcon, composer,
                  dirty >> 3 & 0xe | 0x180000, 60);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-64658976);
            composer.endReplaceGroup();
         }
         composer.endNode();
         // The recompose lambda receives Modifier.Companion, not the caller's modifier, whenever
         // the body ran.
         actualModifier = companion;
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new TitleRecompose(step, onBack, actualModifier, changed, (byte)0));
      }
   }

   /**
    * Column of three fields spaced by 16: email, group and description. The email field takes its
    * text and change callback from state and actions and shows the email error text only when
    * emailError is set. The group field sits in a box built with the wrapper call below; its text
    * comes from group, then from state.selectedGroup, then "".
    */
   public static final void addContactInputs(GroupInfo group, AddContactState state, AddContactActions actions, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-543829014);
      int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changedInstance(actions) ? 256 : 128) | 0xc00;
      Modifier actualModifier;
      if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, new AlignmentLambda((byte)2)), UiConstants.start, composer, 6);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier.Companion companion = Modifier.Companion;
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
         UiNode.companion.getClass();
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         DoubleProvider setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
         DoubleProvider setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(localMap, setLocalMap, composer);
         Integer keyHashValue = keyHash;
         DoubleProvider setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(keyHashValue, setKeyHash, composer);
         NodeUpdater.applyPending(composer);
         DoubleProvider setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(columnModifier, setModifier, composer);
         Modifier emailModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
               "TVTA-devices-add-contact-bottom-sheet-email-input");
         String email = state.email;
         boolean canAddToGroup = state.canAddToGroup;
         Function1 onEmailChange = actions.onEmailChange;
         KeyboardOptions emailKeyboard = new KeyboardOptions(6, 0, 123);
         CompositionLocal localTheme = ThemeLocals.localTheme;
         Shape emailShape = ((AppTheme) composer.consume(localTheme)).shapes.small;
         boolean emailError = state.emailError;
         ComposableLambda noSupportingText = null;
         ComposableLambda emailSupportingText = emailError ? AddContactSingletons.emailErrorText : null;
         TextFields.outlinedTextField(email, onEmailChange, emailModifier, false, false, null, AddContactSingletons.emailLabel, null, null, null, emailSupportingText, emailError, null, emailKeyboard, null, true, 0, 0, emailShape, null,
               composer, 1573248, 12779520, 6115256);
         Modifier groupModifier = TestTagKt.testTag(Clips.clip(SizeKt.fillMaxWidth(companion, 1.0F),
               ((AppTheme) composer.consume(localTheme)).shapes.small), "TVTA-devices-add-contact-bottom-sheet-group-input");
         // groupClickable is true only when no group was passed in, and it is handed to the
         // wrapper together with the remembered click lambda, which is rebuilt only when actions
         // changes.
         boolean groupClickable = group == null;
         Object sourceValue = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         InteractionSource interactionSource = (InteractionSource) (sourceValue == empty ? Interactions.rememberSource(composer) : sourceValue);
         Indication indication = (Indication) composer.consume(IndicationLocals.localIndication);
         boolean actionsChanged = composer.changedInstance(actions);
         Object clickValue = composer.rememberedValue();
         if (actionsChanged || clickValue == empty) {
            clickValue = new ActionsClickLambda(actions, (byte)0);
            composer.updateRememberedValue(clickValue);
         }
         Modifier clickableGroup = androidx.compose.foundation.b.a(groupModifier, interactionSource, indication, groupClickable, null, (Function0) clickValue, 24);
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
         int boxKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickableGroup);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(boxPolicy, setMeasurePolicy, composer);
         NodeUpdater.set(boxLocalMap, setLocalMap, composer);
         BuilderHelpers.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(boxModifier, setModifier, composer);
         Modifier groupFieldModifier = SizeKt.fillMaxWidth(companion, 1.0F);
         String groupName;
         // Name resolution order: the passed group's name, then the selected group's name, then
         // "". For example group null with selectedGroup named "Team" gives "Team"; a passed group
         // with a null name also falls through to the selected group.
         if (group == null || (groupName = group.name) == null) {
            GroupInfo selectedGroup = state.selectedGroup;
            String selectedName;
            if (selectedGroup != null) {
               selectedName = selectedGroup.name;
            } else {
               selectedName = null;
            }
            groupName = selectedName == null ? "" : selectedName;
         }
         TextFieldColors groupColors;
         // Three color cases. Without permission the last four colors are the theme's error color.
         // With no fixed group the normal outline and onSurfaceVariant colors are used. With a
         // fixed group the same colors are drawn at 0.38 alpha. The permission case wins even when
         // a group is fixed.
         if (!canAddToGroup) {
            composer.startReplaceGroup(-122729387);
            groupColors = TextFieldDefaults.colors(((AppTheme) composer.consume(localTheme)).colors.onSurface, 0L, 0L, 0L, 0L, ((AppTheme) composer.consume(localTheme)).colors.error, ((AppTheme) composer.consume(localTheme)).colors.error,
                  ((AppTheme) composer.consume(localTheme)).colors.error, ((AppTheme) composer.consume(localTheme)).colors.error, composer, 2111823867, 4091);
            composer.endReplaceGroup();
         } else if (group == null) {
            composer.startReplaceGroup(-122594630);
            groupColors = TextFieldDefaults.colors(((AppTheme) composer.consume(localTheme)).colors.onSurface, 0L, 0L, 0L, 0L, ((AppTheme) composer.consume(localTheme)).colors.outline, ((AppTheme) composer.consume(localTheme)).colors.onSurfaceVariant,
                  ((AppTheme) composer.consume(localTheme)).colors.onSurfaceVariant, 0L, composer, 2111823867, 4095);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-122530894);
            groupColors = TextFieldDefaults.colors(Colors.withAlpha(0.38F, ((AppTheme) composer.consume(localTheme)).colors.onSurface), 0L, 0L, 0L, 0L, Colors.withAlpha(0.38F, ((AppTheme) composer.consume(localTheme)).colors.outline),
                  Colors.withAlpha(0.38F, ((AppTheme) composer.consume(localTheme)).colors.onSurfaceVariant), Colors.withAlpha(0.38F, ((AppTheme) composer.consume(localTheme)).colors.onSurfaceVariant), 0L, composer, 2111823867, 4095);
            composer.endReplaceGroup();
         }
         Shape groupShape = ((AppTheme) composer.consume(localTheme)).shapes.small;
         // Supporting text under the group field appears only when the user cannot add to the
         // group; otherwise it is null.
         ComposableLambda groupSupportingText = !canAddToGroup ? AddContactSingletons.groupNoPermissionText : noSupportingText;
         Object changeValue = composer.rememberedValue();
         if (changeValue == empty) {
            changeValue = new NoOpLambda((byte)1);
            composer.updateRememberedValue(changeValue);
         }
         TextFields.outlinedTextField(groupName, (Function1) changeValue, groupFieldModifier, false, true, null, AddContactSingletons.groupLabel, null, null, AddContactSingletons.groupTrailingIcon, groupSupportingText, false, null, null, null,
               true, 0, 0, groupShape, groupColors, composer, 806907312, 12582912, 1961376);
         composer.endNode();
         Modifier descriptionModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
               "TVTA-devices-add-contact-bottom-sheet-description-input");
         String description = state.description;
         Function1 onDescriptionChange = actions.onDescriptionChange;
         Shape descriptionShape = ((AppTheme) composer.consume(localTheme)).shapes.small;
         boolean descriptionError = state.descriptionError;
         // The description field shows a counter lambda built from state and marks the error from
         // descriptionError; the 500-character limit applied to the invite button is checked in
         // addContactButtons, not here.
         TextFields.outlinedTextField(description, onDescriptionChange, descriptionModifier, false, false, null, AddContactSingletons.descriptionLabel, null, null, null, ComposableLambdaKt.composableLambda(composer, -266227754, true, new DescriptionCounter(state, (byte)2)),
               descriptionError, null, null, null, false, 5, 1, descriptionShape, null, composer, 1573248, 918552960, 5361592);
         // This endNode closes the outer column; the endNode above closed the group box that was
         // opened inside it.
         composer.endNode();
         actualModifier = companion;
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new AddContactRecompose(group, state, actions, actualModifier, changed, (byte)0));
      }
   }

   /**
    * Only spaces whose model matches the same constant as in interpolateColorSpace are cast to
    * RgbColorSpace and adapted, and only when their white point is not within 0.001 of D50 on both
    * coordinates. The new space keeps name, primaries, transfer functions and range, gets D50 as
    * white point, and its transform is the Bradford adaptation times the old transform. Any other
    * space is returned unchanged.
    */
   public static ColorSpace adaptToD50(ColorSpace colorSpace) {
      ChromaticityXy target = UiSupport.whitePointD50;
      Adaptation adaptation = Adaptation.bradford;
      if (UiHelpers.modelEquals(colorSpace.model, 12884901888L)) {
         RgbColorSpace rgb = (RgbColorSpace) colorSpace;
         ChromaticityXy source = rgb.whitePoint;
         if (!isNearlyEqualXy(source, target)) {
            float[] targetXyz = target.toXyz();
            float[] transform = multiplyMatrix3(adaptColorMatrix((float[]) adaptation.matrix, source.toXyz(), targetXyz), rgb.transform);
            return new RgbColorSpace(rgb.name, rgb.primaries, target, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max, rgb.transferParameters, -1);
         }
      }
      return colorSpace;
   }

   /**
    * Uppercases the first character only when it is 'a' through 'z' ('{' follows 'z'); anything
    * else, such as 'é' or a digit, leaves the string unchanged. An empty string is returned as is.
    */
   public static final String capitalizeFirst(String text) {
      text.getClass();
      if (text.length() == 0) {
         return text;
      }
      char first = text.charAt(0);
      if ('a' <= first && first < '{') {
         int length = text.length();
         text = new StringBuilder(length).append(Character.toUpperCase(first)).append(text, 1, text.length()).toString();
      }
      return text;
   }

   /**
    * Builds the adaptation matrix M^-1 * D * M, where D is diagonal with the target/source ratios.
    * Both white-point arrays are overwritten in place by transformVector3, so a caller keeping
    * them sees the transformed values. The scaled array multiplies row r of each column-major
    * column by ratio r, which is D * M. A zero source component gives an infinite or NaN ratio,
    * not an exception.
    */
   public static final float[] adaptColorMatrix(float[] matrix, float[] sourceWhite, float[] targetWhite) {
      transformVector3(matrix, sourceWhite);
      transformVector3(matrix, targetWhite);
      float[] ratios = {targetWhite[0] / sourceWhite[0], targetWhite[1] / sourceWhite[1], targetWhite[2] / sourceWhite[2]};
      float[] inverse = invertMatrix3(matrix);
      float ratioX = ratios[0];
      float scaled0 = matrix[0] * ratioX;
      float ratioY = ratios[1];
      float scaled1 = matrix[1] * ratioY;
      float ratioZ = ratios[2];
      return multiplyMatrix3(inverse,
            new float[]{scaled0, scaled1, matrix[2] * ratioZ, matrix[3] * ratioX, matrix[4] * ratioY, matrix[5] * ratioZ, ratioX * matrix[6], ratioY * matrix[7], ratioZ * matrix[8]});
   }

   /**
    * Same reference counts as equal at once; otherwise both x and y must differ by less than
    * 0.001. For example (0.3000, 0.3000) and (0.3005, 0.2999) count as equal, while a gap of
    * exactly 0.001 does not.
    */
   public static final boolean isNearlyEqualXy(ChromaticityXy first, ChromaticityXy second) {
      if (first == second) {
         return true;
      }
      return Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
   }

   /**
    * Appends an element carrying config after the current chain.
    */
   public static final Modifier withInsets(Modifier modifier, InsetsConfig config) {
      return modifier.then(new InsetsElement(config));
   }

   /**
    * True only for strict descendants: the view itself gives false. The walk compares each parent
    * by reference and stops at the root when getParent returns null.
    */
   public static final boolean isDescendantView(View ancestor, View view) {
      if (!view.equals(ancestor)) {
         for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Reads a version header, checks it against the expected built-ins version, then parses one
    * package fragment proto with all built-ins extensions registered. The stream is closed on
    * every path, by closeFinally when anything is thrown and by close() on normal exit. An
    * unsupported version produces no proto and then an UnsupportedOperationException naming both
    * versions. Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
    */
   public static BuiltInsPackageFragment readBuiltIns(StorageManager storageManager, ModuleDescriptor module, FqName fqName, InputStream stream) {
      try {
         storageManager.getClass();
         fqName.getClass();
         BuiltInsBinaryVersion version;
         BinaryVersion expected;
         PackageFragmentProto proto;
         try {
            BuiltInsBinaryVersion current = BuiltInsBinaryVersion.instance;
            version = UiHelpers.readBinaryVersion(stream);
            expected = BuiltInsBinaryVersion.instance;
            int minor = version.minor;
            expected.getClass();
            int expectedMinor = expected.minor;
            int major = version.major;
            int expectedMajor = expected.major;
            // Version rule: with major 0 the major and minor must match exactly; otherwise the
            // major must match and the minor may be lower or equal. With expected 1.5, actual 1.3
            // passes while 1.6 and 2.0 fail; with expected 0.4 only 0.4 passes.
            if (major == 0 ? expectedMajor == 0 && minor == expectedMinor : major == expectedMajor && minor <= expectedMinor) {
               ExtensionRegistry registry = new ExtensionRegistry();
               BuiltInsExtensions.registerAll(registry);
               ProtoParser parser = PackageFragmentProto.parser;
               parser.getClass();
               CodedInput input = new CodedInput(stream);
               MessageLite message = (MessageLite) parser.parsePartialFrom(input, registry);
               try {
                  // lets the compiler accept the catch of the checked exception below
                  if (false) {
                     throw (InvalidProtoException) null;
                  }
                  // Requires the parser to have stopped at end of input (last tag 0); otherwise
                  // the exception carries the partly parsed message.
                  input.checkLastTagWas(0);
               } catch (InvalidProtoException invalid) {
                  invalid.unfinishedMessage = message;
                  throw invalid;
               }
               // A parsed message missing required fields is also rejected as invalid, again with
               // the partial message attached.
               if (!message.isInitialized()) {
                  Throwable uninitialized = new UninitializedMessage();
                  InvalidProtoException invalid = new InvalidProtoException(uninitialized.getMessage());
                  invalid.unfinishedMessage = message;
                  throw invalid;
               }
               proto = (PackageFragmentProto) message;
            } else {
               proto = null;
            }
         } catch (Throwable failure) {
            try {
               throw failure;
            } finally {
               LogicUtils.closeFinally(stream, failure);
            }
         }
         // Reached both after a successful parse and after a version mismatch, so the stream is
         // closed before the unsupported-version exception is thrown.
         stream.close();
         if (proto == null) {
            throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                  + expected + ", actual " + version + ". Please update Kotlin");
         }
         return new BuiltInsPackageFragment(storageManager, module, fqName, proto, version);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Picks a transform: the same object gives an identity transform from the space to itself, two
    * spaces with the RGB model constant get a dedicated RGB transform, and every other pair gets
    * the general transform with mode 0.
    */
   public static final ColorSpaceTransform interpolateColorSpace(ColorSpace source, ColorSpace destination) {
      if (source == destination) {
         return new IdentityTransform(source, source, 1);
      }
      if (UiHelpers.modelEquals(source.model, 12884901888L) && UiHelpers.modelEquals(destination.model, 12884901888L)) {
         return new RgbTransform((RgbColorSpace) source, (RgbColorSpace) destination);
      }
      return new ColorSpaceTransform(source, destination, 0);
   }

   /**
    * Dot product of row `row` of lhs with column `column` of rhs, both row-major 4x4. For row 1
    * and column 2 it sums lhs[4..7] times rhs[2], rhs[6], rhs[10], rhs[14].
    */
   public static final float dotRowColumn(float[] lhs, int row, float[] rhs, int column) {
      int rowStart = row * 4;
      float first = lhs[rowStart] * rhs[column];
      float second = lhs[rowStart + 1] * rhs[4 + column] + first;
      float third = lhs[rowStart + 2] * rhs[8 + column] + second;
      return lhs[rowStart + 3] * rhs[12 + column] + third;
   }

   // Validates the login data and hands it to the session controller.
   public static void startSession(SessionLoginData loginData) {
      // Both connect helpers may pass null here after a failed creation; the log and early return
      // make that safe for them.
      if (loginData == null) {
         Logging.error("ComputerConnector", "creating session failed");
         return;
      }
      // Invalid data is rejected before anything visible happens, so no toast appears for it.
      if (!loginData.isValid()) {
         Logging.error("Connector", "Invalid login data!");
         return;
      }
      Object[] formatArgs = new Object[0];
      // The connecting toast is posted to the main thread before the controller is asked to start,
      // so it appears even if the start itself fails later.
      ThreadType.MAIN.post(new ToastMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_connectingPleaseWait, formatArgs));
      SessionController controller = CommonUi.sessionController;
      // When no shared controller has been set, throwUninitialized is called with "instance"; the
      // throw null after it guarantees the method cannot continue with a null controller even if
      // that call returns.
      if (controller == null) {
         LogicUtils.throwUninitialized("instance");
         throw null;
      }
      controller.startSession(loginData);
   }

   /**
    * File-transfer counterpart of connectRemoteControl. A session-code ID builds login data from
    * the code with an empty start directory and is not checked with IsValid. Any other ID must be
    * valid, resolves the password the same way as connectRemoteControl, and goes through the
    * factory and the managed-device lookup. An invalid ID, an unconvertible code or a null factory
    * result all end in the same logged failure.
    */
   public static void connectFileTransfer(String idText, String password) {
      DyngateID dyngateId = DyngateIds.parse(idText);
      boolean isSessionCode = DyngateIds.isSessionCode(idText);
      String fallbackPassword = "";
      ManagedDeviceViewModel managedModel = null;
      SessionLoginDataFiletransfer loginData = null;
      if (isSessionCode) {
         int sessionType = SessionLoginDataFiletransfer.sessionType;
         String sessionCode = DyngateIds.toSessionCode(idText);
         if (sessionCode == null) {
            Logging.error("SessionLoginDataFiletransfer", "exception caught on creation: invalid ID - ".concat(idText));
            Context context = NotificationHelper.context;
            if (context != null) {
               String message = context.getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
               message.getClass();
               UiUtils.showToast(message, 1, context, ThreadType.MAIN);
            } else {
               Logging.error("TVNotificationManager", "message: could not show toast. No context available");
            }
         } else {
            loginData = new SessionLoginDataFiletransfer(sessionCode, password == null ? "" : password);
            loginData.startDirectory = "";
            loginData.fromSessionCode = true;
         }
      } else if (dyngateId.IsValid()) {
         PListDyngateID listId = new PListDyngateID(dyngateId);
         // Password cases as in connectRemoteControl: a non-empty password is kept, while empty or
         // null becomes the stored partner-list password when the account is logged in and a model
         // exists, otherwise "".
         if (password != null) {
            if (password.length() == 0) {
               DyngateViewModel dyngateModel;
               if (BackendContainerAndroid.GetInstance().GetAccount().IsLoggedIn() && (dyngateModel = PartnerListLookup.getDyngateViewModel(listId)) != null) {
                  password = DyngateViewModelSWIGJNI.DyngateViewModel_GetPassword(dyngateModel.nativePtr, dyngateModel);
               } else {
                  password = null;
               }
               if (password == null) {
                  password = fallbackPassword;
               }
            }
         } else {
            String storedPassword;
            DyngateViewModel dyngateModel;
            if (BackendContainerAndroid.GetInstance().GetAccount().IsLoggedIn() && (dyngateModel = PartnerListLookup.getDyngateViewModel(listId)) != null) {
               storedPassword = DyngateViewModelSWIGJNI.DyngateViewModel_GetPassword(dyngateModel.nativePtr, dyngateModel);
            } else {
               storedPassword = null;
            }
            if (storedPassword != null) {
               fallbackPassword = storedPassword;
            }
            password = fallbackPassword;
         }
         int sessionType = SessionLoginDataFiletransfer.sessionType;
         SessionLoginDataFiletransfer created = FiletransferLoginFactory.create(idText, password);
         // The managed-device lookup runs only when the factory produced data, since there is
         // nothing to attach the model to otherwise.
         if (created != null) {
            long managedPtr = PartnerlistViewModelLocatorSWIGJNI.PartnerlistViewModelLocator_GetManagedDeviceViewModel__SWIG_2(listId.nativePtr,
                  listId);
            if (managedPtr != 0L) {
               managedModel = new ManagedDeviceViewModel(managedPtr);
            }
            if (managedModel != null) {
               ManagedDevices.attach(managedModel, created);
            } else {
               Logging.instance.warning("EasyAccessHelper", "Computer is not a managed device");
            }
            loginData = created;
         }
      }
      // This check duplicates the one inside startSession, so a failure here is logged once and
      // startSession is not called.
      if (loginData == null) {
         Logging.error("ComputerConnector", "creating session failed");
         return;
      }
      startSession(loginData);
   }

   /**
    * Writes a leading '0' for values below 10 into prefix and the number itself into output. When
    * both arguments are the same builder, 7 becomes "07" and 12 becomes "12".
    */
   public static final void appendTwoDigitTime(StringBuilder prefix, StringBuilder output, int value) {
      try {
         if (value < 10) {
            ((Appendable) prefix).append('0');
         }
         output.append(value);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Returns a two-bit style code: 1 when the weight is at least the semi-bold threshold, 2 when
    * style is 1, 3 for both, 0 for neither. For example a weight at the threshold with style 1
    * gives 3.
    */
   public static final int compareVersionFlags(FontWeight fontWeight, int style) {
      FontWeight threshold = FontWeight.semiBoldThreshold;
      int isBold;
      if (LogicUtils.compare(fontWeight.weight, threshold.weight) >= 0) {
         isBold = 1;
      } else {
         isBold = 0;
      }
      int isItalic;
      if (style == 1) {
         isItalic = 1;
      } else {
         isItalic = 0;
      }
      if (isItalic != 0 && isBold != 0) {
         return 3;
      }
      if (isBold != 0) {
         return 1;
      }
      if (isItalic != 0) {
         return 2;
      }
      return 0;
   }

   /**
    * Unwraps a DispatchException to its wrapped cause before handling. If the context holds a
    * handler, the handler gets the exception and nothing else runs. If the handler itself throws
    * something else, a RuntimeException wrapping that failure, with the original attached as
    * suppressed, goes to the default handling instead. With no handler, the exception goes
    * straight to the default handling.
    */
   public static final void handleCoroutineException(Throwable exception, CoroutineContextHolder context) {
      if (exception instanceof DispatchException) {
         exception = ((DispatchException) exception).wrapped;
      }
      try {
         ExceptionHandler handler = (ExceptionHandler) context.get(ContextKeys.exceptionHandler);
         if (handler != null) {
            handler.handleException(exception, context);
            return;
         }
      } catch (Throwable handlerFailure) {
         // When the handler rethrows the very same exception, it is passed on unwrapped, so no
         // wrapper ends up suppressing itself.
         if (exception != handlerFailure) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
            ThrowableUtils.addSuppressed(wrapped, exception);
            exception = wrapped;
         }
         UiHelpers.handleCoroutineExceptionImpl(exception, context);
         return;
      }
      UiHelpers.handleCoroutineExceptionImpl(exception, context);
   }

   /**
    * defaultsMask is not read: the result always repeats the given animation with
    * RepeatMode.Restart.
    */
   public static InfiniteRepeatableSpec infiniteRepeatable(DurationSpec animation, int defaultsMask) {
      return new InfiniteRepeatableSpec(animation, RepeatMode.Restart);
   }

   /**
    * Inverts a 3x3 matrix through its cofactors divided by the determinant. For diagonal (2, 4, 5)
    * the determinant is 40 and the result is diagonal (0.5, 0.25, 0.2). A zero determinant yields
    * infinities or NaN, not an exception. The output has the input's length, only its first nine
    * entries are written, and an input shorter than 9 throws.
    */
   public static final float[] invertMatrix3(float[] matrix) {
      float e0 = matrix[0];
      float e3 = matrix[3];
      float e6 = matrix[6];
      float e1 = matrix[1];
      float e4 = matrix[4];
      float e7 = matrix[7];
      float e2 = matrix[2];
      float e5 = matrix[5];
      float e8 = matrix[8];
      float cofactor0 = e4 * e8 - e7 * e5;
      float cofactor1 = e7 * e2 - e1 * e8;
      float cofactor2 = e1 * e5 - e4 * e2;
      float determinant = e6 * cofactor2 + (e3 * cofactor1 + e0 * cofactor0);
      float[] inverse = new float[matrix.length];
      inverse[0] = cofactor0 / determinant;
      inverse[1] = cofactor1 / determinant;
      inverse[2] = cofactor2 / determinant;
      inverse[3] = (e6 * e5 - e3 * e8) / determinant;
      inverse[4] = (e8 * e0 - e6 * e2) / determinant;
      inverse[5] = (e2 * e3 - e5 * e0) / determinant;
      inverse[6] = (e3 * e7 - e6 * e4) / determinant;
      inverse[7] = (e6 * e1 - e7 * e0) / determinant;
      inverse[8] = (e0 * e4 - e3 * e1) / determinant;
      return inverse;
   }

   /**
    * True only for uppercase 'A' through 'Z'; 'a' gives false. index must be inside the string or
    * charAt throws.
    */
   public static final boolean isAsciiLetterAt(int index, String text) {
      char current = text.charAt(index);
      return 'A' <= current && current < '[';
   }

   /**
    * Appends one element holding state, policy and callback after the current chain.
    */
   public static final Modifier withAttachment(Modifier modifier, AttachState state, AttachPolicy policy, AttachCallback callback) {
      return modifier.then(new AttachElement(state, policy, callback));
   }

   /**
    * The only abstract member; each subclass supplies the value it produces.
    */
   public abstract Object value();

   /**
    * Default hooks do nothing, so a subclass overrides only the events it needs among text, finish
    * and chunk.
    */
   public void onText(CharSequence text) {}

   public void onFinish() {}

   public void onChunk(DataChunk chunk) {}

   /**
    * Because of erasure the cast to T is not checked, so any throwable, checked or not, leaves
    * unchanged. The declared return type lets callers write throw sneakyThrow(x), so the compiler
    * treats the call site as ending the method.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
