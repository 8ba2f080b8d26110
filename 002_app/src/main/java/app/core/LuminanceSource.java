/*
 * Abstract base for a grid of byte luminance values with fixed width and height, read by row
 * through getRow or whole through getMatrixBytes. Crop support is reported as false and rotation
 * throws, so subclasses that support either must override it. kind chooses the toString form: 1
 * draws pixels as text, 2 gives the simple class name, and any other value gives the Object
 * default.
 */
package app.core;

public abstract class LuminanceSource {
    public byte kind;
    public final int width;
    public final int height;

    public LuminanceSource(int width, int height, byte kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    // A set bit in mask replaces the matching size argument with 0.
    public LuminanceSource(int width, int height, int mask) {
        // For example, mask 3 yields a 0 by 0 source, and mask 2 keeps the width but zeroes the
        // height. This form always sets kind 2.
        this((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height, (byte) 2);
    }

    public static EdgeInsets getBounds(LuminanceSource source) {
        // Example: a 4 by 3 source gives 7 as the first argument.
        int sum = source.width + source.height;
        return new EdgeInsets(sum, 1, (byte) 0);
    }

    public static EdgeInsets emptyBounds() {
        return new EdgeInsets(0, 1, (byte) 0);
    }

    public void writeRow(final DispatchParams params, final ListModifier listModifier, final DispatchHint dispatchHint, final DispatchContext dispatchContext, final DispatchTrace dispatchTrace) {
        dispatchHint.accept(params.argumentAt(0));
    }

    public ActionHandle createMatrix(DispatchParams value) {
        return null;
    }

    public abstract byte[] getMatrixBytes();

    public abstract byte[] getRow(byte[] row, int y);

    public boolean isCropSupported() {
        return false;
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                // Renders the luminance as text, darkest pixels as '#'.
                int width = this.width;
                // The row buffer is reused across rows, and the array that getRow returns replaces
                // it each time.
                byte[] row = new byte[width];
                int height = this.height;
                StringBuilder builder = new StringBuilder((width + 1) * height);
                for (int y = 0; y < height; y++) {
                    row = getRow(row, y);
                    for (int x = 0; x < width; x++) {
                        // Masking turns the signed byte into the range 0 to 255, so byte -56 reads
                        // as 200 and prints a space, while 100 prints '+'.
                        int luminance = row[x] & 0xff;
                        builder.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
                    }
                    builder.append('\n');
                }
                return builder.toString();
            }
            case 2: {
                Class type = getClass();
                String name = TypeInfo.INSTANCE.classOf(type).getSimpleName();
                return name == null ? "" : name;
            }
            default:
                return super.toString();
        }
    }
}
