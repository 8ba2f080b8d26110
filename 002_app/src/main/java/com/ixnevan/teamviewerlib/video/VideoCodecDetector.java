/*
 * Searches the device's media codec list for an encoder or decoder that handles a MIME type with a
 * given profile, then exposes facts about the match through static helpers. findCodecInfo walks
 * the codecs and keeps those of the wanted direction that list the type, have capabilities for it,
 * advertise the profile via findProfileLevel and report video capabilities. The first such codec
 * is bundled into a CodecInfo. The static getters then read size limits, alignment, level, color
 * formats and features from that bundle. Hardware acceleration comes from the platform on API 29
 * and later, and from codec name prefixes before that.
 */
package com.ixnevan.teamviewerlib.video;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

import common.Arrays;
import common.Exported;
import common.Lists;
import common.Preconditions;
import common.Ranges;
import common.Strings;

public final class VideoCodecDetector {
    /**
     * Holds one matched codec with the capabilities, profile level and video capabilities found
     * for the searched type; findCodecInfo builds it only when all four are non-null.
     */
    public static final class CodecInfo {
        public final MediaCodecInfo codecInfo;
        public final MediaCodecInfo.CodecCapabilities capabilities;
        public final MediaCodecInfo.CodecProfileLevel profileLevel;
        public final MediaCodecInfo.VideoCapabilities videoCapabilities;

        @Exported
        public CodecInfo(MediaCodecInfo mediaCodecInfo, MediaCodecInfo.CodecCapabilities capabilities, MediaCodecInfo.CodecProfileLevel profileLevel, MediaCodecInfo.VideoCapabilities videoCapabilities) {
            Preconditions.requireParameter(mediaCodecInfo, "mediaCodecInfo");
            Preconditions.requireParameter(capabilities, "capabilities");
            Preconditions.requireParameter(profileLevel, "profileLevel");
            Preconditions.requireParameter(videoCapabilities, "videoCapabilities");
            this.codecInfo = mediaCodecInfo;
            this.capabilities = capabilities;
            this.profileLevel = profileLevel;
            this.videoCapabilities = videoCapabilities;
        }

        public final MediaCodecInfo.CodecCapabilities getCapabilities() {
            return this.capabilities;
        }

        public final MediaCodecInfo getCodecInfo() {
            return this.codecInfo;
        }

        public final MediaCodecInfo.CodecProfileLevel getProfileLevel$teamviewerloglib_release() {
            return this.profileLevel;
        }

        public final MediaCodecInfo.VideoCapabilities getVideoCapabilities$teamviewerloglib_release() {
            return this.videoCapabilities;
        }
    }

    /**
     * Shared instance whose helper methods the static entry points call.
     */
    public static final VideoCodecDetector INSTANCE = new VideoCodecDetector();
    /**
     * Used only before API 29: a name starting with OMX. or c2. counts as hardware unless it also
     * matches softwarePrefixes.
     */
    public static final List<String> hardwarePrefixes = Lists.listOf(new String[]{"OMX.", "c2."});
    /**
     * These extend the hardware prefixes, so they act as an exclusion; a name like c2.android.x
     * matches c2. but still counts as software.
     */
    public static final List<String> softwarePrefixes = Lists.listOf(new String[]{"OMX.google.", "c2.android."});

    @Exported
    public static final CodecInfo findDecoderByTypeAndProfile(String mimeType, int i) {
        Preconditions.requireParameter(mimeType, "mimeType");
        return INSTANCE.findCodecInfo(mimeType, i, false);
    }

    @Exported
    public static final CodecInfo findEncoderByTypeAndProfile(String mimeType, int i) {
        Preconditions.requireParameter(mimeType, "mimeType");
        return INSTANCE.findCodecInfo(mimeType, i, true);
    }

    @Exported
    public static final String getCodecName(CodecInfo codecInfo) {
        Preconditions.requireParameter(codecInfo, "codecInfo");
        String name = codecInfo.getCodecInfo().getName();
        Preconditions.requireValue(name, "getName(...)");
        return name;
    }

    @Exported
    public static final int getHeightAlignment(CodecInfo codecInfo) {
        Preconditions.requireParameter(codecInfo, "codecInfo");
        return Ranges.coerceAtLeast(codecInfo.getVideoCapabilities$teamviewerloglib_release().getHeightAlignment(), 16);
    }

    @Exported
    public static final int getMinHeight(CodecInfo codecInfo) {
        Preconditions.requireParameter(codecInfo, "codecInfo");
        Comparable lower = codecInfo.getVideoCapabilities$teamviewerloglib_release().getSupportedHeights().getLower();
        Preconditions.requireValue(lower, "getLower(...)");
        return ((Number) lower).intValue();
    }

    @Exported
    public static final int getMinWidth(CodecInfo codecInfo) {
        Preconditions.requireParameter(codecInfo, "codecInfo");
        Comparable lower = codecInfo.getVideoCapabilities$teamviewerloglib_release().getSupportedWidths().getLower();
        Preconditions.requireValue(lower, "getLower(...)");
        return ((Number) lower).intValue();
    }

