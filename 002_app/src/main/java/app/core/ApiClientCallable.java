/*
 * Delays one of three ApiClient builder lookups until invoke is called, choosing which one by
 * kind.
 */
package app.core;

import com.ixnevan.apidefinitions.account.infrastructure.ApiClient;

import kotlin.jvm.functions.Function0;

public final class ApiClientCallable implements Function0 {
    public final byte kind;
    public final ApiClient client;

    public ApiClientCallable(ApiClient client, byte kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        ApiClient client = this.client;
        // Kind 0 returns the Retrofit builder and 1 the client builder. Every other value,
        // negatives included, returns the default client builder.
        switch (kind) {
            case 0:
                return ApiClient.getRetrofitBuilderOf(client);
            case 1:
                return ApiClient.getClientBuilderOf(client);
            default:
                return ApiClient.getDefaultClientBuilderOf(client);
        }
    }
}
