/*
 * A composable that emits one layout node per tagged range. Each node's content renders the slice
 * of the annotated string that the range covers. The usual Compose change tracking lets the whole
 * group be skipped when neither argument changed. A restarter holding the same arguments is
 * registered so the function can be recomposed on its own.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public abstract class ItemLayout {
   public static final kotlin.Pair EMPTY_PAIR = new kotlin.Pair(kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE);

   public static final void layoutItems(AnnotatedString source, List ranges, Composer composer, int changed) {
      int dirty;
      // The fixed group key identifies this function's restart group across recompositions.
      composer.startRestartGroup(-1794596951);
      // two change bits per parameter: source in bits 1-2, ranges in bits 4-5
      if ((changed & 6) == 0) {
         if (composer.changed(source)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         // When the caller left source's change bits unset, they are computed here: 4 if it
         // changed, 2 if not.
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

      // Mask 19 covers bit 0 and the "unchanged" bits of both parameters. With both unchanged,
      // dirty holds 2 | 16 = 18, so the group is skipped if the composer allows skipping.
      if (((dirty & 19) != 18 || !composer.getSkipping())) {
         int count = ranges.size();

         for(int index = 0; index < count; ++index) {
            TaggedRange range = (TaggedRange)ranges.get(index);
            ThreeArgComposable content = (ThreeArgComposable)range.item;
            int start = range.start;
            int end = range.end;
            // On first composition the slot holds the EMPTY sentinel, so the column policy is
            // stored once and then reused on later passes.
            Object remembered = composer.rememberedValue();
            if (remembered == Ecosystem.EMPTY) {
               remembered = LayoutPolicy.KIND_COLUMN;
               composer.updateRememberedValue(remembered);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy)remembered;
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier3.EMPTY);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            if (composer.getInserting()) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }

            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            NodeUpdater.set(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(modifier, ComposeUiNode.Companion.getSetModifier(), composer);
            // end is exclusive and both offsets must lie within the source text, or subSequence
            // fails.
            content.renderContent(source.subSequence(start, end).getText(), composer, 0);
            composer.endNode();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The original changed flags are passed on, so a restart recomputes dirty bits from
         // scratch.
         scope.updateScope(new ItemLayoutRestarter(source, ranges, changed));
      }
   }
}
