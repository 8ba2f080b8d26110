package app.core;

import com.ixnevan.outgoingsessionlib.swig.ICommonParticipantManager;
import com.ixnevan.outgoingsessionlib.swig.ParticipantManagerFactoryAndroid;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * The participant manager of one command-channel session (logged as "JParticipantManager"): the
 * core's participant manager for the session, this side's and the partner's participant
 * identifiers, and the listener that hands the signed-in account's data to the core once this side
 * has joined. The session shuts the manager down and drops the listener when it ends.
 * Written from its callers: Create's arguments, the event the account listener waits for and the
 * two identifier getters of the core are not in the tree (the plainest reading is taken).
 */
public final class ParticipantManagerWrapper {
    public final ICommonParticipantManager manager;
    /** What the manager's full synchronisation is started for: the session's id. */
    public final long handle;
    public AccountDataListener listener;

    public ParticipantManagerWrapper(SessionController session) {
        this.manager = ParticipantManagerFactoryAndroid.Create(0, 0, false);
        this.handle = session.getSessionId();
        AccountDataListener accountListener = new AccountDataListener(this);
        this.listener = accountListener;
        // The listener unregisters itself when this side's participant has joined.
        EventHub.getInstance().registerEventHandler(EventType.EVENT_MEETING_NEW_PARTICIPANT, accountListener);
    }

    /** This side's participant in the session. */
    public final ParticipantIdentifier getOwnIdentifier() {
        return this.manager.GetOwnParticipantIdentifier();
    }

    /** The partner's participant, the one commands to the partner are addressed to. */
    public final ParticipantIdentifier getTargetIdentifier() {
        return this.manager.GetTargetParticipantIdentifier();
    }

    /** Subscribes this side to the stream with this id (remote audio), or ends the subscription. */
    public final void setSubscribed(int streamId, boolean subscribe) {
        this.manager.SetSubscribed(streamId, subscribe);
    }

    /** Marks this side's stream with this id (own audio) as active or paused. */
    public final void setStreamActive(int streamId, boolean active) {
        this.manager.SetStreamActive(streamId, active);
    }
}
