/*
 * Builds two ordinal-to-case tables once, when the class loads. SessionState ordinal 14 maps to
 * case 1, ConnectionMode.RemoteSupport maps to case 1, and every other entry in both tables stays
 * 0.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

public abstract class EnumSwitchMapHolderTwo {
    public static final int[] $SwitchMap$o$SessionState;
    public static final int[] $SwitchMap$com$teamviewer$teamviewerlib$swig$tvsessionprotocol$ConnectionMode;

    static {
        int[] switchMap = new int[SessionState.values().length];
        $SwitchMap$o$SessionState = switchMap;
        try {
            switchMap[14] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        int[] connectionModeMap = new int[ConnectionMode.values().length];
        $SwitchMap$com$teamviewer$teamviewerlib$swig$tvsessionprotocol$ConnectionMode = connectionModeMap;
        // If the ConnectionMode loaded at runtime has no RemoteSupport constant, the
        // NoSuchFieldError is caught, so the class still loads and that entry stays 0.
        try {
            connectionModeMap[ConnectionMode.RemoteSupport.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