    @Exported
    public static final int getProfileLevel(CodecInfo codecInfo) {
        Preconditions.requireParameter(codecInfo, "codecInfo");
        return codecInfo.getProfileLevel$teamviewerloglib_release().level;
    }

    @Exported
    public static final int getWidthAlignment(CodecInfo codecInfo) {
        Preconditions.requireParameter(codecInfo, "codecInfo");
        return Ranges.coerceAtLeast(codecInfo.getVideoCapabilities$teamviewerloglib_release().getWidthAlignment(), 16);
    }

    @Exported
    public static final boolean isColorFormatSupported(CodecInfo codecInfo, int i) {
        Preconditions.requireParameter(codecInfo, "codecInfo");
        if (codecInfo.getCapabilities().colorFormats != null) {
            int[] colorFormats = codecInfo.getCapabilities().colorFormats;
            for (int colorFormat : colorFormats) {
                if (colorFormat == i) {
                    return true;
                }
            }
        }
        return false;
    }

    @Exported
    public static final boolean isHardwareAccelerated(CodecInfo codecInfo) {
        boolean hardwareAccelerated;
        Preconditions.requireParameter(codecInfo, "codecInfo");
        if (Build.VERSION.SDK_INT >= 29) {
            hardwareAccelerated = codecInfo.getCodecInfo().isHardwareAccelerated();
        } else {
            // Before API 29, guess from the vendor and software codec name prefixes
            String codecName = getCodecName(codecInfo);
            VideoCodecDetector videoCodecDetector = INSTANCE;
            // Hardware only when the name has a hardware prefix and no software prefix:
            // c2.android.x fails the second test, while c2.vendor.x passes both.
            if (!videoCodecDetector.startsWithAnyPrefix(hardwarePrefixes, codecName) || videoCodecDetector.startsWithAnyPrefix(softwarePrefixes, codecName)) {
                hardwareAccelerated = false;
            } else {
                hardwareAccelerated = true;
            }
        }
        return hardwareAccelerated;
    }

    @Exported
    public static final boolean isLowLatencySupported(CodecInfo codecInfo) {
        Preconditions.requireParameter(codecInfo, "codecInfo");
        // Asks the type-specific capabilities, not the codec as a whole, about the low-latency
        // feature.
        return codecInfo.getCapabilities().isFeatureSupported("low-latency");
    }

    /**
     * A null type list counts as no match; the comparison ignores case, so VIDEO/AVC matches
     * video/avc.
     */
    public final boolean containsIgnoreCase(String[] types, String mimeType) {
        if (types == null) {
            return false;
        }
        Iterator iterator = Arrays.iterator(types);
        while (iterator.hasNext()) {
            if (Strings.equalsIgnoreCase((String) iterator.next(), mimeType, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists codecs of kind 0, the platform's regular codecs, and returns the first that passes
     * every filter, so list order decides which of several matches wins. Returns null when the
     * list is null or nothing matches.
     */
    public final CodecInfo findCodecInfo(String mimeType, int i, boolean encoder) {
        MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
        if (codecInfos == null) {
            return null;
        }
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            // Null entries, the wrong direction and codecs that do not list the type are skipped
            // before type capabilities are requested.
            if (mediaCodecInfo != null && mediaCodecInfo.isEncoder() == encoder && containsIgnoreCase(mediaCodecInfo.getSupportedTypes(), mimeType)) {
                // Passes the caller's spelling of mimeType, which matched only case-insensitively
                // above.
                MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
                if (capabilitiesForType != null) {
                    MediaCodecInfo.CodecProfileLevel findProfileLevel = findProfileLevel(capabilitiesForType, i);
                    MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                    // A codec that lacks the profile or video capabilities is passed over, and the
                    // search goes on to the next one.
                    if (findProfileLevel != null && videoCapabilities != null) {
                        return new CodecInfo(mediaCodecInfo, capabilitiesForType, findProfileLevel, videoCapabilities);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first entry whose profile equals i, or null when profileLevels is null or has no
     * such entry; later entries with the same profile are ignored.
     */
    public final MediaCodecInfo.CodecProfileLevel findProfileLevel(MediaCodecInfo.CodecCapabilities codecCapabilities, int i) {
        MediaCodecInfo.CodecProfileLevel[] profileLevels = codecCapabilities.profileLevels;
        if (profileLevels == null) {
            return null;
        }
        Preconditions.requireValue(profileLevels, "profileLevels");
        for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : profileLevels) {
            if (codecProfileLevel.profile == i) {
                return codecProfileLevel;
            }
        }
        return null;
    }

    /**
     * Case-insensitive prefix test. A name shorter than a prefix skips that prefix rather than
     * failing in substring; for example, the name c2 is never tested against c2. and so is not a
     * match.
     */
    public final boolean startsWithAnyPrefix(List<String> list, String name) {
        for (String prefix : list) {
            if (name.length() >= prefix.length()) {
                String substring = name.substring(0, prefix.length());
                Preconditions.requireValue(substring, "substring(...)");
                if (Strings.equalsIgnoreCase(prefix, substring, true)) {
                    return true;
                }
            }
        }
        return false;
    }
}
