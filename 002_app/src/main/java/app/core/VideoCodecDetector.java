/*
 * Selects a platform video codec for a MIME type and profile and answers the
 * IVideoCodecDetectorNative query with a CodecConfiguration. DetectCodec scans the regular codec
 * list in order and keeps the first codec of the requested direction that supports the MIME type,
 * has a profile level with exactly the requested profile, and reports video capabilities. It then
 * picks the first color format from the caller's list that the codec also supports. Only when both
 * steps succeed is the configuration filled and the pair's first value true; otherwise the pair
 * carries false and an unset configuration.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.ixnevan.commonviewmodel.swig.CodecConfiguration;
import com.ixnevan.commonviewmodel.swig.IVideoCodecDetectorNative;
import com.ixnevan.commonviewmodel.swig.IntVector;
import com.ixnevan.commonviewmodel.swig.PairBooleanCodecConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VideoCodecDetector extends IVideoCodecDetectorNative {

    /**
     * Codec name prefixes that, below API 29, mark a codec as hardware accelerated unless the name
     * also matches GOOGLE_CODEC_PREFIXES.
     */
    public static final ArrayList GENERIC_CODEC_PREFIXES = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"OMX.", "c2."});
    /**
     * Prefixes that veto the below-API-29 hardware guess, even when a name also matches
     * GENERIC_CODEC_PREFIXES.
     */
    public static final ArrayList GOOGLE_CODEC_PREFIXES = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"OMX.google.", "c2.android."});

    /**
     * Tries each prefix in list order with PathUtils.startsWith and returns true at the first hit.
     * An empty list returns false at once.
     */
    public static boolean startsWithAny(String name, List prefixes) {
        if (prefixes != null && prefixes.isEmpty()) {
            return false;
        }
        Iterator iterator = prefixes.iterator();
        while (iterator.hasNext()) {
            if (PathUtils.startsWith(true, (String) iterator.next(), name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final PairBooleanCodecConfiguration DetectCodec(boolean encoder, String videoCodecMimeType, int profile, IntVector colorFormats) {
        // The getClass calls make a null MIME type or color list throw at once, before any codec
        // is queried.
        videoCodecMimeType.getClass();
        colorFormats.getClass();
        CodecConfiguration configuration = new CodecConfiguration();
        // Only codecs usable for normal playback or encoding are listed.
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
        CodecInfo codecInfo = null;
        // A null codec array leaves codecInfo null, so the method reports failure.
        if (codecInfos != null) {
            int codecCount = codecInfos.length;
            int codecIndex = 0;
            while (true) {
                if (codecIndex < codecCount) {
                    MediaCodecInfo mediaCodecInfo = codecInfos[codecIndex];
                    // Null entries and codecs of the other direction are skipped without looking
                    // at their types.
                    if (mediaCodecInfo != null && mediaCodecInfo.isEncoder() == encoder) {
                        CodecInfo candidate = null;
                        String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                        if (supportedTypes != null) {
                            int typeCount = supportedTypes.length;
                            int typeIndex = 0;
                            while (true) {
                                if (typeIndex < typeCount) {
                                    String type = supportedTypes[typeIndex];
                                    if (PathUtils.textEquals(true, type, videoCodecMimeType)) {
                                        MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(videoCodecMimeType);
                                        if (capabilitiesForType != null) {
                                            MediaCodecInfo.CodecProfileLevel[] profileLevels = capabilitiesForType.profileLevels;
                                            profileLevels.getClass();
                                            MediaCodecInfo.CodecProfileLevel codecProfileLevel = null;
                                            // Keeps the first profile level whose profile equals
                                            // the request. Its level is written to the
                                            // configuration later.
                                            for (MediaCodecInfo.CodecProfileLevel level : profileLevels) {
                                                if (level.profile == profile) {
                                                    codecProfileLevel = level;
                                                    break;
                                                }
                                            }
                                            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                                            // Both a matching profile level and non-null video
                                            // capabilities are needed. Without either, this codec
                                            // yields no candidate and the scan continues.
                                            if (codecProfileLevel != null) {
                                                if (videoCapabilities != null) {
                                                    candidate = new CodecInfo(mediaCodecInfo, capabilitiesForType, codecProfileLevel, videoCapabilities);
                                                }
                                            }
                                        }
                                        // Only the first supported type that matches the MIME type
                                        // is examined. This break ends the type scan whether or
                                        // not a candidate was built.
                                        break;
                                    } else {
                                        typeIndex++;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // The first codec that yields a candidate wins, so the order of the codec
                        // list decides between equally capable codecs.
                        if (candidate != null) {
                            codecInfo = candidate;
                            break;
                        }
                    }
                    codecIndex++;
                } else {
                    break;
                }
            }
        }
        boolean success = false;
        if (codecInfo != null) {
            MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.capabilities;
            MediaCodecInfo.VideoCapabilities selectedVideoCapabilities = codecInfo.videoCapabilities;
            MediaCodecInfo selectedCodecInfo = codecInfo.mediaCodecInfo;
            Integer colorFormat = null;
            // Keeps the first caller format that is found in the codec's colorFormats array. For
            // example, a caller list [5, 7] against codec formats [7, 9] picks 7.
            Iterator it = colorFormats.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Integer value = (Integer) next;
                int[] supportedColorFormats = codecCapabilities.colorFormats;
                supportedColorFormats.getClass();
                value.getClass();
                if (kotlin.collections.ArraysKt.contains(supportedColorFormats, value)) {
                    colorFormat = value;
                    break;
                }
            }
            // With no common color format, success stays false and the configuration stays unset,
            // even though a codec matched.
            if (colorFormat != null) {
                success = true;
                // The HiSilicon AVC encoder gets a minimum alignment of 32 instead of 16.
                int minWidthAlignment = ObjectUtils.areEqual(selectedCodecInfo.getName(), "OMX.hisi.video.encoder.avc") ? 32 : 16;
                boolean isHardwareAccelerated = false;
                // The same 32-or-16 floor is computed for the height alignment.
                int alignment = ObjectUtils.areEqual(selectedCodecInfo.getName(), "OMX.hisi.video.encoder.avc") ? 32 : 16;
                configuration.setCodecName(selectedCodecInfo.getName());
                configuration.setMimeType(videoCodecMimeType);
                configuration.setProfile(profile);
                configuration.setLevel(codecInfo.profileLevel.level);
                configuration.setColorFormat(colorFormat);
                // Minimum width and height are the lower bounds of the supported ranges, unboxed
                // through Number.
                Object lowerWidth = selectedVideoCapabilities.getSupportedWidths().getLower();
                configuration.setMinWidth(((Number) lowerWidth).intValue());
                Object lowerHeight = selectedVideoCapabilities.getSupportedHeights().getLower();
                configuration.setMinHeight(((Number) lowerHeight).intValue());
                int widthAlignment = selectedVideoCapabilities.getWidthAlignment();
                // The reported alignment is only raised to the floor, never lowered. For example,
                // 2 becomes 16 (or 32 for the named encoder), while 64 stays 64.
                if (widthAlignment < minWidthAlignment) {
                    widthAlignment = minWidthAlignment;
                }
                configuration.setWidthAlignment(widthAlignment);
                int heightAlignment = selectedVideoCapabilities.getHeightAlignment();
                if (heightAlignment < alignment) {
                    heightAlignment = alignment;
                }
                configuration.setHeightAlignment(heightAlignment);
                // From API 29 the platform's own hardware-acceleration flag is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isHardwareAccelerated = selectedCodecInfo.isHardwareAccelerated();
                } else {
                    // Before API 29, vendor codecs that are not Google's are treated as hardware accelerated.
                    String id = selectedCodecInfo.getName();
                    id.getClass();
                    // A name matched only by GENERIC_CODEC_PREFIXES gives true; a name matched by
                    // both lists or by neither gives false.
                    boolean generic = startsWithAny(id, GENERIC_CODEC_PREFIXES) && !startsWithAny(id, GOOGLE_CODEC_PREFIXES);
                    isHardwareAccelerated = generic;
                }
                configuration.setHardwareAccelerated(isHardwareAccelerated);
                // Low latency support is read from the chosen capabilities' FEATURE_LowLatency
                // flag.
                configuration.setIsLowLatencySupported(codecCapabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency));
            }
        }
        // The pair is built on every path. Its second value is always the same configuration
        // object, which stays unset when success is false.
        PairBooleanCodecConfiguration result = new PairBooleanCodecConfiguration();
        result.setFirst(success);
        result.setSecond(configuration);
        return result;
    }
}
