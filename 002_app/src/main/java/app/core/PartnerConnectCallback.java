package app.core;

/**
 * Answers of connecting from the partner details screen to a contact whose computer cannot be
 * picked by itself (PartnerActionCallback kind 0, whose body is not in the tree): several
 * computers -> the user picks one from a list of their names and it is connected; none that takes
 * connections -> the "no incoming connections" message. Read as the Connect tab's connection
 * feedback (ConnectionFeedbackHook) does the same two answers.
 */
public final class PartnerConnectCallback implements ConnectCallback {
    public final PartnerDetailsFragment fragment;
    public final long contactId;

    public PartnerConnectCallback(PartnerDetailsFragment fragment, long contactId) {
        this.fragment = fragment;
        this.contactId = contactId;
    }

    @Override
    public void onSelectionRequired() {
        ConnectionFeedbackHook.showMachineChoice(this.fragment.requireActivity(), this.contactId);
    }

    @Override
    public void onNoValidComputer() {
        ConnectionFeedbackHook.showNoIncomingToast();
    }
}
