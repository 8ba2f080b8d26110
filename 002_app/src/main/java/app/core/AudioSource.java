package app.core;

/**
 * One audio source of the session audio (AudioManager2.createAudioSource): the source id the
 * native audio interface knows it by (handle) and the parameters it was created with.
 */
public final class AudioSource {
    public final long handle;
    public final CodecParams params;

    public AudioSource(long handle, CodecParams params) {
        this.handle = handle;
        this.params = params;
    }
}
