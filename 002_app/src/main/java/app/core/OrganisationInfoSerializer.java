/*
 * Serializer for OrganisationInfo with two string elements, name at index 0 and organisationUrl at
 * index 1. serialize writes both in order inside one structure. deserialize reads elements in
 * whatever order the decoder reports until it gets -1, recording each one seen in a bit mask that
 * goes to the constructor.
 */
package app.core;

public final class OrganisationInfoSerializer implements ChildrenNode {
    public static final OrganisationInfoSerializer INSTANCE = new OrganisationInfoSerializer();
    private static final ElementDescriptor descriptor;

    static {
        // The descriptor is built once with two elements, neither marked optional; the addElement
        // order fixes indices 0 and 1.
        SerialDescriptorImpl2 builder = new SerialDescriptorImpl2("o.ku1", INSTANCE, 2);
        builder.addElement("name", false);
        builder.addElement("organisationUrl", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrganisationInfo info = (OrganisationInfo) value;
        // Calling getClass rejects a null value with NullPointerException before anything is
        // written.
        info.getClass();
        ElementDescriptor desc = descriptor;
        Encoder structure = encoder.a(desc);
        structure.m(desc, 0, StringSerializer.INSTANCE, info.a);
        structure.m(desc, 1, StringSerializer.INSTANCE, info.b);
        // s ends the structure that encoder.a opened and has to follow both element writes.
        structure.s(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ElementDescriptor desc = descriptor;
        FieldAccessor accessor = decoder.u(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String name = null;
        String organisationUrl = null;
        boolean reading = true;
        // Bit 0 marks name and bit 1 marks organisationUrl. Reading both gives a mask of 3;
        // reading only name gives 1.
        int seenMask = 0;
        while (reading) {
            int index = accessor.l(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passes the value read so far for this element back to the decoder along with the
                // index.
                name = (String) accessor.v(desc, 0, stringSerializer, name);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding with
                    // UnknownFieldIndexException.
                    throw new UnknownFieldIndexException(index);
                }
                organisationUrl = (String) accessor.v(desc, 1, stringSerializer, organisationUrl);
                seenMask |= 2;
            }
        }
        // i closes the structure that decoder.u opened, once the decoder has signalled the end.
        accessor.i(desc);
        return new OrganisationInfo(seenMask, name, organisationUrl);
    }

    @Override
    public final KSerializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both children are StringSerializer wrapped by SerializerExtensions.r, matching the two
        // element indices.
        return new KSerializer[]{SerializerExtensions.r(stringSerializer), SerializerExtensions.r(stringSerializer)};
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
