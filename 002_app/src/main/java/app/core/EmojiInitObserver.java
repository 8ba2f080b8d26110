/*
 * Defers emoji loading until the observed lifecycle's first resume. It then posts a loader to the
 * main looper half a second later and removes itself from the registry, so later resumes post
 * nothing.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitObserver implements DefaultLifecycleObserver {
    public final EventHandler lifecycleRegistry;

    public EmojiInitObserver(EmojiCompatInitializer initializer, EventHandler lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Handler handler;
        Looper mainLooper = Looper.getMainLooper();
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 28 a plain main-looper Handler is used; from 28 on, createAsyncHandler
        // supplies it.
        if (sdkInt < 28) {
            handler = new Handler(mainLooper);
        } else {
            handler = HandlerFactory.createAsyncHandler(mainLooper);
        }
        handler.postDelayed(new DeferredEmojiLoader(), 500L);
        this.lifecycleRegistry.removeObserver(this);
    }
}
