/*
 * Value object wrapping a product ID. Equality and hash depend only on that ID, which must be
 * non-null for equals and hashCode.
 */
package app.core;

public final class ProductData {
   public final Integer productId;

   public ProductData(Integer productId) {
      this.productId = productId;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ProductData)) {
         return false;
      } else {
         ProductData productData = (ProductData) other;
         return this.productId.equals(productData.productId);
      }
   }

   @Override
   public final int hashCode() {
      // Example: productId 1 gives 1 ^ 1000003 = 1000002.
      return this.productId.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "ProductData{productId=" + this.productId + "}";
   }
}
