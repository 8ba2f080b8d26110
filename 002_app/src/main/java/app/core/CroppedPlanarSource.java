/*
 * Exposes the top-left width by height region of a row-major buffer with one byte per pixel, whose
 * rows are dataWidth bytes long. The region can be read as a whole matrix or one row at a time.
 */
package app.core;

public final class CroppedPlanarSource extends LuminanceSource {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;

    public CroppedPlanarSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height, (byte) 1);
        if (width > dataWidth || height > dataHeight) {
            ErrorThrower2.throwIllegalArgument("Crop rectangle does not fit within image data.");
            throw null;
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

      @Override
      public final byte[] getMatrixBytes() {
          byte[] data = this.data;
          int size = this.width * this.height;
          // When the crop covers all of the data, the backing array itself is returned, so writes
          // to the result change the source.
          if (this.width == this.dataWidth && this.height == this.dataHeight) {
              return data;
          }

          byte[] matrix = new byte[size];
          int offset = 0;
          // Equal widths mean the wanted rows are contiguous, so a single copy of width times
          // height bytes is enough.
          if (this.width == this.dataWidth) {
              System.arraycopy(data, 0, matrix, 0, size);
              return matrix;
          }

          // Otherwise rows are copied one at a time with a source stride of dataWidth. For
          // example, dataWidth 10, width 4 and height 2 copy bytes 0-3 and 10-13 into 0-3 and 4-7.
          for (int y = 0; y < this.height; y++) {
              System.arraycopy(data, offset, matrix, y * this.width, this.width);
              offset += this.dataWidth;
          }
          return matrix;
      }

      @Override
      public final byte[] getRow(byte[] row, int y) {
          if (y < 0 || y >= this.height) {
              ErrorThrower2.throwIllegalArgument(BuilderUtils.concatWithInt(y, "Requested row is outside the image: "));
              return null;
          }
          int width = this.width;
          // A caller's buffer is reused when it holds at least width bytes; otherwise a new one is
          // allocated and returned.
          if (row == null || row.length < width) {
              row = new byte[width];
          }
          System.arraycopy(this.data, (this.dataWidth * y), row, 0, width);
          return row;
      }
  }
