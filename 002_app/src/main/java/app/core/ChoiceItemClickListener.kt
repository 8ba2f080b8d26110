package app.core

import android.view.View
import android.widget.AdapterView
import android.widget.ListView

/**
 * Row clicks of a [ChoiceListDialogFragment]'s list: the clicked row is checked and its value
 * becomes the dialog's selection, which the dialog's buttons report to their listeners.
 */
class ChoiceItemClickListener<T>(
    private val fragment: ChoiceListDialogFragment<T>,
    private val listView: ListView,
    // The R8 lambda kind the dialog passes (0); this listener has the one kind.
    kind: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listView.setItemChecked(position, true)
        fragment.selectedValue = fragment.adapter?.getItem(position)
    }
}
