package app.core;

import com.ixnevan.outgoingsessionlib.swig.StreamFeatures_Getters;
import com.ixnevan.outgoingsessionlib.swig.StreamType;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.util.HashMap;

/**
 * One class serves several events, and handlerType picks the branch. Any value outside 0 to 6
 * falls to default and stops playback.
 */
public final class AudioEventHandler implements EventTypeListener {
    public final byte handlerType;
    public final AudioManager2 manager;

    public AudioEventHandler(AudioManager2 audioManager2, byte b) {
        this.handlerType = b;
        this.manager = audioManager2;
    }

    @Override // app.core.EventTypeListener
    public final void onEvent(EventType eventType, EventProperties settingsBundle) {
        switch (this.handlerType) {
            case 0:
                // The getClass() calls throw NullPointerException on a null event or bundle before
                // any state changes.
                eventType.getClass();
                settingsBundle.getClass();
                // The work is handed to the main executor instead of running on the calling
                // thread.
                // io.sentry.b5's kind 26, written here as a lambda (the R8-merged runnable keeps its
                // case; its body is not in the tree): on the main thread the audio manager stops
                // listening to what its constructor registered for and marks its audio shut down
                // (InitState.SHUTDOWN, set nowhere else).
                AudioManager2 shutdownManager = this.manager;
                TaskExecutor.MAIN.execute(() -> {
                    EventHub hub = shutdownManager.eventHub;
                    hub.unregisterEventListener(shutdownManager.participantAddedListener);
                    hub.unregisterEventListener(shutdownManager.participantRemovedListener);
                    hub.unregisterEventListener(shutdownManager.streamOutSubscribedListener);
                    hub.unregisterEventListener(shutdownManager.streamInSubscribedListener);
                    hub.unregisterEventListener(shutdownManager.streamInRegisteredListener);
                    hub.unregisterEventListener(shutdownManager.sessionResumeListener);
                    hub.unregisterEventListener(shutdownManager.sessionPauseListener);
                    hub.unregisterEventListener(shutdownManager.sessionShutdownListener);
                    shutdownManager.application.getContentResolver().unregisterContentObserver(shutdownManager.contentObserver);
                    shutdownManager.setAudioState(InitState.SHUTDOWN);
                });
                return;
            case 1:
                eventType.getClass();
                settingsBundle.getClass();
                ParticipantIdentifier Deserialize = ParticipantIdentifier.Deserialize(settingsBundle.getBytes(EventParam.EPARAM_PARTICIPANT_ID));
                AudioManager2 audioManager2 = this.manager;
                HashMap hashMap = audioManager2.participantBuffers;
                // Participants are keyed by their 64-bit id. A duplicate add keeps the existing
                // entry and only logs.
                if (((FlagHolder) hashMap.get(Deserialize.toInt64())) == null) {
                    hashMap.put(Deserialize.toInt64(), new FlagHolder());
                    return;
                } else {
                    Logger3.warn("AudioManager", "ParticipantAdded: participant already in list");
                    return;
                }
            case 2:
                eventType.getClass();
                settingsBundle.getClass();
                // Removing an id that was never added does nothing.
                this.manager.participantBuffers.remove(Long.valueOf(ParticipantIdentifier.Deserialize(settingsBundle.getBytes(EventParam.EPARAM_PARTICIPANT_ID)).toInt64()));
                return;
            case 3:
                eventType.getClass();
                settingsBundle.getClass();
                StreamType swigToEnum = StreamType.swigToEnum(settingsBundle.getInt(EventParam.EPARAM_STREAM_TYPE));
                // Only the stream type mapped to 3 is handled. An unknown type maps to -1 and is
                // ignored.
                if ((swigToEnum != null ? AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[swigToEnum.ordinal()] : -1) == 3) {
                    EventParam eventParam = EventParam.EPARAM_STREAM_ENABLE;
                    eventParam.getClass();
                    Object value = settingsBundle.getValue(eventParam);
                    // A missing enable flag is treated as disabled.
                    boolean booleanValue = value != null ? ((Boolean) value).booleanValue() : false;
                    AudioManager2 audioManager22 = this.manager;
                    if (booleanValue) {
                        SessionController sessionController = audioManager22.session;
                        // While recording, the own audio init command is sent and the adjust
                        // command below is skipped.
                        if (audioManager22.externalRecordState == AudioMode.RECORDING) {
                            SpeexParams speexParams = audioManager22.defaultParams;
                            Logger3.info("AudioManager", "sending own audio init command");
                            CommandType commandType = CommandType.TVCmdMMInit;
                            KnownStreams knownStreams = KnownStreams.DefaultStream_Audio;
                            knownStreams.getClass();
                            BCommandNativeImpl initCommand = new Command(commandType);
                            initCommand.setStream(knownStreams);
                            initCommand.prepare();
                            speexParams.getClass();
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecWavBps, speexParams.bitsPerSample);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecWavChan, speexParams.channels);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecWavSps, speexParams.sampleRate);
                            // The codec enum's companion, touched before the codec code (Speex, 1) is set: merged
                            // code types it by the merged companion class (CapabilitiesHelper, Constants.DEFAULT_CAPABILITIES).
                            AudioCodec.Companion capabilitiesHelper = AudioCodec.companion;
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecType, 1);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecSpxBitrate, speexParams.bitrate);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecSpxVbr, speexParams.vbr);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecSpxCmplx, speexParams.complexity);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecSpxQual, speexParams.quality);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecSpxVad, speexParams.vad);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecSpxDtx, speexParams.dtx);
                            initCommand.setValue(MultimediaCodecCommand.TVCmdMMChangeCodecSpxFpp, speexParams.fpp);
                            sessionController.send((Command) initCommand, false);
                            return;
                        }
                        // Audio active is 1 only while external playback is PLAYING. Video active
                        // is always sent as 0.
                        boolean z = audioManager22.externalPlaybackState == PlaybackState2.PLAYING;
                        KnownStreams knownStreams2 = KnownStreams.DefaultStream_Misc;
                        BCommandNativeImpl createStreamSession = BCommandFactory.createStreamSession(knownStreams2, CommandType.TVCmdMMAdjust, knownStreams2);
                        if (!z) {
                            Logger3.warn("AudioManager", "restartStream: playback not active");
                        }
                        createStreamSession.setFlag(MMAdjustCommand.TVCmdMMAdjustAudioActive, (byte) (!z ? 0 : 1));
                        createStreamSession.setFlag(MMAdjustCommand.TVCmdMMAdjustVideoActive, (byte) 0);
                        createStreamSession.prepare();
                        sessionController.send((Command) createStreamSession, false);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SessionController sessionController2 = this.manager.session;
                eventType.getClass();
                settingsBundle.getClass();
                StreamType swigToEnum2 = StreamType.swigToEnum(settingsBundle.getInt(EventParam.EPARAM_STREAM_TYPE));
                // Past the check below swigToEnum2 is non-null, since only a known type maps to 1
                // or 2.
                int i = swigToEnum2 == null ? -1 : AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[swigToEnum2.ordinal()];
                if (i == 1 || i == 2) {
                    ParticipantIdentifier Deserialize2 = ParticipantIdentifier.Deserialize(settingsBundle.getBytes(EventParam.EPARAM_PARTICIPANT_ID));
                    long j = settingsBundle.getInt(EventParam.EPARAM_STREAM_ID);
                    Deserialize2.getClass();
                    EventParam eventParam2 = EventParam.EPARAM_STREAM_REQUIRED_FEATURES;
                    eventParam2.getClass();
                    Object value2 = settingsBundle.getValue(eventParam2);
                    long requiredFeatures;
                    if (value2 != null) {
                        requiredFeatures = (Long) value2;
                    } else {
                        // With no required-features value nothing is required, so the support
                        // checks below always pass.
                        requiredFeatures = 0L;
                    }
                    Logger3.info("AudioManager", "handle new audio stream: " + j);
                    AudioManager2 audioManager23 = this.manager;
                    switch (AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[swigToEnum2.ordinal()]) {
                        case 1:
                            Settings settings = audioManager23.settings;
                            SettingKey settingKey = SettingKey.P_REMOTEAUDIO_RECEIVE_ENABLED;
                            settings.getClass();
                            // Disabling remote audio clears ready and deactivates the stream if it
                            // was last set active. Registration still continues afterwards.
                            if (!Settings.isEnabled(EndpointKind.USER, settingKey)) {
                                Logger3.info("AudioManager", "Audio control stream not registered: Remote audio disabled by user.");
                                audioManager23.ready = false;
                                if (audioManager23.paused) {
                                    int i2 = audioManager23.mediaOffset;
                                    if (i2 != 0) {
                                        audioManager23.paused = false;
                                        sessionController2.participantManager.setStreamActive(i2, false);
                                    }
                                }
                            }
                            Logger3.info("AudioManager", "Remote audio control stream registered: " + j + " from: " + Deserialize2);
                            // State from a previous control stream is cleared before the new one
                            // is considered.
                            if (audioManager23.mediaOffset != 0) {
                                audioManager23.mediaOffset = 0;
                                audioManager23.paused = false;
                                audioManager23.subscribedStreamId = 0;
                                audioManager23.subscribed = false;
                            }
                            // The stream is accepted only when every required bit is supported.
                            // For example, own 0b0111 with required 0b0101 passes, but required
                            // 0b1000 fails.
                            if ((StreamFeatures_Getters.GetOwnSupportedStreamFeatures(swigToEnum2) & requiredFeatures) == requiredFeatures) {
                                // The id was read as an int and widened to long, so narrowing it
                                // back loses nothing.
                                audioManager23.mediaOffset = (int) j;
                                audioManager23.selectedParticipant = Deserialize2;
                                boolean z2 = audioManager23.ready;
                                // paused mirrors the last value passed to setStreamActive. The
                                // call is made only when ready differs from it and a stream id is
                                // set.
                                if (z2 != audioManager23.paused) {
                                    int i3 = audioManager23.mediaOffset;
                                    if (i3 != 0) {
                                        audioManager23.paused = z2;
                                        sessionController2.participantManager.setStreamActive(i3, z2);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            Logger3.warn("AudioManager", "?! requested stream features not supported - please update App ?!");
                            return;
                        case 2:
                            Logger3.info("AudioManager", "Remote audio data stream registered: " + j + " from: " + Deserialize2);
                            // A data stream is only recorded and handed to
                            // updateRemoteAudioSubscription when its features are supported.
                            if ((StreamFeatures_Getters.GetOwnSupportedStreamFeatures(swigToEnum2) & requiredFeatures) == requiredFeatures) {
                                audioManager23.subscribedStreamId = (int) j;
                                audioManager23.updateRemoteAudioSubscription();
                                return;
                            }
                            Logger3.warn("AudioManager", "?! requested stream features not supported - please update App ?!");
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 5:
                eventType.getClass();
                settingsBundle.getClass();
                StreamType swigToEnum3 = StreamType.swigToEnum(settingsBundle.getInt(EventParam.EPARAM_STREAM_TYPE));
                int i4 = swigToEnum3 == null ? -1 : AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[swigToEnum3.ordinal()];
                AudioManager2 audioManager24 = this.manager;
                // Type 3 with the enable flag set re-sends the audio adjust. Every other type
                // except 1 and 2 is ignored.
                if (i4 != 1 && i4 != 2) {
                    if (i4 == 3) {
                        EventParam eventParam3 = EventParam.EPARAM_STREAM_ENABLE;
                        eventParam3.getClass();
                        Object value3 = settingsBundle.getValue(eventParam3);
                        boolean booleanValue2 = value3 != null ? ((Boolean) value3).booleanValue() : false;
                        if (booleanValue2) {
                            audioManager24.sendAudioAdjust(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                EventParam eventParam4 = EventParam.EPARAM_STREAM_ENABLE;
                eventParam4.getClass();
                Object value4 = settingsBundle.getValue(eventParam4);
                // a missing enable flag counts as a close
                boolean closing = value4 != null ? !((Boolean) value4).booleanValue() : true;
                if (!closing) {
                    return;
                }
                Logger3.info("AudioManager", "handle close audio stream: " + settingsBundle.getInt(EventParam.EPARAM_STREAM_ID));
                int ordinal2 = swigToEnum3 == null ? -1 : AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[swigToEnum3.ordinal()];
                if (ordinal2 != 1) {
                    // For a closed data stream, playback stops and the subscription is cleared
                    // only when getAudioSource(2L) returns a source.
                    if (ordinal2 == 2 && audioManager24.getAudioSource(2L) != null) {
                        audioManager24.playInternal(false);
                        audioManager24.subscribedStreamId = 0;
                        audioManager24.subscribed = false;
                        return;
                    }
                    return;
                }
                audioManager24.mediaOffset = 0;
                audioManager24.paused = false;
                audioManager24.subscribedStreamId = 0;
                audioManager24.subscribed = false;
                return;
            case 6:
                eventType.getClass();
                settingsBundle.getClass();
                AudioManager2 audioManager25 = this.manager;
                StreamState2 streamState2 = audioManager25.playbackStateSnapshot;
                StreamState2 streamState22 = StreamState2.PLAYING;
                // This acts as a toggle: not playing but subscribed starts playback, playing stops
                // it, and otherwise nothing happens.
                if (streamState2 != streamState22 && audioManager25.subscribed) {
                    audioManager25.playInternal(true);
                    return;
                } else {
                    if (streamState2 == streamState22) {
                        audioManager25.playAudio(false);
                        return;
                    }
                    return;
                }
            default:
                eventType.getClass();
                settingsBundle.getClass();
                this.manager.playInternal(false);
                return;
        }
    }
}
