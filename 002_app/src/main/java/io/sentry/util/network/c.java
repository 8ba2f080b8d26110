/*
 * Builds a table from JsonToken ordinals to the numbers 1 to 6 for six token kinds, so a switch
 * can branch on tokens by these numbers. Tokens without an entry map to 0. Each assignment catches
 * NoSuchFieldError, so the class still loads when a listed constant is absent.
 */
package io.sentry.util.network;

import io.sentry.vendor.gson.stream.JsonToken;

public abstract class c {
   public static final int[] $SwitchMap$io$sentry$vendor$gson$stream$JsonToken = new int[JsonToken.values().length];

   static {
      try {
         $SwitchMap$io$sentry$vendor$gson$stream$JsonToken[JsonToken.BEGIN_OBJECT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$io$sentry$vendor$gson$stream$JsonToken[JsonToken.BEGIN_ARRAY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$io$sentry$vendor$gson$stream$JsonToken[JsonToken.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$io$sentry$vendor$gson$stream$JsonToken[JsonToken.NUMBER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$io$sentry$vendor$gson$stream$JsonToken[JsonToken.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$io$sentry$vendor$gson$stream$JsonToken[JsonToken.NULL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
