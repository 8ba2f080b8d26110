package app.core;

/**
 * What the application builds from the connector in initializeComponents and then drops (the
 * connector-taking role of the name ComputerAlertsController; the built ComputerAlertsController
 * is the display-information role). Its body is not in the tree: it only keeps the connector.
 */
public final class ComputerAlertsWatch {
    public final ComputerConnector connector;
    /**
     * The trial-activation prompt's cancel and activate actions, which the concrete outgoing login
     * registers for the prompt's buttons (TrialActivationManager.shouldSkipTrialDialog); their bodies
     * are not in the tree, so none is set.
     */
    public Object negativeCallback;
    public Object positiveCallback;

    public ComputerAlertsWatch(ComputerConnector connector) {
        this.connector = connector;
    }
}
