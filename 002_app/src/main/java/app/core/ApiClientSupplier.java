/*
 * A no-argument function that, when invoked, asks ApiClient for one of three builders for the
 * stored client; the byte given at construction picks which one.
 */
package app.core;

import com.ixnevan.apidefinitions.custommodules.infrastructure.ApiClient;

import kotlin.jvm.functions.Function0;

public final class ApiClientSupplier implements Function0 {
  public final byte $r8$classId;
  public final ApiClient f$0;

  public /* synthetic */ ApiClientSupplier(ApiClient apiClient, byte b) {
    this.$r8$classId = b;
    this.f$0 = apiClient;
  }

  @Override
  public final Object invoke() {
    byte b = this.$r8$classId;
    ApiClient apiClient = this.f$0;
    // Selector 0 yields the Retrofit builder and 1 the resolved client builder; any other value
    // falls through to the default client builder.
    switch (b) {
      case 0:
        return ApiClient.createRetrofitBuilder(apiClient);
      case 1:
        return ApiClient.resolveClientBuilder(apiClient);
      default:
        return ApiClient.createDefaultClientBuilder(apiClient);
    }
  }
}
