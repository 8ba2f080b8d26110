package app.core;

/**
 * The login outcome as the session controller's onAuthenticated switch numbers it: 1 success,
 * 2 and 3 denied (AuthDenied, AuthCancelledOrError: the session is closed as denied), 0 anything
 * else (authentication error). The map is not in the tree: the outcomes are numbered in their order.
 */
public final class SessionControllerSwitchMaps {
    public static final int[] $SwitchMap$app$core$AuthenticationResult = new int[AuthStatus.values().length];

    static {
        $SwitchMap$app$core$AuthenticationResult[AuthStatus.AuthOk.ordinal()] = 1;
        $SwitchMap$app$core$AuthenticationResult[AuthStatus.AuthDenied.ordinal()] = 2;
        $SwitchMap$app$core$AuthenticationResult[AuthStatus.AuthCancelledOrError.ordinal()] = 3;
    }

    private SessionControllerSwitchMaps() {
    }
}
