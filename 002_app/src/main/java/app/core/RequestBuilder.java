/*
 * Builder for a message with four fields: a response strategy, a list called chain, options and a
 * delivery guarantee, each with a presence bit in bitField. buildPartial copies the fields into an
 * Item, and mergeFromMessage folds an Item's present fields back into a builder. newBuilder, clone
 * and the stream merge are all built from these two methods. createDefault fills every field with
 * its default and leaves all bits clear.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilder extends BaseRequest implements MessageBuilderView {
   public int bitField;
   public ResponseStrategy strategy;
   public List chain;
   public Options options;
   public QualityOfService guarantee;

   public static RequestBuilder createDefault() {
      RequestBuilder builder = new RequestBuilder();
      builder.strategy = ResponseStrategy.RETURNS_CONSTANT;
      builder.chain = Collections.emptyList();
      builder.options = Options.DEFAULT;
      builder.guarantee = QualityOfService.AT_MOST_ONCE;
      return builder;
   }

   @Override
   public final BuiltMessage newBuilder() {
      Item item = this.buildPartial();
      if (!item.isInitialized()) {
         throw new UninitializedException();
      }
      return item;
   }

   @Override
   public final Object clone() {
      // The clone adopts the item's read-only chain with bit 2 clear, so either builder copies the
      // list before appending to it.
      RequestBuilder builder = createDefault();
      builder.mergeFromMessage(this.buildPartial());
      return builder;
   }

   @Override
   public final BaseRequest mergeFromStream(CodedInput input, ExtensionRegistry2 registry) throws ParseException {
      Item partial = null;
      Item parsed;
      try {
         try {
            parsed = new Item(input, registry);
         } catch (ParseException e) {
            // Only a ParseException supplies an unfinished item. For any other throwable, partial
            // stays null and the builder is left unchanged before the rethrow.
            partial = (Item) e.unfinishedMessage;
            throw e;
         }
      } catch (Throwable e) {
         // keep whatever was read before the failure
         if (partial != null) {
            this.mergeFromMessage(partial);
         }
         throw e;
      }
      this.mergeFromMessage(parsed);
      return this;
   }

   @Override
   public final BaseRequest mergeFromBytes(TypeBinding message) {
      this.mergeFromMessage((Item) message);
      return this;
   }

   public final Item buildPartial() {
      Item item = new Item(this);
      int bits = this.bitField;
      // builder bits 1, 4 and 8 become message bits 1, 2 and 4; builder bit 2 marks a private copy of the chain
      int itemBits = 1;
      // Builder bits 1|4|8 = 13 give item bits 1|2|4 = 7, while builder bits 4 alone give item
      // bits 2.
      if ((bits & 1) != 1) {
         itemBits = 0;
      }

      item.strategy = this.strategy;
      if ((bits & 2) == 2) {
         // The built item shares this list, so freezing it and clearing bit 2 forces the next
         // append to work on a fresh copy that the item never sees.
         this.chain = Collections.unmodifiableList(this.chain);
         this.bitField &= ~2;
      }

      item.chain = this.chain;
      if ((bits & 4) == 4) {
         itemBits |= 2;
      }

      item.options = this.options;
      if ((bits & 8) == 8) {
         itemBits |= 4;
      }

      item.guarantee = this.guarantee;
      item.bitField = itemBits;
      return item;
   }

   public final void mergeFromMessage(Item item) {
      if (item != Item.EMPTY) {
         if ((item.bitField & 1) == 1) {
            ResponseStrategy strategy = item.strategy;
            strategy.getClass();
            this.bitField |= 1;
            this.strategy = strategy;
         }

         // An empty incoming chain changes nothing. An empty builder chain adopts the incoming
         // list without copying it. Otherwise the incoming entries are appended to a private copy.
         if (!item.chain.isEmpty()) {
            if (this.chain.isEmpty()) {
               this.chain = item.chain;
               this.bitField &= ~2;
            } else {
               if ((this.bitField & 2) != 2) {
                  this.chain = new ArrayList(this.chain);
                  this.bitField |= 2;
               }

               this.chain.addAll(item.chain);
            }
         }

         if ((item.bitField & 2) == 2) {
            Options incoming = item.options;
            Options current;
            // Options that are already present and not the default are combined with the incoming
            // ones through an OptionsBuilder. In every other case the incoming options simply
            // replace them.
            if ((this.bitField & 4) == 4 && (current = this.options) != Options.DEFAULT) {
               OptionsBuilder builder = OptionsBuilder.createDefault();
               builder.mergeFromMessage(current);
               builder.mergeFromMessage(incoming);
               this.options = builder.buildPartial();
            } else {
               this.options = incoming;
            }

            this.bitField |= 4;
         }

         if ((item.bitField & 4) == 4) {
            QualityOfService guarantee = item.guarantee;
            guarantee.getClass();
            this.bitField |= 8;
            this.guarantee = guarantee;
         }

         // Unknown fields are merged for any item other than EMPTY, even when none of its known
         // fields are present.
         this.unknownFields = this.unknownFields.mergeFrom(item.unknownFields);
      }
   }
}
