/*
 * Protobuf-format message of partner-list settings, made of scalar ints, singular sub-messages,
 * repeated lists and extensions. The parsing constructor reads tag by tag into fields, records
 * which singular fields arrived in presenceBits and allocates repeated lists on first use. It then
 * freezes those lists and keeps bytes it does not recognize. getSerializedSize and writeTo cover
 * the same fields in field-number order, guided by the same presence bits. writeTo needs
 * getSerializedSize to have filled orderIdsMemoizedSize before the packed orderIds go out, and it
 * calls getSerializedSize itself first. The size and initialization results are cached in fields
 * that hold -1 until first computed.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PartnerListSettings extends AbstractMessage {
   public static final MessageParser PARSER = new MessageParser((byte) 14);
   public static final PartnerListSettings DEFAULT_INSTANCE = new PartnerListSettings();
   /**
    * Byte length of the packed orderIds payload, without tag or length prefix; it is -1 until
    * getSerializedSize runs, and writeTo writes it as the length.
    */
   public int orderIdsMemoizedSize = -1;
   /**
    * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Cached total size; -1 until the first getSerializedSize call.
    */
   public int memoizedSerializedSize = -1;
   public final UnknownFieldSet unknownFields;
   public ItemList3 clientSettings;
   /**
    * Presence flags for singular fields: 1 width, 2 sessionId, 4 mode, 8 appearance, 0x10
    * rotation, 0x20 viewOptions, 0x40 height, 0x80 identity, 0x100 clientSettings. A clear bit
    * means the field holds its initFields default and is neither written nor counted.
    */
   public int presenceBits;
   public List hiddenIds;
   public IdentityMessage identity;
   public List orderIds;
   public List entries;
   public int width;
   public int height;
   public int rotation;
   public List groups;
   public ProfileMessage viewOptions;
   public List members;
   public ProfileMessage appearance;
   public int mode;
   public int sessionId;

   static {
      // The no-argument constructor leaves every field null or zero, so the default instance needs
      // initFields here; without it its lists would be null, and size or write calls on it would
      // fail.
      DEFAULT_INSTANCE.initFields();
   }

   /**
    * Used for DEFAULT_INSTANCE; fields keep their Java defaults until initFields runs.
    */
   public PartnerListSettings() {
      unknownFields = UnknownFieldSet.EMPTY;
   }

   public PartnerListSettings(PartnerListSettingsBuilder builder) {
      super(builder);
      unknownFields = builder.unknownFields;
   }

   // Reads the message field by field; fields this class does not know are kept in unknownFields.
   public PartnerListSettings(CodedInput input, ExtensionRegistry2 extensionRegistry) {
      try {
         // Defaults go in first, so fields missing from the input keep their initFields values and
         // lists start as the shared immutable empty list.
         initFields();
         ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
         CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFieldsOutput, 1);
         boolean done = false;
         // Bits in mutableBits mark repeated fields already given a fresh ArrayList during this
         // parse: 0x20 members, 0x400 groups, 0x100 entries, 0x200 orderIds, 0x1000 hiddenIds. The
         // shared empty list cannot be added to, so the first element of each field allocates one.
         int mutableBits = 0;
         try {
            while (!done) {
               if (false) {
                  throw (ParseException) null;
               }
               // Each tag is the field number shifted left three bits plus the wire type. So 8 is
               // field 1 as a varint, 26 is field 3 length-delimited and 258 is field 32
               // length-delimited; tag 0 ends the input.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     presenceBits |= 2;
                     sessionId = input.readInt32();
                     break;
                  case 16:
                     presenceBits |= 4;
                     mode = input.readInt32();
                     break;
                  case 26: {
                     ProfileMessageBuilder appearanceBuilder = null;
                     // When field 3 appears more than once, the new message is merged into the
                     // earlier one rather than replacing it; fields 5, 30 and 32 follow the same
                     // rule.
                     if ((presenceBits & 8) == 8) {
                        appearanceBuilder = ProfileMessage.newBuilder(appearance);
                     }
                     ProfileMessage parsedAppearance = appearance = (ProfileMessage) input.readMessage(ProfileMessage.PARSER, extensionRegistry);
                     if (appearanceBuilder != null) {
                        appearanceBuilder.mergeFrom(parsedAppearance);
                        appearance = appearanceBuilder.buildPartial();
                     }
                     presenceBits |= 8;
                     break;
                  }
                  case 34:
                     if ((mutableBits & 0x20) != 32) {
                        members = new ArrayList<>();
                        mutableBits |= 0x20;
                     }
                     members.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                     break;
                  case 42: {
                     ProfileMessageBuilder viewOptionsBuilder = null;
                     if ((presenceBits & 0x20) == 32) {
                        viewOptionsBuilder = ProfileMessage.newBuilder(viewOptions);
                     }
                     ProfileMessage parsedViewOptions = viewOptions = (ProfileMessage) input.readMessage(ProfileMessage.PARSER, extensionRegistry);
                     if (viewOptionsBuilder != null) {
                        viewOptionsBuilder.mergeFrom(parsedViewOptions);
                        viewOptions = viewOptionsBuilder.buildPartial();
                     }
                     presenceBits |= 0x20;
                     break;
                  }
                  case 50:
                     if ((mutableBits & 0x400) != 1024) {
                        groups = new ArrayList<>();
                        mutableBits |= 0x400;
                     }
                     groups.add(input.readMessage(ExtraMessage.PARSER, extensionRegistry));
                     break;
                  case 56:
                     presenceBits |= 0x10;
                     rotation = input.readInt32();
                     break;
                  case 64:
                     presenceBits |= 0x40;
                     height = input.readInt32();
                     break;
                  case 72:
                     presenceBits |= 1;
                     width = input.readInt32();
                     break;
                  case 82:
                     if ((mutableBits & 0x100) != 256) {
                        entries = new ArrayList<>();
                        mutableBits |= 0x100;
                     }
                     entries.add(input.readMessage(ProfileMessage.PARSER, extensionRegistry));
                     break;
                  // Field 11 arrives either as one varint per tag (88) or packed under tag 90;
                  // both forms add to the same list.
                  case 88:
                     if ((mutableBits & 0x200) != 512) {
                        orderIds = new ArrayList<>();
                        mutableBits |= 0x200;
                     }
                     orderIds.add(Integer.valueOf(input.readInt32()));
                     break;
                  case 90: {
                     // The length prefix becomes a read limit, so the loop below stops at the end
                     // of the packed block; popLimit then restores the outer limit.
                     int oldLimit = input.pushLimit(input.readInt32());
                     // An empty packed block allocates nothing, so orderIds may stay the shared
                     // empty list, and the loop below does not run.
                     if ((mutableBits & 0x200) != 512 && input.getBytesUntilLimit() > 0) {
                        orderIds = new ArrayList<>();
                        mutableBits |= 0x200;
                     }
                     while (input.getBytesUntilLimit() > 0) {
                        orderIds.add(Integer.valueOf(input.readInt32()));
                     }
                     input.popLimit(oldLimit);
                     break;
                  }
                  case 242: {
                     IdentityMessageBuilder identityBuilder = null;
                     if ((presenceBits & 0x80) == 128) {
                        identityBuilder = IdentityMessage.newBuilder(identity);
                     }
                     IdentityMessage parsedIdentity = identity = (IdentityMessage) input.readMessage(IdentityMessage.PARSER, extensionRegistry);
                     if (identityBuilder != null) {
                        identityBuilder.mergeFrom(parsedIdentity);
                        identity = identityBuilder.buildPartial();
                     }
                     presenceBits |= 0x80;
                     break;
                  }
                  case 248:
                     if ((mutableBits & 0x1000) != 4096) {
                        hiddenIds = new ArrayList<>();
                        mutableBits |= 0x1000;
                     }
                     hiddenIds.add(Integer.valueOf(input.readInt32()));
                     break;
                  case 250: {
                     // Field 31 is read the same two ways: tag 248 unpacked and tag 250 packed.
                     int oldLimit = input.pushLimit(input.readInt32());
                     if ((mutableBits & 0x1000) != 4096 && input.getBytesUntilLimit() > 0) {
                        hiddenIds = new ArrayList<>();
                        mutableBits |= 0x1000;
                     }
                     while (input.getBytesUntilLimit() > 0) {
                        hiddenIds.add(Integer.valueOf(input.readInt32()));
                     }
                     input.popLimit(oldLimit);
                     break;
                  }
                  case 258: {
                     ItemList3Builder clientSettingsBuilder = null;
                     if ((presenceBits & 0x100) == 256) {
                        // The merge builder is assembled by hand with an empty items list before
                        // the earlier clientSettings is merged in.
                        clientSettingsBuilder = new ItemList3Builder((byte) 0);
                        clientSettingsBuilder.items = Collections.EMPTY_LIST;
                        clientSettingsBuilder.mergeFrom(clientSettings);
                     }
                     ItemList3 parsedClientSettings = clientSettings = (ItemList3) input.readMessage(ItemList3.PARSER, extensionRegistry);
                     if (clientSettingsBuilder != null) {
                        clientSettingsBuilder.mergeFrom(parsedClientSettings);
                        clientSettings = clientSettingsBuilder.buildPartial();
                     }
                     presenceBits |= 0x100;
                     break;
                  }
                  default:
                     // Unrecognized tags go to unknownFieldsCodedOutput; when parseUnknownField
                     // returns false, parsing stops as if the end had been reached.
                     if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (ParseException e) {
            // The partly filled message is attached to the exception as unfinishedMessage.
            e.unfinishedMessage = this;
            throw e;
         } catch (IOException e) {
            // I/O failures are rethrown as ParseException with the same message and the partial
            // message attached.
            ParseException parseException = new ParseException(e.getMessage());
            parseException.unfinishedMessage = this;
            throw parseException;
         } finally {
            // Runs on success and on failure alike: each list allocated during this parse is
            // wrapped unmodifiable, then the collected unknown bytes are stored and makeImmutable
            // is called.
            if ((mutableBits & 0x20) == 32) {
               members = Collections.unmodifiableList(members);
            }
            if ((mutableBits & 0x400) == 1024) {
               groups = Collections.unmodifiableList(groups);
            }
            if ((mutableBits & 0x100) == 256) {
               entries = Collections.unmodifiableList(entries);
            }
            if ((mutableBits & 0x200) == 512) {
               orderIds = Collections.unmodifiableList(orderIds);
            }
            if ((mutableBits & 0x1000) == 4096) {
               hiddenIds = Collections.unmodifiableList(hiddenIds);
            }
            try {
               if (false) {
                  throw (IOException) null;
               }
               unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
               unknownFields = unknownFieldsOutput.toByteString();
            }
            makeImmutable();
         }
      } catch (Throwable thrown) {
         // rethrowUnchecked throws the caught Throwable unchanged; writing it after throw tells
         // the compiler this path ends.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final boolean isInitialized() {
      // Answers from the cache after the first call, because every path below stores its result
      // before returning.
      byte initialized = memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      }
      if (initialized == 0) {
         return false;
      }
      int presenceBits = this.presenceBits;
      // Mode (bit 4) is the one field whose absence alone makes the message uninitialized; without
      // it the result is false, and no sub-message is checked.
      if ((presenceBits & 4) == 4) {
         if ((presenceBits & 8) == 8 && !appearance.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
         }
         // Repeated lists are checked without a presence bit, since an empty list simply skips its
         // loop; every element must itself be initialized.
         for (int i = 0; i < members.size(); i++) {
            if (!((ItemMessage) members.get(i)).isInitialized()) {
               memoizedIsInitialized = 0;
               return false;
            }
         }
         if ((this.presenceBits & 0x20) == 32 && !viewOptions.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
         }
         for (int i = 0; i < entries.size(); i++) {
            if (!((ProfileMessage) entries.get(i)).isInitialized()) {
               memoizedIsInitialized = 0;
               return false;
            }
         }
         for (int i = 0; i < groups.size(); i++) {
            if (!((ExtraMessage) groups.get(i)).isInitialized()) {
               memoizedIsInitialized = 0;
               return false;
            }
         }
         if ((this.presenceBits & 0x80) == 128 && !identity.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if ((this.presenceBits & 0x100) == 256 && !clientSettings.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
         }
         if (!hasAllExtensions()) {
            memoizedIsInitialized = 0;
            return false;
         }
         memoizedIsInitialized = 1;
         return true;
      }
      memoizedIsInitialized = 0;
      return false;
   }

   @Override
   public final MessageLite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((presenceBits & 2) == 2) {
         // Plain assignment rather than +=, since size is still 0 at this point.
         size = CodedOutput.computeInt32Size(1, sessionId);
      }
      if ((presenceBits & 4) == 4) {
         size += CodedOutput.computeInt32Size(2, mode);
      }
      if ((presenceBits & 8) == 8) {
         size += CodedOutput.computeMessageSize(3, appearance);
      }
      for (int i = 0; i < members.size(); i++) {
         size += CodedOutput.computeMessageSize(4, (MessageLite) members.get(i));
      }
      if ((presenceBits & 0x20) == 32) {
         size += CodedOutput.computeMessageSize(5, viewOptions);
      }
      for (int i = 0; i < groups.size(); i++) {
         size += CodedOutput.computeMessageSize(6, (MessageLite) groups.get(i));
      }
      if ((presenceBits & 0x10) == 16) {
         size += CodedOutput.computeInt32Size(7, rotation);
      }
      if ((presenceBits & 0x40) == 64) {
         size += CodedOutput.computeInt32Size(8, height);
      }
      if ((presenceBits & 1) == 1) {
         size += CodedOutput.computeInt32Size(9, width);
      }
      for (int i = 0; i < entries.size(); i++) {
         size += CodedOutput.computeMessageSize(10, (MessageLite) entries.get(i));
      }
      // orderIds are written packed: one tag byte, the length, then the values
      int orderIdsSize = 0;
      // Example: orderIds [1, 300] give a payload of 1 + 2 = 3 bytes. Because the list is not
      // empty, one tag byte and one length byte are added, 5 in all.
      for (int i = 0; i < orderIds.size(); i++) {
         orderIdsSize += CodedOutput.computeInt32SizeNoTag((Integer) orderIds.get(i));
      }
      size += orderIdsSize;
      if (!orderIds.isEmpty()) {
         size++;
         size += CodedOutput.computeInt32SizeNoTag(orderIdsSize);
      }
      // Kept for writeTo, which writes this value as the packed length prefix.
      orderIdsMemoizedSize = orderIdsSize;
      if ((presenceBits & 0x80) == 128) {
         size += CodedOutput.computeMessageSize(30, identity);
      }
      // hiddenIds are written unpacked with a two-byte tag each
      int hiddenIdsSize = 0;
      for (int i = 0; i < hiddenIds.size(); i++) {
         hiddenIdsSize += CodedOutput.computeInt32SizeNoTag((Integer) hiddenIds.get(i));
      }
      // Example: hiddenIds [5] add 2 tag bytes plus 1 value byte, 3 in all.
      size = hiddenIds.size() * 2 + (size + hiddenIdsSize);
      if ((presenceBits & 0x100) == 256) {
         size += CodedOutput.computeMessageSize(32, clientSettings);
      }
      size += extensionsSerializedSize();
      // From now on the cached total is returned without recomputing.
      return memoizedSerializedSize = unknownFields.size() + size;
   }

   @Override
   public final MessageBuilder newBuilderForType() {
      return PartnerListSettingsBuilder.create();
   }

   @Override
   public final MessageBuilder toBuilder() {
      PartnerListSettingsBuilder builder = PartnerListSettingsBuilder.create();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Must run before the packed orderIds are written, because it fills orderIdsMemoizedSize.
      getSerializedSize();
      TaggedHolder extensionWriter = new TaggedHolder(this);
      if ((presenceBits & 2) == 2) {
         output.writeInt32(1, sessionId);
      }
      if ((presenceBits & 4) == 4) {
         output.writeInt32(2, mode);
      }
      if ((presenceBits & 8) == 8) {
         output.writeMessage(3, appearance);
      }
      for (int i = 0; i < members.size(); i++) {
         output.writeMessage(4, (MessageLite) members.get(i));
      }
      if ((presenceBits & 0x20) == 32) {
         output.writeMessage(5, viewOptions);
      }
      for (int i = 0; i < groups.size(); i++) {
         output.writeMessage(6, (MessageLite) groups.get(i));
      }
      if ((presenceBits & 0x10) == 16) {
         output.writeInt32(7, rotation);
      }
      if ((presenceBits & 0x40) == 64) {
         output.writeInt32(8, height);
      }
      if ((presenceBits & 1) == 1) {
         output.writeInt32(9, width);
      }
      for (int i = 0; i < entries.size(); i++) {
         output.writeMessage(10, (MessageLite) entries.get(i));
      }
      if (orderIds.size() > 0) {
         // 90 is the packed tag of field 11, written raw, followed by the payload length in bytes.
         output.writeRawVarint32(90);
         output.writeRawVarint32(orderIdsMemoizedSize);
      }
      for (int i = 0; i < orderIds.size(); i++) {
         output.writeInt32NoTag((Integer) orderIds.get(i));
      }
      if ((presenceBits & 0x80) == 128) {
         output.writeMessage(30, identity);
      }
      for (int i = 0; i < hiddenIds.size(); i++) {
         // Unlike orderIds, hiddenIds are written one tagged value at a time, which matches the
         // size counted above.
         output.writeInt32(31, (Integer) hiddenIds.get(i));
      }
      if ((presenceBits & 0x100) == 256) {
         output.writeMessage(32, clientSettings);
      }
      // Extension fields go out after field 32 through extensionWriter; then the kept unknown
      // bytes are copied unchanged.
      extensionWriter.writeFields(19000, output);
      output.writeRawBytes(unknownFields);
   }

   public final void initFields() {
      // These are the values fields hold when their tag is absent from the input.
      width = 6;
      sessionId = 6;
      mode = 0;
      ProfileMessage defaultProfile = appearance = ProfileMessage.DEFAULT_INSTANCE;
      rotation = 0;
      // All repeated fields share the immutable empty list, which is why the parser allocates its
      // own ArrayList before adding.
      List emptyList = Collections.EMPTY_LIST;
      members = emptyList;
      // viewOptions shares the same default ProfileMessage instance as appearance.
      viewOptions = defaultProfile;
      height = 0;
      entries = emptyList;
      orderIds = emptyList;
      groups = emptyList;
      identity = IdentityMessage.DEFAULT_INSTANCE;
      hiddenIds = emptyList;
      clientSettings = ItemList3.DEFAULT_INSTANCE;
   }

   /**
    * Type erasure turns the cast to T into no check, so the original Throwable, checked or not, is
    * thrown as is; the declared return is never reached.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
