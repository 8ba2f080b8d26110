package app.core

import android.widget.ArrayAdapter

/**
 * What a [ChoiceListDialogFragment] keeps across recreation in its static cache: the adapter (an
 * ArrayAdapter cannot go into a Bundle) and the selected value.
 */
class SavedListState<T>(
    val adapter: ArrayAdapter<T>?,
    val selectedValue: T?,
)
