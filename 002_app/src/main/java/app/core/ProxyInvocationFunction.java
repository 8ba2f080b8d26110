/*
 * Supplies the results of proxied method calls lazily, with one class covering four steps chosen
 * by a branch byte. Branches 0 and 1 build a LazyDefaults over the DefaultsContext kept in the
 * binding's holder. They hand it a fresh copy of this function set to branch 2 or 3, so the call
 * adaptation runs only when LazyDefaults invokes that copy. Branches 2 and 3 resolve the binding's
 * descriptor through the DefaultsProvider and take the StreamPipe from the same holder. They then
 * pass the resolved context, the callback and the method's return type to adaptCall or
 * adaptCallDeferred.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ProxyInvocationFunction implements Function0 {
    public final byte branch;
    public final DefaultsProvider context;
    public final SettingsMessage callback;
    public final ProxyMethod method;

    public ProxyInvocationFunction(DefaultsProvider ctx, SettingsMessage handler, ProxyMethod method, byte b) {
        this.branch = b;
        this.context = ctx;
        this.callback = handler;
        this.method = method;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return a();
    }

    /**
     * Branch 0 leads to branch 2 and branch 1 leads to branch 3, each through LazyDefaults. Only
     * branches 2 and 3 reach the StreamPipe.
     */
    public final Object a() {
        switch (this.branch) {
            case 0:
                // The holder's a_2 field must hold a DefaultsContext, otherwise the cast throws
                // ClassCastException.
                DefaultsContext defaultsContext = (DefaultsContext) ((io.sentry.android.replay.screenshot.k) this.context.binding.holder).a_2;
                ProxyInvocationFunction next = new ProxyInvocationFunction(this.context, this.callback, this.method, (byte) 2);
                // getClass() here acts as a null check, so a missing context fails at this point
                // rather than later inside LazyDefaults.
                defaultsContext.getClass();
                return new LazyDefaults(defaultsContext, next);
            case 1:
                DefaultsContext defaultsContext2 = (DefaultsContext) ((io.sentry.android.replay.screenshot.k) this.context.binding.holder).a_2;
                ProxyInvocationFunction next2 = new ProxyInvocationFunction(this.context, this.callback, this.method, (byte) 3);
                defaultsContext2.getClass();
                return new LazyDefaults(defaultsContext2, next2);
            case 2:
                ConnectionRequestBinding binding = this.context.binding;
                // A null result from resolve makes the following getClass() throw
                // NullPointerException before the pipe is used.
                Context2 resolved = this.context.resolve((ClassDescriptorNode) binding.descriptor);
                resolved.getClass();
                io.sentry.android.replay.screenshot.k holder = (io.sentry.android.replay.screenshot.k) binding.holder;
                StreamPipe pipe = (StreamPipe) holder.e;
                BaseSpec returnType = this.method.getReturnType();
                returnType.getClass();
                // The pipe's result is cast to CallResult, so any other return type throws
                // ClassCastException.
                return (CallResult) pipe.adaptCall(resolved, this.callback, returnType);
            // The default case covers branch 3 and any other value, and uses the deferred
            // adaptation.
            default:
                ConnectionRequestBinding binding2 = this.context.binding;
                Context2 resolved2 = this.context.resolve((ClassDescriptorNode) binding2.descriptor);
                resolved2.getClass();
                io.sentry.android.replay.screenshot.k holder2 = (io.sentry.android.replay.screenshot.k) binding2.holder;
                StreamPipe pipe2 = (StreamPipe) holder2.e;
                BaseSpec returnType2 = this.method.getReturnType();
                returnType2.getClass();
                return (CallResult) pipe2.adaptCallDeferred(resolved2, this.callback, returnType2);
        }
    }
}
