package app.core;

import android.content.Context;

/**
 * The process-wide start step the application runs after its components and features are set
 * up (ProcessInitializer.initialize(app)). What the step starts is not in the tree, and nothing in
 * this build waits for it, so it does nothing here.
 */
public final class ProcessInitializer {
    private ProcessInitializer() {
    }

    public static void initialize(Context context) {
    }
}
