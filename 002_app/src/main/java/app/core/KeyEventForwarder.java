/*
 * Translates Android key events into calls on a SessionInputSender and a Refreshable controller.
 * onKeyDown handles the center D-pad key, delete, enter, tab and typed characters, then falls back
 * to handleKeyEvent. onKeyUp also uses handleKeyEvent, so modifier state and table-mapped keys are
 * sent on both press and release. The editor field is typed as TagMarker, but every use casts it
 * to SessionInputSender. When it is null, only the center D-pad press is handled and onKeyUp
 * returns false.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEvent.Callback {

    public final TagMarker editor;
    public final Refreshable controller;

    public KeyEventForwarder(SessionInputSender editor, Refreshable controller) {
        this.editor = editor;
        this.controller = controller;
    }

    /**
     * Casts the host to RemoteControlSession, and without a screen module the editor stays null.
     * The controller is a MultiDispatcher over the host built with tag 27.
     */
    public KeyEventForwarder(Host host) {
        host.getClass();
        ScreenCommandProcessor processor = ((RemoteControlSession) host).screenModule;
        this.editor = processor != null ? processor.sessionHolder : null;
        this.controller = new MultiDispatcher(host, (byte) 27);
    }

    // Modifier keys are forwarded as press/release state, other non-character keys through the key table.
    public final boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        TagMarker editor = this.editor;
        // The editor must be present and the event must yield no Unicode character; otherwise
        // false is returned at once.
        if (editor != null && keyEvent.getUnicodeChar() == 0) {
            boolean isDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
            // Codes 113 and 114 both set ctrl state and differ only in the second argument. This
            // follows the alt and shift cases below, which pass false for the left key and true
            // for the right.
            if (keyCode == 113) {
                ((SessionInputSender) editor).setCtrlState(isDown, false);
                return true;
            }
            if (keyCode == 114) {
                ((SessionInputSender) editor).setCtrlState(isDown, true);
                return true;
            }
            if (keyCode == 117) {
                ((SessionInputSender) editor).setMetaState(isDown, false);
                return true;
            }
            if (keyCode == 118) {
                ((SessionInputSender) editor).setMetaState(isDown, true);
                return true;
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_ALT_LEFT -> {
                    ((SessionInputSender) editor).setAltState(isDown, false);
                    return true;
                }
                case KeyEvent.KEYCODE_ALT_RIGHT -> {
                    ((SessionInputSender) editor).setAltState(isDown, true);
                    return true;
                }
                case KeyEvent.KEYCODE_SHIFT_LEFT -> {
                    ((SessionInputSender) editor).setShiftState(isDown, false);
                    return true;
                }
                case KeyEvent.KEYCODE_SHIFT_RIGHT -> {
                    ((SessionInputSender) editor).setShiftState(isDown, true);
                    return true;
                }
                default -> {
                    // sendKey receives !isDown, so its second argument is true on release. Codes
                    // absent from KeyCodeTable.table fall through to false.
                    VirtualKey virtualKey = (VirtualKey)KeyCodeTable.table.get(keyCode);
                    if (virtualKey != null) {
                        ((SessionInputSender) editor).sendKey(virtualKey, !isDown, 0);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        keyEvent.getClass();
        switch (keyCode) {
            // The center D-pad key refreshes the controller and is consumed even when there is no
            // editor.
            case KeyEvent.KEYCODE_DPAD_CENTER:
                controller.refresh();
                return true;

            case KeyEvent.KEYCODE_VOLUME_UP:
            // Volume keys are never consumed here.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return false;
            default:
                // Alt+Space is left to the system.
                if (keyCode != KeyEvent.KEYCODE_SPACE || !keyEvent.isAltPressed()) {
                    TagMarker editor = this.editor;
                    if (editor != null) {
                        // Delete and enter send a press and a release together on key down, as the
                        // false-then-true second argument shows.
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            ((SessionInputSender) editor).sendKey(VirtualKey.VK_BACK, false, 0);
                            ((SessionInputSender) editor).sendKey(VirtualKey.VK_BACK, true, 0);
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            ((SessionInputSender) editor).sendKey(VirtualKey.VK_RETURN, false, 0);
                            ((SessionInputSender) editor).sendKey(VirtualKey.VK_RETURN, true, 0);
                            return true;
                        }
                        // Tab with any meta state skips this and continues to handleKeyEvent and
                        // the character path.
                        if (keyCode == KeyEvent.KEYCODE_TAB && keyEvent.getMetaState() == 0) {
                            ((SessionInputSender) editor).sendCharacter(0x09, true);
                            return true;
                        }
                        // Tried before the Unicode path, but it returns false whenever the event
                        // carries a character, so printable keys continue below.
                        if (this.handleKeyEvent(keyCode, keyEvent)) {
                            return true;
                        }
                        int unicode = keyEvent.getUnicodeChar();
                        if (unicode != 0) {
                            ((SessionInputSender) editor).sendCharacter(unicode, true);
                            return true;
                        } else if (keyEvent.isCtrlPressed() || keyEvent.isAltPressed() || keyEvent.isMetaPressed()) {
                            int ch = keyEvent.getUnicodeChar(0);
                            ((SessionInputSender) editor).sendCharacter(ch, false);
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent keyEvent) {
        keyEvent.getClass();
        return false;
    }

    @Override
    public final boolean onKeyMultiple(int keyCode, int count, KeyEvent keyEvent) {
        // Multiple-key events are always consumed without being forwarded.
        keyEvent.getClass();
        return true;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // On release, only modifier and table-mapped keys reach the editor.
        keyEvent.getClass();
        return this.handleKeyEvent(keyCode, keyEvent);
    }
}
