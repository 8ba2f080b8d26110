/*
 * Builds tables that turn enum positions into switch case numbers for endpoint kinds, online
 * states and activation response codes. Slots for constants that are not listed keep 0, which
 * matches no case. Where a slot is found through ordinal(), the catch lets a constant that is
 * missing at run time leave its slot at 0 instead of failing class initialization.
 */
package app.core;

import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.EndpointActivationResponseCode;

/**
 * Ordinal lookup tables used by switch statements over view model enums.
 */
public abstract class ViewModelSwitchMaps {
    public static final int[] $SwitchMap$app$core$EndpointKind;
    public static final int[] $SwitchMap$com$teamviewer$commonviewmodel$swig$ViewModelOnlineState;

    static {
        // Only ManagedDeviceV2 gets a case, so every other EndpointKind matches none.
        int[] endpointMap = new int[EndpointKind.values().length];
        try {
            endpointMap[EndpointKind.ManagedDeviceV2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$EndpointKind = endpointMap;
        int[] onlineStateMap = new int[ViewModelOnlineState.values().length];
        try {
            // The online states map to 1 to 4 in the order Online, OnlineAway, OnlineBusy,
            // Offline.
            onlineStateMap[ViewModelOnlineState.Online.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            onlineStateMap[ViewModelOnlineState.OnlineAway.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            onlineStateMap[ViewModelOnlineState.OnlineBusy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            onlineStateMap[ViewModelOnlineState.Offline.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$commonviewmodel$swig$ViewModelOnlineState = onlineStateMap;
        // Response codes are filled by fixed position rather than through ordinal(), with slots 0
        // to 6 receiving 1 to 7.
        int[] responseCodeMap = new int[EndpointActivationResponseCode.values().length];
        try {
            responseCodeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            responseCodeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            responseCodeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            responseCodeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            responseCodeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            responseCodeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            responseCodeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
