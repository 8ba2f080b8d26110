/*
 * A grayscale source that presents another source's pixels inverted, turning each value v into 255
 * - v. Size, crop support and rotation all come from the wrapped source, and the inversion is
 * applied on every read.
 */
package app.core;

public final class InvertedByteImage extends GrayscaleSource {
    public final GrayscaleSource source;

    public InvertedByteImage(GrayscaleSource grayscaleSource) {
        super(grayscaleSource.width, grayscaleSource.height, (byte) 1);
        this.source = grayscaleSource;
    }

    @Override // app.core.GrayscaleSource
    public final byte[] getMatrixBytes() {
        byte[] matrixBytes = this.source.getMatrixBytes();
        int size = width * height;
        byte[] inverted = new byte[size];
        for (int i = 0; i < size; i++) {
            // Masking with 255 reads the signed byte as 0 to 255. For example, byte -1 (255)
            // becomes 0, and byte 0 becomes 255, which is stored as -1.
            inverted[i] = (byte) (255 - (matrixBytes[i] & 255));
        }
        return inverted;
    }

    @Override // app.core.GrayscaleSource
    public final byte[] getRow(byte[] buffer, int i) {
        // The returned row is inverted in place. If the source fills and returns the caller's
        // buffer, that buffer ends up holding inverted values.
        byte[] row = this.source.getRow(buffer, i);
        for (int i2 = 0; i2 < width; i2++) {
            row[i2] = (byte) (255 - (row[i2] & 255));
        }
        return row;
    }

    @Override // app.core.GrayscaleSource
    public final boolean isCropSupported() {
        return this.source.isCropSupported();
    }

    @Override // app.core.GrayscaleSource
    public final GrayscaleSource rotateCounterClockwise() {
        // The source is rotated first and the result is wrapped again, so the rotated view stays
        // inverted.
        return new InvertedByteImage(this.source.rotateCounterClockwise());
    }
}
