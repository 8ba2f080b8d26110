package app.core;

/**
 * A feature a side lists in its login info (in a remote-support session the outgoing login offers
 * the screen and the screen-share request: TrialActivationManager.addLicenseAndAccountInfo). Only
 * these two are named in the tree, and it gives no ids: each id is the feature's place in this list.
 */
public enum SessionFeature {
    Screen(1),
    ScreenShareRequest(2);

    public final int id;

    SessionFeature(int id) {
        this.id = id;
    }
}
