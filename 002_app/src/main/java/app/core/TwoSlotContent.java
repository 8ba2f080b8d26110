package app.core;

import androidx.compose.ui.node.LayoutNode;

/**
 * Composable body that lays out an optional title, optional text and a button row inside one
 * padded column.
 */
public final class TwoSlotContent implements Function2 {
   public final Function2 title;
   public final Function2 text;
   public final long titleColor;
   public final long textColor;
   public final long buttonColor;
   public final ComposableLambda2 buttons;

   public TwoSlotContent(Function2 title, Function2 text, long iconColor, long titleColor, long textColor, long buttonColor, ComposableLambda2 buttons) {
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
      // The low bits of changed decide whether this body runs. Otherwise the group is skipped and
      // its earlier output is kept.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         float padding;
         // Padding is 20 on all four sides when the shared flag is set, otherwise 24.
         if ((Boolean) DefaultFlags.defaultBoolState.getValue()) {
            padding = 20.0F;
         } else {
            padding = 24.0F;
         }

         Typography paddingValues = new Typography(padding, padding, padding, padding);
         Modifier4 modifier = PaddingModifiers.padding(Modifier2.companion, paddingValues);
         ColumnMeasurePolicy columnPolicy = StateFactory.rememberState(Alignment.top, LayoutKeys.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext localMap = composer.currentLocalMap();
         Modifier4 materialized = ModifierLayout.materialize(composer, modifier);
         // A node is created only while inserting; on recomposition the existing node is reused.
         // Its policy, locals, key hash and modifier are updated afterwards.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNode.e0);
         } else {
            composer.useNode();
         }

         ComposerUtil.set(columnPolicy, LayoutKeys.setMeasurePolicy, composer);
         ComposerUtil.set(localMap, LayoutKeys.setLocalMap, composer);
         ComposerUtil.set(Integer.valueOf(keyHash), LayoutKeys.setKeyHash, composer);
         ComposerUtil.applyKeyHash(composer);
         ComposerUtil.set(materialized, LayoutKeys.setModifier, composer);
         composer.startReplaceGroup(346092326);
         composer.end(false);
         Function2 title = this.title;
         // Null and present slots use distinct group keys, so the slot table tells the two shapes
         // apart. Every start needs a matching end.
         if (title == null) {
            composer.startReplaceGroup(346408309);
            composer.end(false);
         } else {
            composer.startReplaceGroup(346408310);
            TextStyle titleStyle;
            if ((Boolean) DefaultFlags.defaultBoolState.getValue()) {
               composer.startReplaceGroup(1812109189);
               titleStyle = TextStyle.copy(((ThemeHolder) composer.consume(ThemedContentHelper.local)).typography.headlineSmall, 0L, TextUnits.packIntBits(20), null, null, 0L, TextUnits.packIntBits(26), null, 16646141);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1812321322);
               titleStyle = TypographyHelper.resolve(UiHelpers3.titleToken, composer);
               composer.end(false);
            }

            ComposableLambda2 titleContent = ObjectUtils.rememberLambda(71284337, new SlotLambda(title, (byte) 0), composer);
            RemoteSessionLauncher.provideTextStyle(this.titleColor, titleStyle, titleContent, composer, 384);
            composer.end(false);
         }

         Function2 text = this.text;
         if (text == null) {
            composer.startReplaceGroup(347551589);
            composer.end(false);
         } else {
            composer.startReplaceGroup(347551590);
            TextStyle textStyle = TypographyHelper.resolve(UiHelpers3.textToken, composer);
            ComposableLambda2 textContent = ObjectUtils.rememberLambda(705583346, new SlotLambda(text, (byte) 1), composer);
            RemoteSessionLauncher.provideTextStyle(this.textColor, textStyle, textContent, composer, 384);
            composer.end(false);
         }

         // The buttons sit in a box aligned to the end of the column.
         RowMeasurePolicy alignModifier = new RowMeasurePolicy(LayoutKeys.end);
         MeasurePolicy boxPolicy = ColorResources.boxMeasurePolicy(LayoutKeys.topStart, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext boxLocalMap = composer.currentLocalMap();
         Modifier4 boxModifier = ModifierLayout.materialize(composer, alignModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNode.e0);
         } else {
            composer.useNode();
         }

         ComposerUtil.set(boxPolicy, LayoutKeys.setMeasurePolicy, composer);
         ComposerUtil.set(boxLocalMap, LayoutKeys.setLocalMap, composer);
         CompositeKeyHelper.setKeyHash(boxKeyHash, composer, LayoutKeys.setKeyHash, composer);
         ComposerUtil.set(boxModifier, LayoutKeys.setModifier, composer);
         TextStyle buttonStyle = TypographyHelper.resolve(UiHelpers3.buttonToken, composer);
         RemoteSessionLauncher.provideTextStyle(this.buttonColor, buttonStyle, this.buttons, composer, 0);
         // Closes the box node, then the column node, in reverse of their opening order.
         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return SentinelMarker.INSTANCE;
   }
}
