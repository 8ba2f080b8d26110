/*
 * Function0 whose invoke runs one of the ApiClient lazy initializers on the captured client and
 * returns its result: mode 0 runs the first, mode 1 the second, and any other mode the third.
 */
package app.core;

import com.ixnevan.apidefinitions.supportsessions.infrastructure.ApiClient;

import kotlin.jvm.functions.Function0;

public final class ApiClientGetter implements Function0
{
    public final byte mode;
    
    public final ApiClient client;

    public ApiClientGetter(final ApiClient client, final byte mode) {
        this.mode = mode;
        this.client = client;
    }
    
    @Override
    public final Object invoke() {
        switch (mode) {
            default: {
                return ApiClient.initThirdLazy(this.client);
            }
            case 1: {
                return ApiClient.initSecondLazy(this.client);
            }
            case 0: {
                return ApiClient.initFirstLazy(this.client);
            }
        }
    }
}
