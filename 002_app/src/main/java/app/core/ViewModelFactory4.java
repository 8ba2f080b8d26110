/*
 * Four-argument factory that casts its arguments to a coroutine context, an Android Context, a
 * classifier type and a locale span, then builds a TextClassifierHelper from them. An argument of
 * the wrong type fails with ClassCastException.
 */
package app.core;

import android.content.Context;

public final class ViewModelFactory4 implements ComposableContent2 {
   @Override
   public final Object invoke(Object scope, Object context, Object type, Object locale) {
      kotlin.coroutines.CoroutineContext chain = (kotlin.coroutines.CoroutineContext)scope;
      Context appContext = (Context)context;
      TextClassifierType classifierType = (TextClassifierType)type;
      LocaleSpan2 localeSpan = (LocaleSpan2)locale;
      return new TextClassifierHelper(chain, appContext, classifierType, localeSpan);
   }
}
