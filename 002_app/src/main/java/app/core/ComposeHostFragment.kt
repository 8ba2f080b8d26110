/*
 * Fragment whose view is a new ComposeView built on each onCreateView, with content supplied by a
 * composable lambda that wraps a LambdaDispatcher2 bound to this fragment.
 */
package app.core

import androidx.compose.runtime.internal.composableLambdaInstance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

class ComposeHostFragment : BaseFragment2() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView: ComposeView = ComposeView(requireContext())
        composeView.setContent(
            composableLambdaInstance(1913695644, true, LambdaDispatcher2(this, 14.toByte()))
        )
        return composeView
    }
}
