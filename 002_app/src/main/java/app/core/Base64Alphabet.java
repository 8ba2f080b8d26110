package app.core;

public abstract class Base64Alphabet {
   /**
    * Standard alphabet: the byte at index i encodes the 6-bit value i.
    */
   public static final byte[] base64Alphabet;

   static {
      // Reading INSTANCE runs ByteString2's static initialisation before encodeUtf8 is called.
      ByteString2 instance = ByteString2.INSTANCE;
      base64Alphabet = HsvColors.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
      // the URL-safe alphabet is encoded but not kept
      HsvColors.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
