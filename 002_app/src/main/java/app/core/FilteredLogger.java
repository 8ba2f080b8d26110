/*
 * Logger whose n either passes the message on normally or sends it to an AlertDialogBuilder's
 * process, depending on a flag fixed at construction.
 */
package app.core;

import androidx.annotation.NonNull;

public final class FilteredLogger extends io.sentry.android.core.u0 {
    public final boolean enabled;

    public FilteredLogger(AlertDialogBuilder logger, boolean enabled) {
        super(logger);
        this.enabled = enabled;
    }

    @Override
    public final void n(@NonNull String message) {
        // When disabled, the message goes to process on o_3, which must hold an AlertDialogBuilder
        // at runtime.
        if (enabled) {
            super.n(message);
        } else {
            ((AlertDialogBuilder) o_3).process(message);
        }
    }
}
