package app.core;

/**
 * The parameters of an audio codec a session's audio stream uses (SpeexParams, OpusParams, ...);
 * valid once they were set, from defaults or from the partner's codec command.
 */
public abstract class CodecParams {
    public boolean valid;
}
