/*
 * Maps a transition between PostExitState values to a ResultProvider. The selector fixed at
 * construction picks the field: 0 reads fadeSpec, any other value reads colorSet. Entering
 * (PreEnter to Visible) uses sourceState's data and exiting (Visible to PostExit) uses
 * targetState's; any other transition, a missing spec or a spec without a provider gives
 * DefaultTheme.defaultProvider.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class TransitionStateMapper extends AbstractArityFunction implements Function1 {

   public final byte selector;
   public final StyleHolder sourceState;
   public final StyleSource targetState;

   public TransitionStateMapper(StyleHolder sourceState, StyleSource targetState, byte selector) {
      // Arity 1 matches the single argument that Function1.invoke takes.
      super(1);
      this.selector = selector;
      this.sourceState = sourceState;
      this.targetState = targetState;
   }

   @Override
   public final Object invoke(Object value) {
      // Fields and enum constants are read into locals up front; both branches compare against the
      // same three states.
      byte selector = this.selector;
      StyleSource target = this.targetState;
      PostExitState postExit = PostExitState.PostExit;
      StyleHolder source = this.sourceState;
      PostExitState visible = PostExitState.Visible;
      PostExitState preEnter = PostExitState.PreEnter;
      ResultProvider provider;
      ResultProvider fallback;
      // selector 0 reads the fade spec, any other selector reads the color set
      switch(selector) {
      case 0:
         TransitionValues fadeTransition = (TransitionValues)value;
         // For example, a PreEnter to Visible argument whose source fadeSpec is null returns
         // defaultProvider, never null.
         if(fadeTransition.isTransition(preEnter, visible)) {
            FadeSpec enterFade = source.data.fadeSpec;
            fallback = DefaultTheme.defaultProvider;
            if(enterFade != null) {
               provider = enterFade.provider;
               if(provider != null) {
                  return provider;
               }
            }

            return fallback;
         } else if(fadeTransition.isTransition(visible, postExit)) {
            FadeSpec exitFade = target.data.fadeSpec;
            fallback = DefaultTheme.defaultProvider;
            if(exitFade != null) {
               provider = exitFade.provider;
               if(provider != null) {
                  return provider;
               }
            }

            return fallback;
         } else {
            return DefaultTheme.defaultProvider;
         }
      default:
         // Same lookup as case 0, but on colorSet.
         TransitionValues colorTransition = (TransitionValues)value;
         if(colorTransition.isTransition(preEnter, visible)) {
            ColorSet enterColors = source.data.colorSet;
            fallback = DefaultTheme.defaultProvider;
            if(enterColors != null) {
               provider = enterColors.provider;
               if(provider != null) {
                  return provider;
               }
            }

            return fallback;
         } else if(colorTransition.isTransition(visible, postExit)) {
            ColorSet exitColors = target.data.colorSet;
            fallback = DefaultTheme.defaultProvider;
            if(exitColors != null) {
               provider = exitColors.provider;
               if(provider != null) {
                  return provider;
               }
            }

            return fallback;
         } else {
            return DefaultTheme.defaultProvider;
         }
      }
   }
}
