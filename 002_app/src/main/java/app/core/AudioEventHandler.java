/*
 * Reacts to session events on behalf of one shared AudioManager2, with handlerType choosing a
 * single fixed behaviour per instance. The behaviours are: shutting the manager down on the main
 * executor, tracking participants, announcing or adjusting outgoing audio, registering and closing
 * remote audio control and data streams, toggling playback, or stopping it. Each stream type is
 * first mapped through the stream-type switch map to a kind of 1, 2 or 3; a null type maps to -1
 * and is ignored. The handler keeps no state of its own. The cases interact only through the
 * manager's fields (mediaOffset, paused, subscribedStreamId, subscribed, ready): a registration
 * sets them and a close clears them.
 */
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

public final class AudioEventHandler implements EventTypeListener {
    /**
     * Fixed at construction and used as the switch key in onEvent. Values 0 to 6 select a specific
     * case; any other byte, including a negative one, falls to the default branch, which stops
     * playback.
     */
    public final byte handlerType;
    /**
     * Shared target whose fields the handler reads and writes directly, so several handler
     * instances built on the same manager see each other's changes.
     */
    public final AudioManager2 manager;

    public AudioEventHandler(AudioManager2 manager, byte handlerType) {
        this.handlerType = handlerType;
        this.manager = manager;
    }

