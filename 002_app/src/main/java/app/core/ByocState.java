package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * The bring-your-own-certificate state of one outgoing login (OutgoingLoginController.byocState):
 * whether BYOC was evaluated, whether the next BYOC result is skipped, the partner's features (ids:
 * 7 public key, 9 RAApi SRP, 14 BYOC), and the authentication command saved while BYOC runs.
 */
public final class ByocState {
    public boolean evaluated;
    public boolean skipNext;
    /**
     * Set by the concrete outgoing login (TrialActivationManager) while its BYOC authentication runs
     * (started from the info before authentication).
     */
    public boolean byocActive;
    public Set<Integer> remoteFeatures = Collections.emptySet();
    public Command savedCommand;
}
