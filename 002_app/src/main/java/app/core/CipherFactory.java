/*
 * Abstracts building a cipher for an algorithm name from a given security provider, passing lookup
 * failures to the caller.
 */
package app.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
   Object createCipher(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
