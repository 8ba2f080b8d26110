/*
 * Holds one shared protobuf encoder built once at class load from the DisplayHelper configuration.
 */
package app.core;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtobufEncoderHolder {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(DisplayHelper.CONFIG).build();
}
