package app.core;

import android.graphics.ImageDecoder;

public final class PartialImageHandler implements ImageDecoder.OnPartialImageListener {
    public final BitmapDecoder2 host;

    public PartialImageHandler(BitmapDecoder2 bitmapCoder) {
        this.host = bitmapCoder;
    }

    /**
     * Returning true makes ImageDecoder keep the partially decoded image instead of throwing. The
     * answer comes from premultipliedKey in the host's options.
     */
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return ((Boolean) ComposeHelpers5.getLocalValue(this.host.options, BitmapConfigDefaults.premultipliedKey)).booleanValue();
    }
}
