/*
 * Creates HTTP fetch producers for requests with an http or https scheme and returns null for any
 * other scheme. Each producer gets the request URL and context, the shared client, cache and
 * dispatcher lazies, a per-call lazy wrapping the runner, and a value computed once from a Context
 * by ConnectivityCheckerFactory.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HttpFetcherFactory implements ProducerFactory {
   public final LazyValue2 clientProvider;
   public final LazyValue2 cacheProvider;
   /**
    * Holds the initializer in state and the result in extra. extra holds the
    * AppHelper.TYPE_CODE_25 marker until the first create replaces it.
    */
   public final RecentDeviceResolver lazyContext;
   public final LazyValue2 dispatcherProvider;

   public HttpFetcherFactory(DefaultValueProvider clientFactory) {
      DefaultValueProvider cacheFactory = new DefaultValueProvider((byte)24);
      ConnectivityCheckerFactory initializer = ConnectivityCheckerFactory.INSTANCE;
      DefaultValueProvider dispatcherFactory = new DefaultValueProvider((byte)25);
      this.clientProvider = new LazyValue2(clientFactory);
      this.cacheProvider = UiHelpers6.createLazy(cacheFactory);

      RecentDeviceResolver resolver = new RecentDeviceResolver((byte)27);
      resolver.state = initializer;
      resolver.extra = AppHelper.TYPE_CODE_25;
      this.lazyContext = resolver;
      this.dispatcherProvider = UiHelpers6.createLazy(dispatcherFactory);
   }

   @Override
   public ResultProducer create(Object data, ProducerContext producerContext, TaskRunner runner) {
      ProducerRequest request = (ProducerRequest)data;
      if (!EqualityOps.areEqual(request.scheme, "http") && !EqualityOps.areEqual(request.scheme, "https")) {
         return null;
      } else {
         String url = request.url;
         LazyValue2 client = this.clientProvider;
         // A new lazy per request, so each producer wraps its own runner.
         LazyValue2 runnerValue = new LazyValue2(new ActionRunner2(runner, (byte)23));
         LazyValue2 cache = this.cacheProvider;
         RecentDeviceResolver resolver = this.lazyContext;
         Context context = producerContext.context;
         Object value = resolver.extra;
         AppHelper uninitialized = AppHelper.TYPE_CODE_25;
         // computed once from the context, guarded by the resolver's lock
         if (value == uninitialized) {
            synchronized (resolver) {
               value = resolver.extra;
               // Checked again under the lock so only one thread runs the initializer. Only the
               // first caller's context is used; later contexts are ignored.
               if (value == uninitialized) {
                  Function1 initializer = (Function1)resolver.state;
                  value = resolver.extra = initializer.invoke(context);
                  // Clearing state drops the initializer once the value is stored.
                  resolver.state = null;
               }
            }
         }

         ResultWrapper wrapper = new ResultWrapper(value);
         LazyValue2 dispatcher = this.dispatcherProvider;
         return new ResultHandler2(url, producerContext, client, runnerValue, cache, wrapper, dispatcher);
      }
   }
}
