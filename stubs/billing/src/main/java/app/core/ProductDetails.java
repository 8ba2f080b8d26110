// Stand-in for the store billing library's product details (the library is not served from Maven
// Central): one product the store offers, as its data file names it.
package app.core;

public final class ProductDetails {
    public final String productType;
    public final String productId;
    public final String formattedPrice;
    public final String title;

    public ProductDetails(String productType, String productId, String formattedPrice, String title) {
        this.productType = productType;
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.title = title;
    }
}
