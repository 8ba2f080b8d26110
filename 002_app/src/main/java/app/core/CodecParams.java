package app.core;

/**
 * The parameters of an audio codec a session's audio stream uses (SpeexParams, OpusParams, ...;
 * its readers also call it AudioParams); valid once they were set, from defaults or from the
 * partner's codec command.
 */
public abstract class CodecParams {
    public boolean valid;
    // Samples per second, channels, bits per sample and frame size of the audio stream.
    public int sampleRate;
    public int channels;
    public int bitsPerSample;
    public int frameSize;
}
