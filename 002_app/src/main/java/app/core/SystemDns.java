/*
 * Resolves host names through the platform resolver and returns every address found as a list. A
 * NullPointerException from the lookup becomes an UnknownHostException that keeps it as the cause,
 * and rethrow passes any throwable out without wrapping it. createRequest wraps a query with the
 * default parameters and options.
 */
package app.core;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements Defaults4 {

    @Override
    public List<InetAddress> resolve(String hostname) {

        try {
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);

                return ArrayUtils.toList(addresses);
            } catch (NullPointerException e) {
                // Some systems fail the lookup with a NullPointerException instead of an UnknownHostException.
                Throwable throwable = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                throwable.initCause(e);
                throw throwable;
            }
        } catch (Throwable throwable) {
            // An UnknownHostException, including the converted one, leaves the method as it is;
            // the RuntimeException return type only lets the call be written as a throw statement.
            throw rethrow(throwable);
        }
    }

    @Override
    public DnsRequest createRequest(DnsQuery query) {

        DnsOptions dnsOptions = DnsOptions.DEFAULT;
        DnsRequest dnsRequest = new DnsRequest(DnsParameters.DEFAULT, dnsOptions, query);

        return dnsRequest;

    }

    @Override
    public String toString() {

        return "Dns.SYSTEM";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
