package app.core;

/**
 * Parameters of an Opus audio stream: what the partner's remote-audio init command gives (frame
 * size, channels, sample rate, frames per packet) on top of the common codec parameters; the
 * bitrate and frame duration go to the native Opus source as they are.
 */
public final class OpusParams extends CodecParams {
    public int bitrate;
    public int frameDuration;
    public int framesPerPacket;
}
