/*
 * Holds a request method fixed at construction, plus a status code, two body sizes and two o_2
 * values that stay null until assigned. toString prints every field and shows unset ones as null.
 */
package io.sentry.util.network;

import io.sentry.o_2;

public final class NetworkRequestData {
   public final String method;
   public Long requestBodySize;
   public o_2 request;
   public Long responseBodySize;
   public Integer statusCode;
   public o_2 response;

   public NetworkRequestData(String method) {
      this.method = method;
   }

   @Override
   public final String toString() {
      return "NetworkRequestData{method='" + this.method + "', statusCode=" + this.statusCode + ", requestBodySize=" + this.requestBodySize + ", responseBodySize=" + this.responseBodySize + ", request=" + this.request + ", response=" + this.response + '}';
   }
}
