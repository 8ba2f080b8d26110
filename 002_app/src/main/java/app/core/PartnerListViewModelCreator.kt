package app.core

/**
 * Makes the partner list screen's view model for its ViewModelFactory (PartnerListFragment passes it
 * with kind 22, the R8-merged creator's case for this view model; only this role is written).
 */
class PartnerListViewModelCreator(private val kind: Byte) : () -> PartnerListViewModel {
    override fun invoke(): PartnerListViewModel = PartnerListViewModel()
}
