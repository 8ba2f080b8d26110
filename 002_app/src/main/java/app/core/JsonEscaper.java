package app.core;

public abstract class JsonEscaper {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        String[] escapes = new String[93];
        for (int c = 0; c < 32; c++) {
            StringBuilder sb = new StringBuilder("\\u");
            sb.append(hexDigit(c >> 12));
            sb.append(hexDigit(c >> 8));
            sb.append(hexDigit(c >> 4));
            sb.append(hexDigit(c));
            escapes[c] = sb.toString();
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        byte[] flags = new byte[128];
        for (int c = 0; c < 32; c++) {
            flags[c] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }

    /**
     * Writes value quoted and copies unescaped runs in bulk; runStart marks the start of the pending run.
     * Chars of 93 and above, or without an entry, pass unchanged. A null value throws.
     */
    public static final void appendEscaped(StringBuilder sb, String value) {
        value.getClass();
        sb.append('\"');
        int length = value.length();
        int runStart = 0;
        for (int index = 0; index < length; index++) {
            char ch = value.charAt(index);
            if (ch < ESCAPES.length && ESCAPES[ch] != null) {
                sb.append(value, runStart, index);
                sb.append(ESCAPES[ch]);
                runStart = index + 1;
            }
        }
        // runStart is still 0 only when nothing was escaped, so the whole string goes in with one
        // append.
        if (runStart != 0) {
            sb.append(value, runStart, value.length());
        } else {
            sb.append(value);
        }
        sb.append('\"');
    }

    public static final char hexDigit(int value) {
        // Values 10-15 add 87 to reach 'a'-'f'; for example, 11 gives 98, which is 'b'.
        int digit = value & 15;
        if (digit < 10) {
            return (char) (digit + 48);
        }
        return (char) (digit + 87);
    }
}
