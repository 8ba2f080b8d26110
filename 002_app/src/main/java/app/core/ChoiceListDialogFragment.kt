/*
 * Shows a single-choice list in a dialog and keeps its adapter and selected value across
 * recreation by parking them in a static SparseArray under an int key, because the adapter is not
 * put into the Bundle. onCreate either restores from that cache using the key saved in the Bundle
 * or builds a new adapter from items. onSaveInstanceState writes the key and fills the cache, and
 * onDestroy drops the entry only when the dialog is going away for good.
 */
package app.core

import android.os.Bundle
import android.util.SparseArray
import android.widget.ArrayAdapter
import android.widget.ListView
import com.ixnevan.teamviewer.market.mobile.R

class ChoiceListDialogFragment<T> : TvDialogFragment() {

    var adapter: ArrayAdapter<T>? = null

    @JvmField
    var selectedValue: T? = null

    var wrapperKey: Int = 0

    var items: List<T>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            wrapperKey = savedInstanceState.getInt("WRAPPER_KEY")

            val savedState = wrapperCache.get(wrapperKey) as? SavedListState<T>
            // The entry is removed right after it is read, so each saved state is restored at most
            // once.
            wrapperCache.remove(wrapperKey)
            adapter = savedState?.adapter
            selectedValue = savedState?.selectedValue
        } else {
            items?.let { values ->
                wrapperKey = hashCode()
                adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.dialog_preferences_list,
                    values
                )
            }
        }

        val listView = ListView(getContext()).apply {
            setAdapter(this@ChoiceListDialogFragment.adapter)
            choiceMode = ListView.CHOICE_MODE_SINGLE
            divider = null

            setPadding(
                0,
                this@ChoiceListDialogFragment.getResources()
                    .getDimensionPixelSize(
                        R.dimen.pref_listview_padding_top
                    ),
                0,
                0)

            setOnItemClickListener(ChoiceItemClickListener(this@ChoiceListDialogFragment, this, 0))

            val listAdapter = this@ChoiceListDialogFragment.adapter
            val value = selectedValue
            if (value != null) {
                // ArrayAdapter.getPosition returns -1 for a value it does not hold; the fallback
                // to 0 applies only when adapter is null.
                setItemChecked(
                    listAdapter?.getPosition(value) ?:
                    0,
                    true)
            } else if (count > 0) {
                    setItemChecked(0, true)
            }
        }
        contentCancelable = false
        setContentView(listView)
    }

    override fun onDestroy() {
        super.onDestroy()

        adapter = null
        // On a configuration change the entry is kept so the recreated fragment can read it back.
        if (isRemoving || activity?.isFinishing == true) {
            wrapperCache.remove(wrapperKey)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val savedState = SavedListState(adapter, selectedValue)
        outState.putInt("WRAPPER_KEY", wrapperKey)
        wrapperCache.put(wrapperKey, savedState)
    }

    companion object {
        @JvmField
        val wrapperCache = SparseArray<Any?>(1)
    }
}
