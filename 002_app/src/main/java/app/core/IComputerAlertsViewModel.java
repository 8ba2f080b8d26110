package app.core;

/**
 * What ComputerAlertsViewModel implements: the computer-alerts page's view model. No caller in the
 * tree reads it through this interface, so it declares nothing.
 */
public interface IComputerAlertsViewModel {
}
