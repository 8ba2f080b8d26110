package app.core

/**
 * A page a FragmentContainerFragment shows: it belongs to one tab (connectAction, the container's
 * navigation item), and the container binds itself to the page when the page is attached. The
 * members are the ones the container calls.
 */
interface ContainerPage {
    fun connectAction(): Any?

    fun bindContainer(container: FragmentContainerFragment<*>)
}
