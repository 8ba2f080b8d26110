/*
 * Sends key and character input to a remote target while tracking held modifiers as bits in
 * modifierState: 1 shift, 2 ctrl, 4 alt, 8 meta. Each of the four setters flips its bit first and
 * then sends the matching press or release through sendKey, so later calls see the new state.
 * sendCharacter picks its path from those bits. sendKey handles the Ctrl+Alt+Delete combination
 * and per-key flags, and after releases it asks the hook kept in gestureDetector to reset modifier
 * flags. target is cast to KeyInputTarget on every send.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Locale;
import java.util.Objects;

public final class SessionInputSender implements TagMarker {
    /**
     * Set to a GestureDetector by the Context constructor and left null by the other; the send
     * paths cast it to KeyFlagsHook and skip the reset when it is null.
     */
    public Object gestureDetector;
    /**
     * Bit set of held modifiers; zero means none are held.
     */
    public int modifierState;
    public final Object target;
    /**
     * When true, sendCharacter asks the flags hook to reset after every character.
     */
    public boolean useKeyEventMapping;

    public SessionInputSender(Context context, ComposeFocusView composeViewCallback) {
        this.target = composeViewCallback;
        this.modifierState = 0;
        this.gestureDetector = new GestureDetector(context, new FocusFlingListener(this));
    }

    public SessionInputSender(KeyInputTarget target) {
        this.target = target;
        boolean enabled = true;
        // modifierState is still 0 here, so each test holds and useKeyEventMapping ends up false.
        if ((modifierState & 1) != 1 && !isCtrlPressed() && !isAltPressed() && (modifierState & 8) != 8) {
            enabled = false;
        }
        this.useKeyEventMapping = enabled;
    }

    public boolean isAltPressed() {
        return (modifierState & 4) == 4;
    }

    public boolean isCtrlPressed() {
        return (modifierState & 2) == 2;
    }

    public void setAltState(boolean pressed, Boolean isRight) {
        int state = this.modifierState;
        // Example: ctrl and alt held is 6; releasing alt gives 6 & -5 = 2, which leaves ctrl held.
        this.modifierState = pressed ? state | 4 : state & (-5);
        // The state bit changes before the key is sent. When isRight matches TRUE, the right-hand
        // key is sent; when it matches FALSE, the left one; otherwise the side-neutral key.
        if (ObjectUtils.areEqual(isRight, Boolean.TRUE)) {
            sendKey(VirtualKey.VK_RMENU, !pressed, 0);
        } else if (ObjectUtils.areEqual(isRight, Boolean.FALSE)) {
            sendKey(VirtualKey.VK_LMENU, !pressed, 0);
        } else {
            sendKey(VirtualKey.VK_MENU, !pressed, 0);
        }
    }

    public void setCtrlState(boolean pressed, Boolean isRight) {
        int state = this.modifierState;
        // Follows the alt pattern with bit 2; a press sends key down because keyUp is !pressed.
        this.modifierState = pressed ? state | 2 : state & (-3);
        if (ObjectUtils.areEqual(isRight, Boolean.TRUE)) {
            sendKey(VirtualKey.VK_RCONTROL, !pressed, 0);
        } else if (ObjectUtils.areEqual(isRight, Boolean.FALSE)) {
            sendKey(VirtualKey.VK_LCONTROL, !pressed, 0);
        } else {
            sendKey(VirtualKey.VK_CONTROL, !pressed, 0);
        }
    }

    public void setShiftState(boolean pressed, Boolean isRight) {
        int state = this.modifierState;
        this.modifierState = pressed ? state | 1 : state & (-2);
        if (ObjectUtils.areEqual(isRight, Boolean.TRUE)) {
            sendKey(VirtualKey.VK_RSHIFT, !pressed, 0);
        } else if (ObjectUtils.areEqual(isRight, Boolean.FALSE)) {
            sendKey(VirtualKey.VK_LSHIFT, !pressed, 0);
        } else {
            sendKey(VirtualKey.VK_SHIFT, !pressed, 0);
        }
    }

    public void sendCharacter(int character, boolean sendDirectly) {
        KeyEvent[] keyEventArr;
        KeyInputTarget keyInputTarget = (KeyInputTarget) this.target;
        int modifiers = this.modifierState;
        // With no modifiers, or with sendDirectly, the character is sent as it is.
        if (modifiers != 0 && !sendDirectly) {
            // Shift alone upper-cases with Locale.ROOT and sends each resulting char; 'a' becomes
            // 'A', and 'ß' becomes the two chars "SS".
            if (modifiers == 1) {
                String upperCase = String.valueOf((char) character).toUpperCase(Locale.ROOT);
                int length = upperCase.length();
                for (int index = 0; index < length; index++) {
                    keyInputTarget.sendUnicodeChar(upperCase.charAt(index));
                }
            } else if (!isCtrlPressed() && !isAltPressed() && (this.modifierState & 8) != 8) {
                // Reached when some modifier bits are set, but not ctrl, alt or meta, and the
                // state is not exactly shift alone, for example shift with a bit above 8.
                String upperCase = String.valueOf((char) character).toUpperCase(Locale.ROOT);
                int length = upperCase.length();
                for (int index = 0; index < length; index++) {
                    char keyChar = upperCase.charAt(index);
                    VirtualKey match = null;
                    // Linear search for a VirtualKey whose keyCode equals the upper-case char.
                    for (VirtualKey virtualKey : VirtualKey.values()) {
                        if (keyChar == virtualKey.keyCode) {
                            match = virtualKey;
                            break;
                        }
                    }
                    // When no key matches, this throws NullPointerException before anything is
                    // sent for that char.
                    Objects.requireNonNull(match);
                    // Each char goes out as a press followed by a release.
                    sendKey(match, false, 0);
                    sendKey(match, true, 0);
                }
            } else {
                // With ctrl, alt or meta held, the char is turned into platform key events and
                // each event is mapped to a virtual key.
                String text = String.valueOf((char) character);
                try {
                    // The virtual keyboard map is used. If the map is unavailable or there is
                    // no event sequence, nothing is sent. Events whose key code has no table entry
                    // are dropped, and action 1 means key up.
                    KeyCharacterMap keyCharacterMap = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
                    char[] charArray = text.toCharArray();
                    Objects.requireNonNull(charArray);
                    KeyEvent[] events = keyCharacterMap.getEvents(charArray);
                    if (events == null) {
                        keyEventArr = new KeyEvent[0];
                    } else {
                        keyEventArr = events;
                    }
                } catch (KeyCharacterMap.UnavailableException unused) {
                    keyEventArr = new KeyEvent[0];
                }
                for (KeyEvent keyEvent : keyEventArr) {
                    VirtualKey mappedKey = (VirtualKey) KeyCodeTable.table.get(keyEvent.getKeyCode());
                    if (mappedKey != null) {
                        sendKey(mappedKey, keyEvent.getAction() == KeyEvent.ACTION_UP, keyEvent.getUnicodeChar());
                    }
                }
            }
        } else {
            keyInputTarget.sendUnicodeChar(character);
        }
        // The reset runs after every path above, including the direct one.
        if (this.useKeyEventMapping) {
            KeyFlagsHook multiDispatcher = (KeyFlagsHook) this.gestureDetector;
            if (multiDispatcher != null) {
                ((ModifierKeysController) multiDispatcher.target).resetFlags();
            }
        }
    }

    /**
     * keyUp true sends a release; unicodeChar travels with the key event and is 0 when called from
     * the modifier setters.
     */
    public void sendKey(VirtualKey virtualKey, boolean keyUp, int unicodeChar) {
        boolean flagged;
        KeyInputTarget keyInputTarget = (KeyInputTarget) this.target;
        Objects.requireNonNull(virtualKey);
        // With ctrl and alt held and target support, Delete is never sent as a plain key.
        if (virtualKey == VirtualKey.VK_DELETE && isAltPressed() && isCtrlPressed() && keyInputTarget.isCtrlAltDelSupported()) {
            // The press is swallowed; only the release triggers sendCtrlAltDel and a flags reset.
            if (keyUp) {
                keyInputTarget.sendCtrlAltDel();
                KeyFlagsHook multiDispatcher = (KeyFlagsHook) this.gestureDetector;
                if (multiDispatcher != null) {
                    ((ModifierKeysController) multiDispatcher.target).resetFlags();
                }
            }
            return;
        }
        // Keys at these ordinals are sent with the extra flag set.
        int ordinal = virtualKey.ordinal();
        switch (ordinal) {
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 41:
            case 42:
            case 80:
            case 81:
            case 148:
            case 149:
            case 150:
            case 151:
                flagged = true;
                break;
            default:
                flagged = false;
                break;
        }
        // Pause with ctrl held sends code 3 in place of the key's own code; every other key sends
        // its keyCode.
        keyInputTarget.sendKeyEvent((virtualKey == VirtualKey.VK_PAUSE && isCtrlPressed()) ? 3 : (int) virtualKey.keyCode, unicodeChar, keyUp, flagged);
        // After a release, keys at the listed ordinals keep the modifier flags; every other
        // released key resets them.
        if (keyUp) {
            int releasedOrdinal = virtualKey.ordinal();
            switch (releasedOrdinal) {
                case 10:
                case 11:
                case 12:
                case 80:
                case 81:
                case 132:
                case 133:
                case 134:
                case 135:
                case 136:
                case 137:
                    break;
                default:
                    KeyFlagsHook flagsHook = (KeyFlagsHook) this.gestureDetector;
                    if (flagsHook != null) {
                        ((ModifierKeysController) flagsHook.target).resetFlags();
                    }
                    break;
            }
        }
    }

    /**
     * isRight is a primitive here, so there is no side-neutral key: false always sends the left
     * key.
     */
    public void setMetaState(boolean pressed, boolean isRight) {
        int state = this.modifierState;
        this.modifierState = pressed ? state | 8 : state & (-9);
        if (isRight) {
            sendKey(VirtualKey.VK_RWIN, !pressed, 0);
        } else {
            sendKey(VirtualKey.VK_LWIN, !pressed, 0);
        }
    }
}
