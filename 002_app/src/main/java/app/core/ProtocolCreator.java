/*
 * Decoder factory that builds a fresh BitmapDecoder2 per call from the request's source and the
 * options, handing every decoder the same request factory and listener.
 */
package app.core;

public final class ProtocolCreator implements DecoderFactory {
    public final ContinuationTarget requestFactory;
    public final DecodeListener listener;

    public ProtocolCreator(ContinuationTarget requestFactory, DecodeListener listener) {
        this.requestFactory = requestFactory;
        this.listener = listener;
    }

    @Override
    public final BitmapDecoder2 create(SourceResult request, DecodeOptions options) {
        return new BitmapDecoder2(request.source, options, this.requestFactory, this.listener);
    }
}
