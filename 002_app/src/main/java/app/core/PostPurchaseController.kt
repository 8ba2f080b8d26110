package app.core

import android.app.Activity
import android.os.Bundle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The settings screen's post-purchase part (SettingsActivity makes one per activity, attaches it
 * to its post_purchase_compose_view and saves its state with the activity's). After a purchase
 * flow the screen launched comes back with RESULT_OK, it shows a confirmation of the current plan
 * until dismissed; the shown state survives recreation. With the billing stand-in (always unpaid)
 * no flow comes back with RESULT_OK, so nothing is shown. Written from its callers: the first
 * commit's post-purchase content is not in the tree.
 */
class PostPurchaseController {
    private val purchaseFinished: MutableState<Boolean> = mutableStateOf(false)

    fun attach(savedInstanceState: Bundle?, composeView: ComposeView) {
        if (savedInstanceState != null) {
            purchaseFinished.value = savedInstanceState.getBoolean(KEY_PURCHASE_FINISHED, false)
        }
        composeView.setContent {
            PostPurchaseConfirmation(purchaseFinished)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean(KEY_PURCHASE_FINISHED, purchaseFinished.value)
    }

    /** The result code of a flow started through the settings screen's launcher. */
    fun onPurchaseResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            purchaseFinished.value = true
        }
    }

    companion object {
        const val KEY_PURCHASE_FINISHED = "post_purchase_finished"
    }
}

@Composable
fun PostPurchaseConfirmation(purchaseFinished: MutableState<Boolean>) {
    if (!purchaseFinished.value) {
        return
    }
    AlertDialog(
        onDismissRequest = { purchaseFinished.value = false },
        confirmButton = {
            TextButton(onClick = { purchaseFinished.value = false }) {
                Text(stringResource(R.string.tv_ok))
            }
        },
        text = { Text(stringResource(R.string.in_app_purchase_current_plan_title)) }
    )
}
