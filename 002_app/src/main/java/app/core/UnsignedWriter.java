/*
 * Writes integer values as unsigned decimal text. Ints and longs use the JDK unsigned-string
 * methods, and shorts and bytes are masked to 16 and 8 bits. The buffered flag picks the target:
 * true hands the text to n, and false appends it directly to the builder held in o_3.
 */
package app.core;

import io.sentry.android.core.u0;

public final class UnsignedWriter extends u0 {
    public final boolean buffered;

    public UnsignedWriter(AlertDialogBuilder builder, boolean buffered) {
        super(builder);
        this.buffered = buffered;
    }

    @Override
    public final void k(int value) {
        boolean b = this.buffered;
        String unsignedString = Integer.toUnsignedString(value);
        if (b) {
            this.n(unsignedString);
            return;
        }
        ((AlertDialogBuilder) this.o_3).append(unsignedString);
    }

    @Override
    public final void l(long value) {
        boolean b = this.buffered;
        String unsignedString = Long.toUnsignedString(value);
        if (b) {
            this.n(unsignedString);
            return;
        }
        ((AlertDialogBuilder) this.o_3).append(unsignedString);
    }

    @Override
    public final void m(short num) {
        if (this.buffered) {
            // Masking widens without sign extension, so short -1 prints as 65535.
            this.n(String.valueOf(num & 0xFFFF));
            return;
        }
        ((AlertDialogBuilder) this.o_3).append(String.valueOf(num & 0xFFFF));
    }

    @Override
    public final void i(byte num) {
        if (this.buffered) {
            // Byte -1 prints as 255, not -1.
            this.n(String.valueOf((int) num & 0xFF));
            return;
        }
        ((AlertDialogBuilder) this.o_3).append(String.valueOf((int) num & 0xFF));
    }
}
