/*
 * Configures an ImageDecoder once the image header is known and before pixels are decoded. It
 * reads the source size and asks SessionUiHelpers for a target size and a scale factor, both taken
 * from the request options. A target size is set only when shrinking or when exact precision is
 * requested, and any downsample is recorded in the shared ResizeState. It then installs a
 * partial-image handler and sets the allocator, memory policy, color space and premultiplication
 * from the same options.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ResizeState resizeState;
    public final BitmapDecoder2 imageRequest;

    public BitmapHeaderListener(BitmapDecoder2 imageRequest, ResizeState resizeState) {
        this.imageRequest = imageRequest;
        this.resizeState = resizeState;
    }

    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size imageSize = info.getSize();
        int srcWidth = imageSize.getWidth();
        int srcHeight = imageSize.getHeight();

        // The target size comes back packed in one long, with the width in the upper 32 bits and
        // the height in the lower 32.
        long target = SessionUiHelpers.resolveConstraints(
                    srcWidth,
                    srcHeight,
                    imageRequest.options.size,
                    imageRequest.options.scale,
                    (Size2) InputMethodMapper.getLocalValue(
                            imageRequest.options,
                            SizeOptionKeys.sizeKey)
        );
        // Example: a packed value of (300L << 32) | 200 gives targetWidth 300 and targetHeight
        // 200.
        int targetWidth = (int) (target >> 32);
        int targetHeight = (int) (target & 0xFFFFFFFFL);

        // A non-positive source size, or one that already equals the target, leaves the decoder at
        // its natural size and leaves isDownsampled unchanged.
        if ((srcWidth > 0 && srcHeight > 0)
            && (srcWidth != targetWidth || srcHeight != targetHeight)) {

            double multiplier =
                    SessionUiHelpers
                            .computeScaleFactor(
                                    srcWidth,
                                    srcHeight,
                                    targetWidth,
                                    targetHeight,
                                    imageRequest.options.scale,
                                    (Size2) InputMethodMapper.getLocalValue(
                                            imageRequest.options,
                                            SizeOptionKeys.sizeKey));

            // Resize only when shrinking, unless an exact size is requested
            boolean isDownscale = multiplier < 1.0D;
            resizeState.isDownsampled = isDownscale;

            if (isDownscale || imageRequest.options.precision == ScalePrecision.EXACT) {
                // Example: a 4000x3000 source with multiplier 0.25 is decoded at 1000x750.
                decoder.setTargetSize(
                        MathUtils.roundToInt((double) srcWidth * multiplier),
                        MathUtils.roundToInt(multiplier * (double) srcHeight));
            }
        }

        PartialImageHandler partialListener = new PartialImageHandler(imageRequest);
        decoder.setOnPartialImageListener(partialListener);
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE, chosen by
        // the requested bitmap config.
        decoder.setAllocator(
                BitmapConfigDefaults.getBitmapConfig(imageRequest.options) == Bitmap.Config.HARDWARE ? 3 : 1);

        // Policy 0 is MEMORY_POLICY_LOW_RAM, used when the option is true; otherwise it is 1,
        // MEMORY_POLICY_DEFAULT.
        decoder.setMemorySizePolicy(
                (Boolean) InputMethodMapper.getLocalValue(imageRequest.options,
                   BitmapConfigDefaults.disabledKey) ? 0 : 1);

        if ((ColorSpace) InputMethodMapper.getLocalValue(imageRequest.options,
            BitmapConfigDefaults.emptyKey) != null) {

            decoder.setTargetColorSpace((ColorSpace)
                  InputMethodMapper.getLocalValue(imageRequest.options,
                      BitmapConfigDefaults.emptyKey));
        }

        decoder.setUnpremultipliedRequired(!(Boolean) InputMethodMapper.getLocalValue(imageRequest.options,
                BitmapConfigDefaults.enabledKey));
    }
}
