package app.core;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

import app.core.dg8;
import app.core.l13;
import app.core.ow4;
import app.core.vo5;
import app.core.x15;
import app.core.xz2;

/**
 * kind 0 emits the popup's layout node. Any other kind wraps a kind-0 instance in a provider that
 * sets PopupLocals.inPopup to true.
 */
public final class ComposableLambda3 implements xz2 {
   public final byte kind;
   public final x15 content;
   public final PopupView popup;

   public ComposableLambda3(PopupView popup, x15 content, byte kind) {
      this.kind = kind;
      this.popup = popup;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      dg8 unit = dg8.a;
      l13 composer = (l13)composerArg;
      int changed = (Integer)changedArg;
      x15 content = this.content;
      PopupView popup = this.popup;
      switch (kind) {
         case 0:
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               // On the first pass the slot holds the empty marker, so a value is created and
               // stored. Later passes reuse it, which only works if these slot reads keep the same
               // order on every pass.
               Object dismissSlot = composer.K();
               EmptyMarker empty = ComposerConstants.empty;
               if (dismissSlot == empty) {
                  dismissSlot = new SpanPredicate((byte)21);
                  composer.g0(dismissSlot);
               }

               final Function1 onDismissRequest = (Function1)dismissSlot;
               ow4 semanticsModifier = ModifierFactory.withSemantics(ModifierCompanion.INSTANCE, false, onDismissRequest);
               boolean popupChanged = composer.h(popup);
               Object callbackSlot = composer.K();
               // Rebuilt on the first pass or when composer.h(popup) is true, so the stored
               // callback always refers to the current popup.
               if (popupChanged || callbackSlot == empty) {
                  callbackSlot = new PopupCallback(popup, (byte)0);
                  composer.g0(callbackSlot);
               }

               ow4 modifier = AlignmentConstants.withCallback(semanticsModifier, (Function1)callbackSlot);
               // alpha is 0 until the popup can calculate its position. Only then is a layer with
               // that alpha added, which keeps the content laid out but not shown.
               float alpha = (float)(popup.getCanCalculatePosition() ? 1 : 0);
               if (alpha != 1.0F) {
                  modifier = BorderFactory.withLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, null, true, 1044475);
               }

               xz2 composable = (xz2)content.getValue();
               Object policySlot = composer.K();
               if (policySlot == empty) {
                  policySlot = PopupLayouts.measurePolicy;
                  composer.g0(policySlot);
               }

               LayoutPolicy measurePolicy = (LayoutPolicy)policySlot;
               int keyHash = Long.hashCode(composer.T);
               vo5 locals = composer.l();
               ow4 materialized = UiSupport.materializeModifier(composer, modifier);
               composer.a0();
               if (composer.S) {
                  composer.k(LayoutNode.e0);
               } else {
                  composer.j0();
               }

               // The measure policy, locals, key hash and modifier are applied to the node before
               // the content is invoked inside it.
               ComposerMetadata.update(measurePolicy, NodeSetters.setMeasurePolicy, composer);
               ComposerMetadata.update(locals, NodeSetters.setLocals, composer);
               ComposerMetadata.update(keyHash, NodeSetters.setKeyHash, composer);
               ComposerMetadata.updateCompositeKey(composer);
               ComposerMetadata.update(materialized, NodeSetters.setModifier, composer);
               composable.invoke(composer, 0);
               composer.p(true);
            } else {
               composer.Q();
            }
            break;
         default:
            if (composer.N(1 & changed, (changed & 3) != 2)) {
               // The wrapped instance gets the same popup and content. Only kind differs.
               AlignmentConstants.provide(PopupLocals.inPopup.provides(Boolean.TRUE), ComposeLambdaFactory.composableLambda(1022273628, new ComposableLambda3(popup, content, (byte)0), composer), composer, 56);
            } else {
               composer.Q();
            }
      }

      return unit;
   }
}
