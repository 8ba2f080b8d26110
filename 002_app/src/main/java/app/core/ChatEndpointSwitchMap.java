/*
 * Builds a table from ChatEndpointTypeUI ordinals to switch case numbers: ComputerEndpoint maps to
 * 1, SessionCodeEndpoint maps to 2, and every other constant keeps 0.
 */
package app.core;

import com.ixnevan.chatviewmodel.swig.ChatEndpointTypeUI;

public abstract class ChatEndpointSwitchMap {
    public static final int[] $SwitchMap$com$teamviewer$chatviewmodel$swig$ChatEndpointTypeUI;

    static {
        int[] map = new int[ChatEndpointTypeUI.values().length];
        try {
            // A constant that is absent at run time raises NoSuchFieldError, which is swallowed so
            // that its slot stays 0.
            map[ChatEndpointTypeUI.ComputerEndpoint.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatEndpointTypeUI.SessionCodeEndpoint.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$teamviewer$chatviewmodel$swig$ChatEndpointTypeUI = map;
    }
}
