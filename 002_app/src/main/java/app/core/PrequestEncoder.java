/*
 * Firebase ObjectEncoder that writes the externalContext of a PrequestSource2 under a single field
 * named prequest.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder
{
    /**
     * Shared instance of this encoder.
     */
    public static final PrequestEncoder INSTANCE;

    //The descriptor of the "prequest" field.
    public static final FieldDescriptor PREQUEST_DESCRIPTOR;

    @Override
    public final void encode(final Object client, final Object storage) throws IOException
    {
        // Both casts are unchecked, so an object of any other type throws ClassCastException
        // instead of being encoded.
        PrequestSource2 downloadHandler = (PrequestSource2) client;
        ObjectEncoderContext context = (ObjectEncoderContext) storage;
        context.add(PREQUEST_DESCRIPTOR, downloadHandler.externalContext);
    }

    static
    {
        // The encoder and its descriptor are built once during class initialization and shared by
        // every caller.
        INSTANCE = new PrequestEncoder();
        PREQUEST_DESCRIPTOR = FieldDescriptor.of("prequest");
    }
}
