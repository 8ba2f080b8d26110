/*
 * Protocol Buffers message with one optional int32 field, number 1, plus extensions and kept
 * unknown fields. The parsing constructor reads tags until the input ends, stores field 1 and
 * copies any other field into an unknown-field buffer. writeTo emits field 1, then extensions
 * through the extension writer, then the unknown bytes. Serialized size and the initialization
 * check are worked out once and cached, with -1 meaning not yet known.
 */
package app.core;

import java.io.IOException;

import app.core.b23;
import app.core.ej0;
import app.core.gj0;
import app.core.t1;

public final class EnvelopeMessage extends b23 {
	public static final DelimitedMessageParser PARSER = new DelimitedMessageParser((byte) 12);
	public static final EnvelopeMessage DEFAULT_INSTANCE = new EnvelopeMessage();
	/**
	 * -1 means not yet checked, 0 means not initialized, 1 means initialized.
	 */
	public byte memoizedIsInitialized = -1;
	public int memoizedSerializedSize = -1;
	public final gj0 unknownFields;
	public int value;
	/**
	 * Bit 1 is set only when field 1 was read or set; size and writeTo both skip the field when it
	 * is clear.
	 */
	public int bitField0;

	static {
		DEFAULT_INSTANCE.value = 0;
	}

	public EnvelopeMessage(EnvelopeMessageBuilder builder) {
		super(builder);
		this.unknownFields = builder.unknownFields;
	}

	public EnvelopeMessage() {
		this.unknownFields = gj0.EMPTY;
	}

	public EnvelopeMessage(CodedInput input, ExtensionRegistry2 extensionRegistry) throws ParseException {
		this.value = 0;
		ej0 unknownFieldsBuffer = new ej0();
		CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBuffer, 1);
		boolean done = false;
		try {
			while (!done) {
				try {
					int tag = input.readTag();
					// Tag 0 means the input has ended.
					if (tag == 0) {
						done = true;
					} else if (tag == 8) {
						// Tag 8 is field 1 with wire type 0 (varint), since (1 << 3) | 0 = 8.
						this.bitField0 |= 1;
						this.value = input.readInt32();
					} else if (!parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
						// A false result from parseUnknownField ends parsing; otherwise the field
						// has been copied to unknownFieldsOutput.
						done = true;
					}
				} catch (ParseException e) {
					// The partly filled message rides on the exception so callers can see what was
					// read before the failure.
					e.unfinishedMessage = this;
					throw e;
				} catch (IOException e) {
					ParseException exception = new ParseException(e.getMessage());
					exception.unfinishedMessage = this;
					throw exception;
				}
			}
		} finally {
			try {
				unknownFieldsOutput.flush();
			} catch (IOException ignored) {
			} finally {
				// Set in the finally block so unknownFields is assigned even when parsing throws.
				this.unknownFields = unknownFieldsBuffer.toBytes();
			}
			makeExtensionsImmutable();
		}
	}

	@Override
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		if (b == 1) {
			return true;
		}
		if (b == 0) {
			return false;
		}
		if (!extensionsAreInitialized()) {
			this.memoizedIsInitialized = (byte) 0;
			return false;
		}
		this.memoizedIsInitialized = (byte) 1;
		return true;
	}

	@Override
	public final int getSerializedSize() {
		int i;
		int cachedSize = this.memoizedSerializedSize;
		if (cachedSize != -1) {
			return cachedSize;
		}
		if ((this.bitField0 & 1) == 1) {
			// For value 5 this is 2 bytes: one tag byte and one varint byte; a negative value is
			// sign-extended to a 10-byte varint, giving 11.
			i = CodedOutput.computeInt32Size(1, this.value);
		} else {
			i = 0;
		}
		int j = i + extensionsSerializedSize();
		int serializedSize = this.unknownFields.size() + j;
		this.memoizedSerializedSize = serializedSize;
		return serializedSize;
	}

	@Override
	public final t1 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final BaseRequest newBuilderForType() {
		return new EnvelopeMessageBuilder();
    }

    @Override
	public final BaseRequest toBuilder() {
		EnvelopeMessageBuilder builder = new EnvelopeMessageBuilder();
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final void writeTo(CodedOutput output) {
		// Fills the size cache before any bytes are written.
		getSerializedSize();
		TaggedHolder extensionWriter = new TaggedHolder(this);
		if ((this.bitField0 & 1) == 1) {
			output.writeInt32(1, this.value);
		}
		extensionWriter.writeFields(200, output);
		output.writeRawBytes(this.unknownFields);
	}
}
