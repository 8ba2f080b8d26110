/*
 * Codec factory that hands its config to the base class and builds each codec by wrapping the
 * cropped source in an InvertedByteImage, then a ComputerAlertsController, paired with the byte
 * 25.
 */
package app.core;

public final class CodecFactory extends CodecFactoryBase {
    public CodecFactory(CodecConfig codecConfig) {
        super(codecConfig);
    }

    @Override
    public final ConnectionArgs createCodec(CroppedPlanarSource croppedPlanarSource) {
        return new ConnectionArgs(new ComputerAlertsController(new InvertedByteImage(croppedPlanarSource)), (byte) 25);
    }
}
