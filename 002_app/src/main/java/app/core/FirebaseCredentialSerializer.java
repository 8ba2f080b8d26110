/*
 * Writes and reads a FirebaseCredential as a structure of six string elements, whose indices 0 to
 * 5 are fixed by the shared descriptor. serialize emits every element in index order between
 * beginStructure and endStructure. deserialize asks the decoder for indices until it gets -1,
 * storing each string and setting one bit per element in a mask that goes to the constructor with
 * the values. childSerializers lists one string serializer per element in the same order.
 */
package app.core;

import com.ixnevan.firebaseconfiglib.credential.FirebaseCredential;

/**
 * Serializer for {@link FirebaseCredential}.
 */
public final class FirebaseCredentialSerializer implements ChildrenNode
{
    private static final ElementDescriptor descriptor;
    public static final FirebaseCredentialSerializer INSTANCE = new FirebaseCredentialSerializer();

    static {
        // The count 6 matches the six elements added below, and the order of the addElement calls
        // fixes each name's index.
        GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.ixnevan.firebaseconfiglib.credential.FirebaseCredential", INSTANCE, 6);
        serialDescriptor.addElement("projectId", false);
        serialDescriptor.addElement("databaseUrl", false);
        serialDescriptor.addElement("storageBucket", false);
        serialDescriptor.addElement("mobileSdkAppId", false);
        serialDescriptor.addElement("androidApiKey", false);
        serialDescriptor.addElement("expireDate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object obj) {
        FirebaseCredential value = (FirebaseCredential) obj;
        ElementDescriptor descriptor1 = descriptor;
        // Every element is written through the structure encoder returned here, not the outer
        // encoder, and endStructure closes it after the last element.
        StructureEncoder output = encoder.beginStructure(descriptor1);
        output.encodeStringElement(descriptor1, 0, value.projectId);
        output.encodeStringElement(descriptor1, 1, value.databaseUrl);
        output.encodeStringElement(descriptor1, 2, value.storageBucket);
        output.encodeStringElement(descriptor1, 3, value.mobileSdkAppId);
        output.encodeStringElement(descriptor1, 4, value.androidApiKey);
        output.encodeStringElement(descriptor1, 5, value.expireDate);
        output.endStructure(descriptor1);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ElementDescriptor descriptor1 = descriptor;
        FieldAccessor input = decoder.beginStructure(descriptor1);
        String projectId = null;
        String databaseUrl = null;
        String storageBucket = null;
        String mobileSdkAppId = null;
        String androidApiKey = null;
        String expireDate = null;
        int index;
        // Bit n is set when element n is read: reading only projectId and mobileSdkAppId gives 1 |
        // 8 = 9.
        int key = 0;
        boolean running = true;
        while (running) {
            // The result of sizeOf is used as the next element index. Elements may arrive in any
            // order, and a repeated index overwrites the earlier value while its bit stays set.
            index = input.sizeOf(descriptor1);
            switch (index)
            {
                case -1:
                    running = false;
                    break;
                case 0:
                    projectId = input.readString(descriptor1, 0);
                    key |= 1;
                    break;
                case 1:
                    databaseUrl = input.readString(descriptor1, 1);
                    key |= 2;
                    break;
                case 2:
                    storageBucket = input.readString(descriptor1, 2);
                    key |= 4;
                    break;
                case 3:
                    mobileSdkAppId = input.readString(descriptor1, 3);
                    key |= 8;
                    break;
                case 4:
                    androidApiKey = input.readString(descriptor1, 4);
                    key |= 16;
                    break;
                case 5:
                    expireDate = input.readString(descriptor1, 5);
                    key |= 32;
                    break;
                // Any index outside -1 to 5 aborts decoding.
                default:
                    throw new UnknownFieldIndexException(index);
            }
        }
        input.copyState(descriptor1);
        // Elements never read stay null, and their bits stay clear in key.
        return new FirebaseCredential(key, projectId, databaseUrl, storageBucket, mobileSdkAppId, androidApiKey, expireDate);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[] {
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
