package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a text as a toast on the given executor's thread (the main thread): the postAction role of
 * the R8-merged BuilderUtils (its body posts ActivityResultRunnable kind 2, whose run is this toast),
 * written beside it with the same effect; BuilderUtils keeps it. The duration is a Toast duration
 * (0 short, 1 long).
 */
public final class ToastPoster {
    private ToastPoster() {
    }

    public static void postAction(String text, int duration, Context context, TaskExecutor executor) {
        executor.execute(() -> {
            // Throws NullPointerException when context is null, as the merged runnable does.
            context.getClass();
            Toast.makeText(context, text, duration).show();
        });
    }
}
