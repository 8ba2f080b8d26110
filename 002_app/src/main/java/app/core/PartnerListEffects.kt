package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Shows the partner list view model's snackbar while [enabled] (its trigger) is set: the view model
 * builds the message and hands it to [onAction], which puts it on screen. Runs again when the trigger
 * changes.
 */
@Composable
fun SnackbarEffect(
    enabled: Boolean,
    showSnackbar: ((TVSnackbarVisuals) -> Unit) -> Unit,
    onAction: (TVSnackbarVisuals) -> Unit
) {
    LaunchedEffect(enabled) {
        if (enabled) {
            showSnackbar(onAction)
        }
    }
}

/**
 * Hands the partner list view model's one-off events to the screen while it is composed: a message
 * (TVSnackbarVisuals) goes to [onAction], which shows it; every other event goes to [onEvent].
 */
@Composable
fun <E> PartnerListEventEffect(events: Flow<E>, onEvent: (E) -> Unit, onAction: (TVSnackbarVisuals) -> Unit) {
    LaunchedEffect(events) {
        events.collect { event ->
            if (event is TVSnackbarVisuals) {
                onAction(event)
            } else {
                onEvent(event)
            }
        }
    }
}
