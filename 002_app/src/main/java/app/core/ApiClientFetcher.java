/*
 * A Function0 that builds one part of an ApiClient on each invoke, using ApiClient's static init
 * methods. Selector 0 gives the HTTP client builder, 1 gives the Retrofit builder, and any other
 * value, negatives included, gives the converter factory.
 */
package app.core;

import com.ixnevan.apidefinitions.recentconnections.infrastructure.ApiClient;

import kotlin.jvm.functions.Function0;

public final class ApiClientFetcher implements Function0 {
    public final ApiClient client;
    public final byte selector;

    public ApiClientFetcher(ApiClient apiClient, byte selector) {
        this.selector = selector;
        this.client = apiClient;
    }

    // the selector picks which lazy value of the client is built
    @Override
    public final Object invoke() {
        byte selector = this.selector;
        ApiClient apiClient = this.client;
        switch (selector) {
            case 0:
                return ApiClient.initHttpClientBuilder(apiClient);
            case 1:
                return ApiClient.initRetrofitBuilder(apiClient);
            default:
                return ApiClient.initConverterFactory(apiClient);
        }
    }
}
