/*
 * Composable lambda that holds a large set of captured values. When Compose invokes it with a
 * Composer and a changed mask, it either skips its group or builds a ScrollableContentLambda from
 * those values. That body is wrapped as a ComposableLambda and handed to the captured decorator,
 * which decides where the content is emitted. Every captured value except the decorator is
 * forwarded into the body unchanged.
 */
package app.core;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import app.core.hz7;
import app.core.so8;
import app.core.xx7;
import app.core.y08;

public final class ComposeContentLambda2 implements Function2 {
   /**
    * Receives the wrapped content through its d method; it is never passed into the body itself.
    */
   public final ComposableLambda decorator;
   public final y08 style;
   public final TextLayoutHolder layoutHolder;
   public final int firstCount;
   public final int secondCount;
   public final boolean firstFlag;
   public final xx7 listState;
   public final hz7 snapshot;
   public final so8 layoutInfo;
   public final Modifier firstModifier;
   public final Modifier secondModifier;
   public final Modifier thirdModifier;
   public final Modifier fourthModifier;
   public final ScrollHolder scrollHolder;
   public final PlaybackController playbackController;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final Marker10 marker;
   public final kotlinx.coroutines.CoroutineScope scopeHolder;
   public final Function1 callback;
   public final TextLayoutResult layoutResult;
   public final DensityConverter densityConverter;

   public ComposeContentLambda2(ComposableLambda decorator, y08 style, TextLayoutHolder layoutHolder, int firstCount, int secondCount, boolean firstFlag, xx7 listState, hz7 snapshot, so8 layoutInfo, Modifier firstModifier, Modifier secondModifier, Modifier thirdModifier, Modifier fourthModifier, ScrollHolder scrollHolder, PlaybackController playbackController, boolean secondFlag, boolean thirdFlag, Marker10 marker, kotlinx.coroutines.CoroutineScope scopeHolder, Function1 callback, TextLayoutResult layoutResult, DensityConverter densityConverter) {
      this.decorator = decorator;
      this.style = style;
      this.layoutHolder = layoutHolder;
      this.firstCount = firstCount;
      this.secondCount = secondCount;
      this.firstFlag = firstFlag;
      this.listState = listState;
      this.snapshot = snapshot;
      this.layoutInfo = layoutInfo;
      this.firstModifier = firstModifier;
      this.secondModifier = secondModifier;
      this.thirdModifier = thirdModifier;
      this.fourthModifier = fourthModifier;
      this.scrollHolder = scrollHolder;
      this.playbackController = playbackController;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.marker = marker;
      this.scopeHolder = scopeHolder;
      this.callback = callback;
      this.layoutResult = layoutResult;
      this.densityConverter = densityConverter;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = (Integer)changedObject;
      // Low two bits of changed equal to 2 signal unchanged inputs, and work is skipped only when
      // that holds and the composer also reports it may skip. Example: changed 6 has low bits 2,
      // so with skipping on the group ends at once; changed 4 has low bits 0 and always
      // recomposes.
      if (((changed & 3) != 2 || !composer.getSkipping())) {
         // A new body object is built on each non-skipped invocation, so it always carries the
         // current captured values.
         ScrollableContentLambda body = new ScrollableContentLambda(this.style, this.layoutHolder, this.firstCount, this.secondCount, this.firstFlag, this.listState, this.snapshot, this.layoutInfo, this.firstModifier, this.secondModifier, this.thirdModifier, this.fourthModifier, this.scrollHolder, this.playbackController, this.secondFlag, this.thirdFlag, this.marker, this.scopeHolder, this.callback, this.layoutResult, this.densityConverter);
         // The fixed integer key lets Compose match this group across recompositions and must stay
         // unchanged; true requests a tracked lambda.
         ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -44346382, true, body);
         Integer flags = 6;
         this.decorator.d(content, composer, flags);
      } else {
         composer.skipToGroupEnd();
      }

      // Unit is returned on both branches because the Function2 contract needs a result value.
      return Unit.INSTANCE;
   }
}
