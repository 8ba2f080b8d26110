package app.core;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public abstract class ItemLayout {
   public static final Pair2 EMPTY_PAIR = new Pair2(EmptyList.INSTANCE, EmptyList.INSTANCE);

   /**
    * Emits one layout node per range and passes content the source text cut to [start, end).
    */
   public static final void layoutItems(Painter source, List ranges, Composer composer, int changed) {
      int dirty;
      composer.startRestartGroup(-1794596951);
      // two change bits per parameter: source in bits 1-2, ranges in bits 4-5
      if ((changed & 6) == 0) {
         if (composer.changed(source)) {
            // 4 means source changed and 2 means it is known unchanged. Ranges use 32 and 16 the
            // same way.
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         if (composer.changedInstance(ranges)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // The body may be skipped only when bit 0 is clear and both parameters are known unchanged:
      // dirty & 19 == 18, where 19 = 16 + 2 + 1.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         int count = ranges.size();

         for(int index = 0; index < count; ++index) {
            TaggedRange range = (TaggedRange)ranges.get(index);
            ThreeArgComposable content = (ThreeArgComposable)range.item;
            int start = range.start;
            int end = range.end;
            Object remembered = composer.rememberedValue();
            // The measure policy is stored once per slot, and the column policy is saved on first
            // composition.
            if (remembered == Ecosystem.EMPTY) {
               remembered = LayoutPolicy.KIND_COLUMN;
               composer.updateRememberedValue(remembered);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy)remembered;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = composer.currentContext();
            Modifier modifier = ModifierLayout.materialize(composer, Modifier3.EMPTY);
            ComposerMetadata.Companion.getClass();
            composer.startReusableNode();
            // Creates a new node while inserting and otherwise reuses the existing one.
            if (composer.inserting) {
               composer.createNode(LayoutNode.e0);
            } else {
               composer.useNode();
            }

            CommonUtils.keyedEffect(measurePolicy, LayoutKeys.MEASURE_POLICY, composer);
            CommonUtils.keyedEffect(context, LayoutKeys.COMPOSITION_CONTEXT, composer);
            CommonUtils.keyedEffect(keyHash, LayoutKeys.KEY_HASH, composer);
            CommonUtils.installEffect(composer);
            CommonUtils.keyedEffect(modifier, LayoutKeys.MODIFIER, composer);
            // subSequence needs 0 <= start <= end <= the length of source.
            content.renderContent(source.subSequence(start, end).text, composer, 0);
            composer.end(true);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the caller's changed value, not dirty.
         scope.block = new ItemLayoutRestarter(source, ranges, changed);
      }
   }
}
