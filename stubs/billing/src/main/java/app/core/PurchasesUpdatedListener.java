// Stand-in for the store billing library (not served from Maven Central), in the names the app's
// code uses for it. Told about purchases the store reports; this stand-in never reports any.
package app.core;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Object> purchases);
}
