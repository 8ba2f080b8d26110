/*
 * Reads one DecodedT from the given ByteBuffer, with an extra int argument named nThrift.
 */
package app.core;

import java.nio.ByteBuffer;

public interface ByteBufferDecoder<DecodedT> {

  DecodedT read(ByteBuffer byteBuffer, int nThrift);
}
