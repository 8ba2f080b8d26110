/*
 * Defers a link action: invoke passes the stored url to the callback together with a link type
 * chosen by the kind byte, then returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LinkInvoker implements Function0 {
    public final byte kind;
    public final LinkCallback callback;
    public final String url;

    /**
     * The byte selects the link type; callback and url are stored as given.
     */
    public LinkInvoker(final LinkCallback callback, final String url, final byte b) {
        this.kind = b;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final String url = this.url;
        final LinkCallback callback = this.callback;
        // Kinds 0, 1 and 2 map to Source, Website and Sponsor; any other value, negatives
        // included, maps to License.
        switch (kind) {
            case 0: {
                callback.invoke((Object)LinkType.Source, (Object)url);
                return SentinelMarker.INSTANCE;
            }
            case 1: {
                callback.invoke((Object)LinkType.Website, (Object)url);
                return SentinelMarker.INSTANCE;
            }
            case 2: {
                callback.invoke((Object)LinkType.Sponsor, (Object)url);
                return SentinelMarker.INSTANCE;
            }
            default: {
                callback.invoke((Object)LinkType.License, (Object)url);
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
