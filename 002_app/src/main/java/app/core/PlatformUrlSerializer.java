/*
 * Converts a PlatformUrl to and from a structured form with two string elements: platform at index
 * 0 and url at index 1. Both directions use one shared descriptor, built when the class loads.
 * Decoding reads elements in whatever order the decoder reports them until it returns -1. It
 * records each element it sees in a bit mask, which is passed with the two strings to the
 * PlatformUrl constructor.
 */
package app.core;

public final class PlatformUrlSerializer implements ChildrenNode {
    public static final PlatformUrlSerializer INSTANCE;
    private static final ElementDescriptor descriptor;

    static {
        PlatformUrlSerializer instance = new PlatformUrlSerializer();
        INSTANCE = instance;
        SerialDescriptorImpl2 descriptorImpl = new SerialDescriptorImpl2("o.c13", instance, 2);
        descriptorImpl.addElement("platform", false);
        descriptorImpl.addElement("url", false);
        descriptor = descriptorImpl;
    }

    @Override
    public void serialize(Encoder encoder, Object funding) {
        PlatformUrl value = (PlatformUrl) funding;
        ElementDescriptor desc = descriptor;
        Encoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.platform);
        output.encodeStringElement(desc, 1, value.url);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String platform = null;
        String url = null;

        ElementDescriptor desc = descriptor;
        FieldAccessor input = decoder.beginStructure(desc);

        boolean keepGoing = true;
        // Bit 0x1 marks platform and bit 0x2 marks url. For example, input holding only url yields
        // mask 2, with platform left null.
        int mask = 0;
        while (keepGoing) {
            int index = input.decodeElementIndex(desc);

            if (index == -1) {
                keepGoing = false;
            } else if (index == 0) {
                platform = input.readString(desc, 0);
                mask |= 0x1;
            } else if (index == 1) {
                url = input.readString(desc, 1);
                mask |= 0x2;
            } else {
                // Indices other than 0, 1 and the -1 end marker are rejected.
                throw new UnknownFieldIndexException(index);
            }
        }

        input.endStructure(desc);

        return new PlatformUrl(mask, platform, url);
    }

    @Override
    public KSerializer[] getChildren() {
        return new KSerializer[] {StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
