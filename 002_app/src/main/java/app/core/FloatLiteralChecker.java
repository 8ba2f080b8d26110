/*
 * Validates a floating-point literal in a single left-to-right scan using an index pos and an
 * inclusive end. After trimming and one optional sign, three forms are accepted. The first is a
 * hex mantissa after 0x, which must be followed by a p exponent. The second is a decimal mantissa
 * with an optional e exponent. The third is NaN or Infinity. Only decimal forms may end in a
 * single f or d suffix. Each stage either returns early or leaves pos on the first character it
 * did not consume, with -1 meaning rejection.
 */
package app.core;

public abstract class FloatLiteralChecker extends BaseContainer {
    // Checks whether the string, ignoring surrounding whitespace, is a decimal or hexadecimal floating-point literal
    public static final boolean isValidFloat(String s) {
        // end is an inclusive index; the two loops trim characters at or below space on both
        // sides, and an all-blank string is rejected.
        int end = s.length() - 1;
        int pos;
        for (pos = 0; pos <= end && s.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        for (; end > pos && s.charAt(end) <= ' '; end--) {}
        // At most one sign is skipped; a lone sign leaves nothing and fails.
        if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        boolean isHex;
        if (s.charAt(pos) == '0') {
            int next = pos + 1;
            // A lone 0 after trimming and sign is accepted at once.
            if (next > end) {
                return true;
            }
            // OR-ing 0x20 folds ASCII upper case to lower, so both x and X start a hex mantissa.
            if ((s.charAt(next) | 0x20) == 'x') {
                pos += 2;
                int position;
                for (position = pos; position <= end; position++) {
                    char nextChar = s.charAt(position);
                    // The masked subtraction treats the char as unsigned, so a char below '0'
                    // wraps to a large value and one compare checks the range; the loop stops at
                    // the first char that is neither 0-9 nor a-f/A-F.
                    if (((nextChar - '0') & 0xffff) >= 10 && (((nextChar | 0x20) - 'a') & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean mantissaHasWholeDigits = pos != position;
                if (position <= end) {
                    boolean afterDotHasDigits;
                    if (s.charAt(position) == '.') {
                        position++;
                        int position2;
                        for (position2 = position; position2 <= end; position2++) {
                            char nextChar2 = s.charAt(position2);
                            if (((nextChar2 - '0') & 0xffff) >= 10 && (((nextChar2 | 0x20) - 'a') & 0xffff) >= 6) {
                                break;
                            }
                        }
                        afterDotHasDigits = position != position2;
                        position = position2;
                    } else {
                        afterDotHasDigits = false;
                    }
                    // A hex mantissa needs digits before or after the dot, so "0x." sets pos to
                    // -1.
                    if (mantissaHasWholeDigits || afterDotHasDigits) {
                        pos = position;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // Hex input may not end at the mantissa, because a p exponent is required below;
                // "0x1f" fails here since f is read as a hex digit.
                if (pos == -1 || pos > end) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int position;
            // Decimal mantissa: whole digits, then an optional dot and fraction digits; "12" runs
            // to the end and returns true.
            for (position = pos; position <= end && ((s.charAt(position) - '0') & 0xffff) < 10; position++) {}
            boolean mantissaHasWholeDigits = pos != position;
            if (position > end) {
                pos = position;
            } else {
                boolean afterDotHasDigits;
                if (s.charAt(position) == '.') {
                    position++;
                    for (pos = position; pos <= end && ((s.charAt(pos) - '0') & 0xffff) < 10; pos++) {}
                    afterDotHasDigits = position != pos;
                } else {
                    pos = position;
                    afterDotHasDigits = false;
                }
                if (!mantissaHasWholeDigits && !afterDotHasDigits) {
                    // Without any digits only "NaN" or "Infinity" can follow
                    String special;
                    // end - pos + 1 characters remain, so 3 selects NaN and 8 selects Infinity,
                    // and the word must begin exactly at pos.
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || TextSearch.indexOf(s, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        // pos is on the first character after the mantissa; marker is that character in lower
        // case.
        int exponentPos = pos + 1;
        int marker = s.charAt(pos) | 0x20;
        if (marker != (isHex ? 'p' : 'e')) {
            // Without an exponent, only a decimal literal may end with exactly one f or d: "1.5f"
            // passes, "1.5x" and "1.5fd" fail.
            return !isHex && (marker == 'f' || marker == 'd') && exponentPos > end;
        }
        if (exponentPos > end) {
            return false;
        }
        // One sign may follow the exponent marker, but it must be followed by more characters.
        if (s.charAt(exponentPos) == '+' || s.charAt(exponentPos) == '-') {
            exponentPos = pos + 2;
            if (exponentPos > end) {
                return false;
            }
        }
        int exponentDigitsStart = exponentPos;
        for (; exponentPos <= end && ((s.charAt(exponentPos) - '0') & 0xffff) < 10; exponentPos++) {}
        // The exponent needs at least one digit; "1ef" fails.
        if (exponentPos == exponentDigitsStart) {
            return false;
        }
        if (exponentPos > end) {
            return true;
        }
        // After the exponent digits only a single f or d may remain, so "1e5d" passes and "1e5dd"
        // fails.
        if (exponentPos == end) {
            int suffix = s.charAt(exponentPos) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }
}
