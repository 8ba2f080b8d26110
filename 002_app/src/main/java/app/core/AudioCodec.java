package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The audio codecs of the multimedia commands, by the code the commands carry: CodNul (no codec,
 * also what an unknown code reads as), the Speex codec the session sends for its own audio (code 1)
 * and Opus (code 6, the remote audio). Codes 2 to 5 are not in the tree: they read as unknown. The
 * Speex constant's name is not in the tree either.
 */
public enum AudioCodec {
    CodNul(0),
    CodAudSpeex(1),
    CodAudOpus1(6);

    /** The codecs by code: the entry at a codec's code is that codec; codes not known here are null. */
    public static final List<AudioCodec> valueList;

    static {
        AudioCodec[] byCode = new AudioCodec[7];
        for (AudioCodec codec : values()) {
            byCode[codec.code] = codec;
        }
        valueList = Collections.unmodifiableList(Arrays.asList(byCode));
    }

    /**
     * The enum's companion (the merged code's companion class): the audio code touches it before it
     * reads or sends a codec by its code. It has no members.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    public final int code;

    AudioCodec(int code) {
        this.code = code;
    }
}
