package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.multimedialegacylib.audio.NativeAudioInterface;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The multimedia manager of a remote-control session: the session's audio (AudioManager2) and the
 * thread (MultimediaThread) that handles the multimedia commands ScreenCommandProcessor queues in
 * commandQueue, one at a time. The role of MultiTypeHolder's kind 5, written beside the R8-merged
 * class with the same constructor and command handling (that class keeps its kind 5); its fields
 * primary / secondary / tertiary are commandQueue / audioManager / thread here.
 */
public final class MultimediaManager {
    public final LinkedBlockingQueue<Command> commandQueue;
    public final AudioManager2 audioManager;
    public final MultimediaThread thread;

    public MultimediaManager(Context application, RemoteControlSession session, EventHub scheduler, SharedPreferences currentState, Settings settings) {
        scheduler.getClass();
        currentState.getClass();
        settings.getClass();
        // The queue exists before the thread starts, because the thread receives this manager.
        this.commandQueue = new LinkedBlockingQueue<>();
        this.thread = new MultimediaThread(this);
        Logger3.info("MultimediaManager", "create");
        this.thread.start();
        this.audioManager = new AudioManager2(application, session, scheduler, currentState, settings);
        this.audioManager.createNativeInterface();
    }

    public void handleTVCommand(Command dp) {
        if (dp != null) {
            // dispatch on the TV command id (the CommandType code)
            int ordinal = dp.commandId;
            boolean success = false;
            if (ordinal != 50) {
                if (ordinal == 54) {
                    AudioManager2 audio = this.audioManager;
                    audio.getClass();
                    long sender = dp.senderId();
                    // Here only a zero sender is rejected; the other branches reject any sender <= 0.
                    if (sender != 0L) {
                        ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                        pid.getClass();
                        NativeAudioInterface audioInterface = audio.nativeAudio;
                        if (audioInterface != null) {
                            audioInterface.handleNoiseGate(pid.toInt64(), true);
                            return;
                        }
                        Logger3.error("AudioManager", "handleNoiseGateEnable: audio interface is null");
                        return;
                    }
                    Logger3.error("AudioManager", "handleMMAudioData: sender pid missing");
                    return;
                }
                if (ordinal == 72) {
                    AudioManager2 audio = this.audioManager;
                    // Locked on the audio manager so the selected participant and the
                    // adjusting/pendingRecord flags are read and changed together.
                    synchronized (audio) {
                        long sender = dp.senderId();
                        if (sender <= 0L) {
                            Logger3.error("AudioManager", "handleRemoteAudioData: sender pid missing");
                            return;
                        }
                        ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                        pid.getClass();
                        // Only data from the currently selected participant reaches remote-sound source 2;
                        // data from anyone else is logged and dropped.
                        if (pid.equals(audio.selectedParticipant)) {
                            NativeAudioInterface nativeAudioInterface = audio.nativeAudio;
                            // dp.data in the merged class: the command's raw audio payload, read as command 43
                            // reads its payload (the multimedia data key; null when the command carries none).
                            if (nativeAudioInterface != null ? !nativeAudioInterface.updateAudioSourceRemoteSound(2L, (byte[]) dp.getBytes(DataCommand.TVCmdMMDataData).value) : true) {
                                Logger3.error("AudioManager", "process remote data failed");
                            }
                            // The first data packet that arrives while an adjustment is pending with a recording
                            // request clears the flag and starts playback once.
                            if (audio.adjusting && audio.pendingRecord) {
                                audio.adjusting = false;
                                audio.playInternal(true);
                            }
                            return;
                        }
                        Logger3.error("AudioManager", "skipping remote audio data - wrong source: " + pid);
                    }
                    return;
                }
                if (ordinal == 73) {
                    AudioManager2 audio = this.audioManager;
                    audio.getClass();
                    long sender = dp.senderId();
                    if (sender > 0L) {
                        ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                        pid.getClass();
                        RemoteAudioParam codecParam = RemoteAudioParam.Codec;
                        IntegerProperty codecProp = dp.getInt(codecParam);
                        int requestedCodec;
                        // A missing codec parameter reads as 0 and ends as "unsupported audio codec".
                        if (codecProp.size > 0) {
                            requestedCodec = codecProp.value;
                        } else {
                            requestedCodec = 0;
                        }
                        Logger3.info("AudioManager", "received init remote audio from: " + pid);
                        AudioCodec opusCodec = AudioCodec.CodAudOpus1;
                        // Only codec value 6 is accepted here; every other value is logged and ignored.
                        if (requestedCodec == 6) {
                            OpusParams opus = new OpusParams();
                            // These defaults hold only until the command's values are read. Frame size,
                            // channels, sample rate and frames per packet are required in that order. The first
                            // missing one stops parsing and leaves valid false.
                            opus.sampleRate = 48000;
                            opus.bitsPerSample = 16;
                            opus.channels = 2;
                            IntegerProperty typeProp = dp.getInt(codecParam);
                            int typeCount = typeProp.size;
                            int typeValue = typeProp.value;
                            if (typeCount > 0) {
                                AudioCodec.companion.getClass();
                                AudioCodec found = (AudioCodec) kotlin.collections.CollectionsKt.getOrNull(AudioCodec.valueList, typeValue);
                                if ((found == null ? AudioCodec.CodNul : found) != opusCodec) {
                                    Logger3.error("OpusParams", "wrong codec type: " + typeValue);
                                } else {
                                    IntegerProperty frameSizeProp = dp.getInt(RemoteAudioParam.FrameSize);
                                    if (frameSizeProp.size > 0) {
                                        opus.frameSize = frameSizeProp.value;
                                        IntegerProperty channelProp = dp.getInt(RemoteAudioParam.Channels);
                                        if (channelProp.size > 0) {
                                            opus.channels = channelProp.value;
                                            IntegerProperty sampleRateProp = dp.getInt(RemoteAudioParam.SampleRate);
                                            if (sampleRateProp.size > 0) {
                                                opus.sampleRate = sampleRateProp.value;
                                                IntegerProperty frameCountProp = dp.getInt(RemoteAudioParam.FramesPerPacket);
                                                if (frameCountProp.size > 0) {
                                                    opus.framesPerPacket = frameCountProp.value;
                                                    opus.valid = true;
                                                } else {
                                                    Logger3.error("OpusParams", "undefined frames per packet count");
                                                }
                                            } else {
                                                Logger3.error("OpusParams", "undefined samples per second count");
                                            }
                                        } else {
                                            Logger3.error("OpusParams", "undefined channel count");
                                        }
                                    } else {
                                        Logger3.error("OpusParams", "undefined frame size");
                                    }
                                }
                            } else {
                                Logger3.error("OpusParams", "undefined codec type");
                            }
                            if (opus.valid) {
                                if (audio.nativeAudio == null) {
                                    audio.createNativeInterface();
                                }
                                NativeAudioInterface remoteInterface = audio.nativeAudio;
                                boolean initRemoteSound;
                                if (remoteInterface != null) {
                                    // The remote sound path is always opened with 16 bits per sample, whatever the
                                    // parsed parameters hold.
                                    initRemoteSound = remoteInterface.initAudioRemoteSound(opus.sampleRate, 16, opus.channels);
                                } else {
                                    initRemoteSound = false;
                                }
                                if (initRemoteSound) {
                                    Logger3.info("AudioManager", " remote sound init done");
                                } else {
                                    Logger3.error("AudioManager", "remote sound init failed");
                                }
                                if (initRemoteSound) {
                                    if (audio.createAudioSource(2L, opus) != null) {
                                        Logger3.info("AudioManager", "init audio success");
                                        AudioSource remoteSource = audio.getAudioSource(2L);
                                        NativeAudioInterface sourceInterface;
                                        if (remoteSource != null && (sourceInterface = audio.nativeAudio) != null) {
                                            success = sourceInterface.setAudioSourceRemoteSound(remoteSource.handle);
                                        } else {
                                            if (remoteSource == null) {
                                                Logger3.error("AudioManager", "setAudioSource - rs : src not found");
                                            }
                                            if (audio.nativeAudio == null) {
                                                Logger3.error("AudioManager", "setAudioSource - rs  audio interface is null");
                                            }
                                        }
                                        // pendingRecord is set only when the remote source was attached. The remote
                                        // sound state is refreshed either way.
                                        if (success) {
                                            audio.pendingRecord = true;
                                        }
                                        audio.updateRemoteAudioSubscription();
                                        return;
                                    }
                                    Logger3.error("AudioManager", "init audio src opus failed");
                                    return;
                                }
                            }
                            Logger3.error("AudioManager", "init remote sound failed ");
                            return;
                        }
                        Logger3.error("AudioManager", "unsupported audio codec requested: " + requestedCodec);
                        return;
                    }
                    Logger3.error("AudioManager", "handleRemoteAudioData: sender pid missing");
                    return;
                }
                switch (ordinal) {
                    case 41:
                        {
                            AudioCodec codec = AudioCodec.CodNul;
                            MultimediaCodecCommand codecCommand = MultimediaCodecCommand.TVCmdMMChangeCodecType;
                            IntegerProperty codecType = dp.getInt(codecCommand);
                            AudioCodec requested;
                            if (codecType.size > 0) {
                                int value = codecType.value;
                                AudioCodec.companion.getClass();
                                requested = (AudioCodec) kotlin.collections.CollectionsKt.getOrNull(AudioCodec.valueList, value);
                                if (requested == null) {
                                    requested = codec;
                                }
                            } else {
                                requested = codec;
                            }
                            // Codec values that are missing or unknown fall back to CodNul and are reported as
                            // not implemented.
                            // The R8 switch map over the codec (e05 in the merged class) selected case 1 for the Speex codec.
                            switch (requested) {
                                case CodAudSpeex:
                                    {
                                        AudioManager2 audio = this.audioManager;
                                        audio.getClass();
                                        IntegerProperty initCodec = dp.getInt(codecCommand);
                                        long sender = dp.senderId();
                                        if (sender > 0L) {
                                            ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                                            pid.getClass();
                                            if (initCodec.size > 0) {
                                                int value = initCodec.value;
                                                                AudioCodec.companion.getClass();
                                                                AudioCodec found = (AudioCodec) kotlin.collections.CollectionsKt.getOrNull(AudioCodec.valueList, value);
                                                if (found != null) {
                                                    codec = found;
                                                }
                                            }
                                            // Likewise (bz in the merged class): case 1 is the Speex codec.
                                            switch (codec) {
                                                case CodAudSpeex:
                                                    {
                                                        if (audio.nativeAudio == null) {
                                                            audio.createNativeInterface();
                                                        }
                                                        // The shared VOIP path and mixer source 1 are set up once. pendingPlay
                                                        // guards against repeating it for each new participant.
                                                        if (!audio.pendingPlay) {
                                                            NativeAudioInterface voipInterface = audio.nativeAudio;
                                                            if (voipInterface != null) {
                                                                if (voipInterface.initAudioVOIP()) {
                                                                    audio.pendingPlay = true;
                                                                    audio.setAudioState(InitState.INITIALIZED);
                                                                    audio.setExternalPlaybackState(PlaybackState2.UNKNOWN);
                                                                    CodecParams mixerParams = new MixedParams();
                                                                    mixerParams.valid = true;
                                                                    if (audio.createAudioSource(1L, mixerParams) != null) {
                                                                        Logger3.info("AudioManager", "init audio success");
                                                                        AudioSource mixerSource = audio.getAudioSource(1L);
                                                                        NativeAudioInterface mixerInterface;
                                                                        if (mixerSource != null && (mixerInterface = audio.nativeAudio) != null) {
                                                                            mixerInterface.setAudioSourceVOIP(mixerSource.handle);
                                                                        } else {
                                                                            if (mixerSource == null) {
                                                                                Logger3.error("AudioManager", "setAudioSourceVOIP - voip : src not found");
                                                                            }
                                                                            if (audio.nativeAudio == null) {
                                                                                Logger3.error("AudioManager", "setAudioSourceVOIP - voip :  audio interface is null");
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Logger3.error("AudioManager", "init audio failed - mixer");
                                                                    }
                                                                } else {
                                                                    Logger3.error("AudioManager", "init audio failed");
                                                                    audio.setAudioState(InitState.ERROR);
                                                                }
                                                            }
                                                        }
                                                        // Each participant gets its own source, keyed by participant ID, which
                                                        // is then added to mixer source 1.
                                                        CodecParams params = new SpeexParams(dp);
                                                        if (params.valid) {
                                                            if (audio.createAudioSource(pid.toInt64(), params) != null) {
                                                                long participantId = pid.toInt64();
                                                                AudioSource mixedSource = audio.getAudioSource(1L);
                                                                NativeAudioInterface mixInterface;
                                                                if (mixedSource != null && (mixInterface = audio.nativeAudio) != null) {
                                                                    success = mixInterface.addAudioSourceToMixedSource(1L, participantId);
                                                                } else {
                                                                    if (mixedSource == null) {
                                                                        Logger3.error("AudioManager", "addToMixedSource: src not found");
                                                                    }
                                                                    if (audio.nativeAudio == null) {
                                                                        Logger3.error("AudioManager", "addToMixedSource: audio interface is null");
                                                                    }
                                                                }
                                                                if (success) {
                                                                    Logger3.info("AudioManager", "source added: " + pid.toInt64());
                                                                    PlaybackState2 state = audio.externalPlaybackState;
                                                                    PlaybackState2 playingState = PlaybackState2.PLAYING;
                                                                    // Playback starts only if it is not already playing. An ERROR
                                                                    // state is logged but playback is still attempted.
                                                                    if (state != playingState) {
                                                                        if (state == PlaybackState2.ERROR) {
                                                                            Logger3.error("AudioManager", "playAudio: play state invalid");
                                                                        }
                                                                        if (audio.playAudio(true)) {
                                                                            audio.externalPlaybackState = playingState;
                                                                            return;
                                                                        }
                                                                    }
                                                                    break;
                                                                }
                                                                Logger3.error("AudioManager", "handleMMInit: source added failed: " + pid.toInt64());
                                                                return;
                                                            }
                                                            Logger3.error("AudioManager", "handleMMInit: createAudioSource failed");
                                                            return;
                                                        }
                                                        break;
                                                    }
                                                default:
                                                    Logger3.error("AudioManager", "handleMMInit : codec not implemented " + codec);
                                                    return;
                                            }
                                            break;
                                        }
                                        Logger3.error("AudioManager", "handleMMInit: sender pid missing");
                                        return;
                                    }
                                default:
                                    Logger3.error("MultimediaManager", "handleMMInit : codec not implemented " + requested);
                                    return;
                            }
                            break;
                        }
                    case 42:
                        {
                            ByteProperty flags = dp.byteParam(QuitCommand.TVCmdMMQuitType);
                            QuitFlag quitFlag = QuitFlag.Nothing;
                            // The quit flag is matched by its code field, not by ordinal. Unknown or missing
                            // codes become Nothing, which does nothing.
                            if (flags.count > 0) {
                                byte value = flags.value;
                                Iterator iterator = QuitFlag.valueList.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (((QuitFlag) candidate).code != value);
                                quitFlag = (QuitFlag) candidate;
                                if (quitFlag == null) {
                                    quitFlag = QuitFlag.Nothing;
                                }
                            }
                            int flagOrdinal = quitFlag.ordinal();
                            if (flagOrdinal != 0) {
                                if (flagOrdinal != 1) {
                                    Logger3.error("MultimediaManager", "handleMMQuit : flag not implemented " + quitFlag);
                                    return;
                                }
                                AudioManager2 audio = this.audioManager;
                                audio.getClass();
                                long sender = dp.senderId();
                                if (sender > 0L) {
                                    ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                                    pid.getClass();
                                    audio.removeAudioSource(pid.toInt64());
                                    return;
                                }
                                Logger3.error("AudioManager", "handleMMQuit: sender pid missing");
                                return;
                            }
                            break;
                        }
                    case 43:
                        {
                            AudioManager2 audio = this.audioManager;
                            audio.getClass();
                            long sender = dp.senderId();
                            if (sender > 0L) {
                                ParticipantIdentifier pid = ParticipantIdentifier.fromInt64(sender);
                                pid.getClass();
                                ObjectProperty payload = dp.getBytes(DataCommand.TVCmdMMDataData);
                                // Audio data with no payload, or arriving before the native interface exists, is
                                // dropped silently.
                                if (payload.length > 0) {
                                    NativeAudioInterface audioInterface = audio.nativeAudio;
                                    if (audioInterface != null) {
                                        audioInterface.updateAudioSourceVOIP(pid.toInt64(), (byte[]) payload.value);
                                        return;
                                    }
                                }
                                break;
                            }
                            Logger3.error("AudioManager", "handleMMAudioData: sender pid missing");
                            return;
                        }
                    // These commands are accepted and ignored without logging.
                    case 44:
                    case 45:
                    case 46:
                        break;
                    default:
                        Logger3.error("MultimediaManager", "handleTVCommand - unknown command: " + dp);
                        return;
                }
            } else {
                AudioManager2 audio = this.audioManager;
                HashMap sourceInfos = audio.participantBuffers;
                Logger3.info("AudioManager", "mm adjust received");
                long sender = dp.senderId();
                if (sender > 0L) {
                    ParticipantIdentifier creator = ParticipantIdentifier.fromInt64(sender);
                    creator.getClass();
                    BooleanProperty active = dp.getBoolean(MMAdjustCommand.TVCmdMMAdjustAudioActive);
                    // Adjust messages about the local participant are ignored, as are messages without the
                    // active flag.
                    if (active.isSet && !creator.equals(audio.session.participantManager.getOwnIdentifier())) {
                        FlagHolder sourceInfo = (FlagHolder) sourceInfos.get(creator.toInt64());
                        if (sourceInfo != null) {
                            boolean flag = active.value;
                            if (flag != sourceInfo.enabled) {
                                sourceInfo.enabled = flag;
                                Logger3.instance.log("AudioSourceProperties", "setSourceListening:" + flag);
                            }
                            // Recording pauses when no remote source is listening and resumes when at least one
                            // is. This applies only while recording; otherwise the flag change is only stored.
                            boolean allSourcesMuted = true;
                            Iterator sourceIterator = sourceInfos.values().iterator();
                            while (sourceIterator.hasNext()) {
                                if (((FlagHolder) sourceIterator.next()).enabled) {
                                    allSourcesMuted = false;
                                    break;
                                }
                            }
                            Logger3.info("AudioManager", "updateSendAudioState: all muted : " + allSourcesMuted);
                            if (audio.externalRecordState == AudioMode.RECORDING) {
                                if (allSourcesMuted) {
                                    Logger3.info("AudioManager", "updateSendAudioState: pause recording - no listeners");
                                    audio.recordAudio(false);
                                    return;
                                }
                                Logger3.info("AudioManager", "updateSendAudioState: resume recording - listeners");
                                audio.recordAudio(true);
                                return;
                            }
                            return;
                        }
                        Logger3.error("AudioManager", "handleMMAdjust source properties not found");
                        return;
                    }
                } else {
                    Logger3.error("AudioManager", "handleMMAudioData: sender pid missing");
                }
            }
        }
    }

}
