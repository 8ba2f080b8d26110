package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * R8-merged static helpers (only the members the built callers use are written here).
 */
public final class ComposeUtils3 {
    private ComposeUtils3() {
    }

    /**
     * Reads a partner ID as typed: the spaces of the formatted form ("123 456 789") are ignored.
     * Anything that is not a positive number gives the invalid ID, which callers check with IsValid.
     */
    public static DyngateID parseDyngateId(String text) {
        if (text != null) {
            String digits = text.replace(" ", "").replace("\u00a0", "").trim();
            if (digits.length() != 0 && digits.length() <= 18 && digits.chars().allMatch(Character::isDigit)) {
                long value = Long.parseLong(digits);
                if (value > 0L) {
                    return DyngateID.FromLong(value);
                }
            }
        }
        return DyngateID.InvalidDyngateID();
    }
}
