package app.core;

/**
 * The connectivity state of the partner list's offline page (ConnectivityViewModel): the type the
 * page keeps its view model as (it names it IConnectivityViewModel). The page reads the state from
 * the view model itself.
 */
public interface ConnectivityStateProvider {
}
