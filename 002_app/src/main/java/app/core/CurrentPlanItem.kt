/*
 * Plan item for the current plan, always reported with the Free account type and the current-plan
 * title.
 */
package app.core

import com.ixnevan.teamviewer.market.mobile.R

class CurrentPlanItem : PlanItemBase() {
    override val titleResId: Int
        get() = R.string.in_app_purchase_current_plan_title

    override val planType: AccountType
        get() = AccountType.Free
}
