/*
 * Handles an event that names a participant. When that participant matches the wrapper's own
 * identifier, it copies the logged-in account's ID, picture URL and display name into the wrapped
 * participant manager. It then unregisters itself from the event hub. Events for other
 * participants change nothing and leave it registered.
 */
package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class AccountDataListener implements EventTypeListener {
    public final ParticipantManagerWrapper host;

    public AccountDataListener(ParticipantManagerWrapper participantManagerWrapper) {
        this.host = participantManagerWrapper;
    }

    @Override
    public final void onEvent(EventType eventType, EventProperties eventProps) {
        // Calling getClass() on each argument throws NullPointerException on null, so both
        // arguments must be non-null.
        eventType.getClass();
        eventProps.getClass();
        ParticipantIdentifier identifier = ParticipantIdentifier.Deserialize(eventProps.getBytes(EventParam.EPARAM_PARTICIPANT_ID));
        ParticipantManagerWrapper participantManagerWrapper = this.host;
        if (ObjectUtils.equal(identifier, participantManagerWrapper.getOwnIdentifier())) {
            IAccountAndroid account = BackendContainerAndroid.GetInstance().GetAccount();
            if (account != null && account.IsLoggedIn()) {
                Logger3.INSTANCE.log("JParticipantManager", "Set account data");
                participantManagerWrapper.manager.SetMyAccountData(account.GetAccountID(), account.GetAccountPictureUrl(), account.GetDisplayName());
            }
            // Unregistering happens whether or not an account was logged in, so the first event
            // for the own identifier ends listening either way.
            EventHub.Companion.getInstance().unregister(this);
        }
    }
}
