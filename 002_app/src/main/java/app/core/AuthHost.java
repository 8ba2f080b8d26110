package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The auth hosts the setting AuthHostUrlPrefix indexes (RemoteLoginViewModel.getAuthUrl; the
 * application writes the index from its configuration). Written from its caller: the tree holds
 * only the default prefix, so the one entry is that prefix; an index past the entries falls back
 * to it in the caller.
 */
public enum AuthHost {
    DEFAULT("https://account.example");

    /** The entries in declaration order (the index the setting holds). */
    public static final List<AuthHost> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String urlPrefix;

    AuthHost(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }
}
