package com.ixnevan.multimedialegacylib.audio;

/**
 * The native audio engine of the legacy multimedia library as the session audio (AudioManager2
 * and its command handling) uses it: audio sources by id (Speex, Opus, PCM and the mixed VoIP
 * source), recording and playback, the remote sound and the VoIP path. Written from its callers:
 * each native is declared as it is called (the library is not in the tree; the native core
 * stand-in answers them). The two callbacks (the session audio's holders) are kept for the
 * engine's calls back.
 */
public final class NativeAudioInterface {
    public final Object recordCallback;
    public final Object playbackCallback;

    public NativeAudioInterface(Object recordCallback, Object playbackCallback) {
        this.recordCallback = recordCallback;
        this.playbackCallback = playbackCallback;
    }

    public native boolean createAudioSourceSpeex(long sourceId, int sampleRate, int channels, int framesPerPacket, int mode,
            int bitrate, int quality, int complexity, int vbr, int vad, int dtx);

    public native boolean createAudioSourceOpus(long sourceId, int sampleRate, int channels, int frameSize, int bitrate,
            int frameDuration);

    public native boolean createAudioSourceMixed(long sourceId, int sampleRate, int channels);

    public native boolean createAudioSourcePCM(long sourceId, int sampleRate, int channels);

    public native boolean destroyAudioSource(long sourceId);

    public native boolean addAudioSourceToMixedSource(long mixedSourceId, long sourceId);

    public native boolean removeAudioSourceFromMixedSource(long mixedSourceId, long sourceId);

    public native boolean playAudio(boolean play);

    public native boolean playRemoteAudio(boolean play);

    public native boolean recordAudio(boolean record);

    public native boolean initAudioVOIP();

    public native boolean setAudioSourceVOIP(long sourceId);

    public native boolean updateAudioSourceVOIP(long sourceId, byte[] data);

    public native boolean initAudioRemoteSound(int sampleRate, int bitsPerSample, int channels);

    public native boolean setAudioSourceRemoteSound(long sourceId);

    public native boolean updateAudioSourceRemoteSound(long sourceId, byte[] data);

    public native void handleNoiseGate(long participantId, boolean enabled);
}
