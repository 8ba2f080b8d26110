package app.core

/**
 * The mapping of LayoutConfig's state flow (R8 name StateMapper, kind 4): the network validator's
 * online flag is passed on as it is, so the layout state's flow tells whether the device is online.
 */
class StateMapper(private val layoutConfig: LayoutConfig?, completion: Any?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {

    // Maps one value without suspending: the result is returned to the flow at once.
    override fun invoke(value: Any?, continuation: Any?): Any? = value
}
