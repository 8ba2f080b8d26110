/*
 * Byte codes for multimedia codec change commands. Code 1 is the codec type, 10 to 12 are the Wav
 * entries, 20 to 26 are the Spx entries, and 30 and 31 are image width and height.
 */
package app.core;

public enum MultimediaCodecCommand implements ByteCoded {
    TVCmdMMChangeCodecType((byte) 1),
    TVCmdMMChangeCodecWavBps((byte) 10),
    TVCmdMMChangeCodecWavChan((byte) 11),
    TVCmdMMChangeCodecWavSps((byte) 12),
    TVCmdMMChangeCodecSpxVbr((byte) 20),
    TVCmdMMChangeCodecSpxBitrate((byte) 21),
    TVCmdMMChangeCodecSpxCmplx((byte) 22),
    TVCmdMMChangeCodecSpxQual((byte) 23),
    TVCmdMMChangeCodecSpxVad((byte) 24),
    TVCmdMMChangeCodecSpxDtx((byte) 25),
    TVCmdMMChangeCodecSpxFpp((byte) 26),
    TVCmdMMChangeCodecImgWidth((byte) 30),
    TVCmdMMChangeCodecImgHeight((byte) 31);

    public final byte code;

    MultimediaCodecCommand(byte code) {
        this.code = code;
    }

    /**
     * Returns the byte given in the constant's declaration, such as 21 for
     * TVCmdMMChangeCodecSpxBitrate.
     */
    @Override
    public final byte getValue() {
        return this.code;
    }
}
