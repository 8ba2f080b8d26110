/*
 * Fixed presets, each carrying a byte id plus a block size and a quality; Auto, Speed and Custom
 * all share 8 and 80.
 */
package app.core;

public enum QualityPreset {
   Auto(0, 8, 80),
   Quality(1, 16, 100),
   Speed(2, 8, 80),
   Custom(3, 8, 80);

   public final byte value;
   public final byte blockSize;
   public final byte quality;

   private QualityPreset(int value, int blockSize, int quality) {
      this.value = (byte)value;
      this.blockSize = (byte)blockSize;
      this.quality = (byte)quality;
   }
}
