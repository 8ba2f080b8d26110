package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The partner list fragment's Compose content: composes [PartnerListFragment.PartnerListScreen]. This
 * is kind 21 of the R8-merged SwitchLambda2 (whose case 21 in the tree is another build's), written
 * here as the composable lambda object the fragment hands to composableLambdaInstance.
 */
class PartnerListScreenContent(private val fragment: PartnerListFragment) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { fragment.PartnerListScreen() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
