// Stand-in for the store billing library (not served from Maven Central), in the names the app's
// code uses for it. Told the store's answer to a product-details query.
package app.core;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(int responseCode, List<ProductDetails> products);
}
