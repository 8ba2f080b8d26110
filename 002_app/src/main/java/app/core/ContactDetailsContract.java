package app.core;

/**
 * The contact edit screen's view model as its screen holds it (BuddyContactEditDetailsFragment's
 * viewModel field); ContactDetailsCoordinator implements it. The screen reaches every member
 * through ContactDetailsCoordinator itself.
 */
public interface ContactDetailsContract {
}
