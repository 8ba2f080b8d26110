package app.core

/**
 * The parts of the Connect tab that report in once loaded: the two device lists of
 * [DeviceListsLoader]. ConnectViewModel.onLoadStepFinished refreshes the recent connections when
 * every step has reported.
 */
enum class LoadStep {
    PRIMARY_LIST,
    SECONDARY_LIST
}
