package app.core

// Waits for the dispatch delay, emits the value and then records it on the target.
suspend fun runDelayedDispatch(
    channel: ChannelHandler,
    value: StateValue,
    target: StateTarget,
    variant: Byte
) {
    // The emit happens only after the delay. Variant 0 records to primaryValue and any other
    // variant to secondaryValue.
    UiHelpers6.delayCoroutine(DispatchDelays.defaultDelay)
    channel.emit(value)
    if (variant == 0.toByte()) {
        target.primaryValue = value
    } else {
        target.secondaryValue = value
    }
}
