/*
 * Creates a main-thread Handler at class load and prefers an asynchronous one. On API 28+ it uses
 * Handler.createAsync, earlier levels use the three-argument constructor, and a plain Handler is
 * used if that constructor is missing. A failure while building it is caught in the static block
 * and leaves a null handler instead of failing class loading.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class MainHandlerHolder {
    public static final int DEFAULT_FLAG;
    private static volatile Choreographer choreographer;

    static {
        DEFAULT_FLAG = 0;
        Object handlerResult;
        try {
            handlerResult = new MainThreadHandler(createHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            handlerResult = new Failure2(th);
        }
        MainThreadHandler mainThreadHandler = (MainThreadHandler) (handlerResult instanceof Failure2 ? null : handlerResult);
    }

    // Prefers an asynchronous handler, reached through reflection.
    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] clsArr = {Looper.class};
                // createAsync is static, hence the null receiver for invoke.
                Object invoke = Handler.class.getDeclaredMethod("createAsync", clsArr).invoke(null, looper);
                return (Handler) invoke;
            }
            Constructor<Handler> declaredConstructor;
            try {
                declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            // The trailing true asks for an asynchronous handler; the callback is null.
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because the cast to T is
     * erased. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
