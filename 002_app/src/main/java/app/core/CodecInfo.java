/*
 * Value holder that pairs a MediaCodecInfo with a set of codec capabilities, a profile level and
 * video capabilities. Equality, hashing and text are all built field by field.
 */
package app.core;

import android.media.MediaCodecInfo;

public final class CodecInfo {
    public final MediaCodecInfo mediaCodecInfo;
    public final MediaCodecInfo.CodecCapabilities capabilities;
    public final MediaCodecInfo.CodecProfileLevel profileLevel;
    public final MediaCodecInfo.VideoCapabilities videoCapabilities;

    public CodecInfo(MediaCodecInfo mediaCodecInfo, MediaCodecInfo.CodecCapabilities codecCapabilities, MediaCodecInfo.CodecProfileLevel codecProfileLevel, MediaCodecInfo.VideoCapabilities videoCapabilities) {
        this.mediaCodecInfo = mediaCodecInfo;
        this.capabilities = codecCapabilities;
        this.profileLevel = codecProfileLevel;
        this.videoCapabilities = videoCapabilities;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodecInfo)) {
            return false;
        }
        CodecInfo codecInfo = (CodecInfo) other;
        // Instances are equal only when all four fields are equal by their own equals. Because
        // equals is called on this object's fields, those fields are expected to be non-null.
        return this.mediaCodecInfo.equals(codecInfo.mediaCodecInfo) && this.capabilities.equals(codecInfo.capabilities) && this.profileLevel.equals(codecInfo.profileLevel) && this.videoCapabilities.equals(codecInfo.videoCapabilities);
    }

    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, ((m*31 + c)*31 +
        // p)*31 + v, so equal objects give equal hashes.
        return this.videoCapabilities.hashCode() + ((this.profileLevel.hashCode() + ((this.capabilities.hashCode() + (this.mediaCodecInfo.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "CodecInfo(mediaCodecInfo=" + this.mediaCodecInfo + ", capabilities=" + this.capabilities + ", profileLevel=" + this.profileLevel + ", videoCapabilities=" + this.videoCapabilities + ")";
    }
}
