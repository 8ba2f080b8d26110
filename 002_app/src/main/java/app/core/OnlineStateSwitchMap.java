package app.core;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

/**
 * The switch map over ViewModelOnlineState that GroupMemberViewModel reads (Online, OnlineAway and
 * OnlineBusy are cases 1, 2 and 3; every other state reads 0). Written beside the merged switch-map
 * holder OnlineStateMapping2 with the same body for this map; that holder's other map needs an
 * EntryType generation with a Contact constant and is not built.
 */
public abstract class OnlineStateSwitchMap {
    public static final int[] $SwitchMap$com$teamviewer$commonviewmodel$swig$ViewModelOnlineState;

    static {
        int[] onlineStateMap = new int[ViewModelOnlineState.values().length];
        try {
            onlineStateMap[ViewModelOnlineState.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            onlineStateMap[ViewModelOnlineState.OnlineAway.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            onlineStateMap[ViewModelOnlineState.OnlineBusy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$teamviewer$commonviewmodel$swig$ViewModelOnlineState = onlineStateMap;
    }
}
