/*
 * A Kotlin zero-argument function that asks ApiClient to create an object for the held client when
 * it is invoked. The type byte, fixed at construction, selects which of three factory methods is
 * used.
 */
package app.core;

import com.ixnevan.apidefinitions.mobilewake.infrastructure.ApiClient;

import kotlin.jvm.functions.Function0;

public final class ApiClientProvider implements Function0 {
    public final byte type;
    public final ApiClient client;

    public ApiClientProvider(ApiClient apiClient, byte b) {
        this.type = b;
        this.client = apiClient;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 returns the builder and type 1 the HTTP client. Any other value, such as 2, falls
        // to the Retrofit branch.
        switch (this.type) {
            case 0:
                return ApiClient.createBuilder(this.client);
            case 1:
                return ApiClient.createHttpClient(this.client);
            default:
                return ApiClient.createRetrofit(this.client);
        }
    }
}
