package app.core;

/**
 * Parameters for the Speex codec.
 */
public final class SpeexParams extends CodecParams {
    public final int fpp;

    public final int bitrate;

    public final int quality;

    public final int complexity;

    public final int vbr;

    public final int vad;

    public final int dtx;

    /**
     * Defaults: fpp 4, bitrate 2048, quality 5, complexity 5, and vbr, vad, dtx 1. The command
     * constructor falls back to these same values.
     */
    public SpeexParams() {
        this.fpp = 4;
        this.bitrate = 2048;
        this.quality = 5;
        this.complexity = 5;
        this.vbr = 1;
        this.vad = 1;
        this.dtx = 1;
        this.valid = true;
    }

    /**
     * A parameter with size > 0 is taken as is, without range checks. An absent one logs a warning
     * and uses the default.
     */
    public SpeexParams(Command command) {
        super();
        // A null command throws NullPointerException here, before any parameter is read.
        command.getClass();
        IntegerProperty fpp = command.getInt(MultimediaCodecCommand.TVCmdMMChangeCodecSpxFpp);
        if (fpp.size > 0) {
            this.fpp = fpp.value;
        } else {
            Logger3.warn("SpeexParams", "fpp not set in command");
            this.fpp = 4;
        }

        IntegerProperty bitrate = command.getInt(MultimediaCodecCommand.TVCmdMMChangeCodecSpxBitrate);
        if (bitrate.size > 0) {
            this.bitrate = bitrate.value;
        } else {
            Logger3.warn("SpeexParams", "bitrate not set in command");
            this.bitrate = 2048;
        }

        IntegerProperty vbr = command.getInt(MultimediaCodecCommand.TVCmdMMChangeCodecSpxVbr);
        if (vbr.size > 0) {
            this.vbr = vbr.value;
        } else {
            Logger3.warn("SpeexParams", "vbr not set in command");
            this.vbr = 1;
        }

        IntegerProperty complexity = command.getInt(MultimediaCodecCommand.TVCmdMMChangeCodecSpxCmplx);
        if (complexity.size > 0) {
            this.complexity = complexity.value;
        } else {
            Logger3.warn("SpeexParams", "cmplx not set in command");
            this.complexity = 5;
        }

        IntegerProperty quality = command.getInt(MultimediaCodecCommand.TVCmdMMChangeCodecSpxQual);
        if (quality.size > 0) {
            this.quality = quality.value;
        } else {
            Logger3.warn("SpeexParams", "qual not set in command");
            this.quality = 5;
        }

        IntegerProperty vad = command.getInt(MultimediaCodecCommand.TVCmdMMChangeCodecSpxVad);
        if (vad.size > 0) {
            this.vad = vad.value;
        } else {
            Logger3.warn("SpeexParams", "vad not set in command");
            this.vad = 1;
        }

        IntegerProperty dtx = command.getInt(MultimediaCodecCommand.TVCmdMMChangeCodecSpxDtx);
        if (dtx.size > 0) {
            this.dtx = dtx.value;
        } else {
            Logger3.warn("SpeexParams", "dtx not set in command");
            this.dtx = 1;
        }

        // Set even when every value fell back, so a command with no Speex parameters still yields
        // valid params.
        this.valid = true;
    }
}
