/*
 * Builds once, when the class loads, a table indexed by ConnectionMode ordinal that maps
 * RemoteControl to 1, Filetransfer to 2 and RemoteSupport to 3; any other mode stays 0.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

public abstract class ConnectionModeOrdinals {
    public static final int[] $SwitchMap$com$teamviewer$teamviewerlib$swig$tvsessionprotocol$ConnectionMode;

    static {
        int[] iArr = new int[ConnectionMode.values().length];
        // A constant absent from the loaded ConnectionMode raises NoSuchFieldError, which is
        // swallowed so its slot stays 0.
        try {
            iArr[ConnectionMode.RemoteControl.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionMode.Filetransfer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionMode.RemoteSupport.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$teamviewerlib$swig$tvsessionprotocol$ConnectionMode = iArr;
    }
}
