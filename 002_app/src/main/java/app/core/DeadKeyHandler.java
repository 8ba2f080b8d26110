/*
 * Combines dead-key accents with the following key. An accent key is stored and yields null, and
 * the next key is merged with it through KeyCharacterMap.getDeadChar.
 */
package app.core;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyHandler {
    public Integer pendingAccent;

    public final Integer combineDeadKey(KeyEvent keyEvent) {
        int unicodeChar = keyEvent.getUnicodeChar();
        Integer result = null;
        // high bit set: a combining accent, kept for the next key
        if ((0x80000000 & unicodeChar) != 0) {
            // Masking off the flag bit leaves the accent's code point.
            this.pendingAccent = unicodeChar & 0x7fffffff;
            return null;
        }
        Integer accent = this.pendingAccent;
        if (accent != null) {
            // The accent is cleared before combining, so it applies to exactly one following key.
            this.pendingAccent = null;
            Integer combined = KeyCharacterMap.getDeadChar(accent, unicodeChar);
            // getDeadChar gives 0 when the pair has no composed form. In that case the plain key
            // character is returned and the accent is dropped.
            if (combined.intValue() != 0) {
                result = combined;
            }
            return result != null ? result.intValue() : unicodeChar;
        }
        return unicodeChar;
    }
}
