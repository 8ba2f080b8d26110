/*
 * Singleton that installs the shared TranslationCallbackImpl as a view's translation callback, or
 * removes it.
 */
package app.core;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslationCallback(View v) {
        v.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View v) {
        TranslationCallbackImpl callback = TranslationCallbackImpl.INSTANCE;
        // TranslationSupport.verify runs before every install; nothing is checked before clearing.
        TranslationSupport.verify();
        v.setViewTranslationCallback(callback);
    }
}
