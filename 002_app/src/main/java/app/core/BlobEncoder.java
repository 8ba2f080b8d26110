/*
 * Firebase ObjectEncoder that writes an experiment's two blobs into an encoder context under the
 * keys clearBlob and encryptedBlob, in that order. The shared instance and both field descriptors
 * are created when the class loads.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.List;

public final class BlobEncoder implements ObjectEncoder
{
    public static final FieldDescriptor clearBlobField;
    public static final FieldDescriptor encryptedBlobField;
    public static final BlobEncoder instance;
    
    static {
        instance = new BlobEncoder();
        clearBlobField = FieldDescriptor.of("clearBlob");
        encryptedBlobField = FieldDescriptor.of("encryptedBlob");
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The object is cast to ExperimentIds, so any other ExperimentBase subtype fails here with
        // ClassCastException before anything is written.
        final ExperimentBase experimentBase = (ExperimentBase)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        final byte[] clearBlob = ((ExperimentIds)experimentBase).clearBlob;
        objectEncoderContext.add(BlobEncoder.clearBlobField, clearBlob);
        final List encryptedBlob = ((ExperimentIds)experimentBase).encryptedBlob;
        objectEncoderContext.add(BlobEncoder.encryptedBlobField, encryptedBlob);
    }
}
