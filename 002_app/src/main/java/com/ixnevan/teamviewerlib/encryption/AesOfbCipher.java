/*
 * Encrypts and decrypts byte streams with AES in output feedback mode, so one transform method
 * serves both directions: it only XORs data with a keystream. The factory methods try the native
 * teamviewer-aes library first. If that fails, they fall back to a Java ECB cipher that produces
 * the keystream one 16-byte block at a time. Each instance keeps its keystream position between
 * transform calls, so data must pass through in order and one call at a time.
 */
package com.ixnevan.teamviewerlib.encryption;

import android.os.Build;

import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.util.DeviceIdFormatter;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesOfbCipher extends CipherBase
{
  /**
   * A failed load is only logged. Later native calls then throw UnsatisfiedLinkError, which
   * newCipher catches so it can fall back to the Java cipher.
   */
  static
  {
    try
    {
      System.loadLibrary("teamviewer-aes");
    }
    catch (UnsatisfiedLinkError e)
    {
      Logger.error("TV_AesOfbCipher", "!!!could not load AES Lib!!!");
      e.printStackTrace();
    }
  }

  protected final int blockSize;
  protected final Cipher cipher;
  protected byte[] keystream;
  /**
   * Index of the next unused keystream byte; it equals blockSize when the buffer must be refilled
   * before use.
   */
  protected int keystreamPos;
  protected final byte[] nativeState;
  protected final boolean nativeFastPath;
  
  protected AesOfbCipher(Cipher cipher, SecretKey key, byte[] iv, byte[] nativeState)
  {
    super(key, iv);
    this.cipher = cipher;
    this.nativeState = nativeState;

    // From SDK level 8 on, transform XORs byte by byte against a buffered native keystream; older
    // levels hand the whole input to ofbprocess instead.
    this.nativeFastPath = (DeviceIdFormatter.parseVersion(Build.VERSION.SDK) >= 8);
    
    if (nativeState != null)
    {
      // With native state, each refill produces 1000 AES blocks (16000 bytes) at once.
      this.blockSize = 1000 * 16;

      this.keystream = new byte[blockSize];
    }
    else
    {
      this.blockSize = 16;

      this.keystream = new byte[blockSize];

      // Seeding the buffer with the IV means the first refill encrypts the IV into the first
      // keystream block, and each later refill encrypts the previous block.
      System.arraycopy(this.initVector, 0, this.keystream, 0, 16);
    }

    // Starting at blockSize forces a refill before the first byte is used.
    this.keystreamPos = this.blockSize;
  }

  public static final AesOfbCipher newRandomCipher(int keyLength, boolean nativeOptimize)
  {
    // keyLength is in bits: 128 gives a 16-byte key and 256 a 32-byte key.
    byte[] keyBytes = new byte[keyLength / 8];
    byte[] ivBytes = new byte[16];

    SecureRandom r = new SecureRandom();

    r.nextBytes(keyBytes);

    r.nextBytes(ivBytes);

    return newCipher(keyBytes, ivBytes, nativeOptimize);
  }

  public static final AesOfbCipher newCipher(byte[] key, byte[] iv, boolean nativeOptimize)
  {
    AesOfbCipher ret = null;
    try
    {
      SecretKey k = new SecretKeySpec(key, "AES");

      byte[] nativeState = null;
      Cipher cipher = null;

      if (nativeOptimize)
      {
        try
        {
          nativeState = ofbinit(key.length * 8, key, iv);
        }
        catch (UnsatisfiedLinkError e)
        {
          Logger.error("TV_AesOfbCipher", "newCipher native AES unavailable");
        }
      }

      // Reached when native use was not requested, the library is missing, or ofbinit returned
      // null.
      if (nativeState == null)
      {
        cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(1, k);
      }

      ret = new AesOfbCipher(cipher, k, iv, nativeState);
    }
    catch (GeneralSecurityException e)
    {
      Logger.error("TV_AesOfbCipher", "newCipher " + e.getMessage());
    }
    // Null when the security provider rejects the key or the algorithm, so callers must check the
    // result.
    return ret;
  }

  private static native byte[] ofbinit(int keyBits, byte[] key, byte[] iv);

  private static native void ofbprocess(byte[] state, byte[] input, byte[] output);

  private static native void ofbupdate(byte[] state, byte[] keystream);

  // XORs the input with the OFB keystream, refilling the keystream block when it is used up
  public final byte[] transform(byte[] input)
  {
    int len = input.length;

    byte[] output = new byte[len];

    // The else branch runs only with native state below SDK 8, and it leaves keystream and
    // keystreamPos untouched.
    if ((this.nativeState == null) || (nativeFastPath))
    {
      for (int i = 0; i < len; i++)
      {
        if (this.keystreamPos == this.blockSize)
        {
          if (this.nativeState != null)
          {
            ofbupdate(this.nativeState, this.keystream);

            this.keystreamPos = 0;
          }
          else
          {
            // ECB with NoPadding returns exactly 16 bytes for a 16-byte input, which becomes the
            // next OFB keystream block.
            this.keystream = this.cipher.update(this.keystream);

            this.keystreamPos = 0;
          }
        }

        output[i] = ((byte)(input[i] ^ this.keystream[(this.keystreamPos++)]));
      }
    }
    else
    {
      ofbprocess(this.nativeState, input, output);
    }

    return output;
  }
}
