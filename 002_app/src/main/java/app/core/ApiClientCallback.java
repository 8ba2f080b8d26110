/*
 * Defers building one of three ApiClient builders until it is invoked. The type code fixed at
 * construction picks which static builder method runs against the stored client on each call.
 */
package app.core;

import com.ixnevan.apidefinitions.legacydevices.infrastructure.ApiClient;

import kotlin.jvm.functions.Function0;

public final class ApiClientCallback implements Function0 {
    public final byte type;
    public final ApiClient client;

    public ApiClientCallback(ApiClient client, byte type) {
        this.type = type;
        this.client = client;
    }

    public final Object invoke() {
        byte type = this.type;
        ApiClient client = this.client;
        // Type 0 yields the Retrofit builder and 1 the client builder. Any other value, for
        // example 7, falls to the default client builder.
        switch (type) {
            case 0:
                return ApiClient.buildRetrofitBuilder(client);
            case 1:
                return ApiClient.buildClientBuilder(client);
            default:
                return ApiClient.buildDefaultClientBuilder(client);
        }
    }
}
