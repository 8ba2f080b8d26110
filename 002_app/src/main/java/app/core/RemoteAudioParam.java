package app.core;

/**
 * The parameter keys of the partner's remote-audio init command: the codec and the stream's frame
 * size, channels, sample rate and frames per packet. The tree gives no key codes: each key's code
 * is its place in this list.
 */
public enum RemoteAudioParam implements ByteCoded {
    Codec,
    FrameSize,
    Channels,
    SampleRate,
    FramesPerPacket;

    @Override // app.core.ByteCoded
    public final byte getValue() {
        return (byte) ordinal();
    }
}
