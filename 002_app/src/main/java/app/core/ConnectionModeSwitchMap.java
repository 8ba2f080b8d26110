/*
 * Builds a table from each ConnectionMode ordinal to a case number so switches can branch on the
 * enum by ordinal: RemoteSupport gets 1, RemoteControl gets 2 and every other mode stays 0.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

public abstract class ConnectionModeSwitchMap {
    public static final int[] $SwitchMap$com$teamviewer$teamviewerlib$swig$tvsessionprotocol$ConnectionMode;

    static {
        int[] iArr = new int[ConnectionMode.values().length];
        // The NoSuchFieldError is swallowed so the table still builds if the runtime enum lacks
        // this constant; that entry then stays 0.
        try {
            iArr[ConnectionMode.RemoteSupport.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ConnectionMode.RemoteControl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$teamviewer$teamviewerlib$swig$tvsessionprotocol$ConnectionMode = iArr;
    }
}
