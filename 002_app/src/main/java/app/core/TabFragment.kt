package app.core

/** A fragment that shows one of several tabs of type [T] and can be told to show another. */
abstract class TabFragment<T> : BaseFragment2() {
    abstract fun selectTab(tab: T)
}
