package app.core

/**
 * Where the in-app purchase screen goes next
 * (InAppPurchaseContainerViewModel.InAppPurchaseDestination, whose classes are not in the tree;
 * written from InAppPurchaseNavigator, which turns each one into a finished activity or a page of
 * the purchase container): the account already holds a licence, the plans page, the login page, a
 * purchase went through, the store's products, the current (free) plan.
 */
sealed interface InAppPurchaseDestination

object ActiveLicenseDestination : InAppPurchaseDestination

object NavigationCategoryDestination : InAppPurchaseDestination

object LoginDestination : InAppPurchaseDestination

object PurchaseSuccessfulDestination : InAppPurchaseDestination

object ProductListDestination : InAppPurchaseDestination

object CurrentPlanDestination : InAppPurchaseDestination
