/*
 * Supplies one of three ApiClient builders, chosen by the variant byte fixed at construction; each
 * invoke call goes to the matching static ApiClient factory method.
 */
package app.core;

import com.ixnevan.apidefinitions.manageddevices.infrastructure.ApiClient;

import kotlin.jvm.functions.Function0;

public final class ApiClientSupplier2 implements Function0 {
    public final byte variant;
    public final ApiClient apiClient;

    public ApiClientSupplier2(ApiClient apiClient, byte b) {
        this.variant = b;
        this.apiClient = apiClient;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ApiClient.createRetrofitBuilder(this.apiClient);
            case 1:
                return ApiClient.createClientBuilder(this.apiClient);
            // Any variant other than 0 or 1, including negative bytes, falls through to the
            // default client builder.
            default:
                return ApiClient.createDefaultClientBuilder(this.apiClient);
        }
    }
}
