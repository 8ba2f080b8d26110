package app.core;

/**
 * A one-time event a view model sends to its screen through its event stream.
 */
public interface UiEvent {
}
