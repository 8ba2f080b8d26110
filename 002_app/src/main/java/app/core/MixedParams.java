package app.core;

/**
 * Parameters of the mixed (VoIP) audio source that the participants' sources are added to; the
 * readers also call it VoipParams. It has no parameters of its own.
 */
public final class MixedParams extends CodecParams {
}
