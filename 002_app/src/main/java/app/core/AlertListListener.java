package app.core;

/**
 * The alert-details view model as a listener of its alert list (AlertListViewModel implements it).
 * The tree names no member of it, so it declares none.
 */
public interface AlertListListener {
}
