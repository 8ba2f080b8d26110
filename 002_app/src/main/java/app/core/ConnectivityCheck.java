package app.core;

/**
 * Whether the device has a network that reaches the internet (InternetConnectivityCheck asks the
 * active network's capabilities). The partner list container asks it before showing its offline page.
 * Written from its implementer and caller (PartnerListFragment2).
 */
public interface ConnectivityCheck {
    boolean isInternetAvailable();
}
