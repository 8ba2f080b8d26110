/*
 * Parses one length-delimited message from a byte stream. parseFrom decodes a varint size, limits
 * the stream to that many bytes, and lets createParser build the message class chosen by type. At
 * a clean end of stream it returns null. Otherwise it throws ParseException for truncated,
 * malformed, unfinished or uninitialized input, and attaches the partial message where one exists.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class DelimitedMessageParser {
   /**
    * Selects the message class in createParser. Values 0 to 27 each map to one class, and any
    * other value maps to LegacyMessage.
    */
   public final byte type;

   static {
      // Makes sure ExtensionRegistry2 is initialized first
      int version = ExtensionRegistry2.version;
   }

   public DelimitedMessageParser(byte type) {
      this.type = type;
   }

   // Reads a varint length prefix, then a message of that length
   public final MessageLite parseFrom(ByteArrayInputStream stream, ExtensionRegistry2 registry) {
      try {
         MessageLite message;
         parse: {
            int size;
            try {
               size = stream.read();
               // A -1 on the very first byte means no message at all, so null is returned instead
               // of an error. A -1 on any later byte is a truncated message.
               if (size == -1) {
                  message = null;
                  break parse;
               }
               // Worked example: bytes 0xAC 0x02 give 0x2C from the first byte plus 0x02 shifted
               // left by 7, so size is 44 + 256 = 300.
               if ((size & 0x80) != 0) {
                  size &= 0x7f;
                  int shift = 7;
                  varint: while (true) {
                     // After five bytes the 32-bit value is full. Up to five more continuation
                     // bytes are read and discarded, and if the tenth byte still has its high bit
                     // set, the varint is malformed.
                     if (shift >= 32) {
                        // Bits above 32 are read and dropped
                        for (; shift < 64; shift += 7) {
                           int next = stream.read();
                           if (next == -1) {
                              throw ParseException.truncatedMessage();
                           }
                           if ((next & 0x80) == 0) {
                              break varint;
                           }
                        }
                        throw new ParseException("CodedInputStream encountered a malformed varint.");
                     }
                     int next = stream.read();
                     if (next == -1) {
                        throw ParseException.truncatedMessage();
                     }
                     size |= (next & 0x7f) << shift;
                     if ((next & 0x80) == 0) {
                        break;
                     }
                     shift += 7;
                  }
               }
            } catch (IOException e) {
               // A read failure becomes a ParseException carrying the IOException's message.
               throw new ParseException(e.getMessage());
            }
            // Limiting the stream to size bytes keeps the message parser from reading into
            // whatever follows in the stream.
            BoundedInputStream limitedStream = new BoundedInputStream(stream, size);
            CodedInput input = new CodedInput(limitedStream);
            message = (MessageLite) createParser(input, registry);
            try {
               if (false) {
                  throw (ParseException) null;
               }
               // If checkLastTag throws a ParseException, the partly built message is attached to
               // it before it is rethrown.
               input.checkLastTag(0);
            } catch (ParseException e) {
               e.unfinishedMessage = message;
               throw e;
            }
         }
         // A message that parsed but reports itself not initialized is also rejected, with the
         // message attached. The null end-of-stream result skips this check.
         if (message != null && !message.isInitialized()) {
            Throwable cause = new UninitializedException();
            ParseException exception = new ParseException(cause.getMessage());
            exception.unfinishedMessage = message;
            throw exception;
         }
         return message;
      } catch (Throwable thrown) {
         // Every throwable, checked or not, is rethrown unchanged through sneakyThrow instead of
         // being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public final Object createParser(CodedInput stream, ExtensionRegistry2 registry) {
      switch (this.type) {
         case 0:
            return new MessageFirst(stream);
         case 1:
            return new SpeexMessage(stream);
         case 2:
            return new ExtendedMessage(stream, registry);
         case 3:
            return new NestedMessage(stream, registry);
         case 4:
            return new ListDataMessage(stream);
         case 5:
            return new PageListMessage(stream, registry);
         case 6:
            return new PageMessage(stream, registry);
         case 7:
            return new LegacyPageMessage(stream, registry);
         case 8:
            return new RecordMessage(stream, registry);
         case 9:
            return new TagMessage(stream, registry);
         case 10:
            return new ItemList3(stream, registry);
         case 11:
            return new Item(stream, registry);
         case 12:
            return new EnvelopeMessage(stream, registry);
         case 13:
            return new Options(stream, registry);
         case 14:
            return new PartnerListSettings(stream, registry);
         case 15:
            return new ProfileOptions(stream, registry);
         case 16:
            return new MemberOptions(stream, registry);
         case 17:
            return new SettingsMessage(stream, registry);
         case 18:
            return new SearchSettings(stream, registry);
         case 19:
            return new RepeatedMessage(stream);
         case 20:
            return new TimeMessage(stream);
         case 21:
            return new ViewMessage(stream, registry);
         case 22:
            return new WindowMessage(stream, registry);
         case 23:
            return new SessionConfigMessage(stream, registry);
         case 24:
            return new ItemMessage(stream, registry);
         case 25:
            return new EventMessage(stream, registry);
         case 26:
            return new ExtraMessage(stream, registry);
         case 27:
            return new KeyMessage(stream);
         default:
            return new LegacyMessage(stream, registry);
      }
   }

   /**
    * The cast to T is unchecked because of erasure, so any Throwable is thrown as is and the
    * declared RuntimeException return is never produced.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
