/*
 * Coordinates audio for a remote-control session: it wraps a native audio interface, keeps audio
 * sources in a map by id, and tracks internal and external state for initialisation, playback and
 * recording. The constructor registers eight event listeners on the EventHub, creates one
 * FlagHolder per remote participant, and observes system settings through the ContentResolver.
 * createNativeInterface must run before the source, playback and record methods can act; while
 * nativeAudio is null they log an error or return without effect. Playback requests pass from
 * playAudio or playInternal to the native layer and then into playbackState.
 * updateRemoteAudioSubscription toggles the participant-manager subscription for source id 2 from
 * the ready, muted and pendingPlay flags.
 */
package app.core;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.ixnevan.multimedialegacylib.audio.NativeAudioInterface;
import com.ixnevan.outgoingsessionlib.swig.TParticipantIdentifierVector;
import android.content.Context;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class AudioManager2 {
    public InitState audioState;
    public RecordState recordState;
    public AudioMode externalRecordState;
    public PlaybackState2 externalPlaybackState;
    public StreamState2 playbackState;
    public final StreamState2 playbackStateSnapshot;
    public final Settings settings;
    public final AudioVolumeObserver contentObserver;
    public boolean muted;
    public boolean paused;
    /**
     * Audio sources keyed by their long id. createAudioSource adds or replaces entries, and
     * removeAudioSource removes them, but only when a native interface exists.
     */
    public final HashMap sources;
    public NativeAudioInterface nativeAudio;
    /**
     * One FlagHolder per participant other than the local one, keyed by
     * ParticipantIdentifier.toInt64(); within this class it is filled only in the constructor.
     */
    public final HashMap participantBuffers;
    public final SpeexParams defaultParams;
    public ParticipantIdentifier selectedParticipant;
    /**
     * Starts true in the initializer; updateRemoteAudioSubscription combines it with muted to
     * decide whether remote audio should be subscribed.
     */
    public boolean ready;
    public boolean pendingPlay;
    public boolean pendingRecord;
    public boolean adjusting;
    public final EventHub eventHub;
    public final RemoteControlSession session;
    public final AudioEventHandler participantAddedListener;
    public final AudioEventHandler participantRemovedListener;
    public final AudioEventHandler streamOutSubscribedListener;
    public final AudioEventHandler streamInSubscribedListener;
    public final AudioEventHandler streamInRegisteredListener;
    public final AudioEventHandler sessionResumeListener;
    public final AudioEventHandler sessionPauseListener;
    public final AudioEventHandler sessionShutdownListener;
    /**
     * subscribed holds the last subscription value sent to the participant manager; a
     * subscribedStreamId of 0 blocks every subscription change.
     */
    public boolean subscribed;
    public int subscribedStreamId;
    public int mediaOffset;
    public final Context application;
    {
        // The instance initializer runs before the constructor body, so the maps, the default
        // Speex params and all eight handlers already exist when the constructor registers them.
        this.sources = new HashMap();
        this.participantBuffers = new HashMap();
        this.defaultParams = new SpeexParams();
        this.selectedParticipant = ParticipantIdentifier.getInvalid();
        this.ready = true;
        // All eight events share the handler class and differ only in the byte code passed here.
        this.participantAddedListener = new AudioEventHandler(this, (byte) 1);
        this.participantRemovedListener = new AudioEventHandler(this, (byte) 2);
        this.streamOutSubscribedListener = new AudioEventHandler(this, (byte) 3);
        this.streamInRegisteredListener = new AudioEventHandler(this, (byte) 4);
        this.streamInSubscribedListener = new AudioEventHandler(this, (byte) 5);
        this.sessionResumeListener = new AudioEventHandler(this, (byte) 6);
        this.sessionPauseListener = new AudioEventHandler(this, (byte) 7);
        this.sessionShutdownListener = new AudioEventHandler(this, (byte) 0);
    }

    public AudioManager2(Context application, RemoteControlSession session, EventHub eventHub, SharedPreferences prefs, Settings settings) {
        // getClass() throws NullPointerException on null, so a null hub, preferences or settings
        // fails construction before the constructor body assigns anything. prefs is checked but
        // not stored.
        eventHub.getClass();
        prefs.getClass();
        settings.getClass();
        this.settings = settings;
        InitState initial = InitState.UNKNOWN;
        this.audioState = initial;
        this.recordState = RecordState.UNKNOWN;
        this.externalRecordState = AudioMode.UNKNOWN;
        this.externalPlaybackState = PlaybackState2.UNKNOWN;
        StreamState2 playbackInit = StreamState2.UNKNOWN;
        this.playbackState = playbackInit;
        // playbackStateSnapshot is final, so it keeps this UNKNOWN value for the manager's
        // lifetime while playbackState moves on.
        this.playbackStateSnapshot = playbackInit;
        this.contentObserver = new AudioVolumeObserver(this);
        Logger3.info("AudioManager", "create");
        this.setAudioState(initial);
        this.eventHub = eventHub;
        // Registers one handler each for participant added and removed, stream-out and stream-in
        // subscribed, stream-in registered, and session resume, pause and shutdown.
        eventHub.registerEventListener(EventType.EVENT_MEETING_NEW_PARTICIPANT, this.participantAddedListener);
        eventHub.registerEventListener(EventType.EVENT_MEETING_REMOVED_PARTICIPANT, this.participantRemovedListener);
        eventHub.registerEventListener(EventType.EVENT_STREAM_OUT_SUBSCRIBED, this.streamOutSubscribedListener);
        eventHub.registerEventListener(EventType.EVENT_STREAM_IN_SUBSCRIBED, this.streamInSubscribedListener);
        eventHub.registerEventListener(EventType.EVENT_STREAM_IN_REGISTERED, this.streamInRegisteredListener);
        eventHub.registerEventListener(EventType.EVENT_SESSION_RESUME, this.sessionResumeListener);
        eventHub.registerEventListener(EventType.EVENT_SESSION_PAUSE, this.sessionPauseListener);
        eventHub.registerEventListener(EventType.EVENT_SESSION_SHUTDOWN, this.sessionShutdownListener);
        // session must be assigned before the participant list is read below, because
        // participantManager is taken from it.
        this.session = session;
        this.application = application;
        ParticipantManagerWrapper participantManager = this.session.participantManager;
        // The participant vector reports a long size and is read by int index into an ArrayList;
        // each element is null-checked with getClass() as it is copied.
        TParticipantIdentifierVector participantIds = participantManager.manager.GetParticipantIDs();
        long size = participantIds.size();
        ArrayList identifiers = new ArrayList((int) size);
        long index = 0L;
        while (index < size) {
            Object identifier = participantIds.get((int) index);
            identifier.getClass();
            identifiers.add(identifier);
            ++index;
        }
        Iterator iterator = identifiers.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            ParticipantIdentifier participantIdentifier = (ParticipantIdentifier)object;
            // Only identifiers that differ from the local one get a buffer. An identifier that
            // appears twice maps to the same key, so the later put replaces the earlier
            // FlagHolder.
            ParticipantIdentifier localParticipant = participantManager.getOwnIdentifier();
            if (!ObjectUtils.areEqual(participantIdentifier, localParticipant)) {
                this.participantBuffers.put(participantIdentifier.toInt64(), new FlagHolder());
            }
        }
        ContentResolver contentResolver = this.application.getContentResolver();
        // notifyForDescendants is true, so contentObserver is notified for changes to any entry
        // under Settings.System, not just the base URI.
        contentResolver.registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, this.contentObserver);
    }

    /**
     * Chooses the native constructor by the runtime type of audioParams, tested in the order
     * SpeexParams, OpusParams, MixedParams, with anything else treated as PCM. The AudioSource is
     * built and stored under sourceId in every branch, even when the params are invalid or native
     * creation returns false; those cases are only logged. Null is returned only when nativeAudio
     * is null.
     */
    public final AudioSource createAudioSource(long sourceId, CodecParams audioParams) {
        AudioSource src = null;
        if(this.nativeAudio != null) {
            if(audioParams instanceof SpeexParams) {
                src = new AudioSource(sourceId, audioParams);
                // Logs when the params are invalid, or when they are valid and native creation
                // returns false.
                if(audioParams.valid ? !this.nativeAudio.createAudioSourceSpeex(sourceId, audioParams.sampleRate, audioParams.channels, ((SpeexParams)audioParams).fpp, 0, ((SpeexParams)audioParams).bitrate, ((SpeexParams)audioParams).quality, ((SpeexParams)audioParams).complexity, ((SpeexParams)audioParams).vbr, ((SpeexParams)audioParams).vad, ((SpeexParams)audioParams).dtx) : !audioParams.valid) {
                    Logger3.error("SourceSpeex", "create valid speex source failed");
                }
            }
            else if(audioParams instanceof OpusParams) {
                src = new AudioSource(sourceId, audioParams);
                if(audioParams.valid ? !this.nativeAudio.createAudioSourceOpus(sourceId, audioParams.sampleRate, audioParams.channels, audioParams.frameSize, ((OpusParams)audioParams).bitrate, ((OpusParams)audioParams).frameDuration) : !audioParams.valid) {
                    Logger3.error("SourceCelt", "create valid speex source failed");
                }
            }
            else if(audioParams instanceof MixedParams) {
                src = new AudioSource(sourceId, audioParams);
                if(audioParams.valid ? !this.nativeAudio.createAudioSourceMixed(sourceId, audioParams.sampleRate, audioParams.channels) : !audioParams.valid) {
                    Logger3.error("SourceMixed", "create valid mixed source failed");
                }
            }
            else  {
                src = new AudioSource(sourceId, audioParams);
                // An invalid PCM config logs twice: once with the params, then the generic failure
                // message, because created stays false.
                boolean created = audioParams.valid;
                if(created) {
                    created = this.nativeAudio.createAudioSourcePCM(sourceId, audioParams.sampleRate, audioParams.channels);
                }
                else {
                    Logger3.error("SourcePCM", "invalid params for pcm source - " + audioParams);
                }
                if(!created) {
                    Logger3.error("SourcePCM", "create valid pcm source failed");
                }
            }
            this.sources.put(sourceId, src);
            return src;
        }

        Logger3.error("AudioManager", "createAudioSource: audio interface is null");
        return null;
    }

    public final AudioSource getAudioSource(long id) {
        return (AudioSource) this.sources.get(id);
    }

    /**
     * Creates the native interface at most once. A LinkageError from loading the native library is
     * caught and logged, which leaves nativeAudio null, so the methods that check it stay
     * inactive.
     */
    public final void createNativeInterface() {
        if(this.nativeAudio == null) {
            try {
                this.nativeAudio = new NativeAudioInterface(new SessionHolder2(this), new SessionHolder2(this));
            }
            catch(LinkageError unused_ex) {
                Logger3.error("AudioManager", "NativeAudioInterface failed to load native lib!");
            }
        }
    }

    /**
     * A redundant request only produces a warning; playRemoteAudio is still called. playbackState
     * changes only when that call returns true and the target differs. For example, play=true from
     * PAUSED with a true return gives PLAYING, while a false return leaves the state PAUSED.
     */
    public final void playInternal(boolean play) {
        if(this.nativeAudio != null) {
            StreamState2 statePaused = StreamState2.PAUSED;
            StreamState2 statePlaying = StreamState2.PLAYING;
            Logger3 logger = Logger3.INSTANCE;
            if(play && this.playbackState == statePlaying) {
                logger.warn("AudioManager", "play internal: already playing");
            }
            else if(!play && this.playbackState == statePaused) {
                logger.warn("AudioManager", "play internal: already paused");
            }
            NativeAudioInterface audio = this.nativeAudio;
            if((audio == null ? false : audio.playRemoteAudio(play)) && this.playbackState != (play ? statePlaying : statePaused)) {
                Logger3.info("AudioManager", "new internal ra playback state: " + (play ? statePlaying : statePaused));
                this.playbackState = play ? statePlaying : statePaused;
            }
        }
    }

    /**
     * The native playAudio is called only for the transitions PAUSED or UNKNOWN to playing, and
     * PLAYING to paused. success is true only when one of these ran and the native call returned
     * true; then the new state is stored and an adjust command announces it. Every other outcome
     * sets both internal and external playback state to ERROR.
     */
    public final boolean playAudio(boolean play) {
        boolean success = false;
        if(this.nativeAudio != null) {
            StreamState2 previousState = this.playbackState;
            StreamState2 streamPlaying = StreamState2.PLAYING;
            StreamState2 streamPaused = StreamState2.PAUSED;
            StreamState2 streamUnknown = StreamState2.UNKNOWN;
            NativeAudioInterface audio = this.nativeAudio;
            // only switch when the state actually changes
            if(play && previousState == streamPaused || play && previousState == streamUnknown || !play && previousState == streamPlaying) {
                boolean active = !play ? false : true;
                success = audio.playAudio(active);
            }
            if(success) {
                StreamState2 finalState = !play ? streamPaused : streamPlaying;
                this.setPlaybackState(finalState);
                this.sendAudioAdjust(play);
            }
            else {
                this.setPlaybackState(StreamState2.ERROR);
                this.setExternalPlaybackState(PlaybackState2.ERROR);
                Logger3.error("AudioManager", "playAudio set failed");
            }
        }
        return success;
    }

    /**
     * active always equals start. On native success the record state becomes RECORDING or PAUSED.
     * On failure both recordState and externalRecordState become ERROR, and the external change is
     * logged only if the value actually changes.
     */
    public final void recordAudio(boolean start) {
        if(this.nativeAudio != null) {
            boolean active = false;
            if(!start ? false : true) {
                active = true;
            }
            if(this.nativeAudio.recordAudio(active)) {
                if(start) {
                    this.setRecordState(RecordState.RECORDING);
                }
                else {
                    this.setRecordState(RecordState.PAUSED);
                }
            }
            else {
                this.setRecordState(RecordState.ERROR);
                if(this.externalRecordState != AudioMode.ERROR) {
                    Logger3.info("AudioManager", "new extrenal record state: " + AudioMode.ERROR);
                    this.externalRecordState = AudioMode.ERROR;
                }
                Logger3.INSTANCE.warn("AudioManager", "recordAudio set failed");
            }
        }
    }

    /**
     * Needs the id in sources and a non-null nativeAudio. The map entry is removed even if native
     * destruction fails, and every id except 2 is also detached from mixed source 1. With a null
     * interface the entry stays in the map.
     */
    public final void removeAudioSource(long id) {
        AudioSource source = this.getAudioSource(id);
        if(source != null) {
            NativeAudioInterface audio = this.nativeAudio;
            if(audio != null) {
                if(!audio.destroyAudioSource(id)) {
                    Logger3.error("AudioManager", "removeAudioSourceVOIP: destroy native source failed");
                }
                this.sources.remove(id);
                if(id != 2L) {
                    NativeAudioInterface mixer = this.nativeAudio;
                    if(mixer != null) {
                        mixer.removeAudioSourceFromMixedSource(1L, id);
                    }
                }
            }
            else {
                Logger3.error("AudioManager", "removeAudioSourceVOIP: audio interface is null");
                return;
            }
        }
        else {
            Logger3.error("AudioManager", "removeAudioSourceVOIP: source not found: " + id);
        }
    }

    /**
     * Builds an MM adjust command on the default misc stream with the audio-active flag set to 1
     * or 0 and the video-active flag always 0, then sends it through the session.
     */
    public final void sendAudioAdjust(boolean audio) {
        CommandType packetType = CommandType.TVCmdMMAdjust;
        KnownStreams knownStreams = KnownStreams.DefaultStream_Misc;
        BCommandNativeImpl command = BCommandFactory.createStreamSession(knownStreams, packetType, knownStreams);
        command.setFlag(MMAdjustCommand.TVCmdMMAdjustAudioActive, (byte) (audio ? 1 : 0));
        command.setFlag(MMAdjustCommand.TVCmdMMAdjustVideoActive, (byte) 0);
        this.session.send((Command) command, false);
    }

    /**
     * Like the other set* methods, this stores and logs only on an actual change, so repeating the
     * current state is silent.
     */
    public final void setAudioState(InitState newState) {
        if(newState != this.audioState) {
            Logger3.info("AudioManager", "new audio state: " + newState);
            this.audioState = newState;
        }
    }

    public final void setRecordState(RecordState newState) {
        if(newState != this.recordState) {
            Logger3.info("AudioManager", "new internal record state: " + newState);
            this.recordState = newState;
        }
    }

    public final void setPlaybackState(StreamState2 newState) {
        if(newState != this.playbackState) {
            Logger3.info("AudioManager", "new internal playback state: " + newState);
            this.playbackState = newState;
        }
    }

    public final void setExternalPlaybackState(PlaybackState2 newState) {
        if(newState != this.externalPlaybackState) {
            Logger3.info("AudioManager", "new external playback state: " + newState);
            this.externalPlaybackState = newState;
        }
    }

    /**
     * Synchronized on this manager, so two callers cannot interleave the check and the update. The
     * wanted state is ready && !muted, applied only when it differs from subscribed, pendingPlay
     * is true and subscribedStreamId is non-zero. Example: ready=true, muted=false,
     * subscribed=false, pendingPlay=true and id 5 subscribes stream 5 and sets adjusting; a later
     * muted=true unsubscribes and pauses remote playback through playInternal(false).
     */
    public final synchronized void updateRemoteAudioSubscription() {
        AudioSource remoteSource = this.getAudioSource(2L);
        if(remoteSource != null) {
            if((this.ready && !this.muted) != this.subscribed && this.pendingPlay && this.subscribedStreamId != 0) {
                boolean subscribe = this.ready && !this.muted;
                this.subscribed = subscribe;
                Logger3.info("AudioManager", "subscribe ra: " + subscribe);
                ParticipantManagerWrapper participantManager = this.session.participantManager;
                participantManager.setSubscribed(this.subscribedStreamId, subscribe);
                if(subscribe) {
                    this.adjusting = true;
                    return;
                }
                this.playInternal(false);
                return;
            }
            // Reached whenever no change is needed or one of the preconditions is missing.
            Logger3.error("AudioManager", "updateRemoteAudioDataStreamSubscription: skipping state change");
            return;
        }
        Logger3.error("AudioManager", "updateRemoteAudioDataStreamSubscription: src not found");
    }
}
