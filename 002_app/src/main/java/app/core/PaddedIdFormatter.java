/*
 * Abstract base for Gs1Barcode formatters. appendPadded computes a value from two ints and the
 * container's settings, lets the subclass append its body from that full value, then appends the
 * value reduced by reduceToModulus, zero-padded.
 */
package app.core;

public abstract class PaddedIdFormatter extends Gs1Barcode {
    public abstract void appendBody(int i, StringBuilder sb);

    public int reduceToModulus(int i) {
        return i % 100000;
    }

    public PaddedIdFormatter(BarcodeSettings barcodeSettings) {
        super(barcodeSettings);
    }

    public final void appendPadded(StringBuilder sb, int i, int i2) {
        int computeValue = ContainerHolder.computeValue(i, i2, (BarcodeSettings) ((ContainerHolder) this.container).settings);
        appendBody(computeValue, sb);
        int reduceToModulus = reduceToModulus(computeValue);
        // left-pads the value with zeros to six digits
        int i3 = 100000;
        // For 42, the quotients by 100000, 10000, 1000 and 100 are 0 and 42/10 is 4, so four zeros
        // are appended and sb ends with 000042.
        for (int i4 = 0; i4 < 5; i4++) {
            if (reduceToModulus / i3 == 0) {
                sb.append('0');
            }
            i3 /= 10;
        }
        sb.append(reduceToModulus);
    }
}
