// Stand-in for the store billing library's product-details query (the library is not served from
// Maven Central): the kind of products asked for ("subs": subscriptions).
package app.core;

public final class QueryProductDetailsParams {
    public final String productType;

    public QueryProductDetailsParams(String productType) {
        this.productType = productType;
    }
}
