package app.core;

import java.io.IOException;

import app.core.ex3;
import app.core.gj0;
import app.core.uq3;
import app.core.w13;

/**
 * Message with optional int fields 1 and 2. Bits 0x1 and 0x2 of bitField0 record which were read,
 * and only those are sized and written.
 */
public final class SpeexMessage extends TypeBinding {
    public static final DelimitedMessageParser PARSER = new DelimitedMessageParser((byte) 1);

    public static final SpeexMessage DEFAULT_INSTANCE = new SpeexMessage();
    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    /**
     * -1 means not yet computed; 1 and 0 are cached answers.
     */
    public byte memoizedIsInitialized = -1;

    public int memoizedSerializedSize = -1;

    public final gj0 unknownFields;

    public int firstValue;

    public int secondValue;

    public int bitField0;

    public SpeexMessage() {
        unknownFields = gj0.m;
    }

    public SpeexMessage(ex3 builder) {
        this.unknownFields = builder.m;
    }

    // Reads fields 1 and 2; any other field is kept as unknown data.
    public SpeexMessage(CodedInput input) throws uq3 {
        firstValue = 0;
        secondValue = 0;
        final ByteStringOutput unknownFieldsCodedOutput =
                new ByteStringOutput();
        final CodedOutput unknownFieldsCodedOutputFinal =
                CodedOutput.newInstance(
                        unknownFieldsCodedOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3, or-ed with the wire type. 8 is
                // field 1 as a varint, 16 is field 2, and 0 ends the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Other fields are copied into the unknown-field buffer; false from
                        // skipField stops parsing.
                        if (!input.skipField(tag,
                                unknownFieldsCodedOutputFinal)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        firstValue = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        secondValue = input.readInt32();
                        break;
                    }
                }
            }
        } catch (uq3 e) {
            // Both failure paths set the exception's m to this partly read message before
            // rethrowing.
            e.m = this;
            throw e;
        } catch (IOException e) {
            uq3 exception = new uq3(e.getMessage());
            exception.m = this;
            throw exception;
        } finally {
            // Runs on success and on failure, so the final unknownFields is always assigned. A
            // flush error is dropped, keeping whatever was buffered.
            try {
                unknownFieldsCodedOutputFinal.flush();
            } catch (IOException e) {
                // Intentionally ignored.
            } finally {
                this.unknownFields =
                        unknownFieldsCodedOutput.toByteString();
            }
        }

    }

    public static ex3 newBuilder(SpeexMessage prototype) {
        ex3 builder = new ex3((byte) 1);
        builder.j(prototype);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The size is computed once and cached; -1 marks it unset.
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutput.computeInt32Size(1, firstValue);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutput.computeInt32Size(2, secondValue);
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final w13 newBuilderForType() {
        return new ex3((byte) 1);
    }

    @Override
    public final w13 toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the size cache before writing; the returned value is not used here.
        int size = getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, firstValue);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, secondValue);
        }
        output.writeBytes(unknownFields);
    }
}
