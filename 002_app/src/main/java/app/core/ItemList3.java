/*
 * Message holding one repeated field, number 1, of Item messages, which it parses from a coded
 * stream, sizes, writes back out and checks for initialization. Bytes of fields it does not know
 * are kept in unknownFields and written after the items, so they survive a read-and-write round
 * trip. The serialized size and the initialization result are each computed once and memoized,
 * with -1 meaning not yet computed.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.gj0;
import app.core.t1;

public final class ItemList3 extends TypeBinding {
   public int memoizedSerializedSize;
   public static final ItemList3 DEFAULT_INSTANCE;
   public static final DelimitedMessageParser PARSER;
   public byte memoizedIsInitialized;
   public final gj0 unknownFields;
   public List items;

   @Override
   public final int getSerializedSize() {
      // -1 marks the size as unknown; the first call sums each item's tagged, length-prefixed size
      // for field 1 plus the unknown bytes, then caches the total.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for (int i = 0; i < this.items.size(); ++i) {
            size += CodedOutput.computeMessageSize(1, (t1) this.items.get(i));
         }

         size += this.unknownFields.size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final Builder toBuilder() {
      MessageBuilder5 builder = new MessageBuilder5((byte) 0);
      // The builder starts with an empty item list, and mergeFrom then fills it from this message.
      builder.elements = Collections.emptyList();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final Builder newBuilderForType() {
      MessageBuilder5 builder = new MessageBuilder5((byte) 0);
      builder.elements = Collections.emptyList();
      return builder;
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Computes and caches the size before any bytes are written.
      getSerializedSize();

      for (int i = 0; i < items.size(); ++i) {
         output.writeMessage(1, (t1) items.get(i));
      }

      output.writeRawBytes(unknownFields);
   }

   static {
      PARSER = new DelimitedMessageParser((byte) 10);
      DEFAULT_INSTANCE = new ItemList3();
      // The default instance gets an empty item list; the no-argument constructor leaves items
      // unset.
      DEFAULT_INSTANCE.items = Collections.emptyList();
   }

   public ItemList3() {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = gj0.m;
   }

   public ItemList3(MessageBuilder5 builder) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   public ItemList3(CodedInput input, ExtensionRegistry2 registry) {
      // Starts as an empty immutable list, so a message with no field 1 needs no allocation; the
      // first item swaps in an ArrayList.
      this.items = Collections.emptyList();
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;

      try {
         boolean done = false;
         int mutable = 0;
         ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
         CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);

         try {
            while (!done) {
               try {
                  int tag = input.readTag();
                  switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // field 1, length-delimited: one item
                  case 10:
                     // Bit 1 of mutable records that items has already been replaced by a growable
                     // list, so later items are appended to that same list.
                     if ((mutable & 1) != 1) {
                        this.items = new ArrayList();
                        mutable |= 1;
                     }

                     this.items.add(input.readMessage(Item.PARSER, registry));
                     break;
                  default:
                     // Unknown fields are copied into unknownFieldsCodedOutput; a false result
                     // ends parsing just as tag 0 does.
                     if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                        done = true;
                     }
                  }
               } catch (ParseException e) {
                  // The partly parsed message is attached to the exception, so callers can reach
                  // what was read before the failure.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  ParseException exception = new ParseException(e.getMessage());
                  exception.unfinishedMessage = this;
                  throw exception;
               }
            }
         } finally {
            // Runs even when parsing fails, so items is read-only afterward and unknownFields is
            // set even if flushing fails.
            if ((mutable & 1) == 1) {
               this.items = Collections.unmodifiableList(this.items);
            }

            try {
               unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toByteString();
            }

         }

      } catch (Throwable t) {
         // Rethrows the caught throwable unchanged, checked or not, without wrapping it.
         throw sneakyThrow(t);
      }
   }

   @Override
   public final boolean isInitialized() {
      // 1 and 0 are cached answers; any other value, such as the initial -1, triggers a check of
      // each item, and the first uninitialized item caches false.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         for (int i = 0; i < this.items.size(); ++i) {
            if (!((Item) this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = (byte) 0;
               return false;
            }
         }

         this.memoizedIsInitialized = (byte) 1;
         return true;
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}
