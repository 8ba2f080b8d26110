/*
 * Declares a ByteBuffer cipher contract: a buffer accessor, a two-input transform and a
 * single-input process, both throwing GeneralSecurityException.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface ByteBufferCipher {
   ByteBuffer buffer();

   void transform(ByteBuffer firstInput, ByteBuffer secondInput, ByteBuffer output) throws GeneralSecurityException;

   void process(ByteBuffer input, ByteBuffer output) throws GeneralSecurityException;
}
