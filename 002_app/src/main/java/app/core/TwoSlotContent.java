/*
 * Composes a dialog-style body with Jetpack Compose. A padded column holds an optional title,
 * optional text and a trailing button row. Title and text are each wrapped in their own colour and
 * text style, and a null slot emits only an empty group. The buttons sit in a box placed at the
 * end edge with the button style.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

public final class TwoSlotContent implements kotlin.jvm.functions.Function2 {
   public final kotlin.jvm.functions.Function2 title;
   public final kotlin.jvm.functions.Function2 text;
   /**
    * The constructor has no iconColor field; the icon colour it receives is not stored.
    */
   public final long titleColor;
   public final long textColor;
   public final long buttonColor;
   public final ComposableLambda buttons;

   public TwoSlotContent(kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, long iconColor, long titleColor, long textColor, long buttonColor, ComposableLambda buttons) {
      this.title = title;
      this.text = text;
      this.titleColor = titleColor;
      this.textColor = textColor;
      this.buttonColor = buttonColor;
      this.buttons = buttons;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The whole body is skipped only when the low two bits of changed equal 2, meaning no inputs
      // changed, and the composer allows skipping. For example, changed = 2 while skipping jumps
      // to the group end.
      if (((changed & 3) != 2 || !composer.getSkipping())) {
         float padding;
         // The flag selects 20 or 24 padding on all four sides.
         if ((Boolean) DefaultFlags.defaultBoolState.getValue()) {
            padding = 20.0F;
         } else {
            padding = 24.0F;
         }

         Typography paddingValues = new Typography(padding, padding, padding, padding);
         Modifier modifier = PaddingModifiers.padding(Modifier.Companion, paddingValues);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         // While inserting, a new layout node is created; on recomposition the existing node is
         // reused. The matching endNode is the last one at the end of the body.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         // These setters apply the measure policy, locals, key hash and modifier to the node, and
         // run only when a value has changed.
         NodeUpdater.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
         NodeUpdater.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
         NodeUpdater.set(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
         ComposerUtil.applyKeyHash(composer);
         NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
         // Keeping the start and end calls balanced gives the slot table the same group structure
         // on every recomposition.
         composer.startReplaceGroup(346092326);
         composer.endReplaceGroup();
         kotlin.jvm.functions.Function2 title = this.title;
         if (title == null) {
            // Separate group keys for the null and non-null branches let the composer tell which
            // branch ran last time.
            composer.startReplaceGroup(346408309);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(346408310);
            TextStyle titleStyle;
            if ((Boolean) DefaultFlags.defaultBoolState.getValue()) {
               composer.startReplaceGroup(1812109189);
               // The flagged style is headlineSmall copied with a size of 20 and a line height of
               // 26.
               titleStyle = TextStyle.copy(((ThemeHolder) composer.consume(ThemedContentHelper.local)).typography.headlineSmall, 0L, TextUnits.packIntBits(20), null, null, 0L, TextUnits.packIntBits(26), null, 16646141);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1812321322);
               titleStyle = TypographyHelper.resolve(UiHelpers3.titleToken, composer);
               composer.endReplaceGroup();
            }

            // Wrapping the slot in a keyed composable lambda lets the title recompose on its own
            // when its content changes.
            ComposableLambda titleContent = ComposableLambdaKt.composableLambda(composer, 71284337, true, new SlotLambda(title, (byte) 0));
            RemoteSessionLauncher.provideTextStyle(this.titleColor, titleStyle, titleContent, composer, 384);
            composer.endReplaceGroup();
         }

         kotlin.jvm.functions.Function2 text = this.text;
         if (text == null) {
            composer.startReplaceGroup(347551589);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(347551590);
            TextStyle textStyle = TypographyHelper.resolve(UiHelpers3.textToken, composer);
            ComposableLambda textContent = ComposableLambdaKt.composableLambda(composer, 705583346, true, new SlotLambda(text, (byte) 1));
            RemoteSessionLauncher.provideTextStyle(this.textColor, textStyle, textContent, composer, 384);
            composer.endReplaceGroup();
         }

         // A modifier built with end alignment moves the button box to the trailing edge of the
         // column.
         RowMeasurePolicy alignModifier = new RowMeasurePolicy(Alignment.Companion.getEnd());
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, alignModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdater.set(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
         NodeUpdater.set(boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
         CompositeKeyHelper.setKeyHash(boxKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
         NodeUpdater.set(boxModifier, ComposeUiNode.Companion.getSetModifier(), composer);
         TextStyle buttonStyle = TypographyHelper.resolve(UiHelpers3.buttonToken, composer);
         RemoteSessionLauncher.provideTextStyle(this.buttonColor, buttonStyle, this.buttons, composer, 0);
         // The two endNode calls close the button box and then the column, in reverse order of
         // their start calls.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // The composable returns the shared sentinel, because its result is only the emitted UI.
      return SentinelMarker.INSTANCE;
   }
}
