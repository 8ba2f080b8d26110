/*
 * A protocol-buffer-style builder for ProtoMessage with three repeated fields and two optional
 * sub-messages. In the builder, bits 1, 2 and 4 of bitField0 mark repeated lists the builder owns
 * as mutable copies. Bits 8 and 16 mark that mainOptions and extraOptions were set, and in a built
 * message those flags move to bits 1 and 2. buildPartial freezes the owned lists and hands them to
 * the message, so a later merge copies a list before appending. mergeFrom concatenates repeated
 * fields, merges set sub-messages into existing non-default ones, and appends extensions and
 * unknown fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder extends MergeableMap {
   public int bitField0;
   public List elements;
   public List options;
   public List entries;
   public OptionsMessage mainOptions;
   public ExtraOptionsMessage extraOptions;

   /**
    * Starts with shared empty lists, default sub-messages and all bits clear, so no list is owned
    * and no sub-message is marked set.
    */
   public static ProtoBuilder newBuilder2() {
      ProtoBuilder builder = new ProtoBuilder();
      List empty = Collections.EMPTY_LIST;
      builder.elements = empty;
      builder.options = empty;
      builder.entries = empty;
      builder.mainOptions = OptionsMessage.DEFAULT_INSTANCE;
      builder.extraOptions = ExtraOptionsMessage.DEFAULT_INSTANCE;
      return builder;
   }

   @Override
   public final MessageBase build() {
      ProtoMessage message = this.buildPartial();
      // build throws UninitializedException when the message reports itself uninitialized.
      // buildPartial skips this check.
      if(!message.isInitialized()) {
         throw new UninitializedException();
      }

      return message;
   }

   @Override
   public final Object clone() {
      ProtoBuilder builder = newBuilder2();
      // Builds the current state, then merges it into a fresh builder, so the lists are shared
      // until either side appends.
      builder.mergeFrom(this.buildPartial());
      return builder;
   }

   @Override
   public final BaseRequest mergeFrom(CodedInput input, ExtensionRegistry2 registry) throws ParseException {
      ProtoMessage unfinished = null;
      ProtoMessage parsed;
      try {
         // Parsing happens in the ProtoMessage constructor. On ParseException, the partial message
         // is merged in finally before the exception propagates, and the merge below runs only on
         // success.
         parsed = new ProtoMessage(input, registry);
      } catch (ParseException e) {
         unfinished = (ProtoMessage)e.unfinishedMessage;
         throw e;
      } finally {
         // keep whatever was read before the failure
         if(unfinished != null) {
            this.mergeFrom(unfinished);
         }
      }

      this.mergeFrom(parsed);
      return this;
   }

   @Override
   public final BaseRequest mergeFromBytes(TypeBinding message) {
      this.mergeFrom((ProtoMessage)message);
      return this;
   }

   public final ProtoMessage buildPartial() {
      ProtoMessage message = new ProtoMessage(this);
      int fromBits = this.bitField0;
      int toBits = 1;
      int bits;
      // The ownership bit is cleared after the list is wrapped as unmodifiable, so the next append
      // copies the list instead of changing the message's list.
      if((fromBits & 1) == 1) {
         this.elements = Collections.unmodifiableList(this.elements);
         bits = this.bitField0 & ~1;
         this.bitField0 = bits;
      } else {
         bits = fromBits;
      }

      message.elements = this.elements;
      if((bits & 2) == 2) {
         this.options = Collections.unmodifiableList(this.options);
         bits = this.bitField0 & ~2;
         this.bitField0 = bits;
      }

      message.options = this.options;
      if((bits & 4) == 4) {
         this.entries = Collections.unmodifiableList(this.entries);
         this.bitField0 &= ~4;
      }

      message.entries = this.entries;
      // Builder bit 8 becomes message bit 1, and builder bit 16 becomes message bit 2. For
      // example, fromBits 0x18 gives messageBits 3, and fromBits 0x10 gives 2.
      if((fromBits & 8) != 8) {
         toBits = 0;
      }

      message.mainOptions = this.mainOptions;
      int messageBits = (fromBits & 0x10) == 16 ? toBits | 2 : toBits;
      message.extraOptions = this.extraOptions;
      message.bitField0 = messageBits;
      return message;
   }

   public final void mergeFrom(ProtoMessage other) {
      // Merging the default instance changes nothing, including extensions and unknown fields.
      if(other == ProtoMessage.DEFAULT_INSTANCE) {
         return;
      }

      if(!other.elements.isEmpty()) {
         // An empty builder list adopts the other message's list without copying and drops
         // ownership, so the next append copies it first.
         if(this.elements.isEmpty()) {
            this.elements = other.elements;
            this.bitField0 &= ~1;
         } else {
            // The list is copied before the first append when the builder does not own it, because
            // it may belong to a built message or be the shared empty list.
            if((this.bitField0 & 1) != 1) {
               this.elements = new ArrayList<>(this.elements);
               this.bitField0 |= 1;
            }

            this.elements.addAll(other.elements);
         }
      }

      if(!other.options.isEmpty()) {
         if(this.options.isEmpty()) {
            this.options = other.options;
            this.bitField0 &= ~2;
         } else {
            if((this.bitField0 & 2) != 2) {
               this.options = new ArrayList<>(this.options);
               this.bitField0 |= 2;
            }

            this.options.addAll(other.options);
         }
      }

      if(!other.entries.isEmpty()) {
         if(this.entries.isEmpty()) {
            this.entries = other.entries;
            this.bitField0 &= ~4;
         } else {
            if((this.bitField0 & 4) != 4) {
               this.entries = new ArrayList<>(this.entries);
               this.bitField0 |= 4;
            }

            this.entries.addAll(other.entries);
         }
      }

      if((other.bitField0 & 1) == 1) {
         OptionsMessage otherMain = other.mainOptions;
         OptionsMessage currentMain;
         // The existing value is merged with the incoming one only when it is marked set and is
         // not the default. Otherwise the incoming value replaces it.
         if((this.bitField0 & 8) == 8 && (currentMain = this.mainOptions) != OptionsMessage.DEFAULT_INSTANCE) {
            OptionsBuilder builder = OptionsMessage.newBuilder(currentMain);
            builder.mergeFrom(otherMain);
            this.mainOptions = builder.buildPartial();
         } else {
            this.mainOptions = otherMain;
         }

         this.bitField0 |= 8;
      }

      if((other.bitField0 & 2) == 2) {
         ExtraOptionsMessage otherExtra = other.extraOptions;
         ExtraOptionsMessage currentExtra;
         if((this.bitField0 & 0x10) == 16 && (currentExtra = this.extraOptions) != ExtraOptionsMessage.DEFAULT_INSTANCE) {
            // Extra options merge through a fresh MultiBuilder seeded with an empty item list,
            // taking the current value first and the incoming value second.
            MultiBuilder builder = new MultiBuilder((byte)2);
            builder.items = Collections.EMPTY_LIST;
            builder.mergeFrom(currentExtra);
            builder.mergeFrom(otherExtra);
            this.extraOptions = builder.buildPartial();
         } else {
            this.extraOptions = otherExtra;
         }

         this.bitField0 |= 0x10;
      }

      this.mergeExtensions(other);
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }
}
