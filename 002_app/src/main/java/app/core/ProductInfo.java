package app.core;

/**
 * The companion part of ProductType (the deny-cause type), as its readers reach it through
 * ProductType.DEFAULT. It has no members of its own in the tree.
 */
public final class ProductInfo {
}
