/*
 * Fragment base giving subclasses a nullable toolbar controller, exposed as a plain field.
 */
package app.core

abstract class StatefulBase<T> : BaseFragment2() {

    @JvmField
    var stateHolder: ToolbarController? = null
}
