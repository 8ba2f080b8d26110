/*
 * Composable body for a popup, with two modes chosen by kind. Any kind other than 0 provides
 * PopupLocals.inPopup as true and, inside that, composes a kind-0 instance built from the same
 * popup and content. Kind 0 builds the popup's modifier chain: semantics with a remembered dismiss
 * function, a callback remembered per popup instance, and a layer added while the popup cannot yet
 * calculate its position. It then creates or reuses one layout node, sets its measure policy,
 * composition locals, key hash and modifier, and composes the content stored in the MutableState
 * as that node's children.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;


public final class ComposableLambda3 implements Function2 {
   public final byte kind;
   public final MutableState content;
   public final PopupView popup;

   public ComposableLambda3(PopupView popup, MutableState content, byte kind) {
      this.kind = kind;
      this.popup = popup;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      MutableState content = this.content;
      PopupView popup = this.popup;
      switch (kind) {
         case 0:
            // The body runs unless both the low two bits of changed equal 2 and the composer
            // reports it may skip; in that case skipToGroupEnd keeps the previous output.
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               Object dismissSlot = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // rememberedValue returns the Composer's empty marker on the first composition, so
               // the dismiss function is created once and reused on later recompositions.
               if (dismissSlot == empty) {
                  dismissSlot = new SpanPredicate((byte)21);
                  composer.updateRememberedValue(dismissSlot);
               }

               final Function1 onDismissRequest = (Function1)dismissSlot;
               Modifier semanticsModifier = ModifierFactory.withSemantics(Modifier.Companion, false, onDismissRequest);
               boolean popupChanged = composer.changedInstance(popup);
               Object callbackSlot = composer.rememberedValue();
               // Rebuilt on the first pass or when composer.changedInstance(popup) is true, so the stored
               // callback always refers to the current popup.
               if (popupChanged || callbackSlot == empty) {
                  callbackSlot = new PopupCallback(popup, (byte)0);
                  composer.updateRememberedValue(callbackSlot);
               }

               Modifier modifier = AlignmentConstants.withCallback(semanticsModifier, (Function1)callbackSlot);
               // 1 when the popup can calculate its position, otherwise 0.
               float alpha = (float)(popup.getCanCalculatePosition() ? 1 : 0);
               if (alpha != 1.0F) {
                  // Reached only while alpha is 0; at alpha 1 the modifier chain is left
                  // unchanged.
                  modifier = BorderFactory.withLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, null, true, 1044475);
               }

               Function2 composable = (Function2)content.getValue();
               Object policySlot = composer.rememberedValue();
               // The measure policy is a shared constant, stored in the slot once and read back
               // afterwards.
               if (policySlot == empty) {
                  policySlot = PopupLayouts.measurePolicy;
                  composer.updateRememberedValue(policySlot);
               }

               LayoutPolicy measurePolicy = (LayoutPolicy)policySlot;
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               // The node is started before any setter runs; createNode is used while the composer
               // is inserting new content, useNode when it revisits an existing node.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
               NodeUpdater.set(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
               NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
               NodeUpdater.applyPending(composer);
               NodeUpdater.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
               // The content is composed between the node start and endNode, so whatever it emits
               // is placed under this node.
               composable.invoke(composer, 0);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            break;
         default:
            if (((changed & 3) != 2 || !composer.getSkipping())) {
               // Wraps a kind-0 instance in a composableLambda keyed 1022273628 and provides
               // inPopup as true around it, so the content composed by kind 0 sees that local.
               AlignmentConstants.provide(PopupLocals.inPopup.provides(Boolean.TRUE), ComposableLambdaKt.composableLambda(composer, 1022273628, true, new ComposableLambda3(popup, content, (byte)0)), composer, 56);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return unit;
   }
}
