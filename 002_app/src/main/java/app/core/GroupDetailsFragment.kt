/*
 * Shows a bottom sheet for one group. onCreate takes the group id from saved state or arguments
 * and gets a view model built for that id through ViewModelProvider. onCreateView binds the sheet
 * layout and observes two live data streams to fill in the title and the member count.
 * onSaveInstanceState writes the id back, so a recreated fragment asks for the same group.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixnevan.teamviewer.market.mobile.R

class GroupDetailsFragment : ThemedBottomSheetFragment() {
    private var groupViewModel: ViewModelHolder2? = null

    private val groupChangeListener = GroupCallbackListener(this)

    private val groupDeleteListener = GroupCallbackListener(this)

    private var groupId: Long = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(BottomSheetShowListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With neither bundle present the id falls back to 0, and getLong also yields 0 when the
        // key is absent.
        groupId = savedInstanceState?.getLong(GROUP_ID_KEY) ?: arguments?.getLong(GROUP_ID_KEY) ?: 0
        // Throws IllegalArgumentException before any view model is created if the app components
        // are not set up.
        requireNotNull(AppComponents.instance)
        groupViewModel = ViewModelProvider(
            this,
            ViewModelFactory(GroupArgs(groupId))
        ).run { get(GroupViewModel::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_buddylist_bottomsheet, container, false).run {
            val partnerListMenuBottomSheetBinding = FragmentBuddylistBottomsheetBinding.bind(this)
            with(partnerListMenuBottomSheetBinding) {
                // Any navigation item closes the sheet and counts as handled.
                bottomSheetPartnerListNavView.setNavigationItemSelectedListener {
                    dismiss()
                    true
                }
                // Tying the observers to viewLifecycleOwner stops updates once the view is
                // destroyed, so they never write to a stale binding.
                groupViewModel?.groupsLiveData?.observe(viewLifecycleOwner, Observer {
                    groupTitleBottomSheetId.text = it
                })
                groupViewModel?.statusLiveData?.observe(viewLifecycleOwner, Observer {
                    groupMembersNumberBottomSheetId.text = it.toString()
                })
            }
            return@run partnerListMenuBottomSheetBinding.root
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(GROUP_ID_KEY, groupId)
    }

    companion object {
        private const val GROUP_ID_KEY = "GroupId"
    }
}
