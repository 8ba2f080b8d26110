package app.core

import com.ixnevan.teamviewerlib.event.EventHub

/**
 * Makes the logged-out page's view model (MainTabViewModel) over the in-app purchase state, built as
 * the other tab pages build it (SolutionsFragment). The role of FactoryInitializer kind 11 (R8-merged,
 * absent); MainTabFragment hands it to its ViewModelFactory.
 */
class MainTabViewModelCreator : () -> MainTabViewModel {
    override fun invoke(): MainTabViewModel =
        MainTabViewModel(InAppPurchaseStateProvider(BillingHolder.instance, ViewModelLocator.getInAppPurchaseViewModel(), EventHub.getInstance()))
}
