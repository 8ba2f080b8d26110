/*
 * Wraps an ApiClient and a byte id as a no-argument function whose invoke calls one of three
 * static ApiClient initializers, chosen by that id.
 */
package app.core;

import com.ixnevan.apidefinitions.remotecontrol.infrastructure.ApiClient;

import kotlin.jvm.functions.Function0;

public final class ApiClientFunction implements Function0 {
   public final byte $id;
   public final ApiClient this$0;

   public ApiClientFunction(ApiClient client, byte id) {
      super();
      this.$id = id;
      this.this$0 = client;
   }

   @Override
   public final Object invoke() {
      // Id 0 selects initPrimary and 1 selects initSecondary; every other value, negative bytes
      // included, goes to initFallback.
      switch(this.$id) {
      case 0:
         return ApiClient.initPrimary(this.this$0);
      case 1:
         return ApiClient.initSecondary(this.this$0);
      default:
         return ApiClient.initFallback(this.this$0);
      }
   }
}
