/*
 * Kotlin function reference that turns a Context into a connectivity checker. It returns one
 * backed by ConnectivityManager when that service exists and network-state permission is granted,
 * and the shared fallback checker otherwise or when building it throws.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function1;

public final class ConnectivityCheckerFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 matches the single Context argument that invoke expects.
     */
    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, AppUtils.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    public ConnectivityCheckerFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The service is looked up on the application context, not on the Context passed in.
        Context applicationContext = ((Context) obj).getApplicationContext();
        ConnectivityManager connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
        // A permission result of 0 is PERMISSION_GRANTED; any other value skips straight to the
        // fallback.
        if (connectivityManager != null && PermissionHelper.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                return new InternetConnectivityCheck(connectivityManager);
            } catch (Exception e) {
                // Falls back to the default checker below.
            }
        }
        return FallbackConnectivityCheck.INSTANCE;
    }
}