    @Override // app.core.EventTypeListener
    public final void onEvent(EventType eventType, EventProperties properties) {
        switch (this.handlerType) {
            case 0:
                // These getClass() calls act as null checks: a null event type or property set
                // throws NullPointerException before any manager state is touched. The other cases
                // repeat the same checks.
                eventType.getClass();
                properties.getClass();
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
                properties.getClass();
                // Participants are keyed by the 64-bit value of the identifier deserialized from
                // EPARAM_PARTICIPANT_ID. Case 2 removes entries using the same key.
                ParticipantIdentifier participantId = ParticipantIdentifier.Deserialize(properties.getBytes(EventParam.EPARAM_PARTICIPANT_ID));
                HashMap participantBuffers = this.manager.participantBuffers;
                // When the participant is already present, the existing FlagHolder is kept and
                // only a warning is logged, so a duplicate event never resets that participant's
                // entry.
                if (((FlagHolder) participantBuffers.get(participantId.toInt64())) == null) {
                    participantBuffers.put(participantId.toInt64(), new FlagHolder());
                    return;
                } else {
                    Logger3.warn("AudioManager", "ParticipantAdded: participant already in list");
                    return;
                }
            case 2:
                eventType.getClass();
                properties.getClass();
                // Removing an identifier that was never added is a no-op, because HashMap.remove
                // just returns null.
                this.manager.participantBuffers.remove(Long.valueOf(ParticipantIdentifier.Deserialize(properties.getBytes(EventParam.EPARAM_PARTICIPANT_ID)).toInt64()));
                return;
            case 3:
                eventType.getClass();
                properties.getClass();
                StreamType streamType = StreamType.swigToEnum(properties.getInt(EventParam.EPARAM_STREAM_TYPE));
                // Only kind 3 is handled here. A null stream type yields -1, and every other kind
                // falls through to the final return without doing anything.
                if ((streamType != null ? AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[streamType.ordinal()] : -1) == 3) {
                    EventParam enableParam = EventParam.EPARAM_STREAM_ENABLE;
                    enableParam.getClass();
                    Object enableValue = properties.getValue(enableParam);
                    // A missing enable flag counts as disabled, so nothing is sent.
                    boolean enabled = enableValue != null ? ((Boolean) enableValue).booleanValue() : false;
                    AudioManager2 enableManager = this.manager;
                    if (enabled) {
                        SessionController sessionController = enableManager.session;
                        // Recording takes precedence over playback: when the manager is recording
                        // it sends only the init command and returns, and the adjust command below
                        // is skipped.
                        if (enableManager.externalRecordState == AudioMode.RECORDING) {
                            SpeexParams speexParams = enableManager.defaultParams;
                            Logger3.info("AudioManager", "sending own audio init command");
                            CommandType commandType = CommandType.TVCmdMMInit;
                            KnownStreams knownStreams = KnownStreams.DefaultStream_Audio;
                            knownStreams.getClass();
                            // The init command targets the default audio stream. It carries the
                            // wave format values (bits per sample, channels, sample rate) and then
                            // the Speex settings, all read from defaultParams.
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
                        // This branch is reached when the manager is not recording. It sends an
                        // adjust command on the misc stream that reports whether playback is
                        // active.
                        boolean playbackActive = enableManager.externalPlaybackState == PlaybackState2.PLAYING;
                        KnownStreams miscStream = KnownStreams.DefaultStream_Misc;
                        BCommandNativeImpl adjustCommand = BCommandFactory.createStreamSession(miscStream, CommandType.TVCmdMMAdjust, miscStream);
                        if (!playbackActive) {
                            Logger3.warn("AudioManager", "restartStream: playback not active");
                        }
                        // The audio-active flag is 1 only while the external playback state is
                        // PLAYING. Otherwise the adjust is still sent with 0, after the warning
                        // above. The video-active flag is always 0.
                        adjustCommand.setFlag(MMAdjustCommand.TVCmdMMAdjustAudioActive, (byte) (!playbackActive ? 0 : 1));
                        adjustCommand.setFlag(MMAdjustCommand.TVCmdMMAdjustVideoActive, (byte) 0);
                        adjustCommand.prepare();
                        sessionController.send((Command) adjustCommand, false);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SessionController registerSession = this.manager.session;
                eventType.getClass();
                properties.getClass();
                StreamType registeredType = StreamType.swigToEnum(properties.getInt(EventParam.EPARAM_STREAM_TYPE));
                // Past the check below registeredType is non-null, since only a known type maps to 1
                // or 2.
                int registeredKind = registeredType == null ? -1 : AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[registeredType.ordinal()];
                // Per the log messages, kind 1 is the remote audio control stream and kind 2 the
                // data stream. Both need the participant, the stream id and the required features.
                if (registeredKind == 1 || registeredKind == 2) {
                    ParticipantIdentifier participant = ParticipantIdentifier.Deserialize(properties.getBytes(EventParam.EPARAM_PARTICIPANT_ID));
                    // The stream id is read as an int and widened here, then narrowed back to int
                    // when it is stored in mediaOffset or subscribedStreamId.
                    long streamId = properties.getInt(EventParam.EPARAM_STREAM_ID);
                    participant.getClass();
                    EventParam featuresParam = EventParam.EPARAM_STREAM_REQUIRED_FEATURES;
                    featuresParam.getClass();
                    Object featuresValue = properties.getValue(featuresParam);
                    long requiredFeatures;
                    if (featuresValue != null) {
                        requiredFeatures = (Long) featuresValue;
                    } else {
                        // A missing feature mask becomes 0, which always passes the support checks
                        // below, because x & 0 == 0.
                        requiredFeatures = 0L;
                    }
                    Logger3.info("AudioManager", "handle new audio stream: " + streamId);
                    AudioManager2 registerManager = this.manager;
                    // This repeats the lookup behind registeredKind, so it yields the same 1 or 2
                    // that passed the check above.
                    switch (AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[registeredType.ordinal()]) {
                        case 1:
                            Settings settings = registerManager.settings;
                            SettingKey settingKey = SettingKey.P_REMOTEAUDIO_RECEIVE_ENABLED;
                            settings.getClass();
                            // When the user has disabled remote audio receiving, ready is cleared
                            // and any stream that was active is deactivated. Registration still
                            // continues below, but because ready is then false, the activation
                            // step at the end leaves the new stream inactive.
                            if (!Settings.isEnabled(EndpointKind.USER, settingKey)) {
                                Logger3.info("AudioManager", "Audio control stream not registered: Remote audio disabled by user.");
                                registerManager.ready = false;
                                // Across this handler, paused always equals the last active flag
                                // passed to setStreamActive for the current mediaOffset, or false
                                // once the offset has been reset.
                                if (registerManager.paused) {
                                    int mediaOffset = registerManager.mediaOffset;
                                    if (mediaOffset != 0) {
                                        registerManager.paused = false;
                                        registerSession.participantManager.setStreamActive(mediaOffset, false);
                                    }
                                }
                            }
                            Logger3.info("AudioManager", "Remote audio control stream registered: " + streamId + " from: " + participant);
                            // State from an earlier control stream is dropped before the new one
                            // is adopted. No setStreamActive(false) is sent for the old offset.
                            if (registerManager.mediaOffset != 0) {
                                registerManager.mediaOffset = 0;
                                registerManager.paused = false;
                                registerManager.subscribedStreamId = 0;
                                registerManager.subscribed = false;
                            }
                            // A stream is accepted only if every required feature bit is also set
                            // in our own supported mask. For example, required 0b101 with own
                            // 0b111 gives 0b101 and is accepted, while own 0b011 gives 0b001 and
                            // is rejected with the warning below.
                            if ((StreamFeatures_Getters.GetOwnSupportedStreamFeatures(registeredType) & requiredFeatures) == requiredFeatures) {
                                registerManager.mediaOffset = (int) streamId;
                                registerManager.selectedParticipant = participant;
                                boolean ready = registerManager.ready;
                                // Activation is sent only when ready differs from the mirrored
                                // paused value and the offset is non-zero. For example, with ready
                                // true, paused false and stream 7, paused becomes true and
                                // setStreamActive(7, true) is sent. A stream id of 0 is recorded
                                // but never activated.
                                if (ready != registerManager.paused) {
                                    int mediaOffset = registerManager.mediaOffset;
                                    if (mediaOffset != 0) {
                                        registerManager.paused = ready;
                                        registerSession.participantManager.setStreamActive(mediaOffset, ready);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            Logger3.warn("AudioManager", "?! requested stream features not supported - please update App ?!");
                            return;
                        case 2:
                            Logger3.info("AudioManager", "Remote audio data stream registered: " + streamId + " from: " + participant);
                            if ((StreamFeatures_Getters.GetOwnSupportedStreamFeatures(registeredType) & requiredFeatures) == requiredFeatures) {
                                // The data stream is recorded and the manager recomputes its
                                // subscription. The user's receive setting is not checked on this
                                // path.
                                registerManager.subscribedStreamId = (int) streamId;
                                registerManager.updateRemoteAudioSubscription();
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
                properties.getClass();
                StreamType changedType = StreamType.swigToEnum(properties.getInt(EventParam.EPARAM_STREAM_TYPE));
                int changedKind = changedType == null ? -1 : AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[changedType.ordinal()];
                AudioManager2 closeManager = this.manager;
                // Type 3 with the enable flag set re-sends the audio adjust. Every other type
                // except 1 and 2 is ignored.
                if (changedKind != 1 && changedKind != 2) {
                    // For kind 3 only an enable triggers sendAudioAdjust(true); a disable is
                    // ignored.
                    if (changedKind == 3) {
                        EventParam enableParam = EventParam.EPARAM_STREAM_ENABLE;
                        enableParam.getClass();
                        Object enableValue = properties.getValue(enableParam);
                        boolean enabled = enableValue != null ? ((Boolean) enableValue).booleanValue() : false;
                        if (enabled) {
                            closeManager.sendAudioAdjust(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                EventParam closeEnableParam = EventParam.EPARAM_STREAM_ENABLE;
                closeEnableParam.getClass();
                Object closeEnableValue = properties.getValue(closeEnableParam);
                // a missing enable flag counts as a close
                boolean closing = closeEnableValue != null ? !((Boolean) closeEnableValue).booleanValue() : true;
                if (!closing) {
                    return;
                }
                Logger3.info("AudioManager", "handle close audio stream: " + properties.getInt(EventParam.EPARAM_STREAM_ID));
                // This recomputes the same kind as changedKind, which is known at this point to be
                // 1 or 2.
                int closedKind = changedType == null ? -1 : AudioStreamSwitchMaps.$SwitchMap$com$teamviewer$outgoingsessionlib$swig$StreamType[changedType.ordinal()];
                if (closedKind != 1) {
                    // Closing a data stream acts only while getAudioSource(2L) returns a source.
                    // In that case playback stops and the subscription is cleared; otherwise all
                    // state is left untouched.
                    if (closedKind == 2 && closeManager.getAudioSource(2L) != null) {
                        closeManager.playInternal(false);
                        closeManager.subscribedStreamId = 0;
                        closeManager.subscribed = false;
                        return;
                    }
                    return;
                }
                // Closing the control stream clears all four stream fields, including the data
                // subscription, and sends no setStreamActive call.
                closeManager.mediaOffset = 0;
                closeManager.paused = false;
                closeManager.subscribedStreamId = 0;
                closeManager.subscribed = false;
                return;
            case 6:
                eventType.getClass();
                properties.getClass();
                AudioManager2 toggleManager = this.manager;
                StreamState2 state = toggleManager.playbackStateSnapshot;
                StreamState2 playing = StreamState2.PLAYING;
                // Playback is toggled from the snapshot. If not playing but subscribed, playback
                // starts via playInternal(true). If playing, it stops via playAudio(false). If
                // neither playing nor subscribed, nothing happens.
                if (state != playing && toggleManager.subscribed) {
                    toggleManager.playInternal(true);
                    return;
                } else {
                    if (state == playing) {
                        toggleManager.playAudio(false);
                        return;
                    }
                    return;
                }
            default:
                eventType.getClass();
                properties.getClass();
                // Every handler type other than 0 to 6 lands here and calls playInternal(false).
                this.manager.playInternal(false);
                return;
        }
    }
}
