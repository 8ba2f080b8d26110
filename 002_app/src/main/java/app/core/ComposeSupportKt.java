/*
 * Gathers unrelated static helpers for an Android Compose UI. A static initializer fills cached
 * composable blocks and design-token constants, and many of the tokens alias earlier ones. A
 * constraint-layout pass pushes resolved anchor positions outward: measureStartChain and
 * measureHorizontalChain visit the dependents of each resolved anchor and call the centered and
 * end-chain helpers, which recurse back into them. A non-guideline widget is marked solved once
 * its anchors are processed, so later visits return at once. Several composables share one
 * sequence: restart group, skip check, remembered slots, restart scope. The rest covers Kotlin
 * type comparison, captured-type approximation, coroutine scope and flow helpers, animation state
 * builders and bitmap lookups.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.TestTagKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeSupportKt {
   public static EmptyMarker cachedMarker;
   /**
    * Shared bias constants at the two extremes, holding -1 and 1, built once at class load.
    */
   public static final HorizontalBias negativeOneDp = new HorizontalBias(-1.0F);
   public static final HorizontalBias positiveOneDp = new HorizontalBias(1.0F);
   public static final VerticalBias negativeOneFraction = new VerticalBias(-1.0F);
   public static final VerticalBias positiveOneFraction = new VerticalBias(1.0F);
   /**
    * Two shared ColorRole values that differ only in their byte tag, 0 or 1; both get the same
    * null first argument.
    */
   public static final ColorRole noneCorner = new ColorRole(null, (byte)0);
   public static final ColorRole fullCorner = new ColorRole(null, (byte)1);
   /**
    * Each block is set once in the static block and wraps a content lambda set chosen by a byte
    * tag, so every reader gets the same instance.
    */
   public static final ComposableBlock cachedLambda1;
   public static final ComposableBlock cachedLambda2;
   public static final ComposableBlock cachedLambda3;
   public static final ComposableBlock cachedLambda4;
   public static final ComposableBlock cachedLambda5;
   public static final ComposableBlock cachedLambda6;
   public static final ComposableBlock cachedLambda7;
   public static final ComposableBlock cachedLambda8;
   public static final ComposableBlock cachedLambda9;
   public static final ComposableBlock cachedLambda10;
   public static final ComposableBlock cachedLambda11;
   public static final ComposableBlock cachedLambda12;
   /**
    * A single WidgetMeasure created at class load; the solver methods below allocate their own
    * fresh WidgetMeasure for each resolveChain call instead.
    */
   public static final WidgetMeasure sharedMeasure;
   public static final ColorToken onSurfaceColor;
   public static final float disabledLabelOpacity;
   public static final float containerCornerRadius;
   public static final ColorToken disabledLabelColor;
   public static final float disabledContainerOpacity;
   public static final ColorToken disabledOutlineColor;
   public static final float disabledOutlineOpacity;
   public static final ColorToken selectedContainerColor;
   public static final float outlineWidth;
   public static final ColorToken unselectedOutlineColor;
   public static final float selectedOutlineWidth;
   public static final TypographyToken labelTextFont;
   public static final ColorToken selectedLabelColor;
   public static final ColorToken unselectedLabelColor;
   public static final float iconSize;
   public static final ColorToken disabledIconColor;
   public static final float disabledIconOpacity;
   public static final ColorToken selectedIconColor;
   public static final ColorToken focusIndicatorColor;
   public static final ColorToken disabledSelectedIconColor;
   public static final float disabledSelectedIconOpacity;
   public static final ColorToken selectedTrailingIconColor;
   public static final ColorToken unselectedIconColor;
   public static final PaletteToken secondaryPalette;
   public static final PaletteToken primaryPalette;
   public static final PaletteToken tertiaryPalette;
   public static final ColorToken caretColor;
   public static final ShapeToken fieldShape;
   public static final ColorToken disabledInputColor;
   public static final ColorToken disabledFieldLabelColor;
   public static final ColorToken disabledLeadingIconColor;
   public static final ColorToken disabledFieldOutlineColor;
   public static final ColorToken disabledSupportingColor;
   public static final ColorToken disabledTrailingIconColor;
   public static final ColorToken errorColor;
   public static final ColorToken disabledPrefixColor;
   public static final ColorToken errorCaretColor;
   public static final ColorToken errorLeadingIconColor;
   public static final ColorToken errorOutlineColor;
   public static final ColorToken errorSupportingColor;
   public static final ColorToken errorTrailingIconColor;
   public static final ColorToken focusInputColor;
   public static final ColorToken focusLabelColor;
   public static final ColorToken focusLeadingIconColor;
   public static final ColorToken focusOutlineColor;
   public static final ColorToken focusSupportingColor;
   public static final ColorToken focusTrailingIconColor;
   public static final ColorToken inputColor;
   public static final ColorToken fieldLabelColor;
   public static final ColorToken leadingIconColor;
   public static final ColorToken placeholderColor;
   public static final ColorToken supportingColor;
   public static final ColorToken trailingIconColor;
   public static final ColorToken outlineColor;
   public static final ColorToken prefixColor;
   public static final ColorToken suffixColor;
   public static final ColorToken hoverInputColor;
   public static final ColorToken hoverLabelColor;
   public static final float leadingIconSize;
   public static final ColorToken hoverOutlineColor;
   public static final ColorToken hoverSupportingColor;
   /**
    * Five element tag names in alphabetical order, set in the static block.
    */
   public static final String[] formElementTags;
   public static final SelectorLambdas selectorLambda;
   public static final TransformLambdas primaryTransform;
   public static final TransformLambdas secondaryTransform;

   static {
      // Each cached block pairs an integer key with a lambda set picked by the byte tag; every
      // block gets the same false flag.
      StaticContentLambdas staticBody18 = new StaticContentLambdas((byte)18);
      cachedLambda1 = new ComposableBlock(1912092171, false, staticBody18);
      StaticContentLambdas staticBody19 = new StaticContentLambdas((byte)19);
      cachedLambda2 = new ComposableBlock(1222260681, false, staticBody19);
      SharedContentLambdas sharedBody9 = new SharedContentLambdas((byte)9);
      cachedLambda3 = new ComposableBlock(-117071326, false, sharedBody9);
      SharedContentLambdas sharedBody10 = new SharedContentLambdas((byte)10);
      cachedLambda4 = new ComposableBlock(-461987071, false, sharedBody10);
      SharedContentLambdas sharedBody11 = new SharedContentLambdas((byte)11);
      new ComposableBlock(1854236580, false, sharedBody11);
      HeaderContentLambdas headerBody10 = new HeaderContentLambdas((byte)10);
      cachedLambda5 = new ComposableBlock(1739970620, false, headerBody10);
      HeaderContentLambdas headerBody11 = new HeaderContentLambdas((byte)11);
      cachedLambda6 = new ComposableBlock(1128701562, false, headerBody11);
      FooterContentLambdas footerBody8 = new FooterContentLambdas((byte)8);
      cachedLambda7 = new ComposableBlock(-121884267, false, footerBody8);
      FooterContentLambdas footerBody9 = new FooterContentLambdas((byte)9);
      cachedLambda8 = new ComposableBlock(-427518796, false, footerBody9);
      FooterContentLambdas footerBody10 = new FooterContentLambdas((byte)10);
      new ComposableBlock(-1134032968, false, footerBody10);
      ItemContentLambdas itemBody13 = new ItemContentLambdas((byte)13);
      cachedLambda9 = new ComposableBlock(135896409, false, itemBody13);
      BodyContentLambdas bodyContent15 = new BodyContentLambdas((byte)15);
      cachedLambda10 = new ComposableBlock(1518200308, false, bodyContent15);
      BodyContentLambdas bodyContent16 = new BodyContentLambdas((byte)16);
      cachedLambda11 = new ComposableBlock(986777330, false, bodyContent16);
      BodyContentLambdas bodyContent27 = new BodyContentLambdas((byte)27);
      cachedLambda12 = new ComposableBlock(-1362986700, false, bodyContent27);
      sharedMeasure = new WidgetMeasure();
      // From here on, most token fields copy a field assigned above them, so they resolve to a few
      // base tokens, and these assignments must stay in this order. For example,
      // disabledLabelColor takes onSurfaceColor, disabledOutlineColor takes disabledLabelColor,
      // and disabledIconColor takes that, so all three hold ColorToken.OnSurface.
      onSurfaceColor = ColorToken.OnSurface;
      disabledLabelOpacity = 0.38F;
      containerCornerRadius = 8.0F;
      disabledLabelColor = onSurfaceColor;
      disabledContainerOpacity = 0.12F;
      disabledOutlineColor = disabledLabelColor;
      disabledOutlineOpacity = 0.12F;
      selectedContainerColor = ColorToken.SecondaryContainer;
      outlineWidth = 1.0F;
      unselectedOutlineColor = ColorToken.OutlineVariant;
      selectedOutlineWidth = 1.0F;
      labelTextFont = TypographyToken.LabelLarge;
      selectedLabelColor = ColorToken.OnSecondaryContainer;
      unselectedLabelColor = ColorToken.OnSurfaceVariant;
      iconSize = 18.0F;
      disabledIconColor = disabledOutlineColor;
      disabledIconOpacity = 0.38F;
      // selectedIconColor, and selectedTrailingIconColor after it, end up as OnSecondaryContainer
      // through selectedLabelColor.
      selectedIconColor = selectedLabelColor;
      focusIndicatorColor = ColorToken.Primary;
      disabledSelectedIconColor = disabledIconColor;
      disabledSelectedIconOpacity = 0.38F;
      selectedTrailingIconColor = selectedIconColor;
      // unselectedIconColor is OnSurfaceVariant through unselectedLabelColor.
      // errorLeadingIconColor continues this chain, and so do the focus leading, supporting and
      // trailing colors, the field label, leading icon, placeholder, supporting, trailing, prefix
      // and suffix colors, and hoverSupportingColor, so all of them hold OnSurfaceVariant.
      unselectedIconColor = unselectedLabelColor;
      secondaryPalette = PaletteToken.Secondary;
      primaryPalette = PaletteToken.Primary;
      tertiaryPalette = PaletteToken.Tertiary;
      // caretColor takes focusIndicatorColor and so is Primary; focusLabelColor, focusOutlineColor
      // and hoverOutlineColor further down follow the same chain to Primary.
      caretColor = focusIndicatorColor;
      fieldShape = ShapeToken.CornerExtraSmall;
      // The disabled field colors chain from disabledSelectedIconColor, which leads back through
      // disabledIconColor and disabledOutlineColor to OnSurface. disabledPrefixColor,
      // focusInputColor, inputColor, hoverInputColor and hoverLabelColor carry that same token.
      disabledInputColor = disabledSelectedIconColor;
      disabledFieldLabelColor = disabledInputColor;
      disabledLeadingIconColor = disabledFieldLabelColor;
      disabledFieldOutlineColor = disabledLeadingIconColor;
      disabledSupportingColor = disabledFieldOutlineColor;
      disabledTrailingIconColor = disabledSupportingColor;
      // errorColor is ColorToken.Error, and the error caret, outline, supporting and trailing-icon
      // colors all chain from it. errorLeadingIconColor does not: it takes unselectedIconColor
      // instead.
      errorColor = ColorToken.Error;
      disabledPrefixColor = disabledTrailingIconColor;
      errorCaretColor = errorColor;
      errorLeadingIconColor = unselectedIconColor;
      errorOutlineColor = errorCaretColor;
      errorSupportingColor = errorOutlineColor;
      errorTrailingIconColor = errorSupportingColor;
      focusInputColor = disabledPrefixColor;
      focusLabelColor = caretColor;
      focusLeadingIconColor = errorLeadingIconColor;
      focusOutlineColor = focusLabelColor;
      focusSupportingColor = focusLeadingIconColor;
      focusTrailingIconColor = focusSupportingColor;
      inputColor = focusInputColor;
      fieldLabelColor = focusTrailingIconColor;
      leadingIconColor = fieldLabelColor;
      placeholderColor = leadingIconColor;
      supportingColor = placeholderColor;
      trailingIconColor = supportingColor;
      // outlineColor is set straight to ColorToken.Outline. hoverOutlineColor, by contrast,
      // follows focusOutlineColor to Primary.
      outlineColor = ColorToken.Outline;
      prefixColor = trailingIconColor;
      suffixColor = prefixColor;
      hoverInputColor = inputColor;
      hoverLabelColor = hoverInputColor;
      leadingIconSize = 20.0F;
      hoverOutlineColor = focusOutlineColor;
      hoverSupportingColor = suffixColor;
      formElementTags = new String[]{"input", "keygen", "object", "select", "textarea"};
      // The three shared lambda sets are picked by byte tags 25, 13 and 14; the two
      // TransformLambdas differ only in their tag.
      selectorLambda = new SelectorLambdas((byte)25);
      primaryTransform = new TransformLambdas((byte)13);
      secondaryTransform = new TransformLambdas((byte)14);
   }

   /**
    * Compares two type markers, and identical references match at once. When both convert to
    * annotated simple types, equalTypeStructure compares their shape and calls back here for each
    * type argument. Otherwise both must convert to abbreviated forms; if either conversion yields
    * null the result is false.
    */
   public static boolean areTypesEqual(TypeCheckerContext ctx, TypeMarker a, TypeMarker b) {
      if (a == b) {
         return true;
      } else {
         AnnotatedType simpleA = ctx.asAnnotatedType(a);
         AnnotatedType simpleB = ctx.asAnnotatedType(b);
         if (simpleA != null && simpleB != null) {
            return equalTypeStructure(ctx, simpleA, simpleB);
         } else {
            FlexibleTypeRef abbreviatedA = ctx.asAbbreviatedType(a);
            FlexibleTypeRef abbreviatedB = ctx.asAbbreviatedType(b);
            if (abbreviatedA == null) {
               return false;
            } else if (abbreviatedB == null) {
               return false;
            } else {
               // The expanded types and the delegates must both be structurally equal; && stops at
               // the first mismatch, so the delegates are not compared when the expansions differ.
               return equalTypeStructure(ctx, ctx.getExpandedType(abbreviatedA), ctx.getExpandedType(abbreviatedB)) && equalTypeStructure(ctx, ctx.getDelegate(abbreviatedA), ctx.getDelegate(abbreviatedB));
            }
         }
      }
   }

   /**
    * Maps an integer code to a bitmap configuration: 0 to ARGB_8888, 1 to ALPHA_8, 2 to RGB_565, 3
    * to RGBA_F16 and 4 to HARDWARE. Any other code, negative or above 4, also yields ARGB_8888, so
    * code 9 gives the same result as code 0.
    */
   public static final android.graphics.Bitmap.Config toBitmapConfig(int code) {
      return code == 0 ? android.graphics.Bitmap.Config.ARGB_8888 : (code == 1 ? android.graphics.Bitmap.Config.ALPHA_8 : (code == 2 ? android.graphics.Bitmap.Config.RGB_565 : (code == 3 ? android.graphics.Bitmap.Config.RGBA_F16 : (code == 4 ? android.graphics.Bitmap.Config.HARDWARE : android.graphics.Bitmap.Config.ARGB_8888))));
   }

   /**
    * Builds the two-part identifier from the descriptor's package and class names. A null class
    * name throws NullPointerException from requireNonNull before anything is built; the package
    * name is passed on without a check.
    */
   public static AnnotatedText toClassIdOf(ScopeDescriptor descriptor) {
      return new AnnotatedText(descriptor.getPackageName(), Objects.requireNonNull(descriptor.getClassName()));
   }

   // Resolves the vertical positions of the widgets attached to this widget's top, bottom and baseline anchors.
   public static void measureStartChain(int level, ConstraintMeasurer measurer, LayoutWidget widget) {
      // solvedVertical is set only after a full pass over a non-guideline widget, so a second call
      // for a finished widget does nothing and recursion through shared dependents stops there.
      if (!widget.solvedVertical) {
         // A plain widget that is still unresolved but can be measured now goes through
         // resolveChain with a fresh WidgetMeasure before its anchors are read. Containers are
         // left out of this step.
         if (!(widget instanceof ConstraintContainer) && widget.isUnresolved() && isFullyConstrained(widget)) {
            ConstraintContainer.resolveChain(widget, measurer, new WidgetMeasure());
         }
         // Anchor indices 3, 5 and 6 are the top, bottom and baseline anchors; their resolved
         // values are the base positions for every dependent below.
         WidgetAnchor top = widget.getAnchor(3);
         WidgetAnchor bottom = widget.getAnchor(5);
         int topValue = top.getResolvedValue();
         int bottomValue = bottom.getResolvedValue();
         HashSet topDependents = top.dependents;
         // Dependents are visited only once this anchor has a resolved position; if the anchor is
         // unresolved, they are left untouched here.
         if (topDependents != null && top.resolved) {
            for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) topDependents) {
               LayoutWidget dep = anchor.owner;
               // The level grows by one per hop and is only handed on to the recursive calls.
               int nextLevel = level + 1;
               boolean canMeasure = isFullyConstrained(dep);
               WidgetAnchor depTop = dep.topAnchor;
               WidgetAnchor depBottom = dep.bottomAnchor;
               // The same pre-measure as above, applied to the dependent so that its size is known
               // before it is placed.
               if (dep.isUnresolved() && canMeasure) {
                  ConstraintContainer.resolveChain(dep, measurer, new WidgetMeasure());
               }
               WidgetAnchor bottomTarget;
               int bothSidesResolved;
               // bothSidesResolved is 1 when the dependent hangs from this anchor by its top and
               // its bottom target is already resolved, or by its bottom with a resolved top
               // target. Only then can it be placed between two known positions.
               if (anchor != depTop || (bottomTarget = depBottom.target) == null || !bottomTarget.resolved) {
                  if (anchor == depBottom) {
                     WidgetAnchor topTarget = depTop.target;
                     if (topTarget != null && topTarget.resolved) {
                        bothSidesResolved = 1;
                     } else {
                        bothSidesResolved = 0;
                     }
                  } else {
                     bothSidesResolved = 0;
                  }
               } else {
                  bothSidesResolved = 1;
               }
               int behaviour = dep.dimensionBehaviours[1];
               // A behaviour-3 height that cannot be measured is never placed directly.
               // measureEndChainVertical stretches it into the gap only when all of these hold:
               // both sides are resolved, min and max height are non-negative, it is not
               // vertically fixed, and either its visibility is 8 or it uses match type 0 with no
               // ratio. In every case the loop moves on.
               if (behaviour == 3 && !canMeasure) {
                  if (behaviour == 3 && dep.maxHeight >= 0 && dep.minHeight >= 0 && (dep.visibility == 8 || dep.verticalMatchType == 0 && dep.dimensionRatio == 0.0F) && !dep.isVerticalFixed()
                        && bothSidesResolved != 0 && !dep.isVerticalFixed()) {
                     measureEndChainVertical(nextLevel, widget, measurer, dep);
                  }
                  continue;
               }
               // A dependent whose size is still unresolved after the pre-measure is skipped.
               if (dep.isUnresolved()) {
                  continue;
               }
               // Attached only by its top, the dependent's top edge sits one margin below this
               // anchor. Example: anchor at 100, margin 8 and height 40 give bounds 108 to 148,
               // and then the dependent's own dependents are solved recursively.
               if (anchor == depTop && depBottom.target == null) {
                  int start = depTop.getMargin() + topValue;
                  dep.setVerticalBounds(start, dep.getHeight() + start);
                  measureStartChain(nextLevel, measurer, dep);
                  continue;
               }
               // Attached only by its bottom, the dependent's bottom edge sits one margin above
               // this anchor. Example: anchor at 100, margin 8 and height 40 give bounds 52 to 92.
               if (anchor == depBottom && depTop.target == null) {
                  int end = topValue - depBottom.getMargin();
                  dep.setVerticalBounds(end - dep.getHeight(), end);
                  measureStartChain(nextLevel, measurer, dep);
                  continue;
               }
               // With both ends resolved, the dependent is placed between them by its bias. A
               // vertically fixed widget is left as it is.
               if (bothSidesResolved != 0 && !dep.isVerticalFixed()) {
                  measureCenteredVertical(nextLevel, measurer, dep);
               }
            }
         }
         // Guidelines stop here: their bottom and baseline dependents are not visited, and they
         // are not marked solved.
         if (!(widget instanceof GuidelineWidget)) {
            // Dependents of the bottom anchor are handled exactly like those of the top, with
            // bottomValue as the base. Example: bottom at 300, and a dependent attached by its top
            // with margin 12 and height 50 gets bounds 312 to 362.
            HashSet bottomDependents = bottom.dependents;
            if (bottomDependents != null && bottom.resolved) {
               for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) bottomDependents) {
                  LayoutWidget dep = anchor.owner;
                  int nextLevel = level + 1;
                  boolean canMeasure = isFullyConstrained(dep);
                  WidgetAnchor depTop = dep.topAnchor;
                  WidgetAnchor depBottom = dep.bottomAnchor;
                  if (dep.isUnresolved() && canMeasure) {
                     ConstraintContainer.resolveChain(dep, measurer, new WidgetMeasure());
                  }
                  WidgetAnchor bottomTarget;
                  int bothSidesResolved;
                  if (anchor != depTop || (bottomTarget = depBottom.target) == null || !bottomTarget.resolved) {
                     if (anchor == depBottom) {
                        WidgetAnchor topTarget = depTop.target;
                        if (topTarget != null && topTarget.resolved) {
                           bothSidesResolved = 1;
                        } else {
                           bothSidesResolved = 0;
                        }
                     } else {
                        bothSidesResolved = 0;
                     }
                  } else {
                     bothSidesResolved = 1;
                  }
                  int behaviour = dep.dimensionBehaviours[1];
                  if (behaviour == 3 && !canMeasure) {
                     if (behaviour == 3 && dep.maxHeight >= 0 && dep.minHeight >= 0 && (dep.visibility == 8 || dep.verticalMatchType == 0 && dep.dimensionRatio == 0.0F) && !dep.isVerticalFixed()
                           && bothSidesResolved != 0 && !dep.isVerticalFixed()) {
                        measureEndChainVertical(nextLevel, widget, measurer, dep);
                     }
                     continue;
                  }
                  if (dep.isUnresolved()) {
                     continue;
                  }
                  if (anchor == depTop && depBottom.target == null) {
                     int start = depTop.getMargin() + bottomValue;
                     dep.setVerticalBounds(start, dep.getHeight() + start);
                     measureStartChain(nextLevel, measurer, dep);
                     continue;
                  }
                  if (anchor == depBottom && depTop.target == null) {
                     int end = bottomValue - depBottom.getMargin();
                     dep.setVerticalBounds(end - dep.getHeight(), end);
                     measureStartChain(nextLevel, measurer, dep);
                     continue;
                  }
                  if (bothSidesResolved != 0 && !dep.isVerticalFixed()) {
                     measureCenteredVertical(nextLevel, measurer, dep);
                  }
               }
            }
            WidgetAnchor baseline = widget.getAnchor(6);
            if (baseline.dependents != null && baseline.resolved) {
               int baselineValue = baseline.getResolvedValue();
               for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) baseline.dependents) {
                  LayoutWidget dep = anchor.owner;
                  int nextLevel = level + 1;
                  boolean canMeasure = isFullyConstrained(dep);
                  WidgetAnchor depBaseline = dep.baselineAnchor;
                  if (dep.isUnresolved() && canMeasure) {
                     ConstraintContainer.resolveChain(dep, measurer, new WidgetMeasure());
                  }
                  // The dependent is skipped when it has an unmeasurable behaviour-3 height, when
                  // it is still unresolved, or when it is linked by an anchor other than its
                  // baseline.
                  if (dep.dimensionBehaviours[1] == 3 && !canMeasure || dep.isUnresolved() || anchor != depBaseline) {
                     continue;
                  }
                  // The baseline lands one margin from this widget's baseline. When hasChainStyle
                  // is set, the top is that position minus startOffset and the bottom adds
                  // rawHeight. Example: baseline 120, margin 0, startOffset 14 and rawHeight 40
                  // give top 106 and bottom 146.
                  int position = anchor.getMargin() + baselineValue;
                  if (dep.hasChainStyle) {
                     int start = position - dep.startOffset;
                     int end = dep.rawHeight + start;
                     dep.offsetY = start;
                     dep.topAnchor.setFinalValue(start);
                     dep.bottomAnchor.setFinalValue(end);
                     depBaseline.setFinalValue(position);
                     dep.updated = true;
                  }
                  // The recursion runs even when hasChainStyle is false, and in that case the
                  // dependent's bounds are not changed here.
                  measureStartChain(nextLevel, measurer, dep);
               }
            }
            // Marks the widget so that later calls return at once; only non-guideline widgets
            // reach this line.
            widget.solvedVertical = true;
            return;
         }
      }
   }

   /**
    * Appends a MarkerElement after the elements already in the modifier chain and returns the
    * combined modifier.
    */
   public static final Modifier withMarker(Modifier modifier) {
      return modifier.then(new MarkerElement());
   }

   /**
    * Appends a CallbackElement that holds the given callback to the end of the modifier chain.
    */
   public static final Modifier withCallback(Modifier modifier, Function1 callback) {
      return modifier.then(new CallbackElement(callback));
   }

   /**
    * Shows an alert dialog with confirm and dismiss buttons, a static header and a text-input
    * body. The caller owns the text and receives edits through onValueChange. isError, isValid and
    * isLoading are forwarded to the button and field content, and a remembered focus handle and
    * the soft keyboard controller are handed to the field.
    */
   public static final void TextInputDialog(String text, Function1 onValueChange, boolean isError, boolean isValid, boolean isLoading, Function0 onDismiss,
         Function1 onConfirm, Composer composer, int changed) {
      composer.startRestartGroup(1252263800);
      // Each argument is checked against its value from the previous composition and sets a
      // changed or unchanged bit in its own slot of dirty; the lambdas are compared by instance.
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(isError) ? 256 : 128) | (composer.changed(isValid) ? 2048 : 1024)
            | (composer.changed(isLoading) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536) | (composer.changedInstance(onConfirm) ? 1048576 : 524288);
      // The body is skipped only when every slot reports unchanged and the composer currently
      // allows skipping; otherwise the whole dialog is emitted again.
      if (((0x92493 & dirty) != 599186 || !composer.getSkipping())) {
         // The character count of the current text, as a string, is handed to the input content;
         // text of length zero gives "0".
         String lengthText = String.valueOf(text.length());
         // Remembered slots are read by position, so the focus handle, the effect and the
         // semantics block must be read in this order on every composition. The empty marker means
         // a slot is new and has to be filled.
         Object focusValue = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if (focusValue == empty) {
            focusValue = new FocusHandle();
            composer.updateRememberedValue(focusValue);
         }
         FocusHandle focusHandle = (FocusHandle) focusValue;
         // The keyboard controller is read fresh from the composition local on each composition
         // rather than remembered.
         KeyboardController keyboard = (KeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
         Object effectValue = composer.rememberedValue();
         if (effectValue == empty) {
            // The effect is built once around the first focus handle and kept afterwards. This
            // holds together because the handle is itself remembered and stays the same object.
            effectValue = new FocusEffectLambdas(focusHandle, null, (byte) 0);
            composer.updateRememberedValue(effectValue);
         }
         SuspendBlock focusEffect = (SuspendBlock) effectValue;
         // The effect is keyed on kotlin.Unit, so it starts once when the dialog enters composition and
         // is not restarted by later recompositions.
         Effects.launchedEffect(kotlin.Unit.INSTANCE, focusEffect, composer);
         Object semanticsValue = composer.rememberedValue();
         if (semanticsValue == empty) {
            semanticsValue = new SemanticsLambdas((byte) 4);
            composer.updateRememberedValue(semanticsValue);
         }
         Function1 semanticsBlock = (Function1) semanticsValue;
         // Semantics from the remembered block are attached to an empty modifier, and the result
         // becomes the dialog's modifier.
         Modifier dialogModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(EmptyUiModifier.INSTANCE, false, semanticsBlock);
         DialogConfig dialogConfig = new DialogConfig(5);
         // Each content slot is wrapped as a composable lambda with its own fixed key and tracking
         // turned on. The confirm content receives the validity, loading flag, confirm callback
         // and current text.
         Dialogs.alertDialog(onDismiss, ComposableLambdaKt.composableLambda(composer, 1305529280, true, new ConfirmButtonContent(isValid, isLoading, onConfirm, text)), dialogModifier,
               ComposableLambdaKt.composableLambda(composer, -2086517438, true, new DismissButtonContent(isLoading, onDismiss)), StaticContents.dialogHeader,
               ComposableLambdaKt.composableLambda(composer, 1415347077, true, new InputFieldContent(text, isLoading, isError, lengthText, isValid, onConfirm, keyboard, focusHandle, onValueChange)), null, 0L, 0L, 0L, 0L,
               dialogConfig, composer, dirty >> 15 & 0xe | 0x1b0c30, 3072, 8080);
      } else {
         composer.skipToGroupEnd();
      }
      // A non-null restart scope means this group can be recomposed on its own. The restarter
      // stores every argument plus the original changed value, not dirty, so the rerun computes
      // its flags again.
      RestartScopeRef scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new InputDialogRestarter(text, onValueChange, isError, isValid, isLoading, onDismiss, onConfirm, changed));
      }
   }

   /**
    * Starts an animation state at initialValue. When (mask & 2) is non-zero, the velocity is
    * forced to 0 whatever was passed. Both timestamps start at Long.MIN_VALUE and the state is not
    * running. Example: mask 2 with velocity 5 gives velocity 0, while mask 0 keeps 5.
    */
   public static AnimationValueState animationStateOf(float initialValue, float initialVelocity, int mask) {
      float velocity = (mask & 2) != 0 ? 0.0F : initialVelocity;
      return new AnimationValueState(RuntimeHelpers.floatConverter, Float.valueOf(initialValue), new VelocityVector(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   /**
    * Shows a modal bottom sheet whose content receives the confirm callback, the Android context,
    * the sheet state, a remembered coroutine scope and the dismiss callback. onDismiss is also the
    * sheet's own first argument.
    */
   public static final void ActionBottomSheet(Function0 onDismiss, Function0 onConfirm, Modifier modifier, SheetStateHolder sheetState, Composer composer, int changed) {
      composer.startRestartGroup(-1073643704);
      // The two callbacks are compared by instance; a constant is ORed in for the remaining
      // parameters, which are not compared.
      int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | 0x580;
      SheetStateHolder actualState;
      Modifier actualModifier;
      if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
         composer.startDefaults();
         int adjusted;
         // If bit 0 of changed is set and the composer's defaults are still valid, the defaults
         // section is skipped and the passed modifier and sheet state are used. Otherwise a sheet
         // state is remembered here and the modifier becomes the empty modifier. Both branches
         // clear the same bits of dirty.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            actualState = sheetState;
            adjusted = dirty & ~0x1c00;
            actualModifier = modifier;
         } else {
            actualState = SharedComponents.rememberSheetState(null, composer, 6, 2);
            EmptyUiModifier defaultModifier = EmptyUiModifier.INSTANCE;
            adjusted = dirty & ~0x1c00;
            actualModifier = defaultModifier;
         }
         composer.endDefaults();
         // The coroutine scope is remembered, so the same scope object is handed to the content
         // across recompositions.
         Object scopeValue = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if (scopeValue == empty) {
            scopeValue = Effects.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         CoroutineScopeRef scope = (CoroutineScopeRef) scopeValue;
         // The Android context comes from its composition local and travels with the scope into
         // the sheet content.
         Context context = (Context) composer.consume(AndroidLocals.localContext);
         Object semanticsValue = composer.rememberedValue();
         if (semanticsValue == empty) {
            semanticsValue = new SheetSemanticsLambdas((byte) 10);
            composer.updateRememberedValue(semanticsValue);
         }
         // adjusted & 0xe keeps only the bits of onDismiss, which already sit in the first slot,
         // for the sheet's first argument.
         SharedComponents.modalSheet(onDismiss, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(actualModifier, false, (Function1) semanticsValue), actualState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
               ComposableLambdaKt.composableLambda(composer, -1241248602, true, new SheetActionsContent(onConfirm, context, actualState, scope, onDismiss)), composer, adjusted & 0xe, 3072, 8184);
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
         actualState = sheetState;
      }
      RestartScopeRef restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The shared RestartLambdas class gets tag 3 here and tag 5 in FilterOptionList, each
         // time with the arguments of that composable.
         restartScope.updateScope(new RestartLambdas(onDismiss, onConfirm, actualModifier, actualState, changed, (byte) 3));
      }
   }

   /**
    * Draws a fixed sheet body: a title with a top padding of 8, a divider padded 16 above and 24
    * below, a row holding the description text, and then a spacer 24 high.
    */
   public static final void BiometricSheetContent(Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1477474178);
      int dirty = changed | 0x30;
      Modifier actualModifier;
      if (((dirty & 0x11) != 16 || !composer.getSkipping())) {
         String title = ResourceHelpers.stringResource(com.ixnevan.teamviewer.market.mobile.R.string.settings_biometric_bottomSheet_title, composer);
         ProvidableLocal themeLocal = ThemeLocals.localTheme;
         TextStyleRef titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleMedium;
         EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
         TextComponents.text(title, TestTagKt.testTag(Paddings.paddingDefaults(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
               "TVTA-settings-biometric-bottomSheet-title"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
               composer, 0, 0, 131068);
         Dividers.divider(Paddings.paddingDefaults(emptyModifier, 0.0F, 16.0F, 0.0F, 24.0F, 5), 0.0F, 0L, composer, 6, 6);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(UiDefaults.centerArrangement, NodeDefaults.topAlignment, composer, 6);
         // The row node is set up in the composer's fixed order: reuse or create the node, set the
         // measure policy, local map and key hash, apply pending updates, then set the
         // materialized modifier. endNode closes the row before the spacer, so the spacer is the
         // row's sibling.
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = RuntimeHelpers.materialize(composer, emptyModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(LayoutNode.Constructor);
         } else {
            composer.useNode();
         }
         RuntimeOps.set(rowPolicy, NodeDefaults.setMeasurePolicy, composer);
         RuntimeOps.set(localMap, NodeDefaults.setLocalMap, composer);
         RuntimeOps.set(keyHash, NodeDefaults.setKeyHash, composer);
         NodeUpdater.applyPending(composer);
         RuntimeOps.set(rowModifier, NodeDefaults.setModifier, composer);
         String description = ResourceHelpers.stringResource(com.ixnevan.teamviewer.market.mobile.R.string.settings_biometric_bottomSheet_description,
               composer);
         // The description takes the theme's onSurfaceVariant color and bodyMedium style from the
         // same theme local as the title.
         long descriptionColor = ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant;
         TextStyleRef descriptionStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyMedium;
         TextComponents.text(description, null, descriptionColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130042);
         composer.endNode();
         actualModifier = emptyModifier;
         CommonOps.spacer(composer, SizeKt.height(actualModifier, 24.0F));
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }
      RestartScopeRef scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ModifierRestartLambdas(actualModifier, changed, (byte) 1));
      }
   }

   /**
    * Shows a full-screen status view: a column that fills the screen on a background color read
    * from a resource under the current theme. It centers an animated image, a 16-high spacer, and
    * the text resource in white at 24 sp.
    */
   public static final void StatusScreen(int backgroundColorRes, int imageRes, int textRes, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1846981733);
      int dirty = changed | (composer.changed(backgroundColorRes) ? 4 : 2) | (composer.changed(imageRes) ? 32 : 16) | (composer.changed(textRes) ? 256 : 128) | 0xc00;
      Modifier actualModifier;
      if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
         FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
         Context context = (Context) composer.consume(AndroidLocals.localContext);
         Resources resources = (Resources) composer.consume(AndroidLocals.localResources);
         Resources.Theme theme = context.getTheme();
         ThreadLocal cache = ResourceCache.typedValueCache;
         // getColor with the context's theme resolves themed color resources. The int result
         // becomes a Compose color and is painted as a rectangle behind the column.
         Modifier background = Backgrounds.background(fillMaxSize, UiDefaults.colorOf(resources.getColor(backgroundColorRes, theme)), ShapeConstants.rectangle);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(UiDefaults.centerArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = RuntimeHelpers.materialize(composer, background);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(LayoutNode.Constructor);
         } else {
            composer.useNode();
         }
         RuntimeOps.set(columnPolicy, NodeDefaults.setMeasurePolicy, composer);
         RuntimeOps.set(localMap, NodeDefaults.setLocalMap, composer);
         RuntimeOps.set(keyHash, NodeDefaults.setKeyHash, composer);
         NodeUpdater.applyPending(composer);
         RuntimeOps.set(columnModifier, NodeDefaults.setModifier, composer);
         Object visibleValue = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if (visibleValue == empty) {
            // visible starts false, so the animated image is hidden on the first composition. The
            // kotlin.Unit-keyed effect below is handed this same state.
            visibleValue = RuntimeOps.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(visibleValue);
         }
         MutableStateRef visible = (MutableStateRef) visibleValue;
         // Visibility is read from the remembered state on each composition, so a change to it
         // recomposes this group, and the image enters with a fade combined with a scale.
         Animations.animatedVisibility((Boolean) visible.getValue(), null, Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.0F, 7)), null, null,
               ComposableLambdaKt.composableLambda(composer, 1424254551, true, new AnimatedImageContent(imageRes, textRes)), composer, 1575942, 26);
         EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
         CommonOps.spacer(composer, SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F));
         TextComponents.text(ResourceHelpers.stringResource(textRes, composer), null, ColorConstants.white, Units.sp(24), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
               262122);
         // The effect object is remembered next to the state, so a recomposition reuses the same
         // instance.
         Object effectValue = composer.rememberedValue();
         if (effectValue == empty) {
            effectValue = new VisibilityEffectLambdas(visible, null, (byte) 0);
            composer.updateRememberedValue(effectValue);
         }
         SuspendBlock showEffect = (SuspendBlock) effectValue;
         Effects.launchedEffect(kotlin.Unit.INSTANCE, showEffect, composer);
         composer.endNode();
         actualModifier = emptyModifier;
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }
      RestartScopeRef scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new StatusScreenRestarter(backgroundColorRes, imageRes, textRes, actualModifier, changed));
      }
   }

   /**
    * Shows a filter chooser in a modal sheet. The sheet content receives the selected filter,
    * onSelect and isEnabled, and onDismiss goes to the sheet itself.
    */
   public static final void FilterBottomSheet(ContactFilter selected, Modifier modifier, boolean isEnabled, Function1 onSelect, Function0 onDismiss, SheetStateHolder sheetState, Composer composer, int changed) {
      composer.startRestartGroup(-105098748);
      // The selected filter is compared by its ordinal; a constant is ORed in for modifier and
      // sheetState instead of a comparison.
      int dirty = changed | (composer.changed(selected.ordinal()) ? 4 : 2) | 0x30 | (composer.changed(isEnabled) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
            | (composer.changedInstance(onDismiss) ? 16384 : 8192) | 0x10000;
      Modifier actualModifier;
      SheetStateHolder actualState;
      if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
         composer.startDefaults();
         int adjusted;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            actualState = sheetState;
            adjusted = dirty & ~0x70000;
            actualModifier = modifier;
         } else {
            actualState = SharedComponents.rememberSheetState(null, composer, 6, 2);
            EmptyUiModifier defaultModifier = EmptyUiModifier.INSTANCE;
            adjusted = dirty & ~0x70000;
            actualModifier = defaultModifier;
         }
         composer.endDefaults();
         Object semanticsValue = composer.rememberedValue();
         if (semanticsValue == ComposerDefaults.empty) {
            semanticsValue = new FilterSheetSemantics((byte) 12);
            composer.updateRememberedValue(semanticsValue);
         }
         // adjusted >> 12 & 0xe moves the bits of onDismiss into the first slot for the sheet's
         // first argument. A changed onDismiss sets 16384, which becomes 4.
         SharedComponents.modalSheet(onDismiss, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(actualModifier, false, (Function1) semanticsValue), actualState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
               ComposableLambdaKt.composableLambda(composer, -1261967134, true, new FilterSheetContent(selected, onSelect, isEnabled)), composer, adjusted >> 12 & 0xe, 3072, 8184);
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
         actualState = sheetState;
      }
      RestartScopeRef scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FilterSheetRestarter(selected, actualModifier, isEnabled, onSelect, onDismiss, actualState, changed));
      }
   }

   // Adds a job to the context when it has none.
   public static final ContextScope scopeOf(CoroutineCtx context) {
      // After this check every scope built here has a job, so cancelScope and isScopeActive find
      // one in its context.
      return new ContextScope(context.get(JobKeys.JOB) == null ? context.plus(SharedComponents.newJob()) : context);
   }

   /**
    * Lists one selectable row per option, in list order. Each row shows the option's icon, its
    * label filling the remaining width, and a radio button marked when the option's filter equals
    * selected. Each row's click lambda is built from onSelect and that option.
    */
   public static final void FilterOptionList(List options, ContactFilter selected, Modifier modifier, Function1 onSelect, Composer composer, int changed) {
      NodeUpdater setModifier = NodeDefaults.setModifier;
      NodeUpdater setKeyHash = NodeDefaults.setKeyHash;
      NodeUpdater setLocalMap = NodeDefaults.setLocalMap;
      NodeUpdater setMeasurePolicy = NodeDefaults.setMeasurePolicy;
      composer.startRestartGroup(-359383408);
      int dirty = changed | (composer.changed(options) ? 4 : 2) | (composer.changed(selected.ordinal()) ? 32 : 16) | 0x180 | (composer.changedInstance(onSelect) ? 2048 : 1024);
      Modifier actualModifier;
      if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
         ProvidableLocal themeLocal = ThemeLocals.localTheme;
         // Both radio colors come from the theme's primary color, and the remaining two colors are
         // left unspecified.
         long selectedColor = ((ThemeValues) composer.consume(themeLocal)).colors.primary;
         long unselectedColor = ((ThemeValues) composer.consume(themeLocal)).colors.primary;
         long unspecified = ColorConstants.unspecified;
         RadioColors radioColors = SharedFactories.radioColors(selectedColor, unselectedColor, unspecified, unspecified, composer);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(UiDefaults.topArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
         Modifier columnModifier = RuntimeHelpers.materialize(composer, emptyModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         NodeFactory nodeFactory = LayoutNode.Constructor;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
         NodeUpdater.set(localMap, setLocalMap, composer);
         NodeUpdater.set(keyHash, setKeyHash, composer);
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(columnModifier, setModifier, composer);
         // The replace group wraps the loop so that the composer can track a varying number of
         // rows; an empty list emits an empty column.
         composer.startReplaceGroup(1873227498);
         for (ContactFilterOption option : (List<ContactFilterOption>) options) {
            Modifier rowBase = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // Options are matched against selected by reference equality on filter, and the radio
            // button uses the same test.
            boolean isSelected = option.filter == selected;
            RoleValue role = new RoleValue(3);
            // The click lambda is rebuilt when the slot for onSelect reports changed (dirty &
            // 0x1c00 equals 2048) or when this option differs from the remembered one; otherwise
            // the stored lambda is reused. A new onSelect instance sets 2048 and so forces a
            // rebuild on every row.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.changed(option);
            Object clickValue = composer.rememberedValue();
            if (invalid || clickValue == ComposerDefaults.empty) {
               clickValue = new ClickLambdas(onSelect, option, (byte) 27);
               composer.updateRememberedValue(clickValue);
            }
            // The chain runs full width, then selectable with a role, then padding of 24
            // horizontal and 16 vertical, then the test tag. Because the padding comes after
            // selectable, the clickable area includes the padding.
            Modifier rowModifier = TestTagKt.testTag(Paddings.paddingSymmetric(Combinators.selectable(rowBase, isSelected, role, (Function0) clickValue), 24.0F, 16.0F),
                  option.testTag);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(UiDefaults.startArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = RuntimeHelpers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(rowLocalMap, setLocalMap, composer);
            NodeUpdater.set(rowKeyHash, setKeyHash, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(materializedRow, setModifier, composer);
            // The icon is 24 square, with only its end padding set, to 16, to separate it from the
            // label.
            Modifier iconModifier = SizeKt.size(Paddings.paddingDefaults(emptyModifier, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F);
            PainterRef painter = Painters.painterResource(option.iconRes, composer, 0);
            String description = ResourceHelpers.stringResource(com.ixnevan.teamviewer.market.mobile.R.string.filter_contacts_content_description,
                  composer);
            ProvidableLocal rowThemeLocal = ThemeLocals.localTheme;
            IconComponents.icon(painter, description, iconModifier, ((ThemeValues) composer.consume(rowThemeLocal)).colors.onSurfaceVariant, composer, 392, 0);
            // Weight 1 with fill set makes the label take all the width left after the icon and
            // the radio button.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            TextComponents.text(option.label, weight, ((ThemeValues) composer.consume(rowThemeLocal)).colors.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(rowThemeLocal)).typography.bodyLarge,
                  composer, 0, 0, 131064);
            // The radio button has no click handler of its own, so selection changes come only
            // from the row's selectable modifier.
            Radios.radioButton(option.filter == selected, null, false, radioColors, composer, 48, 44);
            composer.endNode();
         }
         composer.endReplaceGroup();
         composer.endNode();
         actualModifier = emptyModifier;
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }
      RestartScopeRef scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambdas(options, selected, actualModifier, onSelect, changed, (byte) 5));
      }
   }

   /**
    * Builds a scope from a supervisor job and the main dispatcher, so a failing child does not
    * cancel its siblings or the scope.
    */
   public static final ContextScope mainScope() {
      SupervisorJobRef job = Jobs.supervisorJob();
      DispatcherRef defaultDispatcher = DefaultDispatchers.instance;
      CoroutineCtx context = Combinators.combine(job, MainDispatchers.dispatcher);
      return new ContextScope(context);
   }

   // Splits a type containing captured types into a lower and an upper approximation.
   public static final ValuePair approximateCapturedTypes(KotlinTypeRef type) {
      // A flexible type is split into its lower and upper bounds, and each is approximated on its
      // own. The two lower results are then rejoined as one flexible type, and the two upper
      // results as another; both keep the original's enhancement.
      if (type.unwrap() instanceof FlexibleTypeRef) {
         ValuePair lowerBounds = approximateCapturedTypes(FlexibleTypes.lowerIfFlexible(type));
         ValuePair upperBounds = approximateCapturedTypes(FlexibleTypes.upperIfFlexible(type));
         return new ValuePair(CommonOps.inheritEnhancement(SharedFactories.flexibleType(FlexibleTypes.lowerIfFlexible((KotlinTypeRef) lowerBounds.first), FlexibleTypes.upperIfFlexible((KotlinTypeRef) upperBounds.first)), type),
               CommonOps.inheritEnhancement(SharedFactories.flexibleType(FlexibleTypes.lowerIfFlexible((KotlinTypeRef) lowerBounds.second), FlexibleTypes.upperIfFlexible((KotlinTypeRef) upperBounds.second)), type));
      }
      TypeConstructorRef constructor = type.getConstructor();
      boolean captured = type.getConstructor() instanceof CapturedConstructor;
      int hasMismatch = 1;
      // A captured type is replaced by its projection type, with the captured type's nullability.
      // Projection kind ordinal 1 gives the pair (that type, Nothing), and ordinal 2 gives
      // (nullable Any, that type). Any other kind is reported and null is returned.
      if (captured) {
         TypeProjectionRef projection = ((CapturedConstructor) constructor).getProjection();
         KotlinTypeRef projectedType = projection.getType();
         KotlinTypeRef adjustedType = NullabilityOps.withNullability(projectedType, type.isMarkedNullable());
         int ordinal = projection.getProjectionKind().ordinal();
         if (ordinal != 1) {
            if (ordinal == 2) {
               return new ValuePair(NullabilityOps.withNullability(TypeBuiltIns.builtInsOf(type).getNullableAnyType(), type.isMarkedNullable()), adjustedType);
            }
            Failures.reportInvalid(projection, "Only nontrivial projections should have been captured, not: ");
            return null;
         }
         return new ValuePair(adjustedType, TypeBuiltIns.builtInsOf(type).getNothingType());
      }
      // Only types whose argument list is non-empty and as long as the constructor's parameter
      // list are rebuilt. All others, including types without arguments, come back unchanged as
      // both halves.
      if (!type.getArguments().isEmpty() && type.getArguments().size() == constructor.getParameters().size()) {
         ArrayList lowerArguments = new ArrayList<>();
         ArrayList upperArguments = new ArrayList<>();
         List arguments = type.getArguments();
         List parameters = constructor.getParameters();
         for (PairValue pair : (ArrayList<PairValue>) ListOps.zip(arguments, parameters)) {
            TypeProjectionRef argument = (TypeProjectionRef) pair.first;
            TypeParameterRef parameter = (TypeParameterRef) pair.second;
            VarianceKind variance = parameter.getVariance();
            // reportNull is followed by throw null, so a null variance or argument ends in a
            // NullPointerException.
            if (variance == null) {
               Substitutor.reportNull(35);
               throw null;
            }
            if (argument == null) {
               Substitutor.reportNull(36);
               throw null;
            }
            Substitutor emptySubstitutor = Substitutor.EMPTY;
            // A star projection counts as OUT_VARIANCE; otherwise the parameter's declared
            // variance is combined with the argument's projection kind. Ordinal 0 gives equal
            // bounds from the argument type, and ordinals 1 and 2 pair the argument type with
            // Nothing or nullable Any. Any other ordinal ends the method with null.
            int ordinal = (argument.isStarProjection() ? VarianceKind.OUT_VARIANCE : Substitutor.combine(variance, argument.getProjectionKind())).ordinal();
            ArgumentBounds bounds;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     WhenFailures.noBranchMatched();
                     return null;
                  }
                  bounds = new ArgumentBounds(parameter, ParameterBuiltIns.builtInsOf(parameter).getNullableAnyType(), Objects.requireNonNull(argument.getType()));
               } else {
                  bounds = new ArgumentBounds(parameter, Objects.requireNonNull(argument.getType()), Objects.requireNonNull(ParameterBuiltIns.builtInsOf(parameter).getNothingType()));
               }
            } else {
               bounds = new ArgumentBounds(parameter, Objects.requireNonNull(argument.getType()), Objects.requireNonNull(argument.getType()));
            }
            // A star-projected argument keeps its bounds unchanged in both lists, with no
            // recursive approximation.
            if (argument.isStarProjection()) {
               lowerArguments.add(bounds);
               upperArguments.add(bounds);
               continue;
            }
            // Each bound is approximated recursively. The lower argument takes the upper half of
            // the in side and the lower half of the out side, and the upper argument takes the
            // opposite halves.
            ValuePair inBounds = approximateCapturedTypes(bounds.inProjection);
            KotlinTypeRef inLower = (KotlinTypeRef) inBounds.first;
            KotlinTypeRef inUpper = (KotlinTypeRef) inBounds.second;
            ValuePair outBounds = approximateCapturedTypes(bounds.outProjection);
            KotlinTypeRef outLower = (KotlinTypeRef) outBounds.first;
            KotlinTypeRef outUpper = (KotlinTypeRef) outBounds.second;
            TypeParameterRef boundParameter;
            ArgumentBounds lowerBound = new ArgumentBounds(boundParameter = bounds.parameter, inUpper, outLower);
            ArgumentBounds upperBound = new ArgumentBounds(boundParameter, inLower, outUpper);
            lowerArguments.add(lowerBound);
            upperArguments.add(upperBound);
         }
         // The lower approximation is kept only if every lower argument's in type is a subtype of
         // its out type; the first failure makes the whole lower result nullable Any. The upper
         // result always uses the rebuilt arguments.
         search: {
            noMismatch: {
               if (!lowerArguments.isEmpty()) {
                  Iterator iterator = lowerArguments.iterator();
                  ArgumentBounds current;
                  do {
                     if (!iterator.hasNext()) {
                        break noMismatch;
                     }
                     current = (ArgumentBounds) iterator.next();
                  } while (TypeCheckers.DEFAULT.isSubtypeOf(current.inProjection, current.outProjection));
                  break search;
               }
            }
            hasMismatch = 0;
         }
         return new ValuePair(hasMismatch != 0 ? TypeBuiltIns.builtInsOf(type).getNullableAnyType() : replaceTypeArguments(type, lowerArguments), replaceTypeArguments(type, upperArguments));
      }
      return new ValuePair(type, type);
   }

   /**
    * Returns the wrapped bitmap. A null image fails the instanceof test and reaches
    * ErrorHelpers.unsupported; null is returned if that call comes back.
    */
   public static final Bitmap asAndroidBitmap(AndroidImage image) {
      if (image instanceof AndroidImage) {
         return image.bitmap;
      }
      ErrorHelpers.unsupported("Unable to obtain android.graphics.Bitmap");
      return null;
   }

   // Tells whether the widget's size can be measured directly in the current pass.
   public static boolean isFullyConstrained(LayoutWidget widget) {
      int[] behaviours = widget.dimensionBehaviours;
      int horizontal = behaviours[0];
      int vertical = behaviours[1];
      LayoutWidget parent = widget.parent;
      if (parent == null) {
         parent = null;
      }
      if (parent != null) {
         int parentHorizontal = parent.dimensionBehaviours[0];
      }
      if (parent != null) {
         int parentVertical = parent.dimensionBehaviours[1];
      }
      int horizontalKnown;
      // The horizontal axis counts as known when its behaviour is 1 or 2 or it is already
      // resolved. It is also known with behaviour 3 in two cases: match type 0, no ratio and
      // hasDanglingDimension(0), or match type 1 with resolved targets at its current width. The
      // vertical test below mirrors this.
      if (horizontal != 1 && !widget.isResolvedHorizontally() && horizontal != 2 && (horizontal != 3 || widget.horizontalMatchType != 0 || widget.dimensionRatio != 0.0F || !widget.hasDanglingDimension(0))
            && (horizontal != 3 || widget.horizontalMatchType != 1 || !widget.hasResolvedTargets(0, widget.getWidth()))) {
         horizontalKnown = 0;
      } else {
         horizontalKnown = 1;
      }
      int verticalKnown;
      if (vertical != 1 && !widget.isResolvedVertically() && vertical != 2 && (vertical != 3 || widget.verticalMatchType != 0 || widget.dimensionRatio != 0.0F || !widget.hasDanglingDimension(1))
            && (vertical != 3 || widget.verticalMatchType != 1 || !widget.hasResolvedTargets(1, widget.getHeight()))) {
         verticalKnown = 0;
      } else {
         verticalKnown = 1;
      }
      // A positive ratio lets one known axis be enough; without a ratio both axes must be known.
      // Example: ratio 1.5 with only the width known gives true, while ratio 0 with only the width
      // known gives false.
      return widget.dimensionRatio > 0.0F && (horizontalKnown != 0 || verticalKnown != 0) || horizontalKnown != 0 && verticalKnown != 0;
   }

   /**
    * Cancels the job found in the scope's context, passing the given cause. A scope without a job
    * goes to reportMissing instead.
    */
   public static final void cancelScope(CoroutineScopeRef scope, CancellationException cause) {
      CancellableJob job = (CancellableJob) scope.getCoroutineContext().get(JobKeys.JOB);
      if (job != null) {
         job.cancel(cause);
         return;
      }
      Failures.reportMissing(scope, "Scope cannot be cancelled because it does not have a job: ");
   }

   public static final Object combineFlows(Function0 arrayFactory, ContinuationRef continuation, FlowCollectorRef collector, CombineTransform transform, FlowRef[] flows) {
      // The block captures the array factory, the downstream collector, the transform and the
      // flows. It runs inside a FlowScopeCoroutine bound to the caller's continuation and its
      // context.
      CombineBlock block = new CombineBlock(arrayFactory, null, collector, transform, flows);
      FlowScopeCoroutine coroutine = new FlowScopeCoroutine(continuation, continuation.getContext());
      // The block starts undispatched, in the caller's frame. A suspension marker is passed back
      // so the caller suspends, and any other completion is reported as kotlin.Unit.
      Object result = Undispatched.startUndispatched(coroutine, true, coroutine, block);
      if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
         return result;
      }
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Copies an animation state and replaces value and velocity unless the mask keeps them: (mask &
    * 1) keeps the current value and (mask & 2) keeps the current velocity. The converter,
    * timestamps and running flag carry over. Example: mask 3 copies both current numbers and
    * ignores the value and velocity passed in.
    */
   public static AnimationValueState copyAnimationState(AnimationValueState state, float value, float velocity, int mask) {
      float newValue = (mask & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : value;
      float newVelocity = (mask & 2) != 0 ? ((VelocityVector) state.velocity).value : velocity;
      long lastFrameTime = state.lastFrameTime;
      long finishedTime = state.finishedTime;
      boolean running = state.isRunning;
      return new AnimationValueState(state.converter, Float.valueOf(newValue), new VelocityVector(newVelocity), lastFrameTime, finishedTime, running);
   }

   /**
    * Runs the block undispatched inside a ScopedCoroutine tied to the caller's continuation.
    * Whatever the start returns is passed back, including the suspension marker, with no mapping
    * to kotlin.Unit.
    */
   public static final Object runInScope(SuspendBlock block, ContinuationRef continuation) {
      ScopedCoroutine coroutine = new ScopedCoroutine(continuation, continuation.getContext());
      return Undispatched.startUndispatched(coroutine, true, coroutine, block);
   }

   // Parses "package/path/Outer.Inner" where backticks may quote parts of the name.
   public static AnnotatedText parseClassId(String value, boolean isLocal) {
      // The first backtick limits where the package separator may be found, so slashes inside a
      // quoted name stay in the class part.
      int tickIndex = StringSearch.indexOfChar(value, '`', 0, 6);
      int slashIndex = StringSearch.lastIndexOfString(value, tickIndex == -1 ? value.length() : tickIndex, 4, "/");
      String packageName = "";
      String className;
      // Example: "a/b/Outer.Inner" gives package "a.b" and class "Outer.Inner". In "a/`x/y`" the
      // backtick is at 2 and the last slash before it at 1, giving package "a" and class "x/y".
      // With no slash, the package stays the empty string.
      if (slashIndex == -1) {
         className = StringReplace.replaceText(value, "`", "");
      } else {
         packageName = value.substring(0, slashIndex).replace('/', '.');
         slashIndex++;
         className = StringReplace.replaceText(value.substring(slashIndex), "`", "");
      }
      return new AnnotatedText(new ScopeDescriptor(packageName), new ScopeDescriptor(className), isLocal);
   }

   /**
    * Wraps a serializer so that it also accepts null. If its descriptor already reports nullable,
    * the same instance is returned, so no second wrapper is added.
    */
   public static final SerializerRef nullable(SerializerRef serializer) {
      if (serializer.getDescriptor().isNullable()) {
         return serializer;
      }
      return new NullableSerializerWrapper(serializer);
   }

   // Resolves the horizontal positions of the widgets attached to this widget's left and right anchors.
   public static void measureHorizontalChain(int level, ConstraintMeasurer measurer, LayoutWidget widget, boolean isRtl) {
      // Works like measureStartChain on the horizontal axis, with anchors 2 and 4 and no baseline
      // step. isRtl is only passed on to the helpers and the recursive calls.
      if (!widget.solvedHorizontal) {
         if (!(widget instanceof ConstraintContainer) && widget.isUnresolved() && isFullyConstrained(widget)) {
            ConstraintContainer.resolveChain(widget, measurer, new WidgetMeasure());
         }
         WidgetAnchor left = widget.getAnchor(2);
         WidgetAnchor right = widget.getAnchor(4);
         int leftValue = left.getResolvedValue();
         int rightValue = right.getResolvedValue();
         HashSet leftDependents = left.dependents;
         // Example: with the left anchor at 0, a dependent attached only by its left, with margin
         // 16 and width 100, is placed from 16 to 116.
         if (leftDependents != null && left.resolved) {
            for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) leftDependents) {
               LayoutWidget dep = anchor.owner;
               int nextLevel = level + 1;
               boolean canMeasure = isFullyConstrained(dep);
               WidgetAnchor depLeft = dep.leftAnchor;
               WidgetAnchor depRight = dep.rightAnchor;
               if (dep.isUnresolved() && canMeasure) {
                  ConstraintContainer.resolveChain(dep, measurer, new WidgetMeasure());
               }
               WidgetAnchor rightTarget;
               int bothSidesResolved;
               if (anchor != depLeft || (rightTarget = depRight.target) == null || !rightTarget.resolved) {
                  if (anchor == depRight) {
                     WidgetAnchor leftTarget = depLeft.target;
                     if (leftTarget != null && leftTarget.resolved) {
                        bothSidesResolved = 1;
                     } else {
                        bothSidesResolved = 0;
                     }
                  } else {
                     bothSidesResolved = 0;
                  }
               } else {
                  bothSidesResolved = 1;
               }
               int behaviour = dep.dimensionBehaviours[0];
               // A behaviour-3 width that cannot be measured is stretched by
               // measureEndChainHorizontal only when both sides are resolved, min and max width
               // are non-negative and it is not horizontally fixed. It is skipped after that
               // either way.
               if (behaviour == 3 && !canMeasure) {
                  if (behaviour == 3 && dep.maxWidth >= 0 && dep.minWidth >= 0 && (dep.visibility == 8 || dep.horizontalMatchType == 0 && dep.dimensionRatio == 0.0F) && !dep.isHorizontalFixed()
                        && bothSidesResolved != 0 && !dep.isHorizontalFixed()) {
                     measureEndChainHorizontal(nextLevel, widget, measurer, dep, isRtl);
                  }
                  continue;
               }
               if (dep.isUnresolved()) {
                  continue;
               }
               if (anchor == depLeft && depRight.target == null) {
                  int start = depLeft.getMargin() + leftValue;
                  dep.setHorizontalBounds(start, dep.getWidth() + start);
                  measureHorizontalChain(nextLevel, measurer, dep, isRtl);
                  continue;
               }
               // Attached only by its right to this left anchor, the dependent's right edge is
               // leftValue minus the margin, and its left edge lies one width further left.
               if (anchor == depRight && depLeft.target == null) {
                  int end = leftValue - depRight.getMargin();
                  dep.setHorizontalBounds(end - dep.getWidth(), end);
                  measureHorizontalChain(nextLevel, measurer, dep, isRtl);
                  continue;
               }
               if (bothSidesResolved != 0 && !dep.isHorizontalFixed()) {
                  measureCenteredHorizontal(nextLevel, measurer, dep, isRtl);
               }
            }
         }
         // Guidelines stop after their left dependents and are not marked solved horizontally.
         if (!(widget instanceof GuidelineWidget)) {
            HashSet rightDependents = right.dependents;
            if (rightDependents != null && right.resolved) {
               for (WidgetAnchor anchor : (HashSet<WidgetAnchor>) rightDependents) {
                  LayoutWidget dep = anchor.owner;
                  int nextLevel = level + 1;
                  boolean canMeasure = isFullyConstrained(dep);
                  WidgetAnchor depLeft = dep.leftAnchor;
                  WidgetAnchor depRight = dep.rightAnchor;
                  if (dep.isUnresolved() && canMeasure) {
                     ConstraintContainer.resolveChain(dep, measurer, new WidgetMeasure());
                  }
                  WidgetAnchor rightTarget;
                  int bothSidesResolved;
                  if (anchor != depLeft || (rightTarget = depRight.target) == null || !rightTarget.resolved) {
                     if (anchor == depRight) {
                        WidgetAnchor leftTarget = depLeft.target;
                        if (leftTarget != null && leftTarget.resolved) {
                           bothSidesResolved = 1;
                        } else {
                           bothSidesResolved = 0;
                        }
                     } else {
                        bothSidesResolved = 0;
                     }
                  } else {
                     bothSidesResolved = 1;
                  }
                  int behaviour = dep.dimensionBehaviours[0];
                  if (behaviour == 3 && !canMeasure) {
                     if (behaviour == 3 && dep.maxWidth >= 0 && dep.minWidth >= 0
                           && ((dep.visibility == 8 || dep.horizontalMatchType == 0 && dep.dimensionRatio == 0.0F) && !dep.isHorizontalFixed() && bothSidesResolved != 0 && !dep.isHorizontalFixed())) {
                        measureEndChainHorizontal(nextLevel, widget, measurer, dep, isRtl);
                     }
                     continue;
                  }
                  if (dep.isUnresolved()) {
                     continue;
                  }
                  if (anchor == depLeft && depRight.target == null) {
                     // Example: right anchor at 300, margin 12 and width 50 give bounds 312 to
                     // 362.
                     int start = depLeft.getMargin() + rightValue;
                     dep.setHorizontalBounds(start, dep.getWidth() + start);
                     measureHorizontalChain(nextLevel, measurer, dep, isRtl);
                     continue;
                  }
                  if (anchor == depRight && depLeft.target == null) {
                     int end = rightValue - depRight.getMargin();
                     dep.setHorizontalBounds(end - dep.getWidth(), end);
                     measureHorizontalChain(nextLevel, measurer, dep, isRtl);
                     continue;
                  }
                  if (bothSidesResolved != 0 && !dep.isHorizontalFixed()) {
                     measureCenteredHorizontal(nextLevel, measurer, dep, isRtl);
                  }
               }
            }
            widget.solvedHorizontal = true;
            return;
         }
      }
   }

   /**
    * A scope without a job is reported as active; otherwise the job's own isActive gives the
    * answer.
    */
   public static final boolean isScopeActive(CoroutineScopeRef scope) {
      CancellableJob job = (CancellableJob) scope.getCoroutineContext().get(JobKeys.JOB);
      if (job != null) {
         return job.isActive();
      }
      return true;
   }

   /**
    * Turns each parameter-and-bounds entry back into a type projection and substitutes the
    * projections into type. Equal bounds, or an in-variant parameter, give a plain projection of
    * the lower type. A Nothing lower bound gives an out projection of the upper type, and a
    * marked-nullable Any upper bound gives an in projection of the lower type. Otherwise the
    * result is an out projection of the upper type.
    */
   public static final KotlinTypeRef replaceTypeArguments(KotlinTypeRef type, ArrayList arguments) {
      type.getArguments().size();
      arguments.size();
      ArrayList projections = new ArrayList<>(IterableOps.sizeOrDefault(arguments, 10));
      for (ArgumentBounds bounds : (ArrayList<ArgumentBounds>) arguments) {
         KotlinTypeRef upper = bounds.outProjection;
         KotlinTypeRef lower = bounds.inProjection;
         TypeParameterRef parameter = bounds.parameter;
         TypeCheckers.DEFAULT.isSubtypeOf(lower, upper);
         ProjectionValue projection;
         chooseProjection: {
            if (!CoreHelpers.areEqual(lower, upper)) {
               VarianceKind variance = parameter.getVariance();
               VarianceKind inVariance = VarianceKind.IN_VARIANCE;
               if (variance != inVariance) {
                  boolean lowerIsNothing = BuiltInsChecks.isNothing(lower);
                  VarianceKind outVariance = VarianceKind.OUT_VARIANCE;
                  VarianceKind invariant = VarianceKind.INVARIANT;
                  if (lowerIsNothing && parameter.getVariance() != inVariance) {
                     // Example: an invariant parameter with lower Nothing and upper String becomes
                     // an out projection of String; a parameter already declared out gets an
                     // invariant projection instead.
                     projection = new ProjectionValue(upper, outVariance = outVariance == parameter.getVariance() ? invariant : outVariance);
                     break chooseProjection;
                  }
                  if (upper == null) {
                     BuiltInsChecks.reportNull(141);
                     throw null;
                  }
                  // This branch is reached only when the parameter is not in-variant, so a
                  // nullable Any upper bound always yields IN_VARIANCE here.
                  projection = BuiltInsChecks.isNullableAny(upper) && upper.isMarkedNullable() ? new ProjectionValue(lower, inVariance = inVariance == parameter.getVariance() ? invariant : inVariance)
                        : new ProjectionValue(upper, outVariance = outVariance == parameter.getVariance() ? invariant : outVariance);
                  break chooseProjection;
               }
            }
            projection = new ProjectionValue(lower);
         }
         projections.add(projection);
      }
      return TypeReplacements.replaceArguments(type, projections, null, 6);
   }

   /**
    * Places a widget whose left and right targets are both resolved. If both targets sit at the
    * same position, the margins are ignored and bias becomes 0.5; otherwise the margins narrow the
    * range. Example: targets 0 and 200, margins 10, width 80 and bias 0.3 give range 10 to 190 and
    * space 100. The offset is (int)30.5 = 30, so the bounds are 40 to 120.
    */
   public static void measureCenteredHorizontal(int level, ConstraintMeasurer measurer, LayoutWidget widget, boolean isRtl) {
      float bias = widget.horizontalBias;
      WidgetAnchor left = widget.leftAnchor;
      int start = left.target.getResolvedValue();
      WidgetAnchor right = widget.rightAnchor;
      int end = right.target.getResolvedValue();
      int startWithMargin = left.getMargin() + start;
      int endWithMargin = end - right.getMargin();
      if (start == end) {
         bias = 0.5F;
      } else {
         start = startWithMargin;
         end = endWithMargin;
      }
      int width = widget.getWidth();
      int space = end - start - width;
      // When start lies beyond end, space is measured the other way, and the widget is laid out
      // leftward from start.
      if (start > end) {
         space = start - end - width;
      }
      // Positive space rounds to nearest by adding 0.5; negative space truncates toward zero.
      // Example: bias 0.5 with space -15 gives offset -7.
      int offset = (int) (space > 0 ? bias * space + 0.5F : bias * space);
      int position = start > end ? start - offset : start + offset;
      widget.setHorizontalBounds(position, start > end ? position - width : position + width);
      measureHorizontalChain(level + 1, measurer, widget, isRtl);
   }

   /**
    * Sizes a widget to fit the gap between its resolved targets, margins included, and does
    * nothing when the gap is negative. Match type 0 takes the whole gap, and match type 2 derives
    * the width from the width of the parent, or of the grandparent when the given parent is not a
    * container. The width is then clamped by min and by a positive max. A widget with visibility 8
    * keeps getWidth.
    */
   public static void measureEndChainHorizontal(int level, LayoutWidget parent, ConstraintMeasurer measurer, LayoutWidget widget, boolean isRtl) {
      float bias = widget.horizontalBias;
      WidgetAnchor left = widget.leftAnchor;
      int leftTarget = left.target.getResolvedValue();
      int start = left.getMargin() + leftTarget;
      WidgetAnchor right = widget.rightAnchor;
      int end = right.target.getResolvedValue() - right.getMargin();
      if (end >= start) {
         int width = widget.getWidth();
         if (widget.visibility != 8) {
            int matchType = widget.horizontalMatchType;
            if (matchType == 2) {
               int parentWidth = parent instanceof ConstraintContainer ? parent.getWidth() : parent.parent.getWidth();
               width = (int) (widget.horizontalBias * 0.5F * parentWidth);
            } else if (matchType == 0) {
               width = end - start;
            }
            width = Math.max(widget.minWidth, width);
            int maxWidth = widget.maxWidth;
            if (maxWidth > 0) {
               width = Math.min(maxWidth, width);
            }
         }
         // Example: gap 10 to 190 with match type 0 gives width 180 and offset 0, so the bounds
         // are 10 to 190. If the width instead stays 100 and the bias is 0.25, the offset is
         // (int)(0.25·80 + 0.5) = 20, giving 30 to 130.
         int position = start + (int) (bias * (end - start - width) + 0.5F);
         widget.setHorizontalBounds(position, width + position);
         measureHorizontalChain(level + 1, measurer, widget, isRtl);
      }
   }

   /**
    * Vertical twin of measureCenteredHorizontal. Example: targets 100 and 100 set bias to 0.5 and
    * ignore the margins; with height 40 the space is -40 and the offset -20, so the bounds are 80
    * to 120, centered on the shared point.
    */
   public static void measureCenteredVertical(int level, ConstraintMeasurer measurer, LayoutWidget widget) {
      float bias = widget.verticalBias;
      WidgetAnchor top = widget.topAnchor;
      int start = top.target.getResolvedValue();
      WidgetAnchor bottom = widget.bottomAnchor;
      int end = bottom.target.getResolvedValue();
      int startWithMargin = top.getMargin() + start;
      int endWithMargin = end - bottom.getMargin();
      if (start == end) {
         bias = 0.5F;
      } else {
         start = startWithMargin;
         end = endWithMargin;
      }
      int height = widget.getHeight();
      int space = end - start - height;
      if (start > end) {
         space = start - end - height;
      }
      int offset = (int) (space > 0 ? bias * space + 0.5F : bias * space);
      int newStart = start + offset;
      int newEnd = newStart + height;
      // When the range is reversed, the widget is laid out upward from start, so newEnd ends up
      // below newStart in value.
      if (start > end) {
         newStart = start - offset;
         newEnd = newStart - height;
      }
      widget.setVerticalBounds(newStart, newEnd);
      measureStartChain(level + 1, measurer, widget);
   }

   /**
    * Vertical twin of measureEndChainHorizontal. The height becomes the gap for match type 0, is
    * derived from the parent's height for match type 2, and is then clamped by min and by a
    * positive max. Example: gap 50 to 250 with match type 0 and max 120 gives height 120. Bias 0.5
    * yields offset (int)40.5 = 40 and bounds 90 to 210.
    */
   public static void measureEndChainVertical(int level, LayoutWidget parent, ConstraintMeasurer measurer, LayoutWidget widget) {
      float bias = widget.verticalBias;
      WidgetAnchor top = widget.topAnchor;
      int topTarget = top.target.getResolvedValue();
      int start = top.getMargin() + topTarget;
      WidgetAnchor bottom = widget.bottomAnchor;
      int end = bottom.target.getResolvedValue() - bottom.getMargin();
      if (end >= start) {
         int height = widget.getHeight();
         if (widget.visibility != 8) {
            int matchType = widget.verticalMatchType;
            if (matchType == 2) {
               height = (int) (bias * 0.5F * (parent instanceof ConstraintContainer ? parent.getHeight() : parent.parent.getHeight()));
            } else if (matchType == 0) {
               height = end - start;
            }
            height = Math.max(widget.minHeight, height);
            int maxHeight = widget.maxHeight;
            if (maxHeight > 0) {
               height = Math.min(maxHeight, height);
            }
         }
         int position = start + (int) (bias * (end - start - height) + 0.5F);
         widget.setVerticalBounds(position, height + position);
         measureStartChain(level + 1, measurer, widget);
      }
   }

   /**
    * Two simple types are structurally equal only when they have the same argument count and the
    * same nullability mark, are both or neither definitely-not-null, and have equal constructors.
    * If the checker does not report the arguments as identical, each pair is compared in turn.
    * With no arguments the loop is empty and the result is true.
    */
   public static boolean equalTypeStructure(TypeCheckerContext ctx, SimpleTypeRef a, SimpleTypeRef b) {
      if (ctx.argumentsCount(a) == ctx.argumentsCount(b) && ctx.isMarkedNullable(a) == ctx.isMarkedNullable(b) && (ctx.asDefinitelyNotNull(a) == null ? 1 : 0) == (ctx.asDefinitelyNotNull(b) == null ? 1 : 0)
            && ctx.areEqualConstructors(ctx.typeConstructor(a), ctx.typeConstructor(b))) {
         if (!ctx.identicalArguments(a, b)) {
            int count = ctx.argumentsCount(a);
            for (int index = 0; index < count; index++) {
               TypeProjectionRef argumentA = ctx.getArgument(a, index);
               TypeProjectionRef argumentB = ctx.getArgument(b, index);
               // A star and a non-star argument never match, and two star arguments match whatever
               // their types. Non-star pairs need the same variance and types that are equal by
               // the recursive areTypesEqual check.
               if (ctx.isStarProjection(argumentA) != ctx.isStarProjection(argumentB) || !ctx.isStarProjection(argumentA) && (ctx.getVariance(argumentA) != ctx.getVariance(argumentB) || !areTypesEqual(ctx, ctx.getType(argumentA), ctx.getType(argumentB)))) {
                  return false;
               }
            }
            return true;
         }
         return true;
      }
      return false;
   }
}
