/*
 * Base for fragments hosted by a BackstackActivity: on attach it stores that activity and
 * registers itself as its navigationFragment, clears the reference on detach, and receives T
 * results through onBackstackResult.
 */
package app.core

import android.content.Context

abstract class BackstackChildFragment<T> : BaseFragment2() {
    var backstackActivity: BackstackActivity? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BackstackActivity) {
            backstackActivity = context
            context.navigationFragment = this
        }
    }

    final override fun onDetach() {
        this.called = true
        this.backstackActivity = null
    }

    abstract fun onBackstackResult(result: T?)
}
