/*
 * Holds a settings record in protocol buffer wire format: int fields, nested profile and extra
 * messages, four lists of messages or ints, extensions and preserved unknown bytes. The stream
 * constructor fills the fields from a CodedInput and records in bitField0 which singular fields
 * were seen. getSerializedSize and writeTo then emit only those fields plus all list elements, in
 * field-number order. getSerializedSize caches its total in memoizedSize and the packed payload
 * length in packedYSize, and writeTo depends on the latter, so the size must be computed before
 * writing. isInitialized caches its answer in memoizedIsInitialized.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsMessage extends AbstractMessage {
   /**
    * Shared empty instance built once in the static block; its bitField0 stays zero, so none of
    * its declared singular fields counts as present.
    */
   public static final SettingsMessage DEFAULT_INSTANCE;
   public static final DelimitedMessageParser DEFAULT_INSTANCE_KEY;
   /**
    * Presence bits for singular fields: 1 flagsA, 2 version, 4 revision, 8 header, 16 levelC, 32
    * profile, 64 flagsB, 128 extraSettings, 256 countE, 512 timeoutD; a message holding only
    * version and revision has bitField0 equal to 6.
    */
   public int bitField0;
   public int countE;
   public int flagsA;
   public int flagsB;
   public List ids;
   public List entries;
   public ProfileMessage header;
   public List items;
   public ExtraMessage extraSettings;
   public ProfileMessage profile;
   public List packedIds;
   public int levelC;
   /**
    * Tri-state cache: -1 not yet computed, 0 not initialized, 1 initialized.
    */
   public byte memoizedIsInitialized;
   /**
    * -1 means not computed; the first getSerializedSize stores the total here, and later calls
    * return it without recounting.
    */
   public int memoizedSize;
   /**
    * Byte length of the packed packedIds payload, set by getSerializedSize and read by writeTo as
    * the length prefix.
    */
   public int packedYSize;
   public int revision;
   public int timeoutD;
   public final UnknownFieldSet unknownFields;
   public int version;

   static {
      DEFAULT_INSTANCE_KEY = new DelimitedMessageParser((byte) 17);
      DEFAULT_INSTANCE = new SettingsMessage();
      // Defaults are applied without touching presence bits, so absent fields read back as default
      // values while staying absent on the wire.
      DEFAULT_INSTANCE.setDefaults();
   }

   /**
    * Builder path: unknown fields come from the builder, and the -1 markers make size and
    * initialization be computed on first use.
    */
   public SettingsMessage(SettingsBuilder builder) {
      super(builder);
      this.packedYSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   public SettingsMessage() {
      this.packedYSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = UnknownFieldSet.EMPTY;
   }

   /**
    * Parses tag by tag until tag 0 or until parseUnknownField refuses a tag; repeated list fields
    * append, repeated nested messages merge into the earlier one, and a later scalar overwrites an
    * earlier one.
    */
   public SettingsMessage(CodedInput input, ExtensionRegistry2 extensionRegistry) throws ParseException {
      this.packedYSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      // Defaults go in first so that fields missing from the input keep their default values, for
      // instance flagsA stays 518 rather than 0.
      this.setDefaults();
      ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
      CodedOutput unknownFieldsStream = CodedOutput.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // Tracks which lists got a fresh ArrayList during this parse (32 items, 256 entries, 512
      // packedIds, 8192 ids); only those are wrapped as unmodifiable at the end.
      int mutableBits = 0;

      while(!done) {
         try {
            try {
               parse: {
                  // Each tag is the field number times eight plus the wire type, so 8 is field 1
                  // as a varint and 26 is field 3 as a length-delimited message.
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     break parse;
                  case 8:
                     this.bitField0 |= 2;
                     this.version = input.readInt32();
                     continue;
                  case 16:
                     this.bitField0 |= 4;
                     this.revision = input.readInt32();
                     continue;
                  case 26:
                     {
                        ProfileBuilderHolder headerBuilder = null;
                        // If field 3 has already appeared, the new occurrence is merged into the
                        // earlier header instead of replacing it.
                        if ((this.bitField0 & 8) == 8) {
                           ProfileMessage currentHeader = this.header;
                           headerBuilder = ProfileMessage.newBuilder(currentHeader);
                        }

                        ProfileMessage parsedHeader = (ProfileMessage)input.readMessage(ProfileMessage.PARSER, extensionRegistry);
                        this.header = parsedHeader;
                        if (headerBuilder != null) {
                           headerBuilder.mergeFrom(parsedHeader);
                           this.header = headerBuilder.build();
                        }

                        this.bitField0 |= 8;
                     }
                     continue;
                  case 34:
                     // The list starts as the shared immutable empty default, so the first element
                     // allocates a private ArrayList before anything is added.
                     if ((mutableBits & 32) != 32) {
                        this.items = new ArrayList();
                        mutableBits |= 32;
                     }

                     this.items.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                     continue;
                  case 42:
                     ProfileBuilderHolder profileBuilder = null;
                     if ((this.bitField0 & 32) == 32) {
                        ProfileMessage currentProfile = this.profile;
                        profileBuilder = ProfileMessage.newBuilder(currentProfile);
                     }

                     ProfileMessage parsedProfile = (ProfileMessage)input.readMessage(ProfileMessage.PARSER, extensionRegistry);
                     this.profile = parsedProfile;
                     if (profileBuilder != null) {
                        profileBuilder.mergeFrom(parsedProfile);
                        this.profile = profileBuilder.build();
                     }

                     this.bitField0 |= 32;
                     continue;
                  case 50:
                     ProfileBuilder extraBuilder = null;
                     if ((this.bitField0 & 128) == 128) {
                        ExtraMessage currentExtra = this.extraSettings;
                        extraBuilder = new ProfileBuilder();
                        extraBuilder.secondaryProfile = extraBuilder.primaryProfile = ProfileMessage.DEFAULT;
                        extraBuilder.mergeFrom(currentExtra);
                     }

                     ExtraMessage parsedExtra = (ExtraMessage)input.readMessage(ExtraMessage.PARSER, extensionRegistry);
                     this.extraSettings = parsedExtra;
                     if (extraBuilder != null) {
                        extraBuilder.mergeFrom(parsedExtra);
                        this.extraSettings = extraBuilder.build();
                     }

                     this.bitField0 |= 128;
                     continue;
                  case 56:
                     this.bitField0 |= 256;
                     this.countE = input.readInt32();
                     continue;
                  case 64:
                     this.bitField0 |= 512;
                     this.timeoutD = input.readInt32();
                     continue;
                  case 72:
                     this.bitField0 |= 16;
                     this.levelC = input.readInt32();
                     continue;
                  case 80:
                     this.bitField0 |= 64;
                     this.flagsB = input.readInt32();
                     continue;
                  case 88:
                     this.bitField0 |= 1;
                     this.flagsA = input.readInt32();
                     continue;
                  case 98:
                     if ((mutableBits & 256) != 256) {
                        this.entries = new ArrayList();
                        mutableBits |= 256;
                     }

                     this.entries.add(input.readMessage(ProfileMessage.PARSER, extensionRegistry));
                     continue;
                  // Field 13 may arrive unpacked, one varint per tag 104, or packed under tag 106;
                  // both forms append to the same packedIds list.
                  case 104:
                     if ((mutableBits & 512) != 512) {
                        this.packedIds = new ArrayList();
                        mutableBits |= 512;
                     }

                     this.packedIds.add(input.readInt32());
                     continue;
                  case 106:
                     // The length prefix bounds the reads, so the loop below consumes exactly the
                     // packed payload, and popLimit restores the outer bound afterwards.
                     int packedLimit = input.pushLimit(input.readInt32());
                     // A packed record with zero length allocates nothing and leaves packedIds as
                     // it was.
                     if ((mutableBits & 512) != 512 && input.getBytesUntilLimit() > 0) {
                        this.packedIds = new ArrayList();
                        mutableBits |= 512;
                     }

                     while(input.getBytesUntilLimit() > 0) {
                        this.packedIds.add(input.readInt32());
                     }

                     input.popLimit(packedLimit);
                     continue;
                  // Field 31 has the same unpacked (248) and packed (250) pair, filling ids.
                  case 248:
                     if ((mutableBits & 8192) != 8192) {
                        this.ids = new ArrayList();
                        mutableBits |= 8192;
                     }

                     this.ids.add(input.readInt32());
                     continue;
                  case 250:
                     int idsLimit = input.pushLimit(input.readInt32());
                     if ((mutableBits & 8192) != 8192 && input.getBytesUntilLimit() > 0) {
                        this.ids = new ArrayList();
                        mutableBits |= 8192;
                     }

                     while(input.getBytesUntilLimit() > 0) {
                        this.ids.add(input.readInt32());
                     }

                     input.popLimit(idsLimit);
                     continue;
                  default:
                     // Unrecognized tags go to parseUnknownField, which writes them into
                     // unknownFieldsStream so they are kept; a false result ends parsing.
                     boolean handled = this.parseUnknownField(input, unknownFieldsStream, extensionRegistry, tag);
                     if (!handled) {
                        break parse;
                     }

                     continue;
                  }
               }

               // Reached only through break parse, on tag 0 or a refused unknown tag; every
               // handled field continues the loop instead.
               done = true;
               continue;
            } catch (ParseException e) {
               // Attaching the partly filled message lets a caller see what was parsed before the
               // failure.
               e.unfinishedMessage = this;
               throw e;
            } catch (IOException e) {
               ParseException parseException = new ParseException(e.getMessage());
               parseException.unfinishedMessage = this;
               throw parseException;
            }
         } catch (Throwable e) {
            // On any failure the lists and unknown fields are frozen just as on success, then the
            // exception is rethrown, so the partial message it carries is already in its final
            // immutable form.
            if ((mutableBits & 32) == 32) {
               this.items = Collections.unmodifiableList(this.items);
            }

            if ((mutableBits & 256) == 256) {
               this.entries = Collections.unmodifiableList(this.entries);
            }

            if ((mutableBits & 512) == 512) {
               this.packedIds = Collections.unmodifiableList(this.packedIds);
            }

            if ((mutableBits & 8192) == 8192) {
               this.ids = Collections.unmodifiableList(this.ids);
            }

            try {
               unknownFieldsStream.flush();
            } catch (IOException ignored) {
               ;
            } finally {
               this.unknownFields = unknownFieldsOutput.toByteString();
            }

            this.makeExtensionsImmutable();
            throw e;
         }
      }

      // Only lists allocated during this parse are wrapped; untouched ones are still the immutable
      // empty default.
      if ((mutableBits & 32) == 32) {
         this.items = Collections.unmodifiableList(this.items);
      }

      if ((mutableBits & 256) == 256) {
         this.entries = Collections.unmodifiableList(this.entries);
      }

      if ((mutableBits & 512) == 512) {
         this.packedIds = Collections.unmodifiableList(this.packedIds);
      }

      if ((mutableBits & 8192) == 8192) {
         this.ids = Collections.unmodifiableList(this.ids);
      }

      try {
         unknownFieldsStream.flush();
      } catch (IOException ignored) {
         ;
      } finally {
         this.unknownFields = unknownFieldsOutput.toByteString();
      }

      this.makeExtensionsImmutable();
   }

   /**
    * Values a field takes when it is absent from the input; presence bits are left unchanged.
    */
   public final void setDefaults() {
      this.flagsA = 518;
      this.version = 2054;
      this.revision = 0;
      this.header = ProfileMessage.DEFAULT;
      this.levelC = 0;
      List emptyList = Collections.emptyList();
      this.items = emptyList;
      this.profile = ProfileMessage.DEFAULT;
      this.flagsB = 0;
      this.entries = emptyList;
      this.packedIds = emptyList;
      this.extraSettings = ExtraMessage.DEFAULT;
      this.countE = 0;
      this.timeoutD = 0;
      this.ids = emptyList;
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      }
      if (initialized == 0) {
         return false;
      }
      // Field 2 (revision, bit 4) must be present; without it the answer is false whatever the
      // other fields hold.
      int bits = this.bitField0;
      if ((bits & 4) == 4) {
         // Nested messages are checked only when their bit is set, every element of items and
         // entries is checked, then extensions; the first failure caches 0.
         if ((bits & 8) == 8 && !this.header.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
         for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }
         if ((this.bitField0 & 32) == 32 && !this.profile.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
         for (int i = 0; i < this.entries.size(); i++) {
            if (!((ProfileMessage) this.entries.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }
         if ((this.bitField0 & 128) == 128 && !this.extraSettings.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
         if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
         this.memoizedIsInitialized = 1;
         return true;
      }
      this.memoizedIsInitialized = 0;
      return false;
   }

   @Override
   public final MessageLite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final int getSerializedSize() {
      int cachedSize = this.memoizedSize;
      if (cachedSize != -1) {
         return cachedSize;
      } else {
         int size;
         // Fields are summed in field-number order, matching writeTo; singular fields count only
         // when their presence bit is set.
         if ((2 & this.bitField0) == 2) {
            size = CodedOutput.computeInt32Size(1, this.version);
         } else {
            size = 0;
         }

         if ((4 & this.bitField0) == 4) {
            size += CodedOutput.computeInt32Size(2, this.revision);
         }

         if ((8 & this.bitField0) == 8) {
            size += CodedOutput.computeMessageSize(3, this.header);
         }

         for(int i = 0; i < this.items.size(); ++i) {
            List itemList = this.items;
            size += CodedOutput.computeMessageSize(4, (MessageLite)itemList.get(i));
         }

         if ((32 & this.bitField0) == 32) {
            size += CodedOutput.computeMessageSize(5, this.profile);
         }

         if ((128 & this.bitField0) == 128) {
            size += CodedOutput.computeMessageSize(6, this.extraSettings);
         }

         if ((256 & this.bitField0) == 256) {
            size += CodedOutput.computeInt32Size(7, this.countE);
         }

         if ((512 & this.bitField0) == 512) {
            size += CodedOutput.computeInt32Size(8, this.timeoutD);
         }

         if ((16 & this.bitField0) == 16) {
            size += CodedOutput.computeInt32Size(9, this.levelC);
         }

         if ((64 & this.bitField0) == 64) {
            size += CodedOutput.computeInt32Size(10, this.flagsB);
         }

         if ((1 & this.bitField0) == 1) {
            size += CodedOutput.computeInt32Size(11, this.flagsA);
         }

         for(int i = 0; i < this.entries.size(); ++i) {
            List entryList = this.entries;
            size += CodedOutput.computeMessageSize(12, (MessageLite)entryList.get(i));
         }

         // For packedIds [1, 200] the payload is 1 + 2 = 3 bytes, plus one tag byte and one length
         // byte, 5 in total.
         int packedDataSize = 0;
         for(int i = 0; i < this.packedIds.size(); ++i) {
            List packedList = this.packedIds;
            packedDataSize += CodedOutput.computeInt32SizeNoTag(((Integer)packedList.get(i)).intValue());
         }

         size += packedDataSize;
         if (!this.packedIds.isEmpty()) {
            // tag byte plus length prefix of the packed field
            size++;
            size += CodedOutput.computeInt32SizeNoTag(packedDataSize);
         }

         // Kept for writeTo, which writes this exact value as the length prefix of field 13.
         this.packedYSize = packedDataSize;

         // For ids [5, 300] the values take 1 + 2 = 3 bytes, and with two tag bytes each the field
         // adds 7.
         int idsDataSize = 0;
         for(int i = 0; i < this.ids.size(); ++i) {
            List idList = this.ids;
            idsDataSize += CodedOutput.computeInt32SizeNoTag(((Integer)idList.get(i)).intValue());
         }

         // each id in field 31 carries a two-byte tag
         int withIds = size + idsDataSize + 2 * this.ids.size();
         // Extensions and preserved unknown bytes are added last, then the total is cached.
         int withExtensions = this.extensionsSerializedSize() + withIds;
         int unknownSize = this.unknownFields.size();
         int total = withExtensions + unknownSize;
         this.memoizedSize = total;
         return total;
      }
   }

   @Override
   public final BaseRequest newBuilderForType() {
      return SettingsBuilder.newBuilder();
   }

   @Override
   public final BaseRequest toBuilder() {
      // Copies this message's contents into a new builder through mergeFrom.
      SettingsBuilder builder = SettingsBuilder.newBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutput output) throws IOException {
      // Called for its side effect: on the first call it fills packedYSize, which the packed
      // length prefix below needs.
      this.getSerializedSize();
      TaggedHolder extensionWriter = new TaggedHolder(this);
      if ((2 & this.bitField0) == 2) {
         int version = this.version;
         output.writeInt32(1, version);
      }

      if ((4 & this.bitField0) == 4) {
         int revision = this.revision;
         output.writeInt32(2, revision);
      }

      if ((8 & this.bitField0) == 8) {
         ProfileMessage header = this.header;
         output.writeMessage(3, header);
      }

      for(int i = 0; i < this.items.size(); ++i) {
         List itemList = this.items;
         output.writeMessage(4, (MessageLite)itemList.get(i));
      }

      if ((32 & this.bitField0) == 32) {
         ProfileMessage profile = this.profile;
         output.writeMessage(5, profile);
      }

      if ((128 & this.bitField0) == 128) {
         ExtraMessage extraSettings = this.extraSettings;
         output.writeMessage(6, extraSettings);
      }

      if ((256 & this.bitField0) == 256) {
         int countE = this.countE;
         output.writeInt32(7, countE);
      }

      if ((512 & this.bitField0) == 512) {
         int timeoutD = this.timeoutD;
         output.writeInt32(8, timeoutD);
      }

      if ((16 & this.bitField0) == 16) {
         int levelC = this.levelC;
         output.writeInt32(9, levelC);
      }

      if ((64 & this.bitField0) == 64) {
         int flagsB = this.flagsB;
         output.writeInt32(10, flagsB);
      }

      if ((1 & this.bitField0) == 1) {
         int flagsA = this.flagsA;
         output.writeInt32(11, flagsA);
      }

      for(int i = 0; i < this.entries.size(); ++i) {
         List entryList = this.entries;
         output.writeMessage(12, (MessageLite)entryList.get(i));
      }

      // Packed field 13 goes out as raw tag 106, the cached payload length, then the bare varints;
      // tag and length are written only when the list is non-empty.
      if (this.packedIds.size() > 0) {
         output.writeRawVarint32(106);
         int packedSize = this.packedYSize;
         output.writeRawVarint32(packedSize);
      }

      for(int i = 0; i < this.packedIds.size(); ++i) {
         List packedList = this.packedIds;
         int value = ((Integer)packedList.get(i)).intValue();
         output.writeInt32NoTag(value);
      }

      // ids are written unpacked, each with its own field 31 tag, although parsing also accepts
      // the packed form.
      for(int i = 0; i < this.ids.size(); ++i) {
         List idList = this.ids;
         int value = ((Integer)idList.get(i)).intValue();
         output.writeInt32(31, value);
      }

      // Extensions follow the declared fields, and the preserved unknown bytes come last.
      extensionWriter.writeFields(19000, output);
      UnknownFieldSet unknownFields = this.unknownFields;
      output.writeRawBytes(unknownFields);
   }
}
