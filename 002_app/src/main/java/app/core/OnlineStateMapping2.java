package app.core;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

public abstract class OnlineStateMapping2 {
    public static final int[] $SwitchMap$app$core$EntryType;
    public static final int[] $SwitchMap$com$teamviewer$commonviewmodel$swig$ViewModelOnlineState;

    static {
        int[] entryMap = new int[EntryType.values().length];
        try {
            // If a constant is missing at run time, NoSuchFieldError leaves its entry at 0 rather
            // than failing class initialization.
            entryMap[EntryType.Contact.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$EntryType = entryMap;
        // Online, OnlineAway and OnlineBusy map to cases 1, 2 and 3. Every other state reads 0 and
        // reaches no case.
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
