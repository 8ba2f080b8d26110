/*
 * Maps LoginState ordinals to switch case numbers 1 to 5; constants not listed keep 0, which
 * matches no case.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.LoginState;

/**
 * Ordinal lookup table used by switch statements over {@link LoginState}.
 */
public abstract class LoginStateMappingV2
{
    public static final int[] $SwitchMap$com$teamviewer$remotecontrollib$swig$LoginState;

    static {
        int[] map = new int[LoginState.values().length];
        // The catch lets a constant missing from the LoginState class loaded at run time skip its
        // slot instead of failing class initialization.
        try {
            map[LoginState.ReadyForLogin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoginState.LoggedIn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoginState.NotReady_LoginPending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoginState.LoginInProgress.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoginState.NotReady.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$remotecontrollib$swig$LoginState = map;
    }
}
