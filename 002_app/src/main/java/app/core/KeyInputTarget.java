package app.core;

/**
 * Where SessionInputSender sends keys: a character, a virtual key going down or up, and Ctrl+Alt+Del
 * when the partner supports it. The members are the ones the sender calls.
 */
public interface KeyInputTarget {
    void sendUnicodeChar(int unicodeChar);

    /**
     * keyCode is a VirtualKey code; unicodeChar the character the key gives, 0 for none; extended
     * marks the keys the sender sends with the extended flag.
     */
    void sendKeyEvent(int keyCode, int unicodeChar, boolean keyUp, boolean extended);

    boolean isCtrlAltDelSupported();

    void sendCtrlAltDel();
}
