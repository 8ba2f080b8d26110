/*
 * A bottom sheet that lists predefined shortcuts. onCreateDialog adds a show listener to the
 * dialog. onCreateView checks the list view, gets an activity-scoped list model, hands it the
 * activity when that is an RCClientActivity, and connects an adapter and an item click listener
 * built on that adapter.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity
import com.ixnevan.teamviewer.market.mobile.R

class PredefinedShortcutsBottomSheet : ThemedBottomSheetFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(2.toByte()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(
            R.layout.fragment_predefined_shortcuts_bottomsheet,
            container,
            false
        )
        val layout = rootView as LinearLayout
        val predefinedShortcutsList = ViewBindings.findChildViewById<ListView>(rootView, R.id.predefined_shortcuts_list)
        // Reports the missing list by its resource name and returns null as the view.
        if (predefinedShortcutsList == null) {
            ErrorReporter.throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(R.id.predefined_shortcuts_list))
            return null
        }

        // Throws IllegalArgumentException when the components are not set up.
        val appComponents = requireNotNull(AppComponents.instance)

        val activity = requireActivity()
        val factory = ListViewModelFactory(appComponents, 15.toByte())

        // Scoped to the activity, so the model is shared with the activity and outlives each
        // showing of this sheet. The factory is used only when the activity has none yet.
        val listViewModel = ViewModelProvider(activity.viewModelStore, ViewModelFactory(factory, 2.toByte()), activity.defaultViewModelCreationExtras).get(PredefinedShortcutsListModel::class.java)

        val owner = requireActivity()
        // For any other activity, clientActivity keeps whatever the shared model already holds.
        if (owner is RCClientActivity) {
            listViewModel.clientActivity = owner
        }

        val shortcutsAdapter = ShortcutsAdapter(listViewModel, viewLifecycleOwner)
        predefinedShortcutsList.adapter = shortcutsAdapter

        // Built on the same adapter as the list, so clicks are read against the adapter's items.
        predefinedShortcutsList.onItemClickListener = ShortcutItemClickListener(shortcutsAdapter, this, 1.toByte())

        return layout
    }
}
