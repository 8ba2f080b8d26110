package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ixnevan.remotecontrolviewlib.activity.LegalAgreementActivity

/**
 * The legal agreement screen's content (LegalAgreementActivity sets it): the role of the R8-merged
 * SwitchLambda2 case 28, written beside it with its body: the screen's layout state (configuration,
 * window size classes, network validator) and, inside the app theme, LegalContent with that state and
 * the activity. Back declines it (LegalAgreementBackCallback).
 */
class LegalAgreementScreenContent(@JvmField val activity: LegalAgreementActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val layoutConfig = rememberActivityLayoutConfig(activity)
        ThemedContent { LegalContent(layoutConfig, activity) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
