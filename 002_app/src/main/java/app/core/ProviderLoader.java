/*
 * Builds, once at class load, the list of service providers, which holds a single
 * DefaultServiceProvider.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderLoader {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable th) {
            // Any failure while creating the provider iterator is rethrown as a
            // ServiceConfigurationError that keeps the original message and cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        providers = SequenceUtils.toList(new OnceSequence(new IteratorWrapper(it, (byte) 4)));
    }
}
