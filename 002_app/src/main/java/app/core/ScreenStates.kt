package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's state flow as Compose state (the partner list screen reads its view model's states
 * through these): recomposes the caller whenever the flow holds a new value.
 */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()

/**
 * The same as [collectState]: the partner list screen observes its view model's remaining states and
 * its layout's pane state through it.
 */
@Composable
fun <T> observeState(flow: StateFlow<T>): State<T> = flow.collectAsState()
