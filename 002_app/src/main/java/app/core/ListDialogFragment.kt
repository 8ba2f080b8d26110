/*
 * Shows a dialog whose body is a ListView over a caller-supplied adapter and click listener. An
 * adapter and a listener cannot go into a Bundle, so they are parked in the static sInstances
 * array under wrapperKey. onActivityCreated takes its entry out and removes it.
 * onSaveInstanceState puts it back, and onDestroy removes it unless the activity is only changing
 * configuration. Only one entry is expected at any moment.
 */
package app.core

import android.os.Bundle
import android.util.SparseArray
import android.widget.ListAdapter
import android.widget.ListView
import android.content.DialogInterface
import com.ixnevan.teamviewer.market.mobile.R

class ListDialogFragment : TvDialogFragment() {
    /**
     * Key into sInstances. It comes from arguments on first creation and from saved state after
     * recreation.
     */
    @JvmField
    var wrapperKey: Int = 0

    @JvmField
    var adapter: ListAdapter? = null

    @JvmField
    var onClickListener: DialogInterface.OnClickListener? = null

    override fun onActivityCreated(bundle: Bundle?) {
        // Saved state wins over arguments, so a recreated dialog uses the key written in
        // onSaveInstanceState. A missing key reads as 0.
        wrapperKey = if (bundle != null) {
            bundle.getInt("WRAPPER_KEY")
        } else {
            val arguments = requireArguments()
            arguments.getInt("WRAPPER_KEY")
        }
        val wrapper = sInstances.get(wrapperKey) as ListDialogWrapper?
        if (wrapper != null) {
            adapter = wrapper.adapter
            onClickListener = wrapper.listener
            // The entry is removed once read, so the static array no longer holds this dialog's
            // adapter and listener.
            sInstances.delete(wrapperKey)
        } else {
            Logger2.instance.warning("ListDialogFragment", "no saved instance entry!")
        }

        // Once this dialog's own entry is deleted, any entry left belongs to another instance.
        // This is only logged and is not thrown.
        if (sInstances.size() != 0) Logger2.error(
            "ListDialogFragment",
            "Memory Leak!? Currently only one instance of this fragment is allowed at any time"
        )

        super.onActivityCreated(bundle)
        adapter?.let { currentAdapter ->
            val listView = ListView(requireContext())
            listView.adapter = currentAdapter

            val inflatedListView = listView
            inflatedListView.divider = null
            inflatedListView.setPadding(
                0, resources.getDimensionPixelSize(R.dimen.material_list_padding_vertical), 0, resources.getDimensionPixelSize(R.dimen.material_list_padding_vertical)
            )
            inflatedListView.onItemClickListener = ItemClickListener(this, 1)

            cancelableContent = false
            setCustomView(inflatedListView)
        } ?: Logger2.error("ListDialogFragment", "no adapter set!")
    }

    override fun onDestroyView() {
        // Drops the references with the view. They come back only from sInstances in a later
        // onActivityCreated.
        adapter = null
        onClickListener = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // A null adapter or listener is saved as is, and the restored dialog then logs "no adapter
        // set!".
        val wrapper = ListDialogWrapper(adapter, onClickListener)
        bundle.putInt("WRAPPER_KEY", wrapperKey)
        sInstances.put(wrapperKey, wrapper)
        super.onSaveInstanceState(bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the entry stays for the recreated dialog to pick up. If
        // activity is null, the comparison is still true, so the entry is deleted.
        if (activity?.isChangingConfigurations != true) sInstances.delete(wrapperKey)
    }

    companion object {
        /**
         * Shared by all instances and sized for a single entry.
         */
        @JvmField
        val sInstances: SparseArray<Any?> = SparseArray(1)
    }
}
