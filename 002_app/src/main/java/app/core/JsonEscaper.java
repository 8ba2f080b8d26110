package app.core;

public abstract class JsonEscaper {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        // Sized 93 so that backslash (92) is the highest char with an escape.
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            StringBuilder sb = new StringBuilder("\\u");
            sb.append(hexDigit(i >> 12));
            sb.append(hexDigit(i >> 8));
            sb.append(hexDigit(i >> 4));
            sb.append(hexDigit(i));
            strArr[i] = sb.toString();
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        ESCAPES = strArr;
        byte[] bArr = new byte[128];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        ESCAPE_FLAGS = bArr;
    }

    /**
     * Writes str quoted and copies unescaped runs in bulk; i2 marks the start of the pending run.
     * Chars of 93 and above, or without an entry, pass unchanged. A null str throws.
     */
    public static final void appendEscaped(StringBuilder sb, String str) {
        str.getClass();
        sb.append('\"');
        int length = str.length();
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            char charAt = str.charAt(i3);
            if (charAt < ESCAPES.length && ESCAPES[charAt] != null) {
                sb.append((CharSequence) str, i2, i3);
                sb.append(ESCAPES[charAt]);
                i2 = i3 + 1;
            }
        }
        // If nothing was escaped, the whole string is appended at once.
        if (i2 != 0) {
            sb.append((CharSequence) str, i2, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    /**
     * Maps the low 4 bits to a lowercase hex digit: 48 is '0', and 87 + 10 is 'a'. For example, 11
     * gives 'b'.
     */
    public static final char hexDigit(int i) {
        int i2 = i & 15;
        if (i2 < 10) {
            return (char) (i2 + 48);
        }
        return (char) (i2 + 87);
    }
}
