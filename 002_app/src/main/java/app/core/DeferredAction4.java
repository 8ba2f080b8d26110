/*
 * Subclass of io.sentry.l6 whose p() override runs the callback field, which must be assigned
 * before p() is called.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DeferredAction4 extends io.sentry.l6 {
    public Function0 callback;

    @Override
    public final void p() {
        callback.invoke();
    }

    public DeferredAction4(RegistrationContext registrationContext) {
        super(registrationContext);
    }
}
